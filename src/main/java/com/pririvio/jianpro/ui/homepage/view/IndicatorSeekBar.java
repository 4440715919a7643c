/*
 * SeekBar that paints its own progress as white "NN%" text, horizontally tied to the thumb's
 * position and vertically centred. Start and stop of tracking are forwarded to an optional
 * listener of its own type, while the progress callback comes from onDraw, so that listener hears
 * about every redraw, along with an x offset for placing an indicator. Touch handling can be
 * switched off with setTouch.
 */
package com.pririvio.jianpro.ui.homepage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.pririvio.jianpro.R;

@SuppressLint({"NewApi", "AppCompatCustomView"})
public class IndicatorSeekBar extends AppCompatSeekBar {

    private Paint mPaint;

    private Rect mProgressTextRect = new Rect();

    // Runs after the superclass constructor, so getResources already works; 0 dp converts to 0 px.
    private int mThumbWidth = dp2px(0);//滑块宽度

    private int mIndicatorWidth = dp2px(0);//指示图片宽度

    private int mStep;

    private IndicatorSeekBar.OnIndicatorSeekBarChangeListener mIndicatorSeekBarChangeListener;

    // When false, onTouchEvent ignores all touches.
    private boolean touch = true;

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    // 是否响应触摸
    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    private void init() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setTextSize(sp2px(12));


        // Half the thumb width on each side lets the thumb centre reach both ends of the track.
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);

        // The internal listener goes through the inherited SeekBar setter; the public overload
        // taking OnIndicatorSeekBarChangeListener only stores the callback, so this forwarding
        // stays in place.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mIndicatorSeekBarChangeListener != null) {
                    mIndicatorSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mIndicatorSeekBarChangeListener != null) {
                    mIndicatorSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        String progressText = getProgress() + "%";

        /**
         * 获得绘制文本的宽和高
         */
        mPaint.getTextBounds(progressText, 0, progressText.length(), mProgressTextRect);

        // Float division: with max 0 this gives NaN or infinity rather than throwing.
        float scale = (float) getProgress() / (float) getMax();
        // The first term is integer division, so an odd width difference drops half a pixel.
        float thumbOffset = (mThumbWidth - mProgressTextRect.width()) / 2 - scale * mThumbWidth;

        float textX = scale * getWidth() + thumbOffset;

        // The baseline sits half the text height below the centre, so the glyphs appear vertically
        // centred.
        float textY = getHeight() / 2f + (mProgressTextRect.height() / 2f);

        canvas.drawText(progressText, textX, textY, mPaint);

        if (mIndicatorSeekBarChangeListener != null) {

            float thumbX = scale * getWidth();

            // Integer division again, so odd width differences lose half a pixel.
            float centerOffset = (mIndicatorWidth - mThumbWidth) / 2;

            float indicatorX = thumbX - centerOffset - scale * mThumbWidth;

            // Called on every draw, so the listener may get the same progress more than once.
            mIndicatorSeekBarChangeListener.onProgressChanged(this, getProgress(), indicatorX);
        }


    }


    public void setOnSeekBarChangeListener(IndicatorSeekBar.OnIndicatorSeekBarChangeListener onIndicatorSeekBarChangeListener) {
        this.mIndicatorSeekBarChangeListener = onIndicatorSeekBarChangeListener;
    }

    public interface OnIndicatorSeekBarChangeListener {

        void onProgressChanged(SeekBar seekBar, int progress, float indicatorOffset);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    /**
     * dp 2 px
     *
     * @param dpVal
     */
    public int dp2px(float dpVal) {
        // The cast truncates toward zero, so 1.5 px becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    /**
     * sp 2 px
     *
     * @param spVal
     */
    private int sp2px(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, getResources().getDisplayMetrics());
    }

    // Returning false when disabled leaves the thumb unmoved and lets the event go to parents.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touch) {
            return super.onTouchEvent(event);
        }
        return false;
    }
}
