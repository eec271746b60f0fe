/*
 * Runs the profile screen: it shows login state, nickname and avatar, and routes taps to login,
 * nickname editing, avatar capture, settings screens and logout. Login state, name and avatar path
 * live in shared preferences through RxSPTool. onResume reads them into the views and into
 * mIsLogin, and the click branches check mIsLogin to choose between acting and sending the user to
 * LoginActivity. The avatar path runs doCamera, a permission check, then the image chooser;
 * results handled in onActivityResult go through initUCrop for a square crop and end in
 * loadImageView, which saves the path and draws it.
 */
package com.jl.wang.gou.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jl.wang.gou.R;
import com.jl.wang.gou.activity.AboutActivity;
import com.jl.wang.gou.activity.FeedBackActivity;
import com.jl.wang.gou.activity.LoginActivity;
import com.jl.wang.gou.base.BaseFragment;
import com.jl.wang.gou.utils.RxPhotoTool;
import com.jl.wang.gou.utils.RxSPTool;
import com.jl.wang.gou.utils.StatusBarUtil;
import com.jl.wang.gou.utils.ToastUtils;
import com.jl.wang.gou.utils.XPermission;
import com.jl.wang.gou.view.CircleImageView;
import com.jl.wang.gou.view.RxDialogChooseImage;
import com.jl.wang.gou.view.RxDialogEdit;
import com.jl.wang.gou.view.RxDialogSureCancel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PersonalFragment extends BaseFragment {

    private CircleImageView mCiv_head;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private RelativeLayout mRLView;
    private RelativeLayout mRLView2;
    private RelativeLayout mRLView3;
    private RelativeLayout mRLView4;
    private TextView mTv_nickname;
    /**
     * Cached copy of the stored "isLogin" flag, refreshed on every onResume, so a login or logout
     * done in another screen shows when this one returns.
     */
    private boolean mIsLogin;
    private CardView mTv2;
    private CardView mTv3;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reading preferences here rather than in initData means the views follow changes made by
        // LoginActivity or the logout dialog each time the fragment resumes.
        mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");
        String name = RxSPTool.getString(mActivity, "name");
        String headPath = RxSPTool.getString(mActivity, "headPath");
        if (mIsLogin) {
            mTv2.setVisibility(View.GONE);
            mTv3.setVisibility(View.VISIBLE);
            // If the saved avatar path cannot be loaded, default_head is shown instead.
            Glide.with(mActivity).load(headPath).error(R.mipmap.default_head).into(mCiv_head);
            // An empty stored name shows the placeholder text, the same as the logged-out branch.
            if (TextUtils.isEmpty(name)) {
                mTv_nickname.setText("用户昵称");
            } else {
                mTv_nickname.setText(name);
            }
        } else {
            mTv2.setVisibility(View.VISIBLE);
            mTv3.setVisibility(View.GONE);
            // The logged-out state always shows the default image and placeholder text, ignoring
            // any name or headPath still stored from an earlier login.
            Glide.with(mActivity).load(R.mipmap.default_head).into(mCiv_head);
            mTv_nickname.setText("用户昵称");
        }


    }

    @Override
    protected void initView() {
        setStatusBar();

        mCiv_head = (CircleImageView) findView(R.id.civ_head);
        mTv_nickname = (TextView) findView(R.id.tv_nickname);

        mRLView = (RelativeLayout) findView(R.id.rl_1);
        mRLView2 = (RelativeLayout) findView(R.id.rl_2);
        mRLView3 = (RelativeLayout) findView(R.id.rl_3);
        mRLView4 = (RelativeLayout) findView(R.id.rl_4);

        mTv2 = (CardView) findView(R.id.tv_2);
        mTv3 = (CardView) findView(R.id.tv_3);

        // Every clickable view uses this fragment as its listener, so all taps arrive in onClick
        // and are split by view id.
        mCiv_head.setOnClickListener(this);
        mTv_nickname.setOnClickListener(this);
        mRLView.setOnClickListener(this);
        mRLView2.setOnClickListener(this);
        mRLView3.setOnClickListener(this);
        mRLView4.setOnClickListener(this);
        mTv2.setOnClickListener(this);
        mTv3.setOnClickListener(this);
    }


    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setViewData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_head:
                // Avatar taps need login; only then is the camera permission requested.
                if (mIsLogin) {
                    doCamera();
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_nickname:
                if (mIsLogin) {
                    final RxDialogEdit dialogEdit = new RxDialogEdit(mActivity);
                    dialogEdit.setContent("修改昵称");
                    dialogEdit.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogEdit.cancel();
                        }
                    });
                    // Confirming saves the dialog text as "name" and shows it at once; an empty
                    // entry is saved too, and onResume later shows the placeholder for it.
                    dialogEdit.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RxSPTool.putString(mActivity, "name", dialogEdit.getDesc());
                            mTv_nickname.setText(dialogEdit.getDesc());
                            dialogEdit.cancel();
                        }
                    });
                    dialogEdit.show();
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_1:
                // The dialog is cancelable; a worker thread waits about two seconds and then
                // dismisses it, and nothing in this branch removes any data.
                final ProgressDialog dialog = ProgressDialog.show(mActivity, "", "清理数据中...", true, true);
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
                t.start();
                break;
            case R.id.rl_2:
                Toast.makeText(mActivity, "当前是最新版本", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_3:
                Intent intent3 = new Intent(mActivity, AboutActivity.class);
                startActivity(intent3);
                break;
            case R.id.rl_4:
                Intent intent4 = new Intent(mActivity, FeedBackActivity.class);
                startActivity(intent4);
                break;
            case R.id.tv_2:
                Intent intent = new Intent(mActivity, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_3:
                if (mIsLogin) {
                    final RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(mActivity);
                    dialogSureCancel.setContent("确定退出？");
                    // Logout only sets "isLogin" to false and opens LoginActivity; the stored name
                    // and headPath remain, and the logged-out branch of onResume hides them.
                    dialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RxSPTool.putBoolean(mActivity, "isLogin", false);
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            startActivity(intent);
                            dialogSureCancel.cancel();
                        }
                    });
                    dialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogSureCancel.cancel();
                        }
                    });
                    dialogSureCancel.show();
                } else {
                    ToastUtils.showMyToast(mActivity, "尚未登录");
                }
                break;
            default:
                break;
        }
    }


    private void doCamera() {
        // Request code 101 tags this permission request; on grant the image chooser opens, and on
        // denial a tips dialog explains that the camera is needed.
        XPermission.requestPermissions(mActivity, 101, new String[]{Manifest.permission.CAMERA},
                new XPermission.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        initDialogChooseImage();
                    }

                    @Override
                    public void onPermissionDenied() {
                        XPermission.showTipsDialog(mActivity, "相机", "无法上传身份证照片");
                    }
                });
    }

    private void initDialogChooseImage() {
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(mActivity, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on request code: camera and gallery results go to initUCrop for cropping, and
        // crop results go to loadImageView. The camera, gallery and UCrop cases act only on
        // RESULT_OK, apart from a crop error, which shows a toast.
        switch (requestCode) {
            // image taken by camera
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // The crop source comes from RxPhotoTool.imageUriFromCamera rather than from
                    // the returned intent.
                    this.initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            // image picked from gallery
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == Activity.RESULT_OK) {
                    // Gallery picks carry the chosen image's URI in the intent data.
                    this.initUCrop(data.getData());
                }
                break;
            // cropped image
            case 5003:
                loadImageView(RxPhotoTool.cropImageUri);
                break;

            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    // mResultUri keeps the cropped file's URI, and that same URI is then shown and
                    // saved as the avatar.
                    mResultUri = UCrop.getOutput(data);
                    loadImageView(mResultUri);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                    ToastUtils.showMyToast(mActivity, "图片裁剪失败");
                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
        }
        // super runs after the switch for every request code, including ones not handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private Uri mResultUri;

    private void initUCrop(Uri uri) {

        // The output name is the current time formatted to the second, so each crop writes a new
        // file in the cache directory unless two crops run within the same second.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = simpleDateFormat.format(new Date(time));

        Uri destinationUri = Uri.fromFile(new File(mActivity.getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        // Allowed gestures per tab: scale only, rotate only, then all gestures.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
        // Zoom is limited to 5x; 666 ms is the length of the animation that fits the image back
        // into the crop bounds.
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        // The crop is fixed square at 1:1 and scaled down to at most 1000 by 1000 pixels, and it
        // starts from the host activity, so its result comes back under UCrop.REQUEST_CROP.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(mActivity);
    }

    private void loadImageView(Uri uri) {
        // The URI is turned into a file path and stored as "headPath" before loading, so onResume
        // shows this image on later visits.
        String headPath = RxPhotoTool.getImageAbsolutePath(mActivity, uri);
        RxSPTool.putString(mActivity, "headPath", headPath);

        File file = new File(headPath);
        // Glide caches the resized result on disk, first shows a half-size thumbnail, and runs at
        // low priority.
        Glide.with(mActivity)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .thumbnail(0.5f)
                .priority(Priority.LOW)
                .into(mCiv_head);
    }
}
