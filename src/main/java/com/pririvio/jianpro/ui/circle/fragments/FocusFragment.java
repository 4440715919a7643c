/*
 * Hosts a PostFragment that lists the posts the current user follows, using the Focus circle type
 * and the logged-in user's id. init registers this fragment on RxBus2 and places the child in
 * post_fragment_llyt. A login event, a logout event or refresh event 4 then hands the child the
 * current user id and reloads its first page. The child is created only in init, so these handlers
 * rely on init having run.
 */
package com.pririvio.jianpro.ui.circle.fragments;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.pririvio.baselibrary.RxBusLoginEvent;
import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseFragment;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.rxbus2.annotation.Subscribe;
import com.pririvio.jianpro.ui.circle.adapter.PostListAdapter;
import com.pririvio.jianpro.ui.homepage.models.HomeModel;

public class FocusFragment extends BaseFragment {
    private static final String TAG = "FocusFragment";

    @BindView(R.id.frl_empty)
    FrameLayout frl_empty;

    private PostFragment circleFragment;


    private HomeModel         mHomeModel;


    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent event){
        // Both login and logout reset the user id first, because the child's query keys on that id
        // and reloads with it.
        if ((event != null) && (event.getId()== RxBusLoginEvent.STATUS_LOGIN || event.getId()==RxBusLoginEvent.STATUS_LOGOUT)) {
            circleFragment.setUserID(GlobalBaseInfo.getUserInfo().getUserId());
            circleFragment.refresh();

        }
    }

    @Subscribe
    public void onRxBusRefreshEvent(RxBusRefreshEvent event){
        // Only id 4 is handled here; id 2 is handled by the child PostFragment itself.
        if ((event != null) && event.getId()== 4) {
            circleFragment.setUserID(GlobalBaseInfo.getUserInfo().getUserId());
            circleFragment.refresh();

        }
    }

    @Override
    protected void init() {
        RxBus2.get().register(this);
        mHomeModel = ViewModelProviders.of(this).get(HomeModel.class);
        // The user id is read once here. Later changes reach the child only through setUserID in
        // the handlers above.
        circleFragment=PostFragment.newInstance(GlobalBaseInfo.getUserInfo().getUserId(), PostListAdapter.CircleEnum.Focus);
        getChildFragmentManager().beginTransaction().replace(R.id.post_fragment_llyt, circleFragment).commit();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_focus;
    }

}
