package com.jl.wang.gou.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jl.wang.gou.utils.XPermission;

/**
 * Base of every page: a loading dialog in mDialog, the three init steps the page runs from its
 * onCreate, and the permission results handed on to XPermission.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    protected ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("加载中...");
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XPermission.onRequestPermissionsResult(requestCode, grantResults);
    }
}
