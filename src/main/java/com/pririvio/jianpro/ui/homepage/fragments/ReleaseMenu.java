/*
 * A plain fragment that only inflates the goods_fragment layout into its container without
 * attaching it, leaving the attach to the fragment manager.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pririvio.jianpro.R;

public class ReleaseMenu extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.goods_fragment, container, false);
    }
}
