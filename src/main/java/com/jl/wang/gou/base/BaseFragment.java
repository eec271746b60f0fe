/*
 * Gives tab fragments one setup sequence, run from onCreateView, and a findView helper that
 * searches the inflated root.
 */
package com.jl.wang.gou.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the tab pages: inflates getLayoutId() and runs initView, initData and setViewData on it.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Activity mActivity;
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mActivity and the root view are set before the three steps, because initView relies on
        // findView and initData may use mActivity.
        mActivity = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initData();
        setViewData();
        return mRootView;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    protected View findView(int id) {
        // Usable only from onCreateView onward; before that mRootView is null.
        return mRootView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }
}
