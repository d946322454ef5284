package com.valrovex.goldmedal.executiveapp.ui.nukkad;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nukkad meet from drawer item 6: meets, details, guests, adding one, the SMS invitation, QR check-in. */
public class NukkadTest extends AppTestBase {
    private HomeActivity home;
    private Fragment guestManagement;

    private Fragment top() {
        settle(100);
        return home.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);
    }

    private RecyclerView list(int id) {
        RecyclerView rv = top().getView().findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static android.view.View row(RecyclerView rv) {
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    private RecyclerView meets() throws Exception {
        login("priya.sharma@company.example");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drawerClick(((ExpandableListView) home.findViewById(R.id.lvExpandable)), 6, 6);
        return list(R.id.rvMeetList);
    }

    private RecyclerView guests() throws Exception {
        tap(row(meets()).findViewById(R.id.btn_guest_management));
        guestManagement = top();
        return list(R.id.rv_guest_list);
    }

    private static String dialogText() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null ? null : d.findViewById(android.R.id.message);
        return t == null ? "" : t.getText().toString();
    }

    private static int count(String sql) {
        try {
            return ((Number) Backend.query(sql).get(0).get("n")).intValue();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void meetRequestOpensItsDetails() throws Exception {
        RecyclerView rv = meets();
        assertEquals(count("SELECT COUNT(*) n FROM meet WHERE exid=2"), rv.getAdapter().getItemCount());
        tap(row(rv).findViewById(R.id.btn_meeting_details));
        assertTrue(top() instanceof MeetingDetailsFragment);
        assertEquals("Andheri Electricians Meet", ((TextView) top().getView().findViewById(R.id.tvMeetName)).getText().toString());
        // the executives who go along, not the organiser
        RecyclerView companions = rows(top().getView(), R.id.rvMeetCompanion, count("SELECT COUNT(*) n FROM meetcompanion WHERE meetid=1"));
        assertEquals(Backend.query("SELECT MIN(e.exname) n FROM meetcompanion c JOIN exec e ON e.slno=c.exid WHERE c.meetid=1").get(0).get("n"),
                ((TextView) companions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_purpose)).getText().toString());
    }

    @Test
    public void guestAddedByMobileShowsInTheNextGuestList() throws Exception {
        int before = guests().getAdapter().getItemCount();
        // calling a guest asks for CALL_PHONE first; the grant places the call
        shadowOf(app).denyPermissions(android.Manifest.permission.CALL_PHONE);
        RecyclerView rv = list(R.id.rv_guest_list);
        tap(row(rv).findViewById(R.id.tvGuestNumber));
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        assertEquals(Intent.ACTION_CALL, shadowOf(home).getNextStartedActivity().getAction());
        tap(top().getView().findViewById(R.id.btn_add_guest));
        Fragment add = top();
        ((SearchView) add.getView().findViewById(R.id.sv_add_guest)).setQuery("9867003344", true);
        waitFor(() -> ((TextView) add.getView().findViewById(R.id.tv_name)).getText().length() > 0);
        tap(add.getView().findViewById(R.id.btn_submit));
        waitFor(() -> ShadowToast.showedToast("Guest added to the meet") && top() == guestManagement);
        RecyclerView after = guestManagement.getView().findViewById(R.id.rv_guest_list);
        waitFor(() -> after.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void guestAlreadyInTheMeetIsRefused() throws Exception {
        guests();
        tap(top().getView().findViewById(R.id.btn_add_guest));
        Fragment add = top();
        // a number no member has: the submit is refused and nothing is stored
        int before = count("SELECT COUNT(*) n FROM meetguest");
        ((SearchView) add.getView().findViewById(R.id.sv_add_guest)).setQuery("9867000000", true);
        waitFor(() -> ShadowToast.showedToast("No user is registered with this number"));
        tap(add.getView().findViewById(R.id.btn_submit));
        waitFor(() -> ShadowToast.showedToast("No member has this number"));
        assertEquals(before, count("SELECT COUNT(*) n FROM meetguest"));
        ((SearchView) add.getView().findViewById(R.id.sv_add_guest)).setQuery("9867001122", true); // Ramesh, invited in the seed
        waitFor(() -> ((TextView) add.getView().findViewById(R.id.tv_name)).getText().length() > 0);
        tap(add.getView().findViewById(R.id.btn_submit));
        waitFor(() -> ShadowToast.showedToast("Guest is already in this meet"));
        assertTrue(top() == add);
    }

    @Test
    public void unknownNumberAfterAFoundOneAddsNoGuest() throws Exception {
        guests();
        tap(top().getView().findViewById(R.id.btn_add_guest));
        Fragment add = top();
        SearchView search = add.getView().findViewById(R.id.sv_add_guest);
        search.setQuery("9867003344", true);
        waitFor(() -> ((TextView) add.getView().findViewById(R.id.tv_name)).getText().length() > 0);
        int before = count("SELECT COUNT(*) n FROM meetguest");
        search.setQuery("9867000000", true);
        waitFor(() -> ShadowToast.showedToast("No user is registered with this number"));
        tap(add.getView().findViewById(R.id.btn_submit));
        waitFor(() -> ShadowToast.showedToast("No member has this number"));
        assertEquals(before, count("SELECT COUNT(*) n FROM meetguest"));
    }

    @Test
    public void invitationGoesToTheGuestTickedInASearch() throws Exception {
        Backend.update("INSERT INTO member(name, mobile, category, uniquekey) VALUES('Ajay Kulkarni', '9867007788', 'Electrician', 'GM-EL-50014')");
        Backend.update("INSERT INTO meetguest(meetid, userid) SELECT 1, slno FROM member WHERE mobile='9867007788'"); // listed before Ramesh
        guests();
        tap(top().getView().findViewById(R.id.btn_send_invite));
        Fragment send = top();
        ((SearchView) send.getView().findViewById(R.id.sv_add_guest)).setQuery("1122", false);
        RecyclerView rv = send.getView().findViewById(R.id.rv_guest_list);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        tap(row(rv).findViewById(R.id.cbAddGuest));
        int ramesh = count("SELECT COUNT(*) n FROM sms WHERE mobile='9867001122'");
        tap(send.getView().findViewById(R.id.btn_submit));
        waitFor(() -> "Invite Sent Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count("SELECT COUNT(*) n FROM sms WHERE mobile='9867007788'"));
        assertEquals(ramesh + 1, count("SELECT COUNT(*) n FROM sms WHERE mobile='9867001122'"));
    }

    @Test
    public void invitationSmsGoesToTheTickedGuests() throws Exception {
        guests();
        tap(top().getView().findViewById(R.id.btn_send_invite));
        Fragment send = top();
        tap(send.getView().findViewById(R.id.btn_submit));
        assertEquals("Please select atleast one user.", ShadowToast.getTextOfLatestToast());
        tap(send.getView().findViewById(R.id.btn_select_all));
        tap(send.getView().findViewById(R.id.btn_submit));
        waitFor(() -> "Invite Sent Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(count("SELECT COUNT(*) n FROM sms WHERE mobile LIKE '%9867001122%'") > 0);
    }

    /** Scans the QR with the given button: ScannerActivity starts zxing's capture, the host hands the scan back. */
    private Fragment scan(int button, String qr) {
        tap(guestManagement.getView().findViewById(button));
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan).setup().get();
        ShadowActivity.IntentForResult capture = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(CaptureActivityPortrait.class.getName(), capture.intent.getComponent().getClassName());
        shadowOf(scanner).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", qr));
        assertTrue(scanner.isFinishing());
        shadowOf(home).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Fragment guest = top();
        assertTrue(guest instanceof ScanGuestFragment);
        return guest;
    }

    @Test
    public void scannerAsksForTheCameraThenScans() throws Exception {
        shadowOf(app).denyPermissions(android.Manifest.permission.CAMERA);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        assertEquals(CaptureActivityPortrait.class.getName(), shadowOf(scanner).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // refused: the screen closes, its caller gets RESULT_CANCELED
        shadowOf(app).denyPermissions(android.Manifest.permission.CAMERA);
        ScannerActivity refused = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        refused.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        assertTrue(refused.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
    }

    @Test
    public void scannedGuestChecksInOnce() throws Exception {
        guests();
        Fragment guest = scan(R.id.btn_scan, "9867001122,GM-EL-50011");
        waitFor(() -> "Ramesh Yadav".contentEquals(((TextView) guest.getView().findViewById(R.id.tv_name)).getText()));
        tap(guest.getView().findViewById(R.id.btn_check_in));
        waitFor(() -> "Guest checked in".equals(dialogText()));
        assertEquals(1, count("SELECT COUNT(*) n FROM meetguest WHERE meetid=1 AND userid=1 AND checkinStatus='1'"));
        tap(guest.getView().findViewById(R.id.btn_check_in));
        waitFor(() -> "Guest is not invited or already checked in".equals(dialogText()));
    }

    @Test
    public void checkInScanAfterAGiftScanIsACheckIn() throws Exception {
        guests();
        scan(R.id.btn_gift_scan, "9867001122,GM-EL-50011");
        home.onBackPressed();
        settle(100);
        Fragment guest = scan(R.id.btn_scan, "9867001122,GM-EL-50011");
        assertEquals(android.view.View.GONE, guest.getView().findViewById(R.id.ll_gifting).getVisibility());
    }

    @Test
    public void giftGoesToACheckedInGuest() throws Exception {
        Backend.update("INSERT INTO member(name, mobile, category, uniquekey) VALUES('Sunil Pawar', '9867005566', 'Electrician', 'GM-EL-50013')");
        Backend.update("INSERT INTO meetguest(meetid, userid, checkinStatus) SELECT 1, slno, '1' FROM member WHERE mobile='9867005566'");
        guests();
        Fragment guest = scan(R.id.btn_gift_scan, "9867005566,GM-EL-50013");
        waitFor(() -> "Sunil Pawar".contentEquals(((TextView) guest.getView().findViewById(R.id.tv_name)).getText()));
        tap(guest.getView().findViewById(R.id.btn_check_in));
        assertEquals("Please select a gift", ShadowToast.getTextOfLatestToast());
        tap(row(guest.getView().findViewById(R.id.rv_meet_gift)));
        tap(guest.getView().findViewById(R.id.btn_check_in));
        waitFor(() -> "Gift handed over".equals(dialogText()));
        assertEquals(1, count("SELECT COUNT(*) n FROM meetguest g JOIN member u ON u.slno=g.userid WHERE u.mobile='9867005566' AND g.giftid IS NOT NULL"));
    }
}
