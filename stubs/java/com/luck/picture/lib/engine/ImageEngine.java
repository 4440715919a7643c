// Stand-in for the PictureSelector v2 library (com.luck.picture.lib.engine.ImageEngine), written from the app's calls.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载引擎（应用的 GlideEngine 实现它）。
 */
public interface ImageEngine {

    /**
     * The real interface declares more loading methods than this one.
     */
    void loadImage(Context context, String url, ImageView imageView);
}
