package com.valrovex.goldmedal.executiveapp.ui.dcr;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import static com.valrovex.goldmedal.executiveapp.ui.dcr.CheckInCheckoutTest.PRIYA;
import static com.valrovex.goldmedal.executiveapp.ui.dcr.CheckInCheckoutTest.drawer;
import static com.valrovex.goldmedal.executiveapp.ui.dcr.CheckInCheckoutTest.next;
import static com.valrovex.goldmedal.executiveapp.ui.dcr.CheckInCheckoutTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fill the DCR of a visit, schedule a visit, view scheduled visits, DCR report: drawer DCR's children. */
public class DcrTest extends AppTestBase {

    /** A list row once drawn (frames come as the clock moves on). */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        waitFor(() -> {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > position) list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getAdapter() != null && list.getAdapter().getItemCount() > position && list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position);
    }

    /** A tap once the last one's ButterKnife debounce has passed. */
    private static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        tap(a.findViewById(id));
    }

    private static Fragment shown(HomeActivity home) {
        settle(100);
        return home.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);
    }

    private static int count(String sql) throws Exception {
        return Integer.parseInt(Backend.query(sql).get(0).values().iterator().next().toString());
    }

    /** Ticks the first purpose, the one rule the form always asks for. */
    private static void purpose(Activity a) {
        tap(row(a.findViewById(R.id.mPurposeRecyclerView), 0).itemView);
    }

    @Test
    public void dcrOfTodaysVisitIsFilledFromItsCheckInAndShowsAsFilled() throws Exception {
        Backend.update("INSERT INTO checkin(exid, orgid, orgcat, intime, outtime, distance) VALUES(2, 1, 1, GREATEST(DATEADD('MINUTE', -50, CURRENT_TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP)), CURRENT_TIMESTAMP, '2300')");
        login(PRIYA);
        HomeActivity home = drawer(2, 0);
        assertTrue(shown(home) instanceof DCRFragment);
        RecyclerView list = home.findViewById(R.id.mRecyclerViewDcr);
        int last = count("SELECT COUNT(*) n FROM checkin WHERE exid=2 AND intime >= CURRENT_DATE") - 1;
        RecyclerView.ViewHolder visit = row(list, last);
        assertEquals(home.getString(R.string.dcr_pending), ((TextView) visit.itemView.findViewById(R.id.txtStatus)).getText().toString());
        tap(visit.itemView.findViewById(R.id.mRelativeLayoutDcrDetails));
        Activity fill = next(home);
        assertTrue(fill instanceof FillUpDCRActivity);
        TextView address = fill.findViewById(R.id.mAddressSpinner);
        waitFor(() -> address.getText().length() > 0);
        int before = count("SELECT COUNT(*) n FROM dcr WHERE exid=2 AND status='Done'");
        tap(fill, R.id.mSaveButton);
        assertEquals("Please select at least one purpose to proceed", ShadowToast.getTextOfLatestToast());
        // a reschedule asks for its reason first; cancelling it unticks the box
        CompoundButton reschedule = fill.findViewById(R.id.mRescheduleCheckBox);
        reschedule.setChecked(true);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Please select reason", ShadowToast.getTextOfLatestToast());
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(reschedule.isChecked());
        purpose(fill);
        tap(fill, R.id.mSaveButton);
        waitFor(fill::isFinishing);
        assertEquals(before + 1, count("SELECT COUNT(*) n FROM dcr WHERE exid=2 AND status='Done'"));
        assertEquals("2300.0", Backend.query("SELECT systemdistance FROM dcr WHERE exid=2 AND orgid=1 ORDER BY slno DESC LIMIT 1").get(0).get("systemdistance"));
        // the next read: the visit's row now shows its DCR as filled
        HomeActivity again = drawer(2, 0);
        assertTrue(shown(again) instanceof DCRFragment);
        RecyclerView.ViewHolder filled = row(again.findViewById(R.id.mRecyclerViewDcr), last);
        assertEquals(again.getString(R.string.dcr_filled), ((TextView) filled.itemView.findViewById(R.id.txtStatus)).getText().toString());
    }

    @Test
    public void travelDistanceOfALonePointIsAskedForAgain() throws Exception {
        Backend.update("INSERT INTO checkin(exid, orgid, orgcat, intime, outtime, distance) VALUES(2, 3, 3, GREATEST(DATEADD('MINUTE', -50, CURRENT_TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP)), CURRENT_TIMESTAMP, '1500')");
        try {
            login(PRIYA);
            HomeActivity home = drawer(2, 0);
            RecyclerView list = home.findViewById(R.id.mRecyclerViewDcr);
            int at = 0;
            while (!((TextView) row(list, at).itemView.findViewById(R.id.txtOrgName)).getText().toString().contains("Patil")) at++;
            tap(row(list, at).itemView.findViewById(R.id.mRelativeLayoutDcrDetails));
            Activity fill = next(home);
            TextView address = fill.findViewById(R.id.mAddressSpinner);
            waitFor(() -> address.getText().length() > 0);
            purpose(fill);
            ((TextView) fill.findViewById(R.id.mTravelDistEditText)).setText(".");
            tap(fill, R.id.mSaveButton);
            assertEquals("Please enter travel distance", ShadowToast.getTextOfLatestToast());
        } finally {
            Backend.update("DELETE FROM checkin WHERE exid=2 AND orgid=3");
        }
    }

    private static void confirm() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        tap(((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void scheduledVisitIsListedInViewScheduledVisits() throws Exception {
        login(PRIYA);
        HomeActivity home = drawer(2, 1);
        Activity form = next(home);
        assertEquals("Schedule Visit", ((FillUpDCRActivity) form).getSupportActionBar().getTitle());
        pick(form.findViewById(R.id.mAutoCompleteCategory), "Arch");
        pick(form.findViewById(R.id.mAutoCompleteOrg), "Mehta");
        TextView address = form.findViewById(R.id.mAddressSpinner);
        waitFor(() -> address.getText().length() > 0);
        tap(form, R.id.mSaveButton);
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.mDatePicker);
        confirm();
        tap(form, R.id.mTimeDurationPicker);
        confirm();
        tap(form, R.id.mTimePicker);
        confirm();
        purpose(form);
        tap(form, R.id.mSaveButton);
        waitFor(form::isFinishing);
        HomeActivity again = drawer(2, 2);
        assertTrue(shown(again) instanceof ScheduledVisitFragment);
        RecyclerView list = again.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) all.append(((TextView) row(list, i).itemView.findViewById(R.id.txtOrgName)).getText());
        assertTrue(all.toString(), all.toString().contains("Mehta Design Studio"));
        assertTrue(all.toString().contains("Shree Ganesh Electricals"));
    }

    @Test
    public void dcrReportListsTheDoneVisits() throws Exception {
        login(PRIYA);
        HomeActivity home = drawer(2, 3);
        assertTrue(shown(home) instanceof DcrReportFragment);
        RecyclerView list = home.findViewById(R.id.mRecyclerView);
        View first = row(list, 0).itemView;
        waitFor(() -> list.getAdapter().getItemCount() == count2());
        assertTrue(((TextView) first.findViewById(R.id.txtOrgName)).getText().length() > 0);
        // the seeded visit to Bright Lights, stored as the form sends its picks ("2, 3")
        int at = 0;
        while (!((TextView) row(list, at).itemView.findViewById(R.id.txtOrgName)).getText().toString().contains("Bright Lights")) at++;
        View visit = row(list, at).itemView;
        assertEquals("Purpose : Payment Collection, Product Demo", ((TextView) visit.findViewById(R.id.txtPurpose)).getText().toString());
        assertEquals("Product : Switches, Lights", ((TextView) visit.findViewById(R.id.txtProduct)).getText().toString());
    }

    private static int count2() {
        try {
            return count("SELECT COUNT(*) n FROM dcr WHERE exid=2 AND status='Done'");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
