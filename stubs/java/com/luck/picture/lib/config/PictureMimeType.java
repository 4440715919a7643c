// Stand-in for the PictureSelector v2 library (com.luck.picture.lib.config.PictureMimeType), written from the app's calls.
package com.luck.picture.lib.config;

/**
 * 选择的媒体类型；应用只选图片。
 */
public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
