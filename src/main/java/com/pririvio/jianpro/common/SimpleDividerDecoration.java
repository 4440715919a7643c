/*
 * Item decoration for vertical linear lists. getItemOffsets leaves a gap of dividerHeight pixels
 * under every item after the first. onDraw paints a rectangle of that height in the divider colour
 * below each attached child except the last.
 */
package com.pririvio.jianpro.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvio.jianpro.R;

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;
    /**
     * Thickness in pixels, used for both the offset and the drawn rectangle.
     */
    private int dividerHeight;

    public SimpleDividerDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setColor(context.getResources().getColor(R.color.white));
        // The one-argument form is white and one pixel thick, the two-argument form uses
        // color_F8F8F8, and the three-argument form takes a raw colour int.
        dividerHeight = 1;
    }

    public SimpleDividerDecoration(Context context, int dividerHeight) {
        dividerPaint = new Paint();
        dividerPaint.setColor(context.getResources().getColor(R.color.color_F8F8F8));
        this.dividerHeight = dividerHeight;
    }

    public SimpleDividerDecoration(Context context, int dividerHeight, int color) {
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int pos = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        if (lm == null)
            return;

        // The grid check must come first because GridLayoutManager extends LinearLayoutManager; in
        // the other order, grids would get offsets.
        if (lm instanceof GridLayoutManager) {
            //网格布局不设置偏移
            return;
        } else if (lm instanceof LinearLayoutManager) {
            //目前只考虑了纵向滚动的情况。
            setLinearOffset(outRect, pos, itemCount);
        } else {
            // Other managers, such as StaggeredGridLayoutManager, get no offset.
            return;
        }
    }

    private void setLinearOffset(Rect outRect, int pos, int itemCount) {

        // With dividerHeight 2, position 0 gets (0,0,0,0) and position 3 gets a bottom of 2; a
        // view with no adapter position (-1) also gets the gap.
        if (pos == 0)
            outRect.set(0, 0, 0, 0);
        else
            outRect.set(0, 0, 0, dividerHeight);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops before the last attached child, so a list with zero or one attached children draws
        // nothing.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            float top = view.getBottom();
            float bottom = view.getBottom() + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
