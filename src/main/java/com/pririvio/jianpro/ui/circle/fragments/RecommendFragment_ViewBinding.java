/*
 * Binds RecommendFragment's two layout fields from a root view when constructed and clears them in
 * unbind. A missing view id or a view of the wrong type makes construction fail.
 */
package com.pririvio.jianpro.ui.circle.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririvio.jianpro.R;

public class RecommendFragment_ViewBinding implements Unbinder {
    private RecommendFragment target;

    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        this.target = target;

        target.recommend_llyt = Utils.findRequiredViewAsType(source, R.id.recommend_llyt, "field 'recommend_llyt'", LinearLayout.class);
        target.frl_empty = Utils.findRequiredViewAsType(source, R.id.frl_empty, "field 'frl_empty'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RecommendFragment target = this.target;
        // A second unbind throws, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recommend_llyt = null;
        target.frl_empty = null;
    }
}
