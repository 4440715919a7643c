// Stand-in for the XUI library (com.xuexiang.xui.widget.imageview.photoview.PhotoView), written from the app's calls.
package com.xuexiang.xui.widget.imageview.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放的 ImageView（缩放手势见 {@link PhotoViewAttacher}）。
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PhotoViewAttacher(this);
    }
}
