/*
 * Lists the signed-in user's own posts by placing a PostFragment, built for the global user id
 * with CircleEnum.Null, into the post_fragment_llyt container.
 */
package com.pririvio.jianpro.ui.my.activitys;

import android.app.Activity;
import android.content.Intent;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.ui.circle.adapter.PostListAdapter;
import com.pririvio.jianpro.ui.circle.fragments.PostFragment;

public class MyPostActivity extends BaseActivity {

    private PostFragment postFragment;


    /**
     * Opens with no extras; the user comes from GlobalBaseInfo.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyPostActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        setToolBarTitle("我的帖子");
        postFragment = PostFragment.newInstance(GlobalBaseInfo.getUserInfo().getUserId(), PostListAdapter.CircleEnum.Null);
        //fragment/  FragmentTransaction
        getSupportFragmentManager().beginTransaction() //1.得到Manager
                .replace(R.id.post_fragment_llyt, postFragment)//2.得到transaction 进行帖子fragment
                .commit();
        // commit() is asynchronous, so this runs on the instance before it is attached; the same
        // mode was already passed to newInstance.
        postFragment.setCircleEnum(PostListAdapter.CircleEnum.Null);//显示模式

    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_my_post;
    }

}
