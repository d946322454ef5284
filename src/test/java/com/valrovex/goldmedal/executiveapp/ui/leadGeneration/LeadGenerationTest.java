package com.valrovex.goldmedal.executiveapp.ui.leadGeneration;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer item 7 (Lead Generation): create a lead, the request list, detail and status, showroom quotation. */
public class LeadGenerationTest extends AppTestBase {
    private HomeActivity home;

    private Fragment open(int child) throws Exception {
        login("priya.sharma@company.example");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.lvExpandable);
        drawerClick(menu, 7, 7);
        settle(100);
        drawerClick(menu, 8 + child, 8 + child);
        return top();
    }

    private Fragment top() {
        settle(100);
        return home.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);
    }

    /** Picks entry i of a filled drop-down, as a tap on the list does. */
    private static void pick(Fragment f, int id, int i) {
        AutoCompleteTextView v = f.getView().findViewById(id);
        waitFor(() -> v.getAdapter() != null && v.getAdapter().getCount() > i);
        ListView list = new ListView(v.getContext());
        list.setAdapter(v.getAdapter());
        v.getOnItemClickListener().onItemClick(list, null, i, i);
    }

    private static void type(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
    }

    /** Picks the first purpose and types a customer whose pincode the server knows, then waits for its city. */
    private void fillCustomer(AddLeadFragment add) throws Exception {
        pick(add, R.id.autoComplete_Lead_Generation_Purpose, 0);
        type(add, R.id.et_Lead_Generation_Cust_Number, "9819098190");
        type(add, R.id.et_Lead_Generation_Cust_Name, "Neha Desai");
        type(add, R.id.et_add_lead_address_1, "7 Sea View, Juhu");
        type(add, R.id.edit_text_pincode, "400053");
        waitFor(() -> ((EditText) add.getView().findViewById(R.id.et_Lead_Generation_City)).getText().length() > 0);
    }

    private static int leads() throws Exception {
        return ((Number) Backend.query("SELECT COUNT(*) n FROM lead WHERE exid=2").get(0).get("n")).intValue();
    }

    private RecyclerView requests() throws Exception {
        Fragment list = open(1);
        assertTrue(list instanceof LeadGenerationRequestFragment);
        RecyclerView rv = list.getView().findViewById(R.id.rv_list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        return rv;
    }

    @Test
    public void leadCreatedShowsInTheRequestList() throws Exception {
        int before = leads();
        AddLeadFragment add = (AddLeadFragment) open(0);
        tap(add.getView().findViewById(R.id.btn_add_lead_submit));
        assertEquals("Please select a purpose.", ShadowToast.getTextOfLatestToast());
        fillCustomer(add);
        pick(add, R.id.autoComplete_Division, 0);
        settle(300);
        tap(add.getView().findViewById(R.id.autoComplete_Category));
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.rvDialogSearchableList);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        tap(d.findViewById(R.id.btn_ok));
        add.onDateSet(null, 2026, 11, 28);
        add.onTimeSet(null, 11, 0);
        type(add, R.id.et_Lead_Generation_Remark, "Home automation for a new flat");
        String division = ((AutoCompleteTextView) add.getView().findViewById(R.id.autoComplete_Division)).getAdapter().getItem(0).toString();
        String category = ((AutoCompleteTextView) add.getView().findViewById(R.id.autoComplete_Category)).getText().toString();
        tap(add.getView().findViewById(R.id.btn_add_lead_submit));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Lead LD-"));
        assertEquals(before + 1, leads());
        RecyclerView list = requests();
        assertEquals(before + 1, list.getAdapter().getItemCount());
        // its detail names the division and the category picked
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        android.widget.TextView shown = top().getView().findViewById(R.id.tvCategoryValue);
        waitFor(() -> category.contentEquals(shown.getText()));
        assertEquals(division, ((android.widget.TextView) top().getView().findViewById(R.id.tvItemsValue)).getText().toString());
    }

    @Test
    public void statusUpdateShowsInTheNextDetailRead() throws Exception {
        RecyclerView rv = requests();
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        Fragment detail = top();
        assertTrue(detail instanceof LeadGenerationDetailFragment);
        settle(300);
        tap(detail.getView().findViewById(R.id.btnSubmit));
        assertEquals("Please select status.", ShadowToast.getTextOfLatestToast());
        pick(detail, R.id.autoCompleteLeadDetailStatus, 1);
        type(detail, R.id.et_remarks, "Customer bought elsewhere");
        tap(detail.getView().findViewById(R.id.btnSubmit));
        waitFor(() -> "Lead status changed to Closed".equals(ShadowToast.getTextOfLatestToast()));
        tap(requests().findViewHolderForAdapterPosition(0).itemView);
        android.widget.TextView status = top().getView().findViewById(R.id.tvStatusValue);
        waitFor(() -> "Closed".contentEquals(status.getText()));
    }

    @Test
    public void showroomQuotationReturnsTheChosenItems() throws Exception {
        tap(requests().findViewHolderForAdapterPosition(0).itemView);
        Fragment detail = top();
        pick(detail, R.id.autoCompleteLeadDetailStatus, 0);
        tap(detail.getView().findViewById(R.id.btnAddItems));
        Intent i = shadowOf(home).getNextStartedActivityForResult().intent;
        ShowroomQuotationActivity q = Robolectric.buildActivity(ShowroomQuotationActivity.class, i).setup().get();
        RecyclerView items = q.findViewById(R.id.rv_list);
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 1 && items.findViewHolderForAdapterPosition(1) != null);
        ((android.widget.CheckBox) items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_quantity)).setText("4");
        tap(q.findViewById(R.id.btn_next));
        Intent next = shadowOf(q).getNextStartedActivityForResult().intent;
        ShowroomQuotationDetailActivity d = Robolectric.buildActivity(ShowroomQuotationDetailActivity.class, next).setup().get();
        tap(d.findViewById(R.id.btn_submit));
        shadowOf(q).receiveResult(next, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(q).getResultCode());
        detail.onActivityResult(112, Activity.RESULT_OK, shadowOf(q).getResultIntent());
        tap(detail.getView().findViewById(R.id.btnSubmit));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Quotation QT-"));
        assertEquals(4, ((Number) Backend.query("SELECT MAX(quantity) n FROM quotation").get(0).get("n")).intValue());
    }

    @Test
    public void pincodeTheServerDoesNotKnowClearsTheStateAndDistrict() throws Exception {
        AddLeadFragment add = (AddLeadFragment) open(0);
        fillCustomer(add);
        // a corrected pincode the server has no entry for: state and district are picked again by hand
        type(add, R.id.edit_text_pincode, "110001");
        AutoCompleteTextView state = add.getView().findViewById(R.id.autoComplete_Lead_Generation_States);
        waitFor(state::isEnabled);
        tap(add.getView().findViewById(R.id.btn_add_lead_submit));
        assertEquals("Please select a state.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuIsGatedByTheConfigFlag() throws Exception {
        Backend.update("UPDATE config SET showLeadGenerationMenu=FALSE");
        try {
            open(1);
            assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
        } finally {
            Backend.update("UPDATE config SET showLeadGenerationMenu=TRUE");
        }
    }
}
