package com.valrovex.goldmedal.executiveapp.ui.attendance;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.external.receivers.AutoShutdownServiceReceiver;
import com.valrovex.goldmedal.executiveapp.external.services.LocationService;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Punch in (and its mock-location, auto-time and office-distance checks), the day screen and punch-out, history, team attendance. */
public class AttendanceTest extends AppTestBase {

    private DealerScreenContainer dsc;

    /** Logged in, not yet marked, automatic time on or off, the device at (lat, lng), a mock-location fix if asked. */
    private void prepare(boolean autoTime, double lat, double lng, boolean mock) throws Exception {
        login(EXEC);
        Backend.update("DELETE FROM attendance WHERE exid=1");
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, autoTime ? 1 : 0);
        locationFix(lat, lng);
        if (mock) {
            Location l = new Location(LocationManager.GPS_PROVIDER);
            l.setLatitude(lat);
            l.setLongitude(lng);
            l.setAccuracy(5);
            l.setTime(System.currentTimeMillis() + 1000);
            l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos() + 1);
            l.setMock(true);
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        }
    }

    /** Shows the attendance screen and taps Present. */
    private void show(Intent attendance) {
        dsc = Robolectric.buildActivity(DealerScreenContainer.class, attendance).setup().get();
        waitFor(() -> shown() instanceof ExecAttendanceFragment);
        tap(dsc.findViewById(R.id.present_button));
        settle(200);
    }

    /** The screen as NavigationFragment opens it for an executive not yet marked, with an area lock. */
    private void openAttendance(boolean autoTime, double lat, double lng, boolean mock) throws Exception {
        prepare(autoTime, lat, lng, mock);
        show(new Intent(app, DealerScreenContainer.class).putExtra("position", 99)
                .putExtra("header", "My Attendance").putExtra("officeLatitude", "19.1136").putExtra("officeLongitude", "72.8697")
                .putExtra("officeAddress", "Plot 12, MIDC, Andheri East, Mumbai").putExtra("areaLock", 1));
    }

    private void punchInDialog() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mButtonPunchIn));
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); return shown() instanceof ExecWelcomeScreenFrag; });
    }

    private Fragment shown() { return dsc.getSupportFragmentManager().findFragmentById(R.id.container); }

    /** Present from the attendance reminder, which opens the screen without the office: the stored one is looked up. */
    private void punchIn() throws Exception {
        prepare(true, 19.1138, 72.8699, false);
        show(new Intent(app, DealerScreenContainer.class).putExtra("position", 99).putExtra("header", "My Attendance"));
        punchInDialog();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private boolean started(Class<?> service) {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) if (service.getName().equals(i.getComponent().getClassName())) return true;
        return false;
    }

    private <T extends Fragment> T sheet(Class<T> type) {
        settle(200);
        for (Fragment f : dsc.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private int marked() throws Exception {
        return Integer.parseInt(Backend.query("SELECT COUNT(*) n FROM attendance WHERE exid=1").get(0).get("n").toString());
    }

    @Test
    public void punchInFromTheDrawerStartsTheDay() throws Exception {
        prepare(true, 19.1138, 72.8699, false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.lvExpandable);
        menu.expandGroup(1);
        drawerClick(menu, 3, 1); // Attendance -> Check In/Out Party: not marked yet, so My Attendance opens
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        show(shadowOf(home).getNextStartedActivity());
        punchInDialog();
        assertEquals(1, marked());
        assertTrue(started(LocationService.class));
        // the 23:55 alarm that ends the day's tracking
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(AutoShutdownServiceReceiver.class.getName(),
                shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void myAttendanceReopensTheDayWithItsPunchInTime() throws Exception {
        prepare(true, 19.1138, 72.8699, false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.lvExpandable);
        menu.expandGroup(1);
        drawerClick(menu, 2, 0); // Attendance -> My Attendance: not marked yet, the attendance screen with the stored office
        show(shadowOf(home).getNextStartedActivity());
        punchInDialog();
        dsc.onBackPressed();
        drawerClick(menu, 2, 0); // marked present: the day screen again
        dsc = Robolectric.buildActivity(DealerScreenContainer.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> shown() instanceof ExecWelcomeScreenFrag);
        Object in = Backend.query("SELECT FORMATDATETIME(intime, 'h:mm a', 'en') t FROM attendance WHERE exid=1").get(0).get("t");
        assertEquals("Punch In Time : " + in, ((TextView) dsc.findViewById(R.id.txtPunchTime)).getText().toString());
        tap(dsc.findViewById(R.id.buttonSignout));
        settle(200);
        assertEquals("   PUNCH OUT   ", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mButtonPunchIn)).getText().toString());
    }

    @Test
    public void theMapButtonOpensTheOfficeOnADeviceWithADecimalComma() throws Exception {
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            openAttendance(true, 19.1138, 72.8699, false);
            android.content.ComponentName maps = new android.content.ComponentName("com.google.android.apps.maps", "Maps");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
            android.content.IntentFilter geo = new android.content.IntentFilter(Intent.ACTION_VIEW);
            geo.addCategory(Intent.CATEGORY_DEFAULT);
            geo.addDataScheme("geo");
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, geo);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.fab));
            assertEquals("geo:19.113600,72.869700", shadowOf(dsc).getNextStartedActivity().getDataString());
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    @Test
    public void theStatusReplyAfterTheScreenIsPutAwayOrTurnedStillOpensAttendance() throws Exception {
        prepare(true, 19.1138, 72.8699, false);
        Intent reminder = new Intent(app, DealerScreenContainer.class).putExtra("position", 99).putExtra("header", "My Attendance");
        ActivityController<DealerScreenContainer> c;
        synchronized (Backend.class) { // the stand-in answers once this is left: after the screen is put in the background
            c = Robolectric.buildActivity(DealerScreenContainer.class, reminder).setup();
            c.pause().stop().saveInstanceState(new android.os.Bundle());
        }
        dsc = c.get();
        waitFor(() -> shown() instanceof ExecAttendanceFragment);
        c.restart().resume();
        synchronized (Backend.class) { // turned while the status is asked
            c = Robolectric.buildActivity(DealerScreenContainer.class, reminder).setup();
            c.recreate();
        }
        dsc = c.get();
        waitFor(() -> shown() instanceof ExecAttendanceFragment);
    }

    @Test
    public void punchInAwayFromTheOfficeIsRefused() throws Exception {
        openAttendance(true, 19.1300, 72.8697, false);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mButtonPunchIn));
        settle(300);
        assertTrue(shows(dsc.getWindow().getDecorView(), "You need to be within office premises to punch attendance"));
        assertEquals(0, marked());
    }

    @Test
    public void punchInNeedsAutomaticTime() throws Exception {
        openAttendance(false, 19.1138, 72.8699, false);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mButtonPunchIn));
        settle(300);
        assertEquals(app.getString(R.string.auto_date_time_message), message());
        assertEquals(0, marked());
    }

    @Test
    public void mockLocationIsRefused() throws Exception {
        openAttendance(true, 19.1138, 72.8699, true);
        assertEquals(app.getString(R.string.mock_location_alert), message());
        assertEquals(0, marked());
    }

    @Test
    public void punchOutEndsTheDay() throws Exception {
        punchIn();
        tap(dsc.findViewById(R.id.buttonSignout));
        settle(200);
        Dialog punchOut = ShadowDialog.getLatestDialog();
        // the odometer: its reading and a photo from the camera app, which writes it where EXTRA_OUTPUT points
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ((TextView) punchOut.findViewById(R.id.mTextViewOdometerImage)).setText("12840");
        tap(punchOut.findViewById(R.id.mImageViewOdometer));
        Intent shot = shadowOf(dsc).getNextStartedActivityForResult().intent;
        try (OutputStream photo = app.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        }
        shadowOf(dsc).receiveResult(shot, Activity.RESULT_OK, new Intent());
        waitFor(() -> "File Attached Successfully".equals(ShadowToast.getTextOfLatestToast()));
        tap(punchOut.findViewById(R.id.mButtonPunchIn));
        waitFor(() -> shows(dsc.getWindow().getDecorView(), "Punched out at"));
        assertEquals(1, Backend.query("SELECT 1 FROM attendance a JOIN file f ON f.name=a.outodoimg WHERE a.exid=1 AND a.outtime IS NOT NULL AND a.outodokm='12840'").size());
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(1, ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().size());
    }

    @Test
    public void historyListsTheDaysCheckIns() throws Exception {
        punchIn();
        Backend.update("INSERT INTO checkin(exid, orgid, orgcat, intime) VALUES(1, 1, 1, CURRENT_TIMESTAMP)");
        tap(dsc.findViewById(R.id.btnHistory));
        View history = sheet(BottomSheetHistoryFragment.class).getView();
        RecyclerView list = history.findViewById(R.id.mRecyclerHistory);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() > 0);
        // a day without check-ins empties the list
        tap(history.findViewById(R.id.txtDate));
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(2024, 0, 15);
        tap(day.getButton(Dialog.BUTTON_POSITIVE));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void teamAttendanceShowsWhoIsIn() throws Exception {
        punchIn();
        tap(dsc.findViewById(R.id.btnExecAttendance));
        View team = sheet(BottomSheetTeamAttendance.class).getView();
        RecyclerView list = team.findViewById(R.id.mRecyclerAtt);
        // Rajesh (present since now) and his team Priya and Amit, not punched in today
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        assertEquals("1", count(team, R.id.txtPresentCount));
        assertEquals("2", count(team, R.id.txtNotPunchedCount));
        // nobody absent: the filter empties the list and the counts
        ((android.widget.Spinner) team.findViewById(R.id.filter_spinner)).setSelection(2);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("0", count(team, R.id.txtPresentCount));
    }

    /** A count's switcher text: Robolectric's ViewAnimator shadow keeps its own displayed child, so the text set last is on the next view. */
    private static String count(View sheet, int id) {
        return ((TextView) ((android.widget.TextSwitcher) sheet.findViewById(id)).getNextView()).getText().toString();
    }
}
