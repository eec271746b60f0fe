/*
 * Builds a dialog with no title bar from dialog_sure_cancel and keeps its message and two button
 * views, so callers can set the text and attach click handlers. Nothing here dismisses the dialog,
 * so a listener that should close it has to call dismiss itself.
 */
package com.jl.wang.gou.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jl.wang.gou.R;

/**
 * Dialog with a message and the buttons 确定 and 取消, each running the listener it is given.
 */
public class RxDialogSureCancel extends Dialog {

    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;

    public RxDialogSureCancel(Context context) {
        super(context);
        // The platform throws if a window feature is requested after content has been added, so
        // this call has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sure_cancel);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }
}
