/*
 * Builds a three-option dialog. Camera and gallery each hand the activity to RxPhotoTool and then
 * close the dialog; the third option only closes it. Results come back to that activity's
 * onActivityResult as RxPhotoTool.GET_IMAGE_BY_CAMERA or GET_IMAGE_FROM_PHONE.
 */
package com.jl.wang.gou.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.jl.wang.gou.R;
import com.jl.wang.gou.utils.RxPhotoTool;

/**
 * Asks where a new image comes from: the camera or the gallery. The chosen one is started from the
 * given activity, which gets its result.
 */
public class RxDialogChooseImage extends Dialog {

    public enum LayoutType {
        TITLE
    }

    public RxDialogChooseImage(final Activity activity, LayoutType layoutType) {
        super(activity);
        // The no-title feature has to be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_image);
        findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured image is saved to the URI that RxPhotoTool.imageUriFromCamera
                // holds.
                RxPhotoTool.openCameraImage(activity);
                cancel();
            }
        });
        findViewById(R.id.tv_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPhotoTool.openLocalImage(activity);
                cancel();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
}
