/*
 * Home-screen presenter tied to an IHomeView through BasePresenter; it keeps the constructor's
 * Context and implements the IHomePresenter request contract. Its measuring helper asks a TextView
 * for its natural size with an unbounded spec and reads back the measured width, falling back to
 * the stored titleViewWidth when there is no view.
 */
package com.pririvio.jianpro.ui.homepage.presenter;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pririvio.jianpro.basemvp.BasePresenter;
import com.pririvio.jianpro.ui.homepage.models.HomeModel;
import com.pririvio.jianpro.ui.homepage.view.IHomeView;

public class HomePresenterImpl extends BasePresenter<IHomeView> implements IHomePresenter {

    private static final String TAG = "HomePresenterImpl";
    private PopupWindow popupWindowOperation;
    private Context mContext;
    private HomeModel mHomeModel;
    /**
     * Package-private and never given an initialiser here, so it reads 0 unless something assigns
     * it.
     */
    int titleViewWidth;
    private PopupWindow popupWindowNewPerson;

    /**
     * The context goes both to BasePresenter and to mContext, so later calls on this presenter can
     * reach it.
     */
    public HomePresenterImpl(Context context) {
        super(context);
        mContext = context;
    }

    public void getHomeFuc() {
    }

    public void getPopularTagList() {
    }

    @Override
    public void sendNoticeInfoRequest(Context mContext) {
    }

    @Override
    public void sendVoucherRequest(Context mContext) {
    }

    @Override
    public void sendVoucherOut(Context mContext) {
    }

    @Override
    public void showWarmPopGuide(Context mContext, PopupWindow mPop, View mTitleView, View currentView, String warmMessage, View.OnClickListener onClickListener) {
    }

    //  获取文本宽度
    public int getTextWidth(TextView titleView) {
        // A null view skips measuring and returns titleViewWidth instead.
        if (titleView != null) {
            // 只是为了得到宽度，所以可以写很小
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED);
            // UNSPECIFIED lets the view report its full desired width without any parent limit;
            // the same spec is used for height, so that is unbounded too.
            titleView.measure(widthSpec, widthSpec);
            return titleView.getMeasuredWidth();
        }
        // Fallback for a null view; with the field's default this is 0.
        return titleViewWidth;
    }

    public void getPrivacyInfo() {

    }

    /**
     * Five runtime permissions: storage read/write, coarse and fine location, and phone state; the
     * list matches MainPresenter's.
     */
    static final String PERMISSIONS[] = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    public void getPermissions() {

    }

    @Override
    public void sendUserStatusRequest(Context mContext) {
    }


    @Override
    public void sendOperateInfoRequest(Context mContext) {

    }

    @Override
    public void getJuheRequest(Context context) {

    }
}
