/*
 * Feedback form. Submit accepts the text only when it is not blank after trimming, then shows a
 * thank-you toast and closes the page. Blank input gets a prompt toast and the page stays open.
 * The title-bar back label also closes the page.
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
import com.jl.wang.gou.utils.ToastUtils;

public class FeedBackActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private EditText mEtContent;
    private Button mBtnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        // The activity is the listener for both views through the View.OnClickListener that
        // BaseActivity implements. onClick tells the views apart by id.
        mTvTitleLeft.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("意见反馈");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.btn_submit:
                // trim() makes input of only spaces count as empty, so "   " gets the prompt.
                if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showMyToast(this, "请输入反馈内容");
                } else {
                    // ToastUtils builds the toast on the application context, so it keeps showing
                    // after finish() closes this page.
                    ToastUtils.showMyToast(this, "感谢您的反馈");
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
