/*
 * Main screen: builds the tab bar over the pager, opens a release panel from the middle button and
 * clears that button's selection when the event bus reports the panel closed. On first launch a
 * non-cancelable privacy dialog must be confirmed before permissions are requested; the
 * confirmation is stored so later launches go straight to permissions. The back key is delegated
 * to the presenter.
 */
package com.pririvio.jianpro;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jpeng.jptabbar.JPTabBar;
import com.pririvio.baselibrary.RxBusMainMiddleEvent;
import com.pririvio.baselibrary.SharedPrefersUtils;
import com.pririvio.jianpro.common.DataGenerator;
import com.pririvio.jianpro.databinding.ActivityMainBinding;
import com.pririvio.jianpro.databinding.ActivityPrivatesDialogBinding;
import com.pririvio.jianpro.databinding.TabMiddleItemBinding;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.rxbus2.annotation.Subscribe;
import com.pririvio.jianpro.ui.homepage.fragments.ReleaseFragment;
import com.pririvio.jianpro.ui.homepage.presenter.MainPresenter;
import com.pririvio.jianpro.ui.homepage.view.IMainView;
import com.pririvio.jianpro.webview.WebviewActivity;

/**
 * 主页：底部五个标签（中间“发布”为按钮，打开 ReleaseFragment），其余四个对应 ViewPager 的四页。
 * 首次进入先显示隐私协议，同意后才申请权限并去登录。
 */
public class MainActivity extends AppCompatActivity implements IMainView {

    private ActivityMainBinding binding;
    private TabMiddleItemBinding middleBinding;
    private MainPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mPresenter = new MainPresenter(this);
        // The presenter sets up the pager before the tab bar is linked to it below.
        mPresenter.initTabLayout(binding.viewpager);

        middleBinding = TabMiddleItemBinding.inflate(getLayoutInflater());
        // The middle view shows the third tab text itself.
        middleBinding.tabItemTv.setText(DataGenerator.tabText[2]);
        // One normal and one selected icon per tab, the same image pair for all five.
        binding.tabbar.setTitles(DataGenerator.tabText)
                .setNormalIcons(R.mipmap.weixuanzhong, R.mipmap.weixuanzhong, R.mipmap.weixuanzhong, R.mipmap.weixuanzhong, R.mipmap.weixuanzhong)
                .setSelectedIcons(R.mipmap.xuanzhong, R.mipmap.xuanzhong, R.mipmap.xuanzhong, R.mipmap.xuanzhong, R.mipmap.xuanzhong)
                .generate();
        binding.tabbar.setMiddleView(middleBinding.getRoot());
        binding.tabbar.setContainer(binding.viewpager);
        binding.tabbar.setTabListener(new JPTabBar.OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
            }

            @Override
            public boolean onInterruptSelect(int index) {
                // Returning false lets every tab selection go through.
                return false;
            }

            @Override
            public void onClickMiddle(View middleBtn) {
                // Marked selected while the panel is shown; onRxBusMainMiddleEvent clears it.
                middleBtn.setSelected(true);
                ReleaseFragment.newInstance().show(getSupportFragmentManager(), "ReleaseFragment");
            }
        });
        // Registered here and unregistered in onDestroy, so events stop once the activity is gone.
        RxBus2.get().register(this);

        // false by default, so a fresh install shows the dialog.
        if (SharedPrefersUtils.getValue(this, "PrivateDialog", false)) {
            mPresenter.getPermissions();
        } else {
            showPrivateDialog();
        }
    }

    /**
     * 隐私协议：同意后记下 "PrivateDialog" 并继续（权限、登录）；取消则不记，下次启动再问。
     */
    private void showPrivateDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        ActivityPrivatesDialogBinding dialogBinding = ActivityPrivatesDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // Back presses and outside taps cannot dismiss it; only the two buttons close it.
        dialog.setCancelable(false);
        dialogBinding.llReadPriavate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the policy page without closing the dialog, so the user comes back to it.
                WebviewActivity.startActivity(MainActivity.this, "https://www.app-site.example/admin/img/yszc.html", "隐私");
            }
        });
        dialogBinding.tvSavaDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.tvSavaDialogConfirg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored synchronously before permissions are requested.
                SharedPrefersUtils.putValue(MainActivity.this, "PrivateDialog", true);
                dialog.dismiss();
                mPresenter.getPermissions();
            }
        });
        dialog.show();
    }

    /**
     * ReleaseFragment 关闭时发出 id 为 1 的事件，中间按钮恢复未选中状态
     */
    @Subscribe
    public void onRxBusMainMiddleEvent(RxBusMainMiddleEvent event) {
        // Other ids are ignored.
        if (event != null && event.getId() == 1) {
            middleBinding.getRoot().setSelected(false);
        }
    }

    @Override
    public void setSelectIndex(int index) {
        // Lets the presenter switch pages.
        binding.viewpager.setCurrentItem(index);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The presenter decides whether the back press is consumed.
            return mPresenter.goBack(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregister before super so no event reaches a destroyed activity.
        RxBus2.get().unregister(this);
        super.onDestroy();
    }
}
