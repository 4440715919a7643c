/*
 * Builds and publishes a community post from typed text, a topic and up to nine images. init reads
 * an optional preset topic from the launching bundle, then wires the topic picker and the
 * three-column image grid. Results from the topic picker and the gallery both come back through
 * onActivityResult. Each picked image is compressed asynchronously and appended to mImageFiles,
 * the single list read by the grid adapter, the gallery limit and the upload chain. The toolbar 发布
 * action checks the text and topic, uploads the files one after another, and calls publishPost
 * only after the last upload.
 */
package com.pririvio.jianpro.ui.homepage.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.databinding.ActivityReleasePostBinding;
import com.pririvio.jianpro.databinding.AdapterSelectImageGridItemBinding;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.GlideEngine;
import com.pririvio.jianpro.ui.circle.activitys.TopicListActivity;
import com.pririvio.jianpro.ui.circle.models.PostModel;
import com.pririvio.jianpro.ui.homepage.models.MyModel;
import com.pririvio.network.retrofit.net.RetrofitClinetImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发布帖子：文字、最多9张图片和话题。
 * Picked images are compressed with Luban when they are added; publishing uploads them one by
 * one, then sends the post with the comma-joined picture urls.
 */
public class ReleasePostActivity extends BaseActivity {
    private static final String TAG = "ReleasePostActivity";
    /**
     * Cap shared by the gallery limit, the compression guard and the grid's add cell, so all three
     * agree on when the post is full.
     */
    private static final int MAX_IMAGES = 9;
    /**
     * The two request codes only need to differ from each other, so onActivityResult can tell the
     * gallery and the topic picker apart.
     */
    private static final int REQUEST_IMAGE = 188;
    private static final int REQUEST_TOPIC = 189;

    private ActivityReleasePostBinding binding;
    private ImageGridAdapter mImageAdapter;
    /**
     * Compressed files in the order they finished compressing.
     */
    private List<File> mImageFiles = new ArrayList<>();
    /**
     * Required before publishing; set either from the launch bundle or from the topic picker's
     * result.
     */
    private String mTopicId;
    private String mTopicName;

    /**
     * The bundle may carry "topicName" and "topicId"; without them the user picks a topic.
     */
    public static void startActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ReleasePostActivity.class);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_release_post;
    }

    @Override
    protected void init() {
        setToolBarTitle("发布帖子");
        setToobarRightText("发布");
        // The layout was inflated into the base frame's content_normal; its last child is ours.
        ViewGroup contentNormal = findViewById(R.id.content_normal);
        binding = ActivityReleasePostBinding.bind(contentNormal.getChildAt(contentNormal.getChildCount() - 1));

        // Without a bundle both topic fields stay null, and the user must pick a topic before
        // publishing.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        if (bundle != null) {
            mTopicId = bundle.getString("topicId");
            mTopicName = bundle.getString("topicName");
        }
        showTopic();
        binding.releaseTopLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TopicListActivity answers with resultCode 1 and extras topicId/topicName.
                startActivityForResult(new Intent(ReleasePostActivity.this, TopicListActivity.class), REQUEST_TOPIC);
            }
        });

        // Three columns give a 3 by 3 grid when all nine images are chosen.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        mImageAdapter = new ImageGridAdapter();
        binding.recycler.setAdapter(mImageAdapter);
    }

    /**
     * Without a topic the text stays empty and the layout's hint "选择话题" shows.
     */
    private void showTopic() {
        // Called again after each topic pick, so the label always matches mTopicId.
        binding.releaseTopTitleTv.setText(mTopicName);
    }

    /**
     * Opens the gallery for as many images as are still free.
     */
    private void openGallery() {
        // maxSelectNum is the number of free slots when the gallery opens: with 4 images already
        // chosen it allows 9 - 4 = 5. It only opens from the add cell, which is hidden once nine
        // are chosen, so the limit is never zero here.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(MAX_IMAGES - mImageFiles.size())
                .forResult(REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A topic is taken only when the picker answers with resultCode 1 and data; any other
        // answer keeps the previous topic.
        if (requestCode == REQUEST_TOPIC && resultCode == 1 && data != null) {
            mTopicId = data.getStringExtra("topicId");
            mTopicName = data.getStringExtra("topicName");
            showTopic();
        } else if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Each picked file starts its own compression. The files reach mImageFiles when each
            // finishes, so their order can differ from the order in which they were picked.
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : localMedia) {
                compressImage(new File(media.getRealPath()));
            }
        }
    }

    /**
     * Luban compresses the picked image; ignoreBy(100) leaves files under that size as they are.
     */
    private void compressImage(File originFile) {
        Luban.with(this)
                .load(originFile)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        CLogger.d(TAG, "picture : LUban" + file.getAbsolutePath() + " / " + file.length());
                        // Compressions finish independently, so this check keeps the list at most
                        // MAX_IMAGES long however many results arrive; any extra file is dropped
                        // without a message.
                        if (mImageFiles.size() < MAX_IMAGES) {
                            mImageFiles.add(file);
                            mImageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression adds nothing, so only that image is missing and the
                        // others are kept.
                        ToastUtils.s("图片压缩失败");
                    }
                }).launch();
    }

    /**
     * 发布
     */
    @Override
    protected void onClickToolbarRightText() {
        // A quick second tap is ignored, so one press starts only one upload chain.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Trimming means input made only of spaces counts as empty and is refused.
        String content = binding.mletInput.getText() == null ? "" : binding.mletInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.s("请输入内容");
            return;
        }
        if (TextUtils.isEmpty(mTopicId)) {
            ToastUtils.s("请选择话题");
            return;
        }
        // The chain starts at index 0 with a fresh list, so pressing 发布 again after a failure
        // uploads every image again from the first one.
        uploadImages(content, 0, new ArrayList<>());
    }

    /**
     * Uploads mImageFiles[index..] one after another, collecting the picture urls, then publishes.
     * A failed upload reaches onFailure and stops here.
     */
    private void uploadImages(String content, int index, List<String> urls) {
        // Recursion ends once every file is uploaded. With three files the calls run for index 0,
        // 1 and 2, and index 3 publishes. With no images the post is sent at once with an empty
        // url string.
        if (index >= mImageFiles.size()) {
            publishPost(content, TextUtils.join(",", urls));
            return;
        }
        // The next upload starts only from this success callback, so the urls stay in the same
        // order as mImageFiles.
        MyModel.upLoadPic(this, mImageFiles.get(index), new GenericCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                // A null reply ends the chain here: later images are not uploaded and the post is
                // not sent.
                if (data == null) {
                    ToastUtils.s("图片上传失败");
                    return;
                }
                // The server returns a relative path; the picture host makes it a full url.
                urls.add(RetrofitClinetImpl.readMetaValue("picture_host") + data.data);
                uploadImages(content, index + 1, urls);
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                // On failure nothing is published; the urls gathered so far are discarded with
                // this chain.
                ToastUtils.s("图片上传失败");
            }
        });
    }

    private void publishPost(String content, String fileUrls) {
        // fileUrls is the comma-joined list built by uploadImages, for example "h/a.jpg,h/b.jpg"
        // for two images.
        PostModel.getInstance().publishPost(this, content, mTopicId, fileUrls, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.s("发布成功");
                // Post lists reload on event 2.
                RxBus2.get().post(new RxBusRefreshEvent(2));
                // The screen closes only on success; on failure it stays open with the text and
                // images, so the user can try again.
                finish();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastUtils.s(msg);
            }
        });
    }

    /**
     * Image grid: the chosen images, each with a delete button, followed by an add cell while
     * fewer than MAX_IMAGES are chosen.
     */
    private class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(AdapterSelectImageGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Only the position right after the last image is the add cell; with nine images
            // getItemCount stops at 9, so position 9 is never bound.
            if (position == mImageFiles.size()) {
                // The add cell.
                holder.binding.llDelete.setVisibility(View.GONE);
                // A recycled holder may still have an image load pending, and clearing it stops
                // that load from replacing the add icon.
                Glide.with(ReleasePostActivity.this).clear(holder.binding.ivSelectPic);
                holder.binding.ivSelectPic.setImageResource(android.R.drawable.ic_input_add);
                holder.binding.ivSelectPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGallery();
                    }
                });
                // A recycled holder may still carry an image cell's delete listener, and it must
                // not fire on the add cell.
                holder.binding.llDelete.setOnClickListener(null);
            } else {
                holder.binding.llDelete.setVisibility(View.VISIBLE);
                Glide.with(ReleasePostActivity.this)
                        .load(mImageFiles.get(position))
                        .centerCrop()
                        .into(holder.binding.ivSelectPic);
                // Removes a leftover openGallery listener from a holder that was the add cell
                // before.
                holder.binding.ivSelectPic.setOnClickListener(null);
                holder.binding.llDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The holder's current position is read at tap time, not the bound one,
                        // because deleting an image shifts every later cell.
                        int index = holder.getAdapterPosition();
                        // Skips taps on a holder that is no longer bound or whose index is past
                        // the list.
                        if (index != RecyclerView.NO_POSITION && index < mImageFiles.size()) {
                            mImageFiles.remove(index);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // One cell more than the images while there is room: 3 images give 4 cells, 9 images
            // give 9 cells and no add cell.
            return mImageFiles.size() < MAX_IMAGES ? mImageFiles.size() + 1 : mImageFiles.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AdapterSelectImageGridItemBinding binding;

            ViewHolder(AdapterSelectImageGridItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
