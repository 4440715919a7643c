/*
 * Binds DiscoverFragment's indicator, pager and search icon from the inflated layout, and nulls
 * them again on unbind.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.magicindicator.MagicIndicator;
import com.pririvio.jianpro.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
    private DiscoverFragment target;

    /**
     * Every lookup is required, so a missing id or a view of the wrong type fails during binding
     * instead of later in init.
     */
    public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
        this.target = target;

        target.thin_circle_indicator = Utils.findRequiredViewAsType(source,
                R.id.thin_circle_indicator, "field 'thin_circle_indicator'", MagicIndicator.class);
        target.thin_circle_vp = Utils.findRequiredViewAsType(source,
                R.id.thin_circle_vp, "field 'thin_circle_vp'", ViewPager.class);
        target.circle_right_iv = Utils.findRequiredViewAsType(source,
                R.id.circle_right_iv, "field 'circle_right_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        DiscoverFragment target = this.target;
        // Clearing target first makes a repeated unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thin_circle_indicator = null;
        target.thin_circle_vp = null;
        target.circle_right_iv = null;
    }
}
