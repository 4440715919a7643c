// Stand-in for the XUI library (com.xuexiang.xui.widget.picker.RulerView), written from the app's calls.
package com.xuexiang.xui.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刻度尺：中间的指示线对准当前值，左右拖动改变数值。
 * <p>
 * Scale 0–300 in steps of 0.1 (a small tick per 0.1, a labelled long tick per 1), which covers
 * both heights in cm and weights in kg. Values are kept to one decimal.
 */
public class RulerView extends View {

    /**
     * The range is fixed at 0–300 here, while the library ruler takes its minimum and maximum from
     * attributes or setters.
     */
    private static final float MIN_VALUE = 0f;
    private static final float MAX_VALUE = 300f;

    private final float mDensity;
    /** Pixels per 0.1 step. */
    private final float mTickGap;
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mValue;
    private float mLastX;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTickGap = 6 * mDensity;
        mTickPaint.setColor(Color.GRAY);
        mTickPaint.setStrokeWidth(mDensity);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        mValuePaint.setColor(Color.BLACK);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                context.getResources().getDisplayMetrics()));
        mIndicatorPaint.setColor(Color.parseColor("#4CAF50"));
        mIndicatorPaint.setStrokeWidth(3 * mDensity);
    }

    public float getCurrentValue() {
        return Math.round(mValue * 10) / 10f;
    }

    public void setCurrentValue(float value) {
        mValue = Math.max(MIN_VALUE, Math.min(MAX_VALUE, value));
        invalidate();
    }

    /**
     * The value the ruler shows when it opens.
     */
    public void setFirstScale(float firstScale) {
        setCurrentValue(firstScale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (100 * mDensity), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float valueBottom = 36 * mDensity;
        canvas.drawText(String.valueOf(getCurrentValue()), centerX, valueBottom - 6 * mDensity, mValuePaint);

        float top = valueBottom + 4 * mDensity;
        int first = (int) Math.ceil((mValue - centerX / mTickGap / 10f) * 10);
        int last = (int) Math.floor((mValue + centerX / mTickGap / 10f) * 10);
        for (int k = Math.max(first, (int) (MIN_VALUE * 10)); k <= Math.min(last, (int) (MAX_VALUE * 10)); k++) {
            float x = centerX + (k / 10f - mValue) * 10 * mTickGap;
            float length;
            if (k % 10 == 0) {
                length = 24 * mDensity;
                canvas.drawText(String.valueOf(k / 10), x, top + length + 16 * mDensity, mTextPaint);
            } else if (k % 5 == 0) {
                length = 16 * mDensity;
            } else {
                length = 10 * mDensity;
            }
            canvas.drawLine(x, top, x, top + length, mTickPaint);
        }
        canvas.drawLine(centerX, top, centerX, top + 32 * mDensity, mIndicatorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                // Keep the drag from the dialog or scroll container around the ruler.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastX;
                mLastX = event.getX();
                setCurrentValue(mValue - dx / mTickGap / 10f);
                return true;
            // On release the value only snaps to one decimal and there is no fling, whereas the
            // library ruler keeps scrolling after a fling.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setCurrentValue(getCurrentValue());
                return true;
        }
        return super.onTouchEvent(event);
    }
}
