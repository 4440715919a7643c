/*
 * Lays out like SimpleDividerDecoration, but also drops the gap under the last adapter item. Each
 * item strictly between the first and the last gets dividerHeight pixels at its bottom. onDraw
 * fills a rectangle below each attached child but the last.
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

public class SimpleDividerLineDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;
    private int dividerHeight;

    public SimpleDividerLineDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setColor(context.getResources().getColor(R.color.white));
        // The one-argument form is white and one pixel thick, the two-argument form uses
        // color_F8F8F8, and the three-argument form takes a raw colour int.
        dividerHeight = 1;
    }

    public SimpleDividerLineDecoration(Context context, int dividerHeight) {
        dividerPaint = new Paint();
        dividerPaint.setColor(context.getResources().getColor(R.color.color_F8F8F8));
        this.dividerHeight = dividerHeight;
    }

    public SimpleDividerLineDecoration(Context context, int dividerHeight, int color) {
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int pos = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // Holds the same value as pos and is used for the last-item check.
        int childPosition = parent.getChildAdapterPosition(view);
        if (lm == null)
            return;

        // Grid goes first because GridLayoutManager is a LinearLayoutManager subclass.
        if (lm instanceof GridLayoutManager) {
            //网格布局不设置偏移
            return;
        } else if (lm instanceof LinearLayoutManager) {
            //目前只考虑了纵向滚动的情况。
            setLinearOffset(outRect, pos, itemCount, childPosition == itemCount - 1);
            // Runs after setLinearOffset, so it overrides that bottom. With itemCount 4 and
            // dividerHeight 2, positions 1 and 2 get 2, and positions 0 and 3 get 0. A one-item
            // list gets 0.
            if (itemCount > 0 && childPosition == itemCount - 1) {
                outRect.bottom = 0;
            }
        } else {
            return;
        }
    }

    private void setLinearOffset(Rect outRect, int pos, int itemCount, boolean bottom) {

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
        // Stops before the last attached child, so zero or one child draws nothing.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            float top = view.getBottom();
            float bottom = view.getBottom() + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
