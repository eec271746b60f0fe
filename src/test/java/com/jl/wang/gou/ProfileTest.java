/*
 * Covers the profile tab and the screens it opens: login, nickname, head picture, logout, clear
 * data, version, about and feedback. Login state and profile values are read and written through
 * RxSPTool under the keys isLogin, name and headPath. logIn sets the flag before HomeActivity
 * starts, so the tab is built logged in. follow asserts which activity the last click started and
 * builds it from the recorded intent. Dialogs are fetched as the latest one shown, and activity
 * results are fed back through the shadow to walk the pick-then-crop flow.
 */
package com.jl.wang.gou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.jl.wang.gou.activity.AboutActivity;
import com.jl.wang.gou.activity.FeedBackActivity;
import com.jl.wang.gou.activity.HomeActivity;
import com.jl.wang.gou.activity.LoginActivity;
import com.jl.wang.gou.utils.RxSPTool;
import com.jl.wang.gou.view.RxDialogEdit;
import com.jl.wang.gou.view.RxDialogSureCancel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile tab, login, about and feedback, each started from the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void logIn() {
        // Must run before startHome, since the tab reads the flag when it is built and on resume.
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void loginFromProfileRefusesEmptyFieldsAndComesBackLoggedIn() {
        // The controller is kept so the home screen can be paused and resumed once the login
        // screen has finished.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        View page = HomeTest.openTab(home, R.id.rb_personal, 4);
        assertEquals("用户昵称", text(page, R.id.tv_nickname));
        // Logged out, the tab shows the default nickname 用户昵称 and hides tv_3, the logout row used
        // below.
        assertEquals(View.GONE, page.findViewById(R.id.tv_3).getVisibility());

        page.findViewById(R.id.tv_2).performClick();
        LoginActivity login = follow(home, LoginActivity.class);
        login.findViewById(R.id.btn_login).performClick();
        // The account is checked first: with both fields empty, only the account prompt appears.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_account)).setText("wang");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A refused login neither finishes the screen nor sets isLogin.
        assertFalse(RxSPTool.getBoolean(login, "isLogin"));

        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(login.isFinishing());
        // The tab picks up the new login state through this resume, which shows logout (tv_3) and
        // hides login (tv_2).
        controller.pause().resume();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_3).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_2).getVisibility());
    }

    @Test
    public void nicknameEditSavesTheName() {
        logIn();
        HomeActivity home = HomeTest.startHome();
        View page = HomeTest.openTab(home, R.id.rb_personal, 4);
        page.findViewById(R.id.tv_nickname).performClick();
        // The nickname click shows an RxDialogEdit, which is fetched as the latest dialog.
        RxDialogEdit dialog = (RxDialogEdit) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_desc)).setText("小旺");
        dialog.findViewById(R.id.tv_sure).performClick();

        // Sure saves the typed text under name, puts it on the tab and closes the dialog.
        assertEquals("小旺", RxSPTool.getString(home, "name"));
        assertEquals("小旺", text(page, R.id.tv_nickname));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void galleryPickAndCropStoreTheNewHead() {
        logIn();
        HomeActivity home = HomeTest.startHome();
        // With CAMERA already granted, the head click goes straight to the source-choice dialog
        // instead of asking for the permission, as cameraRefusedShowsTheTips does.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View page = HomeTest.openTab(home, R.id.rb_personal, 4);
        page.findViewById(R.id.civ_head).performClick();
        // tv_file picks from the gallery, started for result with request code 5002.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();

        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(5002, pick.requestCode);
        // The picked image comes back as a content Uri in the result data, which is what starts
        // the crop.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop's output Uri comes from the intent that started UCropActivity, and the fake
        // result hands the same Uri back.
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        assertEquals(output.getPath(), RxSPTool.getString(home, "headPath"));
        // The stored headPath is the crop output's path, and it lies under the app's cache
        // directory.
        assertTrue(output.getPath().startsWith(home.getCacheDir().getPath()));
    }

    @Test
    public void cameraRefusedShowsTheTips() {
        logIn();
        HomeActivity home = HomeTest.startHome();
        View page = HomeTest.openTab(home, R.id.rb_personal, 4);
        page.findViewById(R.id.civ_head).performClick();
        // Without CAMERA granted, the head click requests it with request code 101.
        assertEquals(101, shadowOf(home).getLastRequestedPermission().requestCode);

        home.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denial for request 101 shows an alert dialog whose message mentions the camera (相机).
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("相机"));
    }

    @Test
    public void logoutAsksThenClearsTheLogin() {
        logIn();
        HomeActivity home = HomeTest.startHome();
        View page = HomeTest.openTab(home, R.id.rb_personal, 4);
        page.findViewById(R.id.tv_3).performClick();
        RxDialogSureCancel dialog = (RxDialogSureCancel) ShadowDialog.getLatestDialog();
        // tv_3 asks for confirmation first. Only the sure button clears isLogin and opens the
        // login screen.
        dialog.findViewById(R.id.tv_sure).performClick();

        assertFalse(RxSPTool.getBoolean(home, "isLogin"));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowsClearDataAndTellTheVersion() throws Exception {
        HomeActivity home = HomeTest.startHome();
        View page = HomeTest.openTab(home, R.id.rb_personal, 4);
        page.findViewById(R.id.rl_2).performClick();
        // rl_2 checks the version and answers with the toast 当前是最新版本.
        assertEquals("当前是最新版本", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.rl_1).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // rl_1 shows a progress dialog while it clears data. The test idles until the dialog
        // closes, and fails after ten seconds if it never does.
        TestSupport.waitFor(() -> !progress.isShowing());
    }

    @Test
    public void aboutShowsTheVersion() {
        HomeActivity home = HomeTest.startHome();
        HomeTest.openTab(home, R.id.rb_personal, 4).findViewById(R.id.rl_3).performClick();
        AboutActivity about = follow(home, AboutActivity.class);
        // The about screen shows the version after 版本号：, here 1.0.
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.tv_title_left).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextThenThanks() {
        HomeActivity home = HomeTest.startHome();
        HomeTest.openTab(home, R.id.rb_personal, 4).findViewById(R.id.rl_4).performClick();
        FeedBackActivity feedback = follow(home, FeedBackActivity.class);
        feedback.findViewById(R.id.btn_submit).performClick();
        // Empty feedback is refused with a toast, and the screen stays open.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("很好用");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Any non-empty text is accepted: the screen thanks the user and finishes.
        assertTrue(feedback.isFinishing());
    }
}
