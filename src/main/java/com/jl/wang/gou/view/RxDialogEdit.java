/*
 * Turns the sure/cancel dialog into a text prompt: the constructor makes the layout's et_desc
 * field visible, and getDesc returns whatever the field holds when it is called.
 */
package com.jl.wang.gou.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.jl.wang.gou.R;

/**
 * RxDialogSureCancel with a text field; getDesc() returns what was typed.
 */
public class RxDialogEdit extends RxDialogSureCancel {

    private EditText mEtDesc;

    public RxDialogEdit(Context context) {
        super(context);
        mEtDesc = (EditText) findViewById(R.id.et_desc);
        mEtDesc.setVisibility(View.VISIBLE);
    }

    public String getDesc() {
        return mEtDesc.getText().toString();
    }
}
