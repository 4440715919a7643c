/*
 * Binds ArticleFragment's list and empty view from the inflated layout, and clears both references
 * again on unbind.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ArticleFragment_ViewBinding implements Unbinder {
    private ArticleFragment target;

    /**
     * Each lookup is required, so a layout lacking either id fails here rather than leaving a null
     * field.
     */
    public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.article_xrv, "field 'mRecyclerView'", XRecyclerView.class);
        target.frl_empty = Utils.findRequiredViewAsType(source,
                R.id.frl_empty, "field 'frl_empty'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ArticleFragment target = this.target;
        // A second unbind throws, since the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.frl_empty = null;
    }
}
