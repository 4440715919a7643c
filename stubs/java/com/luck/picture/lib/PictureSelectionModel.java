// Stand-in for the PictureSelector v2 library (com.luck.picture.lib.PictureSelectionModel), written from the app's calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * 选图参数；forResult 打开系统的图片选择器。
 */
public class PictureSelectionModel {

    private final Activity mActivity;
    private int mMaxSelectNum = 9;

    PictureSelectionModel(Activity activity) {
        mActivity = activity;
    }

    /**
     * The system picker shows the images itself, so the engine is not used.
     */
    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * The real library opens its own album screen here; this stub hands off to the system picker,
     * which is not held to maxSelectNum.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mMaxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        mActivity.startActivityForResult(intent, requestCode);
    }
}
