package com.elvazo.aidance.ui.fragment;

import com.elvazo.aidance.databinding.FragmentDanceLogBinding;

import ps.center.views.fragment.BundleGet;
import ps.center.views.fragment.LoadingBaseFragment;

/**
 * An empty page for the dance log: getLayout supplies no binding and initData does
 * nothing.
 */
public class DanceLogFragment extends LoadingBaseFragment<FragmentDanceLogBinding> {

    @Override
    protected FragmentDanceLogBinding getLayout() {
        return null;
    }

    @Override
    protected void initData(BundleGet bundleGet) {

    }
}
