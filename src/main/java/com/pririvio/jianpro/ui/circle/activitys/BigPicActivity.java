/*
 * Full-screen gallery that pages through image URLs from the "BUNDLE" extra, opening at the page
 * named by its "index" string. onCreate reads the bundle, makes the ViewPager the content view and
 * hands the URL array to SamplePagerAdapter. The adapter builds a zoomable PhotoView for each
 * page, loads it with Glide, and removes it when the pager discards that page.
 */
package com.pririvio.jianpro.ui.circle.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pririvio.jianpro.R;
import com.xuexiang.xui.widget.imageview.photoview.PhotoView;
import com.xuexiang.xui.widget.imageview.photoview.PhotoViewAttacher;

public class BigPicActivity extends AppCompatActivity {


    ViewPager mViewPager;
    private String index;
    private String[] picArrays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_pic);
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        if (bundle != null) {
            // The index arrives as text and is parsed only when the first page is chosen.
            index = bundle.getString("index");
            picArrays = bundle.getStringArray("picArray");
        }
        mViewPager = findViewById(R.id.iv_photo);
        // The pager, found in the inflated layout, becomes the whole content view.
        setContentView(mViewPager);

        mViewPager.setAdapter(new SamplePagerAdapter(picArrays));
        // For example, index "2" opens on the third image.
        mViewPager.setCurrentItem(Integer.parseInt(index));
    }

    public static void startActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, BigPicActivity.class);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivity(intent);
    }


    static class SamplePagerAdapter extends PagerAdapter {
        private String[] url;

        public SamplePagerAdapter(String[] url) {
            this.url = url;
        }

        @Override
        public int getCount() {
            // One page per URL in the array.
            return url.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Adds pinch-zoom and pan handling to the new view.
            new PhotoViewAttacher(photoView);
            // The "/sx/api/dev" segment is stripped from each URL before loading.
            Glide.with(container.getContext()).load(url[position].replace("/sx/api/dev", "")).into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The view itself is the page key, so isViewFromObject can match by identity.
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
