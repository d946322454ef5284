package com.valrovex.goldmedal.executiveapp.ui.travels;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Drawer Travels -> Travel Request, View Travel Status (-> request detail), Travel Approval. */
public class TravelsTest extends AppTestBase {
    static final String PRIYA = "priya.sharma@company.example";

    private HomeActivity home(String who) throws Exception {
        login(who);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps child `child` of drawer group `group` (4 = Travels). */
    static Fragment drawer(HomeActivity a, int group, int child) {
        ExpandableListView menu = a.findViewById(R.id.lvExpandable);
        menu.expandGroup(group);
        drawerClick(menu, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        settle(100);
        return a.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);
    }

    /** Drawer Travels -> Travel Request, once its travel modes have come. */
    static View requestForm(HomeActivity a) {
        View v = drawer(a, 4, 0).requireView();
        waitFor(() -> "Train".contentEquals(((TextView) v.findViewById(R.id.tv_train)).getText()));
        return v;
    }

    /** The request form with a trip of today, and personal travel ticked for today too. */
    private View personalTravelToday() throws Exception {
        View v = requestForm(home(PRIYA));
        today(v, R.id.view_from_date);
        today(v, R.id.view_to_date);
        tap(v.findViewById(R.id.cb_personal_travel));
        today(v, R.id.view_from_personal_travel);
        today(v, R.id.view_to_personal_travel);
        return v;
    }

    static String status(String where) {
        try {
            return String.valueOf(Backend.query("SELECT approvedStatus s FROM travel WHERE " + where).get(0).get("s"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void today(View v, int id) {
        tap(v.findViewById(id));
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        settle(20);
    }

    /** Fills the trip from Mumbai to destination by train for the first purpose, submits it, and waits for its number. */
    static void submitTrainFromMumbai(View v, String destination) {
        ((TextView) v.findViewById(R.id.tv_from_location)).setText("Mumbai");
        ((TextView) v.findViewById(R.id.tv_to_location)).setText(destination);
        tap(v.findViewById(R.id.ll_train));
        tap(v.findViewById(R.id.tv_purpose));
        AlertDialog purposes = (AlertDialog) ShadowDialog.getLatestDialog();
        tapRow(purposes.getListView(), 0);
        tap(purposes.getButton(DialogInterface.BUTTON_POSITIVE));
        settle(20);
        tap(v.findViewById(R.id.btn_submit));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString().startsWith("Travel request TR-"));
    }

    @Test
    public void requestRaisedShowsInTravelStatusAndCanBeWithdrawn() throws Exception {
        HomeActivity a = home(PRIYA);
        View v = requestForm(a);
        tap(v.findViewById(R.id.btn_submit));
        assertEquals("Please enter travel date", ShadowToast.getTextOfLatestToast());

        today(v, R.id.view_from_date);
        today(v, R.id.view_to_date);
        submitTrainFromMumbai(v, "Pune");
        int id = Integer.parseInt(Backend.query("SELECT MAX(slNo) n FROM travel WHERE exid=2 AND source='Mumbai' AND destination='Pune'").get(0).get("n").toString());
        assertEquals("Pending", status("slNo=" + id));

        // the new request heads the executive's own list
        View history = drawer(a, 4, 1).requireView();
        int mine = Integer.parseInt(Backend.query("SELECT COUNT(*) n FROM travel WHERE exid=2").get(0).get("n").toString());
        RecyclerView rv = rows(history, R.id.rv_request_history, mine);
        // its detail withdraws it; remarks are required
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        settle(100);
        View detail = a.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment).requireView();
        assertEquals("TR-" + id, ((TextView) detail.findViewById(R.id.tvIdValue)).getText().toString());
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date()), ((TextView) detail.findViewById(R.id.tvDateValue)).getText().toString());
        assertEquals("1 days", ((TextView) detail.findViewById(R.id.tvDaysValue)).getText().toString());
        assertEquals("0 days", ((TextView) detail.findViewById(R.id.tvAccomValue)).getText().toString());
        assertEquals("0 days", ((TextView) detail.findViewById(R.id.tvDaysPersonalValue)).getText().toString());
        tap(detail.findViewById(R.id.btnWithdraw));
        Dialog remarks = ShadowDialog.getLatestDialog();
        tap(remarks.findViewById(R.id.btn_ok));
        assertEquals("Please enter withdraw remarks", ShadowToast.getTextOfLatestToast());
        ((TextView) remarks.findViewById(R.id.et_remarks)).setText("Plan changed");
        tap(remarks.findViewById(R.id.btn_ok));
        waitFor(() -> "Withdrawn".equals(status("slNo=" + id)));
    }

    @Test
    public void personalTravelIsSentWithItsDaysAndDates() throws Exception {
        View v = personalTravelToday();
        submitTrainFromMumbai(v, "Surat");
        assertEquals("{p=True, d=1, f=true, t=true}", Backend.query("SELECT personalTravel p, personalTravelDays d, personalTFromDate=CURRENT_DATE f,"
                + " personalTToDate=CURRENT_DATE t FROM travel WHERE exid=2 AND destination='Surat'").get(0).toString());
    }

    @Test
    public void personalDaysUntickedAgainLeaveTheTripsDaysForAccommodation() throws Exception {
        View v = personalTravelToday();
        tap(v.findViewById(R.id.cb_personal_travel));
        ((TextView) v.findViewById(R.id.et_accom)).setText("1");
        submitTrainFromMumbai(v, "Lonavala");
        assertEquals("{a=1, p=False}", Backend.query("SELECT accomodationDays a, personalTravel p FROM travel WHERE exid=2 AND destination='Lonavala'").get(0).toString());
    }

    @Test
    public void everyPurposeCanBeChosenAndACancelledTickIsNotKept() throws Exception {
        View v = requestForm(home(PRIYA));
        int n = Integer.parseInt(Backend.query("SELECT COUNT(*) n FROM lookup WHERE kind='travelpurpose'").get(0).get("n").toString());
        tap(v.findViewById(R.id.tv_purpose));
        AlertDialog purposes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(n, purposes.getListView().getCount());
        tapRow(purposes.getListView(), n - 1);
        tap(purposes.getButton(DialogInterface.BUTTON_POSITIVE));
        // a tick left with Cancel is gone when the list opens again
        tap(v.findViewById(R.id.tv_purpose));
        purposes = (AlertDialog) ShadowDialog.getLatestDialog();
        tapRow(purposes.getListView(), 0);
        tap(purposes.getButton(DialogInterface.BUTTON_NEGATIVE));
        tap(v.findViewById(R.id.tv_purpose));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle(20);
        assertEquals(Backend.query("SELECT name FROM lookup WHERE kind='travelpurpose' ORDER BY slno DESC").get(0).get("name"),
                ((TextView) v.findViewById(R.id.tv_purpose)).getText().toString());
    }

    @Test
    public void accommodationLongerThanAShortenedTripIsRefused() throws Exception {
        View v = requestForm(home(PRIYA));
        today(v, R.id.view_from_date);
        // a 3-day trip with 3 nights' stay, then the trip cut to today only
        tap(v.findViewById(R.id.view_to_date));
        DatePickerDialog to = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 2);
        to.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        tap(to.getButton(Dialog.BUTTON_POSITIVE));
        settle(20);
        ((TextView) v.findViewById(R.id.et_accom)).setText("3");
        today(v, R.id.view_to_date);
        ((TextView) v.findViewById(R.id.tv_from_location)).setText("Mumbai");
        ((TextView) v.findViewById(R.id.tv_to_location)).setText("Surat");
        tap(v.findViewById(R.id.btn_submit));
        assertEquals("Please enter valid accommodation days", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accommodationDaysTakeOnlyDigitsFromTheKeyboard() throws Exception {
        View v = requestForm(home(PRIYA));
        today(v, R.id.view_from_date);
        today(v, R.id.view_to_date);
        TextView accom = v.findViewById(R.id.et_accom);
        accom.requestFocus();
        for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_D}) {
            accom.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            accom.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("1", accom.getText().toString());
    }

    @Test
    public void firstStopCanBeTypedAgainAfterBothStopsAreRemoved() throws Exception {
        View v = requestForm(home(PRIYA));
        TextView stop = v.findViewById(R.id.tv_to_location1);
        ((TextView) v.findViewById(R.id.tv_to_location)).setText("Pune");
        tap(v.findViewById(R.id.tv_add_stop));
        stop.setText("Satara");
        tap(v.findViewById(R.id.tv_add_stop1));
        tap(v.findViewById(R.id.tv_clear));
        tap(v.findViewById(R.id.tv_add_stop));
        assertTrue(stop.isFocusableInTouchMode());
    }

    @Test
    public void travelModeTheServerNamesOtherwiseKeepsTheFormOpen() throws Exception {
        Backend.update("UPDATE lookup SET name='Others' WHERE kind='travelmode' AND name='Other'");
        try {
            HomeActivity a = home(PRIYA);
            View v = drawer(a, 4, 0).requireView();
            waitFor(() -> "Others".contentEquals(((TextView) v.findViewById(R.id.tv_other)).getText()));
            tap(v.findViewById(R.id.ll_other));
            settle(20);
            assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment) instanceof TravelRequestFragment);
        } finally {
            Backend.update("UPDATE lookup SET name='Other' WHERE kind='travelmode' AND name='Others'");
        }
    }

    /** The row of a list whose view `id` reads `text`. */
    static View row(RecyclerView rv, int id, String text) {
        for (int i = 0; ; i++) if (text.contentEquals(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText())) return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void requestRejectedByTheManagerCanNoLongerBeWithdrawn() throws Exception {
        // Amit's request as the form stores it: 4 to 6 days ahead, 2 nights' stay
        Backend.update("INSERT INTO travel(exid, travelFromDate, travelToDate, reqfromDt, reqtoDt, totalTravelDays, source, destination, modeOfTransport, accomodationDays, purpose, remark)"
                + " VALUES(3, DATEADD('DAY', 4, CURRENT_DATE), DATEADD('DAY', 6, CURRENT_DATE), DATEADD('DAY', 4, CURRENT_DATE), DATEADD('DAY', 6, CURRENT_DATE), '3', 'Pune', 'Satara', '1', '2', '2', 'Retailer meet')");
        String ref = "TR-" + Backend.query("SELECT MAX(slNo) n FROM travel").get(0).get("n");
        // Rajesh rejects it in Travel Approval
        HomeActivity manager = home(EXEC);
        View approval = drawer(manager, 4, 2).requireView();
        int pending = Integer.parseInt(Backend.query("SELECT COUNT(*) n FROM travel t JOIN exec e ON e.slno=t.exid WHERE e.head=1 AND t.approvedStatus='Pending'").get(0).get("n").toString());
        tap(row(rows(approval, R.id.rv_travel_approval, pending), R.id.tvRequestId, ref).findViewById(R.id.tv_reject));
        Dialog reject = ShadowDialog.getLatestDialog();
        ((TextView) reject.findViewById(R.id.et_remarks)).setText("Combine with the Kolhapur visit");
        tap(reject.findViewById(R.id.btn_submit));
        waitFor(() -> "Reject".equals(status("'TR-' || slNo='" + ref + "'")));
        // Amit's detail: rejected, his requested dates, no withdraw
        HomeActivity a = home("amit.patel@company.example");
        View history = drawer(a, 4, 1).requireView();
        int his = Integer.parseInt(Backend.query("SELECT COUNT(*) n FROM travel WHERE exid=3").get(0).get("n").toString());
        tap(row(rows(history, R.id.rv_request_history, his), R.id.tvRequestId, ref));
        settle(100);
        View detail = a.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment).requireView();
        assertEquals("Reject", ((TextView) detail.findViewById(R.id.tvStatusValue)).getText().toString());
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, 4);
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(from.getTime()), ((TextView) detail.findViewById(R.id.tvDateValue)).getText().toString());
        assertEquals("3 days", ((TextView) detail.findViewById(R.id.tvDaysValue)).getText().toString());
        assertEquals("2 days", ((TextView) detail.findViewById(R.id.tvAccomValue)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btnWithdraw).getVisibility());
    }

    @Test
    public void managerUnlockingWithMpinIsSentToApproveATeamRequest() throws Exception {
        login(EXEC);
        app.getSharedPreferences("mPinPwd", 0).edit().putBoolean("wasPasswordEntered", false).commit();
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(300);
        Dialog mpin = ShadowDialog.getLatestDialog();
        ((TextView) mpin.findViewById(R.id.etMpinInput)).setText("1234");
        int pending = Integer.parseInt(Backend.query("SELECT COUNT(*) n FROM travel t JOIN exec e ON e.slno=t.exid WHERE e.head=1 AND t.approvedStatus='Pending'").get(0).get("n").toString());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You have " + pending + " travel requests pending for approval.", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        settle(100);
        Fragment approval = a.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);
        assertTrue(approval instanceof TravelApprovalFragment);

        RecyclerView rv = rows(approval.requireView(), R.id.rv_travel_approval, pending);
        String ref = ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRequestId)).getText().toString();
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvApproved));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
        waitFor(() -> "Approved".equals(status("'TR-' || slNo='" + ref + "'")));
        // the drawer's Travel Approval reads the list again
        rows(drawer(a, 4, 2).requireView(), R.id.rv_travel_approval, pending - 1);
    }
}
