/*
 * Loads picker images with Glide for the given context and view, returning early when
 * ImageLoaderUtils rejects the context, because Glide.with throws for a destroyed activity; each
 * factory call returns a new engine.
 */
package com.pririvio.jianpro.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片选择器用 Glide 加载图片；页面已关闭时不再加载。
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return new GlideEngine();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
