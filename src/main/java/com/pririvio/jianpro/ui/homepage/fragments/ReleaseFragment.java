/*
 * Shows a full-window, undimmed, bottom-anchored dialog with three posting topics, and opens the
 * post editor for the tapped one. onCreateDialog wires the close icon and tiles, then calls
 * onViewCreated itself to fetch the label views and start the animations. onResume runs later and
 * fills those labels. Each dismissal posts an RxBus2 event with id 1.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.pririvio.baselibrary.RxBusMainMiddleEvent;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.DensityUtil;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.homepage.activitys.ReleasePostActivity;

import java.util.ArrayList;

public class ReleaseFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.release_llyt)
    LinearLayout release_llyt;
    TextView release_middle_tv;
    TextView release_right_tv;
    TextView release_left_tv;

    /**
     * Tile labels by position: 0 left, 1 middle, 2 right; onClick reads indexes 1 and 2 as topic
     * names.
     */
    private ArrayList<String> topicList = new ArrayList<>();

    public static ReleaseFragment newInstance() {
        return new ReleaseFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Three entries are appended on each resume, so the list grows by three every time, while
        // indexes 0 to 2 keep the first labels. The text views are already set here because
        // onCreateDialog has run onViewCreated.
        topicList.add("发布帖子");
        topicList.add("体重分享");
        topicList.add("美食分享");
        release_left_tv.setText(topicList.get(0));
        release_middle_tv.setText(topicList.get(1));
        release_right_tv.setText(topicList.get(2));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(),R.style.DialogStyle);
        // Back presses and outside taps do not close the dialog; the close icon and tile taps do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View inflate = View.inflate(getActivity(), R.layout.fragment_dialog_release, null);
        // 在这里初始化View
        ImageView close_iv= inflate.findViewById(R.id.middle_bottom_close_iv);
        LinearLayout release_right_llyt = inflate.findViewById(R.id.release_right_llyt);
        LinearLayout release_middle_llyt = inflate.findViewById(R.id.release_middle_llyt);
        LinearLayout release_left_llyt = inflate.findViewById(R.id.release_left_llyt);

        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0); // 防止弹出DialogFragment时背景变暗
            WindowManager.LayoutParams params = window.getAttributes();
            // 重置Dialog尺寸
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Filling the window and anchoring at the bottom lets the inflated layout position its
            // own content.
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;

            window.setAttributes(params);
        }

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        release_left_llyt.setOnClickListener(this);
        release_middle_llyt.setOnClickListener(this);
        release_right_llyt.setOnClickListener(this);
        // onCreateView only defers to the base class, so onViewCreated is called here by hand with
        // the dialog's container view to fetch the labels and start the animations.
        onViewCreated(dialog.findViewById(R.id.fragment_container_llyt),savedInstanceState);

        return dialog;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This local row, found under the passed view, is the one animated; the bound field of the
        // same name is not used here.
        LinearLayout release_llyt = view.findViewById(R.id.release_llyt);
        ImageView release_iv = view.findViewById(R.id.middle_bottom_close_iv);
        release_left_tv = view.findViewById(R.id.release_left_tv);
        release_middle_tv = view.findViewById(R.id.release_middle_tv);
        release_right_tv = view.findViewById(R.id.release_right_tv);
        startImage(release_iv);
        startVajraAnimition(release_llyt);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        CLogger.i("d","关闭了");
        // RxBus2 subscribers get an event with id 1 each time the dialog is dismissed, whichever
        // path closed it.
        RxBusMainMiddleEvent middleEvent=new RxBusMainMiddleEvent();
        middleEvent.setId(1);
        RxBus2.get().post(middleEvent);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The left tile matches no case and opens ReleasePostActivity with an empty bundle; middle
        // passes topicList[1] with id "1", right passes topicList[2] with id "2".
        switch (v.getId()) {
            case R.id.release_middle_llyt:
                bundle.putString("topicName", topicList.get(1));
                bundle.putString("topicId", "1");
                break;
            case R.id.release_right_llyt:
                bundle.putString("topicName", topicList.get(2));
                bundle.putString("topicId", "2");
                break;
        }
        ReleasePostActivity.startActivity(getActivity(), bundle);
        dismiss();
    }

    public void startVajraAnimition(LinearLayout linearLayout) {
        for (int index = 0, length = linearLayout.getChildCount(); index < length; index++) {
            startAnimition(linearLayout, index);
        }
    }

    private void startImage(View release_iv) {
        // Turns the close icon from 0 to 90 degrees at a constant rate over 500 ms.
        ObjectAnimator objectAnimator=ObjectAnimator.ofFloat(release_iv,"rotation",0,90).setDuration(500);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }

    private void startAnimition(LinearLayout linearLayout, int index) {
        final View childAt = linearLayout.getChildAt(index);
        if (childAt != null) {
            // Each child starts index * 80 ms after this call, so three children start at 0, 80
            // and 160 ms.
            linearLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playTogether(childAt);
                }
            }, index * 80);
        }
    }

    private void playTogether(final View childAt) {
        // The start offset is half of 200 dp in pixels, so each child rises from about 100 dp
        // below its place to translationY 0.
        float desY = DensityUtil.dp2px(200) / 2;
        childAt.setVisibility(View.VISIBLE);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(childAt, "translationY", desY, 0).setDuration(200);
        translationY.setInterpolator(new LinearInterpolator());
        translationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                childAt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Alpha goes from 0.1 to 1 in 80 ms while the slide lasts 200 ms, so each child is opaque
        // long before it stops moving.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(childAt, "alpha", 0.1f, 1).setDuration(80);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alpha, translationY);
        animatorSet.start();
    }
}
