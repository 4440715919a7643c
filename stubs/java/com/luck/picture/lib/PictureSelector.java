// Stand-in for the PictureSelector v2 library (com.luck.picture.lib.PictureSelector), written from the app's calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择入口：用系统的内容选择器（ACTION_GET_CONTENT, image/*）选图，
 * 结果在 onActivityResult 里用 {@link #obtainMultipleResult(Intent)} 转成本地文件。
 */
public final class PictureSelector {

    /** Application context kept from create(); obtainMultipleResult needs it to copy content:// images. */
    private static Context sAppContext;

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        sAppContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /**
     * mimeType is ignored in this stub, which always picks images; the real library filters the
     * album by it.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity);
    }

    /**
     * Turns the picker's result into local files: a file:// Uri gives its path, a content:// Uri is
     * copied into the cache dir first.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                result.add(new LocalMedia(uri.getPath()));
            } else {
                result.add(new LocalMedia(copyToCache(uri, i).getAbsolutePath()));
            }
        }
        return result;
    }

    private static File copyToCache(Uri uri, int index) {
        // Named .jpg: the picker asks for images, and BitmapFactory reads them by content, not by name.
        File file = new File(sAppContext.getCacheDir(),
                "picture_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + uri, e);
        }
        return file;
    }
}
