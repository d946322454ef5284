package com.valrovex.goldmedal.executiveapp.ui.accounts;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.report.SalesPopUpAdjustment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Accounts tiles, opened as QuickViewActivity opens them (DealerScreenContainer, position, header). */
public class AccountsTest extends AppTestBase {

    private DealerScreenContainer tile(int position, String header) throws Exception {
        login(EXEC);
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", position).putExtra("header", header);
        return Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
    }

    private static Fragment shown(DealerScreenContainer dsc) {
        return dsc.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Rows of the list once its adapter holds n of them and draws them. */
    private static RecyclerView rows(DealerScreenContainer dsc, int id, int n) {
        RecyclerView rv = shown(dsc).getView().findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && (n == 0 || rv.getChildCount() > 0));
        return rv;
    }

    private static int count(String sql, Object... args) throws Exception {
        return ((Number) Backend.query(sql, args).get(0).values().iterator().next()).intValue();
    }

    /** 1 April starting the fiscal year that holds the day. */
    /** Opens the request's cart, waits for its one saved row and picks the division's first item in the dropdown. */
    private AddToCartActivity openCartAndPickFirstItem(Intent cart) throws Exception {
        AddToCartActivity a = Robolectric.buildActivity(AddToCartActivity.class, cart).setup().get();
        RecyclerView items = a.findViewById(R.id.mRecyclerView);
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 1);
        AutoCompleteTextView pick = a.findViewById(R.id.autoCompleteTextView);
        ListView list = new ListView(a);
        list.setAdapter(pick.getAdapter());
        pick.getOnItemClickListener().onItemClick(list, null, 0, 0);
        return a;
    }

    private static java.time.LocalDate fiscalStart(java.time.LocalDate day) {
        return java.time.LocalDate.of(day.getMonthValue() >= 4 ? day.getYear() : day.getYear() - 1, 4, 1);
    }

    private static String fiscalYear(java.time.LocalDate day) {
        int y = fiscalStart(day).getYear();
        return y + "-" + (y + 1);
    }

    @Test
    public void creditNotesOfTheYearAndOfAMonth() throws Exception {
        DealerScreenContainer dsc = tile(1, "Credit Note");
        assertTrue(shown(dsc) instanceof CreditNoteFragment);
        CreditNoteFragment f = (CreditNoteFragment) shown(dsc);
        String inYear = "SELECT COUNT(*) FROM note WHERE kind='credit' AND date >= ? AND date < ?";
        // the screen opens on the current fiscal year (early in April it holds no note yet: the list stays empty)
        java.time.LocalDate fy = fiscalStart(java.time.LocalDate.now());
        int thisYear = count(inYear, fy, fy.plusYears(1));
        if (thisYear > 0) rows(dsc, R.id.rvCreditList, thisYear);
        // the whole fiscal year of the newest seeded credit note (six days back)
        fy = fiscalStart(java.time.LocalDate.now().minusDays(6));
        f.fiscalYear = fiscalYear(fy);
        f.apiCreditNote();
        RecyclerView list = rows(dsc, R.id.rvCreditList, count(inYear, fy, fy.plusYears(1)));
        // a note's adjustment: the invoice it was set against
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlViewAdjustment));
        android.app.Dialog popup = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SalesPopUpAdjustment).findFirst().get();
        RecyclerView adjusted = popup.findViewById(R.id.rvSalesPopup);
        waitFor(() -> adjusted.getAdapter() != null && adjusted.getAdapter().getItemCount() == 1);
        // the month picker sends ReportType 1 and the April-based month number of the fiscal year; only that month's notes come back
        java.time.LocalDate d = java.time.LocalDate.now().minusDays(35); // the date of the oldest seeded credit note
        f.fiscalYear = fiscalYear(d);
        f.reportType = 1;
        f.reportValue = (d.getMonthValue() + 8) % 12 + 1;
        f.apiCreditNote();
        rows(dsc, R.id.rvCreditList, count("SELECT COUNT(*) FROM note WHERE kind='credit' AND MONTH(date)=? AND YEAR(date)=?", d.getMonthValue(), d.getYear()));
        // a year without notes empties the list
        f.fiscalYear = "2000-2001";
        f.apiCreditNote();
        rows(dsc, R.id.rvCreditList, 0);
    }

    @Test
    public void aMonthPickedBeforeIsAskedForAgainWhenThePickerIsConfirmedAsShown() throws Exception {
        DealerScreenContainer dsc = tile(1, "Credit Note");
        CreditNoteFragment f = (CreditNoteFragment) shown(dsc);
        // the person turns the month wheel one row on (the value change a drag reports) and confirms that month
        tap(dsc.findViewById(R.id.btnCDMonthly));
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.NumberPicker months = picker.findViewById(R.id.month_picker);
        int shown = months.getValue();
        months.setValue((shown + 1) % 12);
        java.lang.reflect.Field turned = android.widget.NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        turned.setAccessible(true);
        ((android.widget.NumberPicker.OnValueChangeListener) turned.get(months)).onValueChange(months, shown, months.getValue());
        tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> f.reportType == 1);
        int picked = f.reportValue;
        // reopened, the picker shows that month; OK as shown asks for it again
        tap(dsc.findViewById(R.id.btnCDMonthly));
        picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(picked - 1, ((android.widget.NumberPicker) picker.findViewById(R.id.month_picker)).getValue());
        tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(picked, f.reportValue);
    }

    @Test
    public void debitNotesOfOneDealer() throws Exception {
        DealerScreenContainer dsc = tile(2, "Debit Note");
        rows(dsc, R.id.rvDebitList, count("SELECT COUNT(*) FROM note WHERE kind='debit'"));
        DebitNoteFragment f = (DebitNoteFragment) shown(dsc);
        f.strCIN = "D10022";
        f.apiDebitNote();
        RecyclerView rv = rows(dsc, R.id.rvDebitList, 1);
        // Download DN fetches the note's own PDF
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llCreditNoteDownload));
        assertTrue(com.valrovex.goldmedal.executiveapp.ui.documents.DocumentsTest.enqueued(app)
                .endsWith("/pdf/note/slno/" + count("SELECT slno FROM note WHERE kind='debit' AND cin='D10022'")));
        // a quarter without its notes empties the list
        f.finYear = "2000-2001";
        f.reportType = 2;
        f.reportValue = 1;
        f.apiDebitNote();
        rows(dsc, R.id.rvDebitList, 0);
    }

    @Test
    public void ledgerBalanceOfTheActiveDealerThenOfTheOnePicked() throws Exception {
        app.getSharedPreferences("ActiveDealer", 0).edit().putString("CIN", "D10021").apply();
        DealerScreenContainer dsc = tile(3, "Ledger");
        TextView balance = dsc.findViewById(R.id.tvLedgerBalance);
        waitFor(() -> balance.getText().toString().startsWith("Ledger Balance"));
        // the fiscal year up to a week ago: invoices and debit notes less cleared payments and credit notes
        java.time.LocalDate from = fiscalStart(java.time.LocalDate.now()), to = java.time.LocalDate.now().minusDays(7);
        if (count("SELECT COUNT(*) FROM invoice WHERE cin='D10021' AND invoiceDate BETWEEN ? AND ?", from, to) == 0) {
            // early in April the year so far holds no invoice: the spinner's previous fiscal year, whole
            ((android.widget.Spinner) dsc.findViewById(R.id.spinnerLedgerYear)).setSelection(1);
            from = from.minusYears(1);
            to = from.plusYears(1).minusDays(1);
        }
        ledgerShows(dsc, "D10021", from, to);
        // the toolbar's dealer search: the ledger of the dealer picked
        com.valrovex.goldmedal.executiveapp.ui.home.HomeTest.pickDealer(this, dsc, "Deccan");
        ledgerShows(dsc, "D20031", from, to);
    }

    private static void ledgerShows(DealerScreenContainer dsc, String cin, java.time.LocalDate from, java.time.LocalDate to) throws Exception {
        String in = " WHERE cin='" + cin + "' AND %s BETWEEN ? AND ?";
        String invoices = com.valrovex.goldmedal.executiveapp.common.Utility.getInstance().rupeeFormat("" + count("SELECT COALESCE(SUM(amount), 0) FROM invoice" + String.format(in, "invoiceDate"), from, to));
        long expected = count("SELECT COALESCE(SUM(amount), 0) FROM invoice" + String.format(in, "invoiceDate"), from, to)
                + count("SELECT COALESCE(SUM(amount), 0) FROM note" + String.format(in, "date") + " AND kind='debit'", from, to)
                - count("SELECT COALESCE(SUM(amount), 0) FROM payment" + String.format(in, "date") + " AND status='Cleared'", from, to)
                - count("SELECT COALESCE(SUM(amount), 0) FROM note" + String.format(in, "date") + " AND kind='credit'", from, to);
        TextView balance = dsc.findViewById(R.id.tvLedgerBalance);
        waitFor(() -> balance.getText().toString().replace(",", "").endsWith(" " + expected)
                && ((TextView) dsc.findViewById(R.id.tvTotalInvoice)).getText().toString().equals(invoices));
    }

    @Test
    public void invoicesOfTheTeam() throws Exception {
        DealerScreenContainer dsc = tile(4, "Invoices");
        // the last month's invoices of the team
        rows(dsc, R.id.rvDispatchedMaterialList, count("SELECT COUNT(*) FROM invoice WHERE invoiceDate >= DATEADD('MONTH', -1, CURRENT_DATE)"));
    }

    @Test
    public void chequeReturnsAndBlockedParties() throws Exception {
        rows(tile(5, "Cheque Return"), R.id.rvExecChqReturn, count("SELECT COUNT(*) FROM payment WHERE status='Returned'"));
        rows(tile(6, "Blocked Parties"), R.id.rvExecBlockParties, count("SELECT COUNT(*) FROM dealer WHERE blocked"));
    }

    @Test
    public void salesReturnItemsAreKeptAndFinalized() throws Exception {
        DealerScreenContainer dsc = tile(7, "Sales Return / Replacement");
        RecyclerView rv = rows(dsc, R.id.mRecyclerView, 1);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // ADD opens the request's cart
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mAddToCartLinearLayout));
        Intent cart = shadowOf(dsc).getNextStartedActivity();
        assertEquals("D10021", cart.getStringExtra("PartyId"));
        // the item picked from the division's list, with a quantity, goes to the cart; zero is refused
        AddToCartActivity a = openCartAndPickFirstItem(cart);
        RecyclerView items = a.findViewById(R.id.mRecyclerView);
        EditText qty = a.findViewById(R.id.edtQty);
        qty.setText("0");
        tap(a.findViewById(R.id.mButtonAddToCart));
        assertEquals("Quantity cannot be zero", ShadowToast.getTextOfLatestToast());
        qty.setText("15");
        tap(a.findViewById(R.id.mButtonAddToCart));
        assertEquals(2, items.getAdapter().getItemCount());
        // a long press on the saved row (below the new one) edits its quantity
        items.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menuEdit));
        androidx.appcompat.app.AlertDialog edit = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.input)).setText("12");
        tap(edit.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Place Order sends the cart; the request holds it and the list shows the new quantity
        tap(a.findViewById(R.id.mButtonPlaceOrder));
        waitFor(a::isFinishing);
        assertEquals(27, count("SELECT SUM(qty) FROM sritem WHERE reqid=1"));
        // finalizing closes the request
        cart.putExtra("mFinalize", true);
        AddToCartActivity f = Robolectric.buildActivity(AddToCartActivity.class, cart).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast().equals("Request finalized"));
        assertEquals(1, count("SELECT COUNT(*) FROM srreq WHERE slno=1 AND finalize"));
        // the finalized request opens for viewing only
        DealerScreenContainer again = tile(7, "Sales Return / Replacement");
        RecyclerView finalized = rows(again, R.id.mRecyclerView, 1);
        waitFor(() -> finalized.findViewHolderForAdapterPosition(0) != null);
        tap(finalized.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mAddToCartLinearLayout));
        assertTrue(shadowOf(again).getNextStartedActivity().getBooleanExtra("mViewItems", false));
        // finalizing a request without items is refused
        Backend.update("INSERT INTO srreq(requestno, requestdt, cin, exid, divid, qtytype) SELECT 'SRR-3002', CURRENT_DATE, cin, exid, divid, qtytype FROM srreq WHERE slno=1");
        Robolectric.buildActivity(AddToCartActivity.class, new Intent(cart).putExtra("RequestId", "" + count("SELECT MAX(slno) FROM srreq"))).setup();
        waitFor(() -> "Please add items in cart before finalizing".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRequestFinalizesOnceAnItemAddedToItsCartIsDeletedAgain() throws Exception {
        login(EXEC);
        Backend.update("INSERT INTO srreq(requestno, requestdt, cin, exid, divid, qtytype) VALUES('SRR-3003', CURRENT_DATE, 'D10021', 2, 1, 'Nos')");
        int req = count("SELECT MAX(slno) FROM srreq");
        Backend.update("INSERT INTO sritem VALUES(?, 4, 20)", req);
        try {
            // the request's cart as ADD opens it: an item added, then deleted again before Place Order
            Intent cart = new Intent(app, AddToCartActivity.class).putExtra("DivisionId", "1").putExtra("RequestId", "" + req)
                    .putExtra("DivisionName", "SRR-3003").putExtra("PartyId", "D10021").putExtra("mFinalize", false).putExtra("mViewItems", false);
            AddToCartActivity a = openCartAndPickFirstItem(cart);
            RecyclerView items = a.findViewById(R.id.mRecyclerView);
            ((EditText) a.findViewById(R.id.edtQty)).setText("5");
            tap(a.findViewById(R.id.mButtonAddToCart));
            assertEquals(2, items.getAdapter().getItemCount());
            waitFor(() -> items.findViewHolderForAdapterPosition(0) != null);
            items.findViewHolderForAdapterPosition(0).itemView.performLongClick();
            android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menuDelete));
            assertEquals(1, items.getAdapter().getItemCount());
            // finalizing then closes the request with its saved item
            Robolectric.buildActivity(AddToCartActivity.class, new Intent(cart).putExtra("mFinalize", true)).setup();
            waitFor(() -> "Request finalized".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, count("SELECT COUNT(*) FROM srreq WHERE slno=? AND finalize", req));
        } finally {
            Backend.update("DELETE FROM sritem WHERE reqid=?", req);
            Backend.update("DELETE FROM srreq WHERE slno=?", req);
        }
    }

    @Test
    public void todDealersAndTheirAgreement() throws Exception {
        DealerScreenContainer dsc = tile(8, "TOD");
        TODFragment f = (TODFragment) shown(dsc);
        TextView division = f.getView().findViewById(R.id.tvDivision);
        waitFor(() -> division.getText().length() > 0);
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        // the filter: accepted TODs of the second group (Wires & Cables)
        shadowOf(dsc).clickMenuItem(R.id.action_filter);
        settle(100);
        androidx.appcompat.app.AlertDialog filter = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.Spinner) filter.findViewById(R.id.spinnerDivisions)).setSelection(1);
        settle(100);
        tap(filter.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> division.getText().toString().equals("Wires & Cables") && rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        // a dealer picked without a TOD in the group empties the list; closing the pick brings the team's back
        com.valrovex.goldmedal.executiveapp.ui.home.HomeTest.pickDealer(this, dsc, "Deccan");
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        tap(f.getView().findViewById(R.id.imvClose));
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        settle(300);
        Fragment agreement = shown(dsc);
        assertTrue(agreement instanceof FragmentAgreement);
        TextView yearly = agreement.getView().findViewById(R.id.tvTodTargetAmtYearly);
        // the dealer's agreement opens on its first group (Wiring Devices)
        waitFor(() -> yearly.getText().toString().replace(",", "").contains("1200000"));
        // the year's project sales apart from its trade sales
        String year = " FROM invoice WHERE cin='D10021' AND divisionid=1 AND invoiceDate >= ? AND invoiceDate < ?";
        java.time.LocalDate fy = fiscalStart(java.time.LocalDate.now());
        assertEquals("" + count("SELECT COALESCE(SUM(amount), 0)" + year + " AND project", fy, fy.plusYears(1)),
                ((TextView) agreement.getView().findViewById(R.id.tvProjSalesYearly)).getText().toString().replaceAll("[^0-9]", ""));
        assertEquals("" + count("SELECT COALESCE(SUM(amount), 0)" + year + " AND NOT project", fy, fy.plusYears(1)),
                ((TextView) agreement.getView().findViewById(R.id.tvTradeSalesYearly)).getText().toString().replaceAll("[^0-9]", ""));
    }
}
