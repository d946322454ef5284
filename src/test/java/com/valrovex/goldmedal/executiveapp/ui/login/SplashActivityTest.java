package com.valrovex.goldmedal.executiveapp.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.widget.VideoView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.database.SQLiteDBHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up and update check, intro walkthrough, screen analytics. */
public class SplashActivityTest extends AppTestBase {

    /** Launches the app from its launcher, waits for the START API, then plays the splash video to its end. */
    private SplashActivity launch() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> !app.getSharedPreferences("initialAPI", 0).getString("Key", "").isEmpty());
        VideoView video = c.get().findViewById(R.id.videoView);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        settle(200);
        return c.get();
    }

    @Test
    public void firstRunShowsIntroThenLaterRunsGoToLogin() {
        SplashActivity splash = launch();
        assertEquals("https://api.example/api/", Utility.getInstance().getInitialAPIData(app).getBaseApi());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroScreensActivity.class.getName(), next.getComponent().getClassName());

        app.getSharedPreferences("mypref", 0).edit().putBoolean("introscreen", false).commit();
        next = shadowOf(launch()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startRequestFailingDuringTheVideoIsSentAgainAtItsEnd() {
        ActivityController<SplashActivity> c;
        Backend.stop();
        try {
            c = Robolectric.buildActivity(SplashActivity.class).setup();
            waitFor(() -> ShadowToast.showedToast("Currently we are experiencing server error, Please try again later!!"));
        } finally {
            Backend.start();
        }
        VideoView video = c.get().findViewById(R.id.videoView);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        waitFor(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        assertEquals(IntroScreensActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerForcedVersionShowsUpdateDialog() throws Exception {
        Backend.update("UPDATE config SET forceUpdate=TRUE, versionCode='999'");
        try {
            SplashActivity splash = launch();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNotNull(dialog.findViewById(R.id.btnUpdate));
            assertTrue("the dialog shows no message", dialog.findViewById(R.id.updateHeader).getHeight() > 0);
            assertEquals(null, shadowOf(splash).getNextStartedActivity());
            tap(dialog.findViewById(R.id.btnCancel));
            assertEquals(IntroScreensActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Backend.update("UPDATE config SET forceUpdate=FALSE, versionCode='1'");
        }
    }

    @Test
    public void storedScreenVisitsGoUpAtStartAndAreDeleted() throws Exception {
        login(EXEC);
        Backend.update("DELETE FROM analytics");
        for (int i = 0; i < 15; i++) Utility.getInstance().screenRetentionAnalytics(app, i % 5);
        launch();
        assertTrue("15 rows stay on the device", Backend.query("SELECT * FROM analytics").isEmpty());
        Utility.getInstance().screenRetentionAnalytics(app, 7);
        launch();
        waitFor(() -> SQLiteDBHandler.getInstance(app).getAllAnalyticsData().isEmpty());
        String ids = (String) Backend.query("SELECT screenId FROM analytics").get(0).get("screenId");
        assertEquals(16, ids.split(",").length);
    }
}
