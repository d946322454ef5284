package com.valrovex.goldmedal.executiveapp.ui.others;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.QuickViewActivity;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Record vehicle trips and add a vehicle: QuickView tile 51 "Record Trips" opens RecordTripsActivity. */
public class TripsTest extends AppTestBase {
    static final String PRIYA = "priya.sharma@company.example";

    private RecordTripsActivity open() throws Exception {
        login(PRIYA);
        QuickViewActivity q = Robolectric.buildActivity(QuickViewActivity.class).setup().get();
        RecyclerView tiles = q.findViewById(R.id.rvQuickActionActivity);
        tiles.scrollToPosition(51);
        waitFor(() -> tiles.findViewHolderForAdapterPosition(51) != null);
        tap(tiles.findViewHolderForAdapterPosition(51).itemView.findViewById(R.id.llMenu));
        Intent tile = shadowOf(q).getNextStartedActivity();
        assertEquals(RecordTripsActivity.class.getName(), tile.getComponent().getClassName());
        return Robolectric.buildActivity(RecordTripsActivity.class, tile).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(RecordTripsActivity a, Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** The "Select Option" dialog's default choice is Gallery; the picked image comes back as a file Uri. */
    private void attachFromGallery(RecordTripsActivity a, View slot, String name) throws Exception {
        tap(slot);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File jpg = new File(app.getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        settle(500);
    }

    static int count(String sql, Object... args) {
        try {
            return Integer.parseInt(Backend.query(sql, args).get(0).get("n").toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void tripStartedAndEndedWithOdometerPhotosShowsInMyTrips() throws Exception {
        RecordTripsActivity a = open();
        NewTripsTabFragment f = page(a, NewTripsTabFragment.class);
        View v = f.requireView();
        NiceSpinner vehicles = v.findViewById(R.id.spinner_new_trips_vehicle_type);
        waitFor(() -> "MH02 AB 1234".equals(vehicles.getText().toString()));

        tap(v.findViewById(R.id.btn_submit));
        assertEquals("Please enter date", ShadowToast.getTextOfLatestToast());

        tap(v.findViewById(R.id.text_view_vehicle_Trip_Date));
        tap(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        settle(50);
        int files = count("SELECT COUNT(*) n FROM file");
        attachFromGallery(a, v.findViewById(R.id.iv_start_trip), "odometer-start.jpg");
        waitFor(() -> count("SELECT COUNT(*) n FROM file") > files); // uploaded
        ((EditText) v.findViewById(R.id.et_from_km)).setText("12900");
        tap(v.findViewById(R.id.btn_submit));
        waitFor(() -> "Trip saved".equals(ShadowToast.getTextOfLatestToast()));

        List<Map<String, Object>> trip = Backend.query("SELECT t.starttripimg, t.tokm FROM trip t JOIN file f ON f.name=t.starttripimg WHERE t.exeid=2 AND t.fromkm='12900'");
        assertEquals(1, trip.size());
        assertEquals("0", trip.get(0).get("tokm"));

        a.selectTab(1);
        MyTripsFragment my = page(a, MyTripsFragment.class);
        RecyclerView rv = my.requireView().findViewById(R.id.rvMyTripsList);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count("SELECT COUNT(*) n FROM trip WHERE exeid=2"));
        // the open trip (newest first) is ended with its odometer photo
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnEndTrip));
        Dialog end = ShadowDialog.getLatestDialog();
        tap(end.findViewById(R.id.btn_submit));
        assertEquals("Please upload end trip image", ShadowToast.getTextOfLatestToast());
        attachFromGallery(a, end.findViewById(R.id.iv_end_trip), "odometer-end.jpg");
        ((EditText) end.findViewById(R.id.et_end_km)).setText("12950");
        tap(end.findViewById(R.id.btn_submit));
        waitFor(() -> count("SELECT COUNT(*) n FROM trip t JOIN file f ON f.name=t.endtripimg WHERE t.exeid=2 AND t.fromkm='12900' AND t.tokm='12950'") == 1);
    }

    @Test
    public void endTripPhotoTappedAfterACancelledStartPickGoesToTheEndSlot() throws Exception {
        RecordTripsActivity a = open();
        View v = page(a, NewTripsTabFragment.class).requireView();
        NiceSpinner vehicles = v.findViewById(R.id.spinner_new_trips_vehicle_type);
        waitFor(() -> vehicles.getText().length() > 0);
        tap(v.findViewById(R.id.text_view_vehicle_Trip_Date));
        tap(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        tap(v.findViewById(R.id.iv_start_trip));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        int files = count("SELECT COUNT(*) n FROM file");
        attachFromGallery(a, v.findViewById(R.id.iv_end_trip), "odometer-end-only.jpg");
        waitFor(() -> count("SELECT COUNT(*) n FROM file") > files); // uploaded
        tap(v.findViewById(R.id.btn_submit));
        assertEquals("Please upload start trip image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondTripEndedWithoutAPhotoIsRefused() throws Exception {
        Backend.update("INSERT INTO trip(exeid, vehid, date, fromkm, tokm, starttripimg, endtripimg) VALUES(2, 1, CURRENT_DATE, '100', '0', '', ''), (2, 1, CURRENT_DATE, '200', '0', '', '')");
        RecordTripsActivity a = open();
        a.selectTab(1);
        RecyclerView rv = page(a, MyTripsFragment.class).requireView().findViewById(R.id.rvMyTripsList);
        rows(rv, R.id.rvMyTripsList, count("SELECT COUNT(*) n FROM trip WHERE exeid=2"));
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnEndTrip));
        Dialog end = ShadowDialog.getLatestDialog();
        attachFromGallery(a, end.findViewById(R.id.iv_end_trip), "odometer-first.jpg");
        ((EditText) end.findViewById(R.id.et_end_km)).setText("1000");
        tap(end.findViewById(R.id.btn_submit));
        waitFor(() -> count("SELECT COUNT(*) n FROM trip WHERE exeid=2 AND fromkm='200' AND tokm='1000'") == 1);
        settle(300); // the reloaded list
        rows(rv, R.id.rvMyTripsList, count("SELECT COUNT(*) n FROM trip WHERE exeid=2"));
        tap(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnEndTrip));
        end = ShadowDialog.getLatestDialog();
        ((EditText) end.findViewById(R.id.et_end_km)).setText("1000");
        tap(end.findViewById(R.id.btn_submit));
        assertEquals("Please upload end trip image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vehiclePickedThenAnotherBeforeItsTripsCameListsOnlyTheLastVehiclesTrips() throws Exception {
        Backend.update("INSERT INTO vehicle(exid, vehicleType, vehicleNo, ownedBy, img, model, mfgby, odoimg) VALUES(2, '4 Wheeler', 'MH01 EF 9012', 'Company', '', 'Swift', 'Maruti', '')");
        Backend.update("INSERT INTO trip(exeid, vehid, date, fromkm, tokm, starttripimg, endtripimg) SELECT 2, vehicleId, DATEADD('DAY', -1, CURRENT_DATE), '500', '540', '', '' FROM vehicle WHERE vehicleNo='MH01 EF 9012'");
        int swift = count("SELECT COUNT(*) n FROM vehicle WHERE exid=2 AND vehicleId <= (SELECT vehicleId FROM vehicle WHERE vehicleNo='MH01 EF 9012')"); // after "All"
        RecordTripsActivity a = open();
        a.selectTab(1);
        RecyclerView rv = page(a, MyTripsFragment.class).requireView().findViewById(R.id.rvMyTripsList);
        rows(rv, R.id.rvMyTripsList, count("SELECT COUNT(*) n FROM trip WHERE exeid=2")); // all vehicles' trips
        ShowroomVisitorsTest.pick(a, R.id.spinner_my_trips_vehicle_no, swift);
        rows(rv, R.id.rvMyTripsList, 1);
        NiceSpinner s = a.findViewById(R.id.spinner_my_trips_vehicle_no);
        android.widget.ListPopupWindow dropDown = ShowroomVisitorsTest.popup(s);
        s.performClick();
        dropDown.performItemClick(1); // MH02 AB 1234
        s.performClick();
        dropDown.performItemClick(swift); // picked back while the MH02 AB 1234 trips are still pending
        onlyRows(rv, R.id.tv_vehicle_no, no -> no.equals("MH01 EF 9012"), 1);
    }

    @Test
    public void vehicleAddedFromTheMenuShowsInTheVehicleList() throws Exception {
        RecordTripsActivity a = open();
        NewTripsTabFragment f = page(a, NewTripsTabFragment.class);
        NiceSpinner vehicles = f.requireView().findViewById(R.id.spinner_new_trips_vehicle_type);
        waitFor(() -> vehicles.getText().length() > 0);
        shadowOf(a).clickMenuItem(R.id.action_add_vehicle);
        DialogAddVehicle d = page(a, DialogAddVehicle.class);
        View v = d.requireView();

        tap(v.findViewById(R.id.btnAddVehicle));
        assertEquals("Please enter vehicle number", ShadowToast.getTextOfLatestToast());

        ((EditText) v.findViewById(R.id.et_vehicle_no)).setText("MH04 CD 5678");
        int files = count("SELECT COUNT(*) n FROM file");
        attachFromGallery(a, v.findViewById(R.id.iv_vehicle_picture), "vehicle.jpg");
        waitFor(() -> count("SELECT COUNT(*) n FROM file") > files); // uploaded
        ((EditText) v.findViewById(R.id.et_model)).setText("Swift");
        ((EditText) v.findViewById(R.id.et_manufactured_by)).setText("Maruti");
        tap(v.findViewById(R.id.btnAddVehicle));
        waitFor(() -> "Vehicle MH04 CD 5678 added".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("SELECT COUNT(*) n FROM vehicle v JOIN file f ON f.name=v.img WHERE v.exid=2 AND v.vehicleNo='MH04 CD 5678'"));
        // onSuccessCallback reloads the New Trips vehicle list
        waitFor(() -> offers(vehicles, "MH04 CD 5678"));
    }

    private static boolean offers(NiceSpinner s, String vehicleNo) {
        try {
            for (int i = 0; ; i++) if (vehicleNo.equals(s.getItemAtPosition(i).toString())) return true;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }
}
