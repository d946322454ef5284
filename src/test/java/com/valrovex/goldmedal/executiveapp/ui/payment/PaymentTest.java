package com.valrovex.goldmedal.executiveapp.ui.payment;

import android.content.Intent;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.others.ShowroomVisitorsTest;
import com.valrovex.goldmedal.executiveapp.ui.report.PaymentOutStandingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Payments, receipts, outstanding, QwikPay history, retailers by district (tiles 11-15), dealer profile. */
public class PaymentTest extends AppTestBase {

    private DealerScreenContainer tile(int position, String header) throws Exception {
        login(EXEC);
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", position).putExtra("header", header);
        return Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
    }

    /** The row view at a position, once the list has been laid out as the screen would. */
    public static android.view.View row(RecyclerView rv, int position) {
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY);
        rv.measure(w, android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String count(String sql, Object... args) throws Exception {
        return Backend.query(sql, args).get(0).values().iterator().next().toString();
    }

    @Test
    public void agingRowMenuDownloadsTheReportAndOpensTheDealerReport() throws Exception {
        DealerScreenContainer dsc = tile(10, "Aging Report");
        RecyclerView rv = filled(dsc, R.id.rvExecAgingReport);
        assertEquals(count("SELECT COUNT(DISTINCT cin) FROM invoice WHERE amount > paid"), "" + rv.getAdapter().getItemCount());
        row(rv, 0).findViewById(R.id.tvCategoryDealerName).performLongClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        android.widget.PopupMenu.OnMenuItemClickListener click = shadowOf(menu).getOnMenuItemClickListener();
        click.onMenuItemClick(menu.getMenu().findItem(R.id.menuDownload));
        waitFor(() -> { try { return com.valrovex.goldmedal.executiveapp.ui.documents.DocumentsTest.enqueued(app).endsWith("/pdf/invoice/cin/D10022"); } catch (Throwable t) { return false; } });
        click.onMenuItemClick(menu.getMenu().findItem(R.id.menuSales));
        Intent report = shadowOf(dsc).getNextStartedActivity();
        assertEquals(21, report.getIntExtra("position", -1));
        assertEquals("D10022", report.getStringExtra("CIN"));
    }

    @Test
    public void paymentsOfTheLastMonthAndTheirAdjustment() throws Exception {
        RecyclerView rv = filled(tile(11, "Payment"), R.id.rvExecSalesPayment);
        assertEquals(count("SELECT COUNT(*) FROM payment WHERE date >= DATEADD('MONTH', -1, CURRENT_DATE)"), "" + rv.getAdapter().getItemCount());
        // the cleared payment of eight days back (newest first), set against the dealer's earlier invoices of its division
        String back8 = "DATEADD('DAY', -8, CURRENT_DATE)";
        tap(row(rv, Integer.parseInt(count("SELECT COUNT(*) FROM payment WHERE date > " + back8 + " AND date <= CURRENT_DATE"))).findViewById(R.id.rlViewAdjustment));
        RecyclerView adjusted = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .map(d -> (RecyclerView) d.findViewById(R.id.rvSalesPopup)).filter(v -> v != null).findFirst().get();
        waitFor(() -> adjusted.getAdapter() != null && adjusted.getAdapter().getItemCount() > 0);
        assertEquals(count("SELECT COUNT(*) FROM invoice WHERE cin='D20031' AND divisionid=11 AND paid > 0 AND invoiceDate <= " + back8), "" + adjusted.getAdapter().getItemCount());
    }

    @Test
    public void dealerPickedInSearchNarrowsThePayments() throws Exception {
        DealerScreenContainer dsc = tile(12, "Last Payment Receipt");
        RecyclerView rv = filled(dsc, R.id.rvExecPaymetReceipt);
        com.valrovex.goldmedal.executiveapp.data.model.DealerListData dealer = new com.valrovex.goldmedal.executiveapp.data.model.DealerListData();
        dealer.setDealorSlno("D10021");
        dsc.loadData(dealer, 0);
        String mine = count("SELECT COUNT(*) FROM payment WHERE cin=?", "D10021");
        waitFor(() -> mine.equals("" + rv.getAdapter().getItemCount()));
        assertEquals("CIN No: D10021", ((TextView) dsc.findViewById(R.id.tvCIN)).getText().toString());
    }

    @Test
    public void lastPaymentReceiptsAreListed() throws Exception {
        RecyclerView rv = filled(tile(12, "Last Payment Receipt"), R.id.rvExecPaymetReceipt);
        assertEquals(count("SELECT COUNT(*) FROM payment"), "" + rv.getAdapter().getItemCount());
    }

    @Test
    public void outstandingShowsUnpaidInvoices() throws Exception {
        DealerScreenContainer dsc = tile(13, "Outstanding");
        RecyclerView rv = filled(dsc, R.id.rvPaymentOutstanding);
        assertEquals(count("SELECT COUNT(*) FROM invoice WHERE amount > paid"), "" + rv.getAdapter().getItemCount());
        // "BELOW 15": only invoices up to 15 days old
        ShowroomVisitorsTest.pick(dsc, R.id.spinOutstanding, 1);
        String below15 = count("SELECT COUNT(*) FROM invoice WHERE amount > paid AND DATEDIFF('DAY', invoiceDate, CURRENT_DATE) <= 15");
        waitFor(() -> below15.equals("" + rv.getAdapter().getItemCount()));
        // a team dealer picked in the dealer search: its own unpaid invoices
        com.valrovex.goldmedal.executiveapp.ui.home.HomeTest.pickDealer(this, dsc, "Shree Ganesh");
        String his = count("SELECT COUNT(*) FROM invoice WHERE amount > paid AND DATEDIFF('DAY', invoiceDate, CURRENT_DATE) <= 15 AND cin='D10021'");
        waitFor(() -> his.equals("" + rv.getAdapter().getItemCount()));
    }

    @Test
    public void outstandingFilterLeavingNoRowsEmptiesTheList() throws Exception {
        DealerScreenContainer dsc = tile(13, "Outstanding");
        RecyclerView rv = filled(dsc, R.id.rvPaymentOutstanding);
        // the dealer's one unpaid invoice is 20 days old, so "BELOW 15" leaves no row
        com.valrovex.goldmedal.executiveapp.ui.home.HomeTest.pickDealer(this, dsc, "Bright Lights");
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        ShowroomVisitorsTest.pick(dsc, R.id.spinOutstanding, 1);
        waitFor(() -> rv.getChildCount() == 0);
    }

    @Test
    public void outstandingDaysPickedAgainBeforeTheReplyListsOnlyTheLastPicksInvoices() throws Exception {
        login(EXEC);
        divisions();
        PaymentOutStandingActivity a = Robolectric.buildActivity(PaymentOutStandingActivity.class).setup().get();
        RecyclerView rv = filled(a, R.id.rvPaymentOutstanding);
        NiceSpinner days = a.findViewById(R.id.spinOutstanding);
        ListPopupWindow popup = ShowroomVisitorsTest.popup(days);
        // "BELOW 30", then "BELOW 15" while the reply for "BELOW 30" is still pending
        days.performClick();
        popup.getListView().performItemClick(null, 2, 2);
        days.performClick();
        popup.getListView().performItemClick(null, 1, 1);
        List<String> below15 = new ArrayList<>();
        for (Map<String, Object> i : Backend.query("SELECT invoiceNo FROM invoice WHERE amount > paid AND DATEDIFF('DAY', invoiceDate, CURRENT_DATE) <= 15"))
            below15.add(i.get("invoiceNo").toString());
        onlyRows(rv, R.id.tvInvoiceValue, below15::contains, below15.size());
    }

    @Test
    public void qwikPayHistoryOfTheActiveDealerThenOfTheOnePicked() throws Exception {
        // the active dealer is the one Home makes active
        login(EXEC);
        Robolectric.buildActivity(com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity.class).setup();
        waitFor(() -> !app.getSharedPreferences("ActiveDealer", 0).getString("CIN", "").isEmpty());
        String cin = app.getSharedPreferences("ActiveDealer", 0).getString("CIN", "");
        DealerScreenContainer dsc = tile(14, "QwikPay Payment History");
        RecyclerView rv = filled(dsc, R.id.rvPaymentReportList);
        String since = "SELECT COUNT(*) FROM qwikpay WHERE cin=? AND voucherdt >= DATEADD('MONTH', -6, CURRENT_DATE)";
        assertEquals(count(since, cin), "" + rv.getAdapter().getItemCount());
        // the toolbar's dealer search: the history of the dealer picked, its rows drawn
        com.valrovex.goldmedal.executiveapp.ui.home.HomeTest.pickDealer(this, dsc, "Shree Ganesh");
        String mine = count(since, "D10021");
        waitFor(() -> mine.equals("" + rv.getAdapter().getItemCount()) && rv.getChildCount() > 0);
        assertEquals(Integer.parseInt(mine), rv.getChildCount());
        // each row: paid is the amount due less the saving, beside the saving and the amount due
        java.util.List<java.util.Map<String, Object>> paid = Backend.query("SELECT totalamt - savedamt paid, savedamt, totalamt FROM qwikpay WHERE cin='D10021'"
                + " AND voucherdt >= DATEADD('MONTH', -6, CURRENT_DATE) ORDER BY voucherdt DESC");
        com.valrovex.goldmedal.executiveapp.common.Utility u = com.valrovex.goldmedal.executiveapp.common.Utility.getInstance();
        for (int i = 0; i < paid.size(); i++) {
            android.view.View r = row(rv, i);
            assertEquals(u.rupeeFormat(paid.get(i).get("paid").toString()), ((TextView) r.findViewById(R.id.tvPaymentReportPaidAmount)).getText().toString());
            assertEquals(u.rupeeFormat(paid.get(i).get("savedamt").toString()), ((TextView) r.findViewById(R.id.tvPaymentReportAmountSaved)).getText().toString());
            assertEquals(u.rupeeFormat(paid.get(i).get("totalamt").toString()), ((TextView) r.findViewById(R.id.tvPaymentReportActualAmount)).getText().toString());
        }
        // a range ending before its payments empties the list
        tap(dsc.findViewById(R.id.tvToDatePaymentReport));
        android.app.DatePickerDialog to = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.time.LocalDate d = java.time.LocalDate.now().minusDays(30);
        to.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        tap(to.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void districtOpensItsRetailers() throws Exception {
        DealerScreenContainer dsc = tile(15, "Retailer Search");
        RecyclerView districts = filled(dsc, R.id.rvDistricts);
        assertEquals(count("SELECT COUNT(DISTINCT districtid) FROM retailer"), "" + districts.getAdapter().getItemCount());
        tap(row(districts, 0));
        RecyclerView retailers = filled(dsc, R.id.rvRetailers);
        assertEquals(count("SELECT COUNT(*) FROM retailer WHERE districtid=1"), "" + retailers.getAdapter().getItemCount());
    }

    @Test
    public void dealerProfileCardShowsTheDealer() throws Exception {
        login(EXEC);
        DealerProfileActivity a = Robolectric.buildActivity(DealerProfileActivity.class,
                new Intent(app, DealerProfileActivity.class).putExtra("CIN", "D10021")).setup().get();
        TextView firm = a.findViewById(R.id.txtFirmName);
        waitFor(() -> firm.getText().length() > 0);
        assertEquals("Shree Ganesh Electricals", firm.getText().toString());
    }
}
