// Stand-in for the PictureSelector v2 library (com.luck.picture.lib.entity.LocalMedia), written from the app's calls.
package com.luck.picture.lib.entity;

/**
 * 选中的一张图片：一个可直接读取的本地文件路径。
 */
public class LocalMedia {

    private final String realPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    public String getRealPath() {
        return realPath;
    }
}
