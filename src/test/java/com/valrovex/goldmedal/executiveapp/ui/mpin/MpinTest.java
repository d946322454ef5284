package com.valrovex.goldmedal.executiveapp.ui.mpin;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;


import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;
import com.valrovex.goldmedal.executiveapp.ui.login.LoginActivity;
import com.valrovex.goldmedal.executiveapp.ui.login.OtpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MPIN unlock, log out, log out all devices. */
public class MpinTest extends AppTestBase {

    /** Home after a fresh launch: the MPIN dialog is up. */
    private HomeActivity lockedHome() throws Exception {
        login(EXEC);
        app.getSharedPreferences("mPinPwd", 0).edit().putBoolean("wasPasswordEntered", false).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(300);
        assertTrue(ShadowDialog.getLatestDialog() instanceof Mpin);
        mpin = ShadowDialog.getLatestDialog();
        assertTrue(mpin.isShowing());
        return home;
    }

    private Dialog mpin;

    private void enter(String digits) {
        ((EditText) mpin.findViewById(R.id.etMpinInput)).setText(digits);
    }

    private static String started(HomeActivity home) {
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rightMpinUnlocks() throws Exception {
        lockedHome();
        enter("1234");
        waitFor(() -> !mpin.isShowing());
        assertTrue(app.getSharedPreferences("mPinPwd", 0).getBoolean("wasPasswordEntered", false));
    }

    @Test
    public void threeWrongMpinsLogOut() throws Exception {
        HomeActivity home = lockedHome();
        for (int i = 0; i < 3; i++) {
            enter("9999");
            settle(300);
        }
        assertEquals(LoginActivity.class.getName(), started(home));
        assertEquals("", app.getSharedPreferences("loginObj", 0).getString("Key", ""));
    }

    @Test
    public void blockedUserIsLoggedOut() throws Exception {
        HomeActivity home = lockedHome();
        Backend.update("UPDATE exec SET blocked=TRUE WHERE email=?", EXEC);
        try {
            enter("1234");
            assertEquals(LoginActivity.class.getName(), started(home));
        } finally {
            Backend.update("UPDATE exec SET blocked=FALSE WHERE email=?", EXEC);
        }
    }

    @Test
    public void forgotMpinGoesThroughTheOtp() throws Exception {
        HomeActivity home = lockedHome();
        tap(mpin.findViewById(R.id.tvForgotMpin));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent otp = shadowOf(home).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("Mpin", otp.getStringExtra("From"));
    }

    private HomeActivity unlockedHome() throws Exception {
        login(EXEC);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void drawer(HomeActivity home, int group) {
        ExpandableListView menu = home.findViewById(R.id.lvExpandable);
        drawerClick(menu, group, group);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutFromTheDrawerClearsTheUser() throws Exception {
        HomeActivity home = unlockedHome();
        drawer(home, 15);
        assertEquals(LoginActivity.class.getName(), started(home));
        assertEquals("", app.getSharedPreferences("loginObj", 0).getString("Key", ""));
        assertFalse(app.getSharedPreferences("mPinPwd", 0).getBoolean("wasPasswordEntered", true));
    }

    @Test
    public void logoutAllDevicesListsAndLogsThemOut() throws Exception {
        HomeActivity home = unlockedHome();
        drawer(home, 14);
        filled(home, R.id.rvAllDevicesDetails);
        tap(home.findViewById(R.id.btn_logoutAll));
        waitFor(() -> {
            try {
                return Backend.query("SELECT * FROM device WHERE email=? AND NOT forced", EXEC).isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
