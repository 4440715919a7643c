/*
 * Base activity that wraps a subclass screen in a shared frame from activity_base: a toolbar on
 * top and a content area split into a normal container and an alternate container for empty or
 * error states. onCreate sets the frame, looks up the toolbar and containers, and inflates the
 * subclass layout into the normal container. It then binds views, injects route arguments and
 * calls the subclass init, and only after that applies the toolbar options, status bar and
 * background. The toolbar setters only store values that setToolBar reads, so they must be called
 * inside init to take effect. getResources is overridden to keep the font scale at its default.
 */
package com.pririvio.jianpro.basemvp;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.utils.StatusBarUtil;

/**
 * Activity基类
 */
public abstract class BaseActivity  extends AppCompatActivity {

    /**
     * Bound by ButterKnife in onCreate from the decor view, and hidden together with the toolbar
     * when getToolBarVisible returns false.
     */
    @BindView(R.id.toolbar_bottom_line_llyt)
    protected LinearLayout toolbar_bottom_line_llyt;
    private static final String TAG = BaseActivity.class.getSimpleName();
    private String ACTIVITY_NAME_UMENG = "";//设置统计日志的日志名称
    private Toolbar toolbar;
    protected ImageView toolbarRightIv;
    protected ImageView toolbar_right_iv2;
    private TextView toolbarTitleTv;
    private TextView toolbarTitleRightTv;
    private TextView errorTry;//网络错误点击重试
    private View toolbarGroupView;//toolbar
    private boolean isShowToolBar = true;//是否显示toolbar,默认显示
    private boolean isShowBack =true;//是否显示返回键，默认显示
    private int toolbarLeftIcon;//左边icon图标
    private int toolbarRightIcon;//右边图标
    private String toobarRightText;
    private int toobarRightTextColor;
    protected FrameLayout rootContent;
    private FrameLayout rootContentNormal;//正常界面及toolbar
    private FrameLayout rootContentOther;//空界面，错误界面，无权限提示界面
    private LinearLayout toolbarRightrlyt;
    /**
     * Layout for the normal container; onCreate treats 1111, zero and negative values specially.
     */
    protected abstract int bindLayoutID();

    protected abstract void init();
    /**
     * Assigned in initToolBarViews and used only for the view lookups there.
     */
    Window window;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the delegate so the frame replaces the window content directly; the
        // overridden setContentView would instead inflate into rootContentNormal, which has not
        // been found yet.
        getDelegate().setContentView(R.layout.activity_base);
        // Must run before the layout step below, because the overridden setContentView inflates
        // into rootContentNormal, which is looked up here.
        initToolBarViews();
        int resIdInt = bindLayoutID();
        // A positive resource id other than 1111 (no layout) is inflated into the normal
        // container. Zero or negative ids fall through to the shared empty layout.
        if (resIdInt > 0 && resIdInt != 1111) {
            setContentView(resIdInt);
        }else if(resIdInt==1111){

        }else{
            setContentView(R.layout.empty_layout);
        }
        // Runs after the subclass layout is inflated so its @BindView fields resolve; the search
        // covers the decor view, which holds both the frame and the subclass layout.
        ButterKnife.bind(this);
        // ARouter injection runs before init, so injected fields are set while init executes.
        ARouter.getInstance().inject(this);
        init();
        // Runs after init so the flags, icons and right text set there are applied; changing them
        // after onCreate does not update the toolbar.
        setToolBar();
        setStatusBar();
        setBackgroundColor();


    }

    /**
     * Subclasses can override this to replace the white background of the whole content area.
     */
    protected void setBackgroundColor() {
        rootContent.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * 设置status bar.
     */
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);//状态栏设置成白色
        StatusBarUtil.setLightMode(this);//状态栏文字和图标成深色
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item closes the activity, and the event still goes to super, so the return
        // value comes from the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * 获取资源中的控件
     */
    private void initToolBarViews() {
        window = getWindow();
        // Every lookup goes through the window's decor view, so it finds views from the frame set
        // through the delegate.
        rootContent =  window.getDecorView().findViewById(R.id.content);
        rootContentNormal =  window.getDecorView().findViewById(R.id.content_normal);
        rootContentOther =  window.getDecorView().findViewById(R.id.content_other);
        toolbarGroupView = window.findViewById(R.id.toolbar_flyt);
        toolbar = toolbarGroupView.findViewById(R.id.toolbar);
        toolbarTitleTv=toolbarGroupView.findViewById(R.id.toolbar_title_tv);
        toolbarTitleRightTv=toolbarGroupView.findViewById(R.id.toolbar_title_right_tv);
        toolbarRightIv = toolbarGroupView.findViewById(R.id.toolbar_right_iv);
        toolbar_right_iv2 = toolbarGroupView.findViewById(R.id.toolbar_right_iv2);
        toolbarRightrlyt = toolbarGroupView.findViewById(R.id.rl_toolbar_right_iv);
    }

    /**
     * 设置title和返回键和右边的图标是否显示
     */
    private void setToolBar() {
        if (toolbar != null) {
            // The back icon is set only when allowed; getToolbarLeftIcon supplies a default when
            // none was stored.
            if (getToolBarBackShow()) {
                toolbar.setNavigationIcon(getToolbarLeftIcon());
            }
            int rightIcon=getToolbarRightIcon();
            // A positive drawable id shows the icon, and both the icon and its surrounding
            // container forward taps to onClickToolbarRightIcon, so the larger area is clickable;
            // with the default 0 the whole container is hidden.
            if(rightIcon>0){
                toolbarRightIv.setImageResource(rightIcon);
                toolbarRightIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickToolbarRightIcon();
                    }
                });
                toolbarRightrlyt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickToolbarRightIcon();
                    }
                });
            }else{
                toolbarRightrlyt.setVisibility(View.GONE);
            }

            // The navigation listener is attached even when no back icon was set; by default
            // onClickToolbarLeft finishes the activity.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickToolbarLeft();
                }
            });
            String rightText = getToobarRightText();
            // Null or empty text leaves the right text view as the layout defines it, with no
            // listener.
            if (!TextUtils.isEmpty(rightText)) {
                toolbarTitleRightTv.setVisibility(View.VISIBLE);
                toolbarTitleRightTv.setText(getToobarRightText());
                // Any colour that was set is applied; 0 means none was set.
                if(toobarRightTextColor!=0) {
                    toolbarTitleRightTv.setTextColor(toobarRightTextColor);
                }
                toolbarTitleRightTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickToolbarRightText();
                    }
                });
            }
        }
        // Hiding is applied after the configuration above, so a hidden toolbar is still fully set
        // up and its bottom line is hidden with it.
        if (toolbar != null && !getToolBarVisible()) {
            toolbar.setVisibility(View.GONE);
            if(toolbar_bottom_line_llyt!=null) {
                toolbar_bottom_line_llyt.setVisibility(View.GONE);
            }
        }
    }

    protected boolean getToolBarVisible() {
        return isShowToolBar;
    }

    protected void setToolBarVisible(boolean isShowToolBar) {
        this.isShowToolBar = isShowToolBar;
    }

    protected boolean getToolBarBackShow() {
        return isShowBack;
    }

    public void setToolBarBackShow(boolean isShowBack){
        this.isShowBack=isShowBack;
    }

    protected int getToolbarRightIcon() {
        return toolbarRightIcon;
    }

    private int getToolbarLeftIcon() {
        // Example: toolbarLeftIcon 0, the default when never set, gives icon_black_back; any
        // positive id is used as given.
        return toolbarLeftIcon > 0 ? toolbarLeftIcon : R.mipmap.icon_black_back;
    }

    protected void setToolbarLeftIcon(int toolbarLeftIcon) {
        this.toolbarLeftIcon = toolbarLeftIcon;
    }

    public void setToolbarRightIcon(int toolbarRightIcon) {
        this.toolbarRightIcon = toolbarRightIcon;
    }

    public String getToobarRightText() {
        return toobarRightText;
    }


    public int getToobarRightTextColor() {
        return toobarRightTextColor;
    }

    protected void setToobarRightText(String toobarRightText) {
        this.toobarRightText = toobarRightText;
    }

    protected void setToobarRightTextColor(int toobarRightTextColor) {
        this.toobarRightTextColor = toobarRightTextColor;
    }

    protected void setToolBarTitleIcon(int icon) {

    }

    public void setToolBarTitle(CharSequence title) {
        // Unlike the stored toolbar options, the title goes straight to the view, so it can be set
        // at any time after initToolBarViews has run, including inside init.
        if (toolbarTitleTv != null) {
            toolbarTitleTv.setText(title);
        }
    }

    protected void setToolBarTitle(int titleID) {
        if (toolbarTitleTv != null) {
            toolbarTitleTv.setText(titleID);
        }
    }
    public void setToolBarTitleColor(int color) {
        if (toolbarTitleTv != null) {
            toolbarTitleTv.setTextColor(color);
        }
    }

    /**
     * Set the background of the Activity title bar
     *
     * @param resid
     */
    @SuppressLint("NewApi")
    protected void setToolBarBackground(@DrawableRes int resid) {
        // API 21 and later use Context.getDrawable; older versions fall back to the Resources
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setBackground(getDrawable(resid));
        } else {
            toolbar.setBackground(getResources().getDrawable(resid));
        }
    }

    protected void setToolBarTitleClickListenrer(View.OnClickListener listener) {
        // Works only after initToolBarViews has found the title view, which happens before init.
        toolbarTitleTv.setOnClickListener(listener);
    }

    protected Toolbar getToolbar() {
        return toolbar;
    }

    protected void setRightViewStatus(boolean enable) {
        // Toggles only visibility, so it does not depend on whether right text was set.
        if (enable) {
            toolbarTitleRightTv.setVisibility(View.VISIBLE);
        } else {
            toolbarTitleRightTv.setVisibility(View.GONE);
        }
    }

    /*监听toolbar左侧返回事件*/
    protected void onClickToolbarLeft() {
        finish();
    }

    /*监听toolbar右侧图标事件*/
    protected void onClickToolbarRightIcon() {

    }

    /*监听toolbar右侧文字事件*/
    protected void onClickToolbarRightText() {

    }

    /*data为空未使用的界面*/
    protected void setEmptyView() {
        // Clearing first keeps repeated calls from stacking layouts; setContentVisible(true)
        // switches back to the normal content.
        rootContentOther.removeAllViews();
        setContentVisible(false);
        getLayoutInflater().inflate(R.layout.empty_layout, rootContentOther, true);
    }

    /**
     * data为空定义view
     *
     * @param res
     */
    protected void setEmptyDefine(int res) {
        // Same as setEmptyView but inflates the caller's layout id into the alternate container.
        rootContentOther.removeAllViews();
        setContentVisible(false);
        getLayoutInflater().inflate(res, rootContentOther, true);
    }

    /**
     * 加载错误
     */
    protected void setLoadErrorView() {
        // Leaves the alternate container visible but empty, so nothing is shown below the toolbar.
        setContentVisible(false);
        rootContentOther.removeAllViews();
    }

    /**
     * 无访问权限界面显示
     */
    protected void setNoAuthrityView() {
        // Same effect as setLoadErrorView: the normal content is hidden and the alternate
        // container is emptied.
        setContentVisible(false);
        rootContentOther.removeAllViews();
    }

    /**
     * 设置网络错误view
     */
    protected void setNetErrorView() {
        // Only switches visibility, so whatever the alternate container already holds stays on
        // screen.
        setContentVisible(false);
    }

    protected void setContentVisible(boolean isLoadSuccess) {
        // true shows the normal container and hides the alternate one, and false does the reverse.
        if (isLoadSuccess) {
            rootContentNormal.setVisibility(View.VISIBLE);
            rootContentOther.setVisibility(View.GONE);
        } else {
            rootContentNormal.setVisibility(View.GONE);
            rootContentOther.setVisibility(View.VISIBLE);
        }

    }

    protected void onClickTryAgain() {
    }

    /**
     * 正常界面
     *
     * @param layoutResID
     */
    @Override
    public void setContentView(int layoutResID) {
        clearContentView();
        // Inflates into rootContentNormal instead of the window content, so the toolbar and the
        // alternate container stay in place. Existing children are not removed, so a second call
        // appends a second layout.
        getLayoutInflater().inflate(layoutResID, rootContentNormal, true);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, null);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        clearContentView();
        // A view passed in directly is added to rootContent itself, beside the normal and
        // alternate containers rather than inside the normal one.
        rootContent.addView(view, params);
    }

    private void clearContentView() {
        // Brings back the normal content if an empty or error state was showing.
        rootContentNormal.setVisibility(View.VISIBLE);
        rootContentOther.setVisibility(View.GONE);
    }

    protected void dialogShow() {

    }

    protected void dialogDismiss() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Runs on each call. A non-default scale such as 1.3 from system settings causes a default
        // Configuration to be applied, which resets fontScale to 1 so text ignores the system font
        // size.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

}
