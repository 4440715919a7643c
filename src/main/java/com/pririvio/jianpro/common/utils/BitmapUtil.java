/*
 * Encodes a bitmap to PNG bytes in memory, optionally recycling it afterwards.
 */
package com.pririvio.jianpro.common.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap 工具。
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Bitmap 压成 PNG 字节（如微信分享的缩略图）；needRecycle 为 true 时压完回收 bitmap。
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling comes after compress, when the bytes are already in the stream.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
