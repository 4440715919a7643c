/*
 * Shows a bottom-anchored dialog of WeChat share targets and sends an image or web-page message.
 * newInstance packs the texts, URLs and a bundle holding the bitmap into the arguments, shareType
 * adds the content kind, and onCreate registers with the WeChat API and reads them into fields.
 * onCreateDialog previews the bitmap and filters buttons by platform code. onClick reports the
 * code to an optional listener, dismisses, and for friends or Moments calls shareToWechat.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.utils.BitmapUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public class ShareDialog extends DialogFragment implements View.OnClickListener {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";    //APPID

    /**
     * Created and registered in onCreate; every share request goes through it.
     */
    private IWXAPI api;
    private static final String INTENT_KEY_TITLE = "title";
    private static final String INTENT_KEY_DESCRIPTION = "description";
    private static final String INTENT_KEY_IMAGE_URL = "imageUrl";
    private static final String INTENT_KEY_WEB_URL = "webUrl";
    private static final String INTENT_KEY_IMGPATH = "intent_key_imgpath";
    private static final String INTENT_KEY_SOURCE = "source";
    private static final String INTENT_KEY_TRADECODE = "tradeCode";
    private static final String INTENT_KEY_AUCTIONINFOBEAN = "auctionInfoBean";
    private static final String INTENT_KEY_STATUS = "status";
    private static final String INTENT_KEY_ISMINIPROGRAM = "isMiniProgram";
    private static final String INTENT_KEY_PLATFORMS = "platforms";
    private static final String INTENT_KEY_PATH = "path";
    private static final String INTENT_KEY_BITMAP = "intent_key_bitmap";
    private static final String INTENT_KEY_SHARE_TYPE = "shareType";
    private String mWebUrl;
    private String mTitle;
    private String mDescription;
    private String mImageUrl;
    private String mSource;
    private SHARE_TYPE mShareType;
    private Bitmap mBitmap;

    /**
     * Pic sends mBitmap as an image and H5 sends a web page; for Mp or a null type shareToWechat
     * sends nothing.
     */
    public enum SHARE_TYPE {Pic, H5, Mp}

    private ArrayList<String> platForms;
    /**
     * Optional; when set, it gets the platform code of each share tap before the dialog closes.
     */
    private ShareCarClickListener shareCarClickListener;
    /**
     * Holds the last instance built by newInstance.
     */
    private static ShareDialog mShareDialog;

    public static ShareDialog newInstance(String title, String description, String imageUrl, String webUrl, Bundle bitmap) {
        ShareDialog shareDialog = new ShareDialog();

        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_KEY_TITLE, title);
        bundle.putSerializable(INTENT_KEY_DESCRIPTION, description);
        bundle.putSerializable(INTENT_KEY_IMAGE_URL, imageUrl);
        bundle.putSerializable(INTENT_KEY_WEB_URL, webUrl);
        // onCreate expects this bundle to be non-null and to hold the bitmap under the key
        // "bitmap".
        bundle.putBundle(INTENT_KEY_BITMAP, bitmap);

        shareDialog.setArguments(bundle);

        mShareDialog = shareDialog;

        return shareDialog;
    }

    public ShareDialog shareType(SHARE_TYPE shareType) {
        this.mShareType = shareType;
        // Needs the arguments from newInstance and must run before onCreate reads them; keeping
        // the type in the arguments preserves it when the fragment is recreated.
        getArguments().putSerializable(INTENT_KEY_SHARE_TYPE, shareType);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //实例化
        api = WXAPIFactory.createWXAPI(getActivity(), APP_ID, true);
        //注册微信
        api.registerApp(APP_ID);
        Bundle bundle = getArguments();
        mTitle = bundle.getString(INTENT_KEY_TITLE);
        mDescription = bundle.getString(INTENT_KEY_DESCRIPTION);
        // A missing image URL becomes an empty string rather than null.
        mImageUrl = bundle.getString(INTENT_KEY_IMAGE_URL, "");
        mWebUrl = bundle.getString(INTENT_KEY_WEB_URL);
        mShareType = (SHARE_TYPE) bundle.getSerializable(INTENT_KEY_SHARE_TYPE);
        // newInstance stores neither source nor platforms, so these read null unless the arguments
        // gain those keys.
        mSource = (String) bundle.getSerializable(INTENT_KEY_SOURCE);
        platForms = bundle.getStringArrayList(INTENT_KEY_PLATFORMS);
        Bundle imgBundle = bundle.getBundle(INTENT_KEY_BITMAP);
        // imgBundle is read without a null check; a missing "bitmap" entry leaves mBitmap null,
        // which skips the preview.
        mBitmap = imgBundle.getParcelable("bitmap");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogStyle);
        final View view = View.inflate(getActivity(), R.layout.dialog_share, null);

        TextView friends = view.findViewById(R.id.txt_share_friends);
        TextView circle = view.findViewById(R.id.txt_share_circle);
        TextView ww = view.findViewById(R.id.txt_share_ww);
        TextView cancel = view.findViewById(R.id.txt_cancel);
        ImageView imgTest = view.findViewById(R.id.img_test);

        friends.setOnClickListener(this);
        circle.setOnClickListener(this);
        ww.setOnClickListener(this);
        cancel.setOnClickListener(this);

        if (mBitmap != null) {
            //圆角弧度
            int round=10;
            // Corners are rounded with a 10 px radius; on load failure the friends icon is shown.
            RequestOptions options= RequestOptions.bitmapTransform(new RoundedCorners(round));

            Glide.with(getActivity())
                    .load(mBitmap)
                    .error(R.mipmap.ic_share_friends)
                    .apply(options)
                    .into(imgTest);
        }

        // Codes 1, 2 and 4 control the friends, Moments and ww buttons; ["1","4"] shows friends
        // and ww and hides Moments. A null or empty list leaves all three as laid out.
        if (platForms != null && platForms.size() > 0) {
            if (platForms.contains("1")) {
                friends.setVisibility(View.VISIBLE);
            } else {
                friends.setVisibility(View.GONE);
            }
            if (platForms.contains("2")) {
                circle.setVisibility(View.VISIBLE);
            } else {
                circle.setVisibility(View.GONE);
            }
            if (platForms.contains("4")) {
                ww.setVisibility(View.VISIBLE);
            } else {
                ww.setVisibility(View.GONE);
            }
        }
        dialog.setContentView(view);

        Window window = dialog.getWindow();

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Friends sends before dismissing while Moments dismisses first. The ww button only
        // notifies the listener and closes.
        int id = v.getId();
        if (id == R.id.txt_share_friends) {    //分享到微信朋友
            if (shareCarClickListener != null) {
                shareCarClickListener.onShareCarClick(v, 1);
            }
            shareToFriend();
            dismiss();
        } else if (id == R.id.txt_share_circle) {    //分享到微信朋友圈
            if (shareCarClickListener != null) {
                shareCarClickListener.onShareCarClick(v, 2);
            }
            dismiss();
            ShareToCircle();
        } else if (id == R.id.txt_cancel) {
            dismiss();
        } else if (id == R.id.txt_share_ww) {
            if (shareCarClickListener != null) {
                shareCarClickListener.onShareCarClick(v, 4);
            }
            dismiss();
        }
    }

    /**
     * Receives the tapped view and platform code: 1 friends, 2 Moments, 4 ww.
     */
    public interface ShareCarClickListener {
        void onShareCarClick(View view, int platform);
    }

    public void setShareCarClickListener(ShareCarClickListener listener) {
        shareCarClickListener = listener;
    }

    private void shareCarClick() {
        dismiss();
    }


    /**
     * 分享到微信
     */
    private void shareToFriend() {
        // WXSceneSession sends to a single WeChat chat.
        shareToWechat(SendMessageToWX.Req.WXSceneSession);

    }


    /**
     * 分享到微信
     */
    private void shareToWechat(int scene) {
        // The scene passed in decides chat or Moments; the transaction prefix marks the request
        // kind.
        if (ShareDialog.SHARE_TYPE.Pic == mShareType) {
            WXImageObject imgObj = new WXImageObject(mBitmap);
            final WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        } else if (ShareDialog.SHARE_TYPE.H5 == mShareType) {
            // Link, title and description are literals here; the thumbnail is decoded from
            // ic_share_ww and turned into bytes by BitmapUtil.
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "www.baidu.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "网页标题 ";
            msg.description = "网页描述";
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_ww);
            msg.thumbData = BitmapUtil.bmpToByteArray(thumb, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        }

    }

    private String buildTransaction(final String type) {
        // Joins the type and the current time in milliseconds, so "img" at 12345 gives "img12345";
        // a null type gives the bare number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 分享到微信
     */
    private void ShareToCircle() {
        // WXSceneTimeline posts to the user's WeChat Moments instead of a chat.
        shareToWechat(SendMessageToWX.Req.WXSceneTimeline);
    }
}
