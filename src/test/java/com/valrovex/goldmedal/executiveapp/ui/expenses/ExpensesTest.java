package com.valrovex.goldmedal.executiveapp.ui.expenses;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer Expenses -> Expenses List, its dispute dialog and the screens its add button opens. */
public class ExpensesTest extends AppTestBase {
    static final String PRIYA = "priya.sharma@company.example";

    HomeActivity home;

    /** Drawer Expenses (group 3) -> Expenses List, as priya (slno 2). */
    View expenses() throws Exception {
        login(PRIYA);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.lvExpandable);
        menu.expandGroup(3);
        drawerClick(menu, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 0)), 0);
        settle(100);
        return shown().requireView();
    }

    Fragment shown() {
        settle(100);
        return home.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);
    }

    /** The add button's "Select Option" dialog: 0 Add Expenses, 1 GST Information, 2 Local Conveyance. */
    View add(View list, int option) {
        tap(list.findViewById(R.id.llAddExpense));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        tapRow(d.getListView(), option);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        return shown().requireView();
    }

    static int count(String sql) {
        try {
            return Integer.parseInt(Backend.query(sql).get(0).get("n").toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void select(Spinner s, int position) {
        waitFor(() -> s.getAdapter() != null && s.getAdapter().getCount() > position);
        s.setSelection(position);
        settle(50);
    }

    @Test
    public void expenseListShowsTravelClaimsAndLocalConveyance() throws Exception {
        View v = expenses();
        String month = " WHERE execid=2 AND travelDate >= DATEADD('MONTH', -1, CURRENT_DATE)";
        rows(v, R.id.rvExpenses, count("SELECT COUNT(*) n FROM claim" + month));
        String sum = String.valueOf(Backend.query("SELECT CAST(SUM(totalAmt) AS VARCHAR) s FROM claim" + month).get(0).get("s"));
        TextView total = v.findViewById(R.id.tvTotalAmtValue);
        waitFor(() -> total.getText().toString().equals("\u20b9 " + sum));
        tap(v.findViewById(R.id.tvDcrTab));
        rows(v, R.id.rvDcrExpenses, count("SELECT COUNT(*) n FROM conveyance WHERE execid=2 AND trvldt >= DATEADD('MONTH', -1, CURRENT_DATE)"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.rvDcrExpenses).getVisibility());
    }

    /** The list's approved claim (the seeded hotel claim; an approved claim offers the dispute): its dispute dialog. */
    static View disputeDialog(View v) {
        RecyclerView rv = rows(v, R.id.rvExpenses, count("SELECT COUNT(*) n FROM claim WHERE execid=2 AND travelDate >= DATEADD('MONTH', -1, CURRENT_DATE)"));
        settle(300); // the dispute reasons
        int approved = 0;
        while (!"Approved".contentEquals(((TextView) rv.findViewHolderForAdapterPosition(approved).itemView.findViewById(R.id.tvStatusValue)).getText())) approved++;
        tap(rv.findViewHolderForAdapterPosition(approved).itemView.findViewById(R.id.tv_raise_dispute));
        return ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).getRootView();
    }

    @Test
    public void disputeOnAnApprovedClaimNeedsAReasonAndIsStored() throws Exception {
        View d = disputeDialog(expenses());
        tap(d.findViewById(R.id.btn_submit));
        assertEquals("Please select dispute reason", ShadowToast.getTextOfLatestToast());
        select(d.findViewById(R.id.spinner_dispute_reason), 2);
        ((TextView) d.findViewById(R.id.et_desc)).setText("Hotel bill was for two nights");
        tap(d.findViewById(R.id.btn_submit));
        waitFor(() -> count("SELECT COUNT(*) n FROM dispute WHERE exid=2 AND typeid='1' AND disputetypeid='2' AND remark='Hotel bill was for two nights'") == 1);
    }

    @Test
    public void secondDisputeStartsWithoutTheFirstOnesReasonAndFile() throws Exception {
        View v = expenses();
        View d = disputeDialog(v);
        select(d.findViewById(R.id.spinner_dispute_reason), 2);
        ((TextView) d.findViewById(R.id.et_desc)).setText("Hotel bill was for two nights");
        attachFromGallery(d.findViewById(R.id.view_add_attachments), "hotel-bill.jpg");
        waitFor(() -> "File Attached Successfully".equals(ShadowToast.getTextOfLatestToast()));
        tap(d.findViewById(R.id.btn_submit));
        waitFor(() -> count("SELECT COUNT(*) n FROM dispute d JOIN file f ON f.name=d.upldfile WHERE d.exid=2 AND d.remark='Hotel bill was for two nights'") == 1);
        View second = disputeDialog(v);
        ((TextView) second.findViewById(R.id.et_desc)).setText("Tax charged twice");
        tap(second.findViewById(R.id.btn_submit));
        assertEquals("Please select dispute reason", ShadowToast.getTextOfLatestToast());
        select(second.findViewById(R.id.spinner_dispute_reason), 1);
        tap(second.findViewById(R.id.btn_submit));
        waitFor(() -> count("SELECT COUNT(*) n FROM dispute WHERE exid=2 AND disputetypeid='1' AND remark='Tax charged twice' AND COALESCE(upldfile, '')=''") == 1);
    }

    @Test
    public void localConveyanceFollowsTheDatesPickedOnTheTravelTab() throws Exception {
        View v = expenses();
        rows(v, R.id.rvDcrExpenses, count("SELECT COUNT(*) n FROM conveyance WHERE execid=2 AND trvldt >= DATEADD('MONTH', -1, CURRENT_DATE)"));
        pickDate(v, R.id.viewFromDateExpense, 1); // after the seeded day, two days back
        tap(v.findViewById(R.id.tvDcrTab));
        rows(v, R.id.rvDcrExpenses, count("SELECT COUNT(*) n FROM conveyance WHERE execid=2 AND trvldt >= DATEADD('DAY', -1, CURRENT_DATE)"));
    }

    /** The list's status filter: 0 All, 1 Open, 2 Approved, 3 Dis-Approved. */
    static void filterBy(View list, int status) {
        tap(list.findViewById(R.id.tv_filter_expense));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        tapRow(d.getListView(), status);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        settle(50);
    }

    @Test
    public void totalsAreTheWholeListsOnceTheFilterOrSearchIsCleared() throws Exception {
        View v = expenses();
        TextView total = v.findViewById(R.id.tvTotalAmtValue);
        String travel = "\u20b9 " + Backend.query("SELECT CAST(SUM(totalAmt) AS VARCHAR) s FROM claim WHERE execid=2 AND travelDate >= DATEADD('MONTH', -1, CURRENT_DATE)").get(0).get("s");
        waitFor(() -> travel.contentEquals(total.getText()));
        filterBy(v, 3); // no disapproved claim
        assertEquals("\u20b9 0.0", total.getText().toString());
        filterBy(v, 0);
        assertEquals(travel, total.getText().toString());
        tap(v.findViewById(R.id.tvDcrTab));
        String conveyance = total.getText().toString();
        SearchView search = v.findViewById(R.id.searchViewExpenses);
        search.setQuery("zz", false);
        search.setQuery("", false);
        assertEquals(conveyance, total.getText().toString());
    }

    @Test
    public void openFilterListsANewClaimUntilNewDatesReloadTheWholeList() throws Exception {
        Backend.update("INSERT INTO claim(execid, travelDate, billNo, travelID, totalAmt, description) VALUES(2, CURRENT_DATE, 'RB-18', '1', 600, 'Team dinner')");
        String claims = "SELECT COUNT(*) n FROM claim WHERE execid=2 AND travelDate >= DATEADD('MONTH', -1, CURRENT_DATE)";
        View v = expenses();
        rows(v, R.id.rvExpenses, count(claims));
        filterBy(v, 1); // Open: the claims not yet reimbursed
        rows(v, R.id.rvExpenses, count(claims + " AND approvalStatus='Open'"));
        assertEquals("\u20b9 0.0", ((TextView) v.findViewById(R.id.tvReimburseAmtValue)).getText().toString());
        pickDate(v, R.id.viewFromDateExpense, 7);
        rows(v, R.id.rvExpenses, count(claims.replace("'MONTH', -1", "'DAY', -7")));
        assertEquals("All", ((TextView) v.findViewById(R.id.tv_filter_expense)).getText().toString());
    }

    @Test
    public void backFromAddExpensesReloadsTheWholeListUnderTheLabelAll() throws Exception {
        Backend.update("INSERT INTO claim(execid, travelDate, billNo, travelID, totalAmt, description) VALUES(2, DATEADD('DAY', -1, CURRENT_DATE), 'RB-19', '1', 450, 'Taxi to client')");
        String claims = "SELECT COUNT(*) n FROM claim WHERE execid=2 AND travelDate >= DATEADD('MONTH', -1, CURRENT_DATE)";
        View v = expenses();
        rows(v, R.id.rvExpenses, count(claims));
        filterBy(v, 1); // Open
        rows(v, R.id.rvExpenses, count(claims + " AND approvalStatus='Open'"));
        add(v, 0);
        home.onBackPressed(); // reloads both lists whole
        View list = shown().requireView();
        rows(list, R.id.rvExpenses, count(claims));
        assertEquals("All", ((TextView) list.findViewById(R.id.tv_filter_expense)).getText().toString());
    }

    /** Picks a JPEG from the gallery through the screen's "Select Option" dialog (Camera, Gallery). */
    void attachFromGallery(View slot, String name) throws Exception {
        tap(slot);
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        tapRow(d.getListView(), 1);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        File jpg = new File(app.getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
    }

    static void pickDate(View v, int id, int daysBack) {
        tap(v.findViewById(id));
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysBack);
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        settle(50);
    }

    @Test
    public void travelExpenseWithCgstIsCheckedAgainstTheCategoryBalanceAndSaved() throws Exception {
        View v = add(expenses(), 0);
        tap(v.findViewById(R.id.btn_submit));
        assertEquals("Please select expense date", ShadowToast.getTextOfLatestToast());
        // the day of priya's approved Nashik trip (TR-1), whose hotel claim of 2400 leaves 600 of the 3000 Hotel limit
        pickDate(v, R.id.view_date, 6);
        select(v.findViewById(R.id.spinner_travel_id), 1);
        select(v.findViewById(R.id.spinner_cat), 1);
        select(v.findViewById(R.id.spinner_cal_gst), 1); // CGST/SGST
        select(v.findViewById(R.id.spinner_cal_tax), 2); // 18%
        ((TextView) v.findViewById(R.id.et_cost)).setText("1000");
        assertEquals("\u20b9 90.0", ((TextView) v.findViewById(R.id.tv_cgst)).getText().toString());
        assertEquals("\u20b9 1180.0", ((TextView) v.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("Hotel Panchavati", firstMerchant(v));
        ((TextView) v.findViewById(R.id.tv_bill_no)).setText("HB-2240");
        attachFromGallery(v.findViewById(R.id.view_add_bills), "bill.jpg");
        waitFor(() -> "File Attached Successfully".equals(ShadowToast.getTextOfLatestToast()));
        tap(v.findViewById(R.id.btn_submit));
        assertEquals("Your balance for the selected category is \u20b9600.00, you cannot claim more than this amount", ShadowToast.getTextOfLatestToast());
        // IGST takes the whole rate and the total is rounded to the rupee: 5% of 333 is 16.65, 349.65 becomes 350
        select(v.findViewById(R.id.spinner_cal_gst), 2);
        select(v.findViewById(R.id.spinner_cal_tax), 0);
        ((TextView) v.findViewById(R.id.et_cost)).setText("333");
        assertEquals("\u20b9 16.65", ((TextView) v.findViewById(R.id.tv_igst)).getText().toString());
        assertEquals("\u20b9 350.0", ((TextView) v.findViewById(R.id.tv_total)).getText().toString());
        select(v.findViewById(R.id.spinner_cal_gst), 1);
        select(v.findViewById(R.id.spinner_cal_tax), 2);

        ((TextView) v.findViewById(R.id.et_cost)).setText("500");
        assertEquals("\u20b9 590.0", ((TextView) v.findViewById(R.id.tv_total)).getText().toString());
        tap(v.findViewById(R.id.btn_submit));
        waitFor(() -> count("SELECT COUNT(*) n FROM claim c JOIN file f ON f.name=c.imgBill WHERE c.execid=2 AND c.billNo='HB-2240' AND c.totalAmt=590"
                + " AND c.cgsTamt='45.0' AND c.sgsTamt='45.0' AND c.merchantId='1' AND c.travelID='1'") == 1);
        waitFor(() -> shown() instanceof ExpensesFragment);
    }

    @Test
    public void cgstAfterNoGstTaxesAtTheRateTheSpinnerShows() throws Exception {
        View v = add(expenses(), 0);
        select(v.findViewById(R.id.spinner_cal_gst), 1);
        select(v.findViewById(R.id.spinner_cal_gst), 0); // No GST
        select(v.findViewById(R.id.spinner_cal_gst), 1); // CGST/SGST again, the rate spinner untouched at 5%
        ((TextView) v.findViewById(R.id.et_cost)).setText("1000");
        assertEquals("\u20b9 25.0", ((TextView) v.findViewById(R.id.tv_cgst)).getText().toString());
        assertEquals("\u20b9 1050.0", ((TextView) v.findViewById(R.id.tv_total)).getText().toString());
    }

    /** The merchant dialog (it opens once the category's merchants have loaded): its first row, picked. */
    static String firstMerchant(View v) {
        TextView merchant = v.findViewById(R.id.tv_add_expense_merchant);
        waitFor(() -> {
            tap(merchant);
            return ShadowDialog.getLatestDialog().findViewById(R.id.rvDialogSearchableList) != null;
        });
        tap(rows(ShadowDialog.getLatestDialog().findViewById(R.id.rvDialogSearchableList).getRootView(), R.id.rvDialogSearchableList, 1)
                .findViewHolderForAdapterPosition(0).itemView);
        return merchant.getText().toString();
    }

    /** Fills the merchant form's GSTIN, contact number and address, in Maharashtra with its first city and area. */
    /** Add Merchant, opened from a new travel expense, with the merchant's name typed in. */
    private View merchantForm(String name) throws Exception {
        tap(add(expenses(), 0).findViewById(R.id.tv_add_merchant));
        View v = shown().requireView();
        ((TextView) v.findViewById(R.id.et_merchant_name)).setText(name);
        return v;
    }

    private static void fillMerchantAddress(View v) {
        ((TextView) v.findViewById(R.id.et_gstin)).setText("27AABCG5678H1Z2");
        ((TextView) v.findViewById(R.id.et_contact_no)).setText("9823000022");
        ((TextView) v.findViewById(R.id.et_addr1)).setText("College Road, Nashik");
        select(v.findViewById(R.id.tv_state), 2); // Maharashtra, after the hint row and Gujarat
        select(v.findViewById(R.id.et_city), 1);
        select(v.findViewById(R.id.tv_area), 1);
    }

    @Test
    public void merchantAddedWithItsGstCertificateIsStored() throws Exception {
        View v = merchantForm("Hotel Godavari");
        tap(v.findViewById(R.id.btn_submit));
        assertEquals("Please enter GST Number", ShadowToast.getTextOfLatestToast());
        fillMerchantAddress(v);
        ((TextView) v.findViewById(R.id.et_pincode)).setText("400053");
        ((TextView) v.findViewById(R.id.et_name)).setText("Manager");
        tap(rows(v, R.id.rv_category, count("SELECT COUNT(*) n FROM lookup WHERE kind='merchantcat'")).findViewHolderForAdapterPosition(0).itemView);
        int files = count("SELECT COUNT(*) n FROM file");
        attachFromGallery(v.findViewById(R.id.tv_add_gst_cer), "gst-certificate.jpg");
        // the bank details picked while the certificate still uploads: each file keeps its own kind
        attachFromGallery(v.findViewById(R.id.tv_upload_bank_details), "bank-details.jpg");
        waitFor(() -> count("SELECT COUNT(*) n FROM file") == files + 2);
        settle(300);
        tap(v.findViewById(R.id.btn_submit));
        waitFor(() -> "Merchant Hotel Godavari added".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("SELECT COUNT(*) n FROM merchant m JOIN file f ON f.name=m.gstcertificate JOIN file b ON b.name=m.bankdetails AND b.name<>f.name WHERE m.exid=2 AND m.supplierName='Hotel Godavari'"
                + " AND m.stateid=1 AND m.cityid=1 AND m.areaid=1 AND m.merchanttype='1'"));
        waitFor(() -> shown() instanceof AddExpenseFragment);
    }

    @Test
    public void merchantWithAMobileStartingWith6IsStored() throws Exception {
        View v = merchantForm("Sadhana Restaurant");
        fillMerchantAddress(v);
        ((TextView) v.findViewById(R.id.et_contact_no)).setText("6354012345");
        ((TextView) v.findViewById(R.id.et_pincode)).setText("422001");
        ((TextView) v.findViewById(R.id.et_name)).setText("Manager");
        // a Restaurant, so the Hotel merchants other tests pick from stay as they are
        tap(rows(v, R.id.rv_category, count("SELECT COUNT(*) n FROM lookup WHERE kind='merchantcat'")).findViewHolderForAdapterPosition(1).itemView);
        tap(v.findViewById(R.id.btn_submit));
        waitFor(() -> count("SELECT COUNT(*) n FROM merchant WHERE exid=2 AND supplierName='Sadhana Restaurant' AND mobile='6354012345'") == 1);
    }

    @Test
    public void merchantWhoseStateChangedAsksForItsCityAgain() throws Exception {
        View v = merchantForm("Hotel Godavari");
        fillMerchantAddress(v);
        select(v.findViewById(R.id.tv_state), 1); // Gujarat: Maharashtra's city and area no longer apply
        settle(300);
        tap(v.findViewById(R.id.btn_submit));
        assertEquals("Please select a city.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingAnOpenExpenseKeepsItsAttendees() throws Exception {
        // an open claim of today on the Nashik trip (TR-1) as the form stores it, with Amit and Rajesh (ids 3, 1) attending
        Backend.update("INSERT INTO claim(execid, travelDate, billNo, travelID, categoryId, merchantId, gstType, taxPer, costBeforeTax, cgsTamt, sgsTamt, igsTamt, cgsTper,"
                + " sgsTper, igsTper, totalAmt, description, slNoAttendees, paidBY, monthlyReport) VALUES(2, CURRENT_DATE, 'RB-17', '1', '2', '0', '3', '0', '600.0', '0', '0', '0',"
                + " '0', '0', '0', 600, 'Team dinner', '3,1', 'Self', 'Current Month')");
        View v = expenses();
        RecyclerView rv = rows(v, R.id.rvExpenses, count("SELECT COUNT(*) n FROM claim WHERE execid=2 AND travelDate >= DATEADD('MONTH', -1, CURRENT_DATE)"));
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit)); // the newest first
        waitFor(() -> shown() instanceof AddExpenseFragment);
        TextView attendees = shown().requireView().findViewById(R.id.tv_no_of_attendees);
        waitFor(() -> "2 attendees".contentEquals(attendees.getText()));
    }

    @Test
    public void attendeesPickedShowOnTheExpense() throws Exception {
        View expense = add(expenses(), 0);
        tap(expense.findViewById(R.id.iv_add_attendees));
        View v = shown().requireView();
        RecyclerView list = rows(v, R.id.rv_attendees_list, count("SELECT COUNT(*) n FROM exec WHERE slno<>2"));
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        tap(list.findViewHolderForAdapterPosition(0).itemView); // a second tap adds nobody twice
        rows(v, R.id.rv_attendees, 1);
        tap(v.findViewById(R.id.btn_done));
        waitFor(() -> shown() instanceof AddExpenseFragment);
        assertEquals("1 attendees", ((TextView) shown().requireView().findViewById(R.id.tv_no_of_attendees)).getText().toString());
    }

    @Test
    public void attendeeSearchWithACapitalFindsTheEmployee() throws Exception {
        View expense = add(expenses(), 0);
        tap(expense.findViewById(R.id.iv_add_attendees));
        View v = shown().requireView();
        rows(v, R.id.rv_attendees_list, count("SELECT COUNT(*) n FROM exec WHERE slno<>2"));
        ((SearchView) v.findViewById(R.id.search_view_attendees)).setQuery("Amit", false);
        RecyclerView list = rows(v, R.id.rv_attendees_list, 1);
        assertEquals("Amit Patel", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvEmpName)).getText().toString());
    }

    @Test
    public void localConveyanceNeedsItsBillAndIsSavedWithTheServedImage() throws Exception {
        View v = add(expenses(), 2);
        pickDate(v, R.id.viewSelectDate, 3);
        settle(300); // the day's date-wise sums
        tap(v.findViewById(R.id.btnSubmit));
        assertEquals("Total payable cannot be 0.", ShadowToast.getTextOfLatestToast());
        tap(v.findViewById(R.id.tv_train_amt));
        View amount = ShadowDialog.getLatestDialog().findViewById(R.id.et_amount).getRootView();
        ((TextView) amount.findViewById(R.id.et_amount)).setText("120");
        tap(amount.findViewById(R.id.btn_ok));
        tap(v.findViewById(R.id.btnSubmit));
        assertEquals("Please upload train amount image.", ShadowToast.getTextOfLatestToast());

        int files = count("SELECT COUNT(*) n FROM file");
        attachFromGallery(v.findViewById(R.id.ivAttachTrain), "train-ticket.jpg");
        waitFor(() -> count("SELECT COUNT(*) n FROM file") > files);
        settle(300);
        tap(v.findViewById(R.id.btnSubmit));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Local conveyance of Rs"));
        String img = String.valueOf(Backend.query("SELECT trainimg FROM conveyance WHERE execid=2 AND trvldt=DATEADD('DAY', -3, CURRENT_DATE) AND train='120.0'").get(0).get("trainimg"));
        // the image the screen shows for the row comes back from the stand-in under storage.example
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://storage.example/appdata/app/base/erp/inspectionimg/" + img).openConnection();
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(new File(app.getCacheDir(), "train-ticket.jpg").toPath()), c.getInputStream().readAllBytes()));
        // back on the list, the day's row names the mode the form sent (1, Personal Car)
        waitFor(() -> shown() instanceof ExpensesFragment);
        View list = shown().requireView();
        tap(list.findViewById(R.id.tvDcrTab));
        Calendar c3 = Calendar.getInstance();
        c3.add(Calendar.DAY_OF_MONTH, -3);
        String day = new java.text.SimpleDateFormat("dd/MM/yyyy").format(c3.getTime());
        RecyclerView rv = rows(list, R.id.rvDcrExpenses, count("SELECT COUNT(*) n FROM conveyance WHERE execid=2 AND trvldt >= DATEADD('MONTH', -1, CURRENT_DATE)"));
        int at = 0;
        while (!day.contentEquals(((TextView) rv.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_dcr_date)).getText())) at++;
        assertEquals("Personal Car", ((TextView) rv.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_mode_value)).getText().toString());
    }

    @Test
    public void localConveyanceOfADayClaimsItsRouteOrOdometerAtTheModesRate() throws Exception {
        // the day's punches: 20 km on the route, 18 km on the odometer
        Backend.update("INSERT INTO attendance(exid, intime, outtime, distance, odokm, outodokm) VALUES(2, DATEADD('HOUR', 9, DATEADD('DAY', -4, CURRENT_DATE)),"
                + " DATEADD('HOUR', 18, DATEADD('DAY', -4, CURRENT_DATE)), 20000, '12000', '12018')");
        View v = add(expenses(), 2);
        pickDate(v, R.id.viewSelectDate, 4);
        TextView claim = v.findViewById(R.id.tvClaimableAmt);
        waitFor(() -> "\u20b9 144.0".contentEquals(claim.getText())); // Personal Car at the branch's 8 a km: the lower of 160 and 144
        assertEquals("20.0", ((TextView) v.findViewById(R.id.tvClaimableKms)).getText().toString());
        assertEquals("18.0", ((TextView) v.findViewById(R.id.tvOdometer)).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.btnSubmit).getVisibility());
    }

    @Test
    public void gstInformationListsTheBranchesOfTheChosenState() throws Exception {
        View gst = add(expenses(), 1);
        Spinner states = gst.findViewById(R.id.spinner_state);
        select(states, 1);
        assertEquals("Maharashtra", states.getSelectedItem().toString());
        View first = rows(gst, R.id.rv_gst, count("SELECT COUNT(*) n FROM branch WHERE stateid=1")).findViewHolderForAdapterPosition(0).itemView;
        java.util.Map<String, Object> mumbai = Backend.query("SELECT printnm, gstno FROM branchgst WHERE branchid=1").get(0);
        assertEquals(mumbai.get("printnm"), ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(mumbai.get("gstno"), ((TextView) first.findViewById(R.id.tvGst)).getText().toString());
        ((SearchView) gst.findViewById(R.id.search_view_gst)).setQuery("zzz", false);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
    }
}
