package com.elvazo.aidance.ui.activity;

import com.elvazo.aidance.databinding.FragmentDanceLogBinding;

import ps.center.views.fragment.BundleGet;
import ps.center.views.fragment.LoadingBaseFragment;

/**
 * This is a fragment despite the Activity suffix. getLayout supplies no binding and initData does
 * nothing.
 */
public class DanceLogActivity extends LoadingBaseFragment<FragmentDanceLogBinding> {

    @Override
    protected FragmentDanceLogBinding getLayout() {
        return null;
    }

    @Override
    protected void initData(BundleGet bundleGet) {

    }
}
