// Stand-in for the XUI library (com.xuexiang.xui.widget.imageview.photoview.PhotoViewAttacher), written from the app's calls.
package com.xuexiang.xui.widget.imageview.photoview;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 给 ImageView 加上缩放：双指捏合缩放，双击在原始大小和 2 倍之间切换，放大后单指拖动。
 * <p>
 * While not zoomed the view keeps its FIT_CENTER scale type. A zoom starts from the matrix
 * FIT_CENTER gave the image and continues in MATRIX mode; going back to 1x restores FIT_CENTER.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    private static final float MAX_SCALE = 3f;
    /**
     * Double tap toggles 1x and 2x in this stub; the real attacher steps through 1.75x and 3x.
     */
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ImageView mImageView;
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    /** Current zoom relative to the fit-center size. */
    private float mScale = 1f;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setOnTouchListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float target = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                        zoomBy(target / mScale, detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        mGestureDetector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        if (mScale > 1f) {
                            zoomBy(1f / mScale, e.getX(), e.getY());
                        } else {
                            zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                        }
                        return true;
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        if (mScale > 1f) {
                            // Panning here is not held to the image edges, unlike the real
                            // attacher.
                            mMatrix.postTranslate(-distanceX, -distanceY);
                            mImageView.setImageMatrix(mMatrix);
                        }
                        return true;
                    }
                });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A zoomed image keeps its drags; at 1x the parent (e.g. a ViewPager) may take them.
        if (v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(mScale > 1f || event.getPointerCount() > 1);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (mImageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            mMatrix.set(mImageView.getImageMatrix());
            mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        mScale *= factor;
        if (mScale <= 1.001f) {
            mScale = 1f;
            mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return;
        }
        mMatrix.postScale(factor, factor, focusX, focusY);
        mImageView.setImageMatrix(mMatrix);
    }
}
