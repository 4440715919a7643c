// Stand-in for the XUpdate library (com.xuexiang.xupdate.UpdateManager), written from the app's calls.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * 显示更新对话框：版本名和更新内容，“立即下载”用浏览器等打开下载地址。
 * 强制更新时对话框不可取消、没有“以后再说”，下载后也不关闭。
 */
public class UpdateManager {

    private final Context mContext;

    private UpdateManager(Context context) {
        mContext = context;
    }

    public void update(final UpdateEntity entity) {
        if (!entity.isHasUpdate()) {
            Toast.makeText(mContext, "已经是最新版本了", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("立即下载", null);
        if (!entity.isForce()) {
            builder.setNegativeButton("以后再说", null);
        }
        final AlertDialog dialog = builder.show();
        // Set after show() so that in force mode the click does not close the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl())));
                if (!entity.isForce()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public static class Builder {
        private final Context mContext;

        Builder(Context context) {
            mContext = context;
        }

        /**
         * The download runs in the app that opens the URL, so it always continues in the background.
         */
        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            // The flag is ignored here, whereas in XUpdate it adds a background-download choice to
            // the update dialog.
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(mContext);
        }
    }
}
