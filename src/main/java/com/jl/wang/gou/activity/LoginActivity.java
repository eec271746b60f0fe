/*
 * Login form. The back label closes the page. The login button checks the account field, then the
 * password field, for blank text; when both are filled it records a logged-in flag and closes.
 */
package com.jl.wang.gou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jl.wang.gou.R;
import com.jl.wang.gou.base.BaseActivity;
import com.jl.wang.gou.utils.RxSPTool;
import com.jl.wang.gou.utils.ToastUtils;

/**
 * Login page. The app has no sign-in server: this local check of the two fields stands in for one.
 */
public class LoginActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private EditText mEtAccount;
    private EditText mEtPassword;
    private Button mBtnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mEtAccount = (EditText) findViewById(R.id.et_account);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        mBtnLogin = (Button) findViewById(R.id.btn_login);
        // Both views reach onClick below through the View.OnClickListener that BaseActivity
        // implements.
        mTvTitleLeft.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("登录");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.btn_login:
                // The checks run in order, so with both fields blank only the account prompt
                // shows. trim() makes input of only whitespace count as blank.
                if (TextUtils.isEmpty(mEtAccount.getText().toString().trim())) {
                    ToastUtils.showMyToast(this, "请输入账号");
                } else if (TextUtils.isEmpty(mEtPassword.getText().toString().trim())) {
                    ToastUtils.showMyToast(this, "请输入密码");
                } else {
                    // Only the boolean "isLogin" is written, to the "config" preferences file
                    // through RxSPTool; the account and password text are not kept.
                    // RxSPTool.getBoolean returns false for this key until this line has run.
                    RxSPTool.putBoolean(this, "isLogin", true);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
