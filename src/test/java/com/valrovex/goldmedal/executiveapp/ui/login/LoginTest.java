package com.valrovex.goldmedal.executiveapp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;
import com.valrovex.goldmedal.executiveapp.ui.mpin.SetMpinActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, forgot password, OTP, set password, set MPIN. */
public class LoginTest extends AppTestBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Intent next(Activity a) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private static String nextActivity(Activity a) {
        return next(a).getComponent().getClassName();
    }

    private String loginAs(String email, String password) throws Exception {
        return loginIntent(email, password).getComponent().getClassName();
    }

    /** Logs in from the login screen as a person does; returns the start of the screen it goes to. */
    private Intent loginIntent(String email, String password) throws Exception {
        configure();
        locationFix(19.0760, 72.8777);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.tv_email, email);
        type(login, R.id.etPassword, password);
        tap(login.findViewById(R.id.iv_login_btn));
        return next(login);
    }

    @Test
    public void loginWithMpinGoesHomeAndKeepsTheUser() throws Exception {
        assertEquals(HomeActivity.class.getName(), loginAs(EXEC, PASSWORD));
        assertEquals("1", Utility.getInstance().getLoginData(app).getExecSlno());
        assertFalse(Backend.query("SELECT * FROM device WHERE email=?", EXEC).isEmpty());
    }

    @Test
    public void firstLoginWithoutMpinSetsOne() throws Exception {
        assertEquals(SetMpinActivity.class.getName(), loginAs("priya.sharma@company.example", PASSWORD));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        configure();
        locationFix(19.0760, 72.8777);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.tv_email, EXEC);
        type(login, R.id.etPassword, "wrong");
        tap(login.findViewById(R.id.iv_login_btn));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid e-mail or password", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        type(login, R.id.tv_email, "abc");
        tap(login.findViewById(R.id.iv_login_btn));
        assertEquals("Invalid Email", ShadowToast.getTextOfLatestToast());
    }

    /** Forgot password: ValidateCIN, the OTP from the stand-in's log, then a new password that the next login needs. */
    @Test
    public void forgotPasswordThroughOtpSetsTheNextLoginsPassword() throws Exception {
        configure();
        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        type(forgot, R.id.editTextExecutiveCode, EXEC);
        type(forgot, R.id.editTextCaptcha, ((android.widget.TextView) forgot.findViewById(R.id.tvCaptcha)).getText().toString());
        tap(forgot.findViewById(R.id.btnSubmit));
        waitFor(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        Intent toOtp = shadowOf(forgot).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), toOtp.getComponent().getClassName());

        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, toOtp).setup().get();
        Map<String, Object> sent = Backend.query("SELECT reqno, otp FROM otp WHERE cin=? ORDER BY 1 DESC", EXEC).get(0);
        type(otp, R.id.input_req_number, String.valueOf(sent.get("reqno")));
        type(otp, R.id.input_otp, "0000".equals(String.valueOf(sent.get("otp"))) ? "1111" : "0000");
        tap(otp.findViewById(R.id.btn_verify));
        settle(500);
        assertEquals("a wrong OTP is refused", null, shadowOf(otp).getNextStartedActivity());
        type(otp, R.id.input_otp, String.valueOf(sent.get("otp")));
        tap(otp.findViewById(R.id.btn_verify));
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        Intent toSet = shadowOf(otp).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), toSet.getComponent().getClassName());

        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, toSet).setup().get();
        type(set, R.id.input_new_password, "New@12345");
        type(set, R.id.input_confirm_password, "New@1234");
        tap(set.findViewById(R.id.btn_confirm));
        assertEquals("Confirm Password doesn't match", ShadowToast.getTextOfLatestToast());
        type(set, R.id.input_confirm_password, "New@12345");
        tap(set.findViewById(R.id.btn_confirm));
        assertEquals(LoginActivity.class.getName(), nextActivity(set));
        try {
            assertEquals(HomeActivity.class.getName(), loginAs(EXEC, "New@12345"));
        } finally {
            Backend.update("UPDATE exec SET password=? WHERE email=?", PASSWORD, EXEC);
        }
    }

    @Test
    public void setMpinAfterFirstLoginStoresItAndGoesHome() throws Exception {
        String email = "priya.sharma@company.example";
        Intent toSet = loginIntent(email, PASSWORD);
        SetMpinActivity set = Robolectric.buildActivity(SetMpinActivity.class, toSet).setup().get();
        type(set, R.id.etNewMpin, "5678");
        type(set, R.id.etConfirmMpin, "5679");
        tap(set.findViewById(R.id.btn_confirm_mpin));
        assertEquals("Confirm mpin is not matching", ShadowToast.getTextOfLatestToast());
        type(set, R.id.etConfirmMpin, "5678");
        tap(set.findViewById(R.id.btn_confirm_mpin));
        try {
            assertEquals(HomeActivity.class.getName(), nextActivity(set));
            List<Map<String, Object>> rows = Backend.query("SELECT mpin FROM exec WHERE email=?", email);
            assertEquals("5678", String.valueOf(rows.get(0).get("mpin")));
            assertTrue(Utility.getInstance().getLoginData(app).getUserlogid().equalsIgnoreCase(email));
        } finally {
            Backend.update("UPDATE exec SET mpin=NULL WHERE email=?", email);
        }
    }
}
