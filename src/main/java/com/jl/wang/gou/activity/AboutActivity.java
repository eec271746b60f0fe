/*
 * Shows the About page: a title and the installed version name, with the back label in the title
 * bar closing the page.
 */
package com.jl.wang.gou.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jl.wang.gou.R;
import com.jl.wang.gou.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because BaseActivity creates mDialog there. setContentView
        // must come before initView because findViewById searches that layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvVersion = (TextView) findViewById(R.id.tv_version);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("关于我们");
        try {
            // versionName comes from the installed package, so "1.0" is shown as "版本号：1.0". If the
            // lookup throws, the stack trace is printed and the version view keeps its layout
            // text.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            mTvVersion.setText("版本号：" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
