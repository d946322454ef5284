package com.valrovex.goldmedal.executiveapp.ui.others;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dealer and employee contacts, showroom visitors (tiles 48, 45, 50), adding and viewing a visitor. */
public class ShowroomVisitorsTest extends AppTestBase {
    static final String PRIYA = "priya.sharma@company.example";

    private DealerScreenContainer tile(int position, String header) throws Exception {
        login(PRIYA);
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", position).putExtra("header", header);
        return Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
    }

    /** Taps the picker and picks row index of its drop-down. */
    public static void pick(android.app.Activity a, int id, int index) throws Exception {
        NiceSpinner s = a.findViewById(id);
        waitFor(() -> s.getText().length() > 0);
        tap(s);
        tapRow(popup(s).getListView(), index);
    }

    /** The spinner's drop-down, which it keeps private. */
    public static android.widget.ListPopupWindow popup(NiceSpinner s) throws Exception {
        java.lang.reflect.Field f = NiceSpinner.class.getDeclaredField("popup");
        f.setAccessible(true);
        return (android.widget.ListPopupWindow) f.get(s);
    }

    @Test
    public void dealerContactsListTheExecutivesDealers() throws Exception {
        RecyclerView rv = filled(tile(48, "Dealer Contact List"), R.id.rvExecDealerContactList);
        assertEquals(Backend.query("SELECT COUNT(*) n FROM dealer WHERE exid=2").get(0).get("n").toString(), "" + rv.getAdapter().getItemCount());
    }

    @Test
    public void dealerSearchSubmittedAfterTypingListsEachMatchOnce() throws Exception {
        DealerScreenContainer dsc = tile(48, "Dealer Contact List");
        RecyclerView rv = filled(dsc, R.id.rvExecDealerContactList);
        ((androidx.appcompat.widget.SearchView) dsc.findViewById(R.id.search_view)).setQuery("bright", true);
        int n = Integer.parseInt(Backend.query("SELECT COUNT(*) n FROM dealer WHERE exid=2 AND LOWER(dealnm) LIKE '%bright%'").get(0).get("n").toString());
        waitFor(() -> rv.getAdapter().getItemCount() == n);
        settle(500);
        assertEquals(n, rv.getAdapter().getItemCount());
    }

    @Test
    public void dealerSearchTypedOnBeforeItsReplyListsOnlyTheLastQuerysDealers() throws Exception {
        DealerScreenContainer dsc = tile(48, "Dealer Contact List");
        RecyclerView rv = filled(dsc, R.id.rvExecDealerContactList);
        androidx.appcompat.widget.SearchView search = dsc.findViewById(R.id.search_view);
        search.setQuery("shree", false);
        search.setQuery("bright", false); // typed on while the reply for "shree" is still pending
        int n = Integer.parseInt(Backend.query("SELECT COUNT(*) n FROM dealer WHERE exid=2 AND LOWER(dealnm) LIKE '%bright%'").get(0).get("n").toString());
        onlyRows(rv, R.id.tvDealerNameContactList, name -> name.contains("Bright"), n);
    }

    @Test
    public void employeeContactsAreSectionedByDepartment() throws Exception {
        RecyclerView rv = filled(tile(45, "Employee Contact"), R.id.recyclerEmployeeContact);
        int employees = Integer.parseInt(Backend.query("SELECT COUNT(*) n FROM employee").get(0).get("n").toString());
        int departments = Integer.parseInt(Backend.query("SELECT COUNT(DISTINCT department) n FROM employee").get(0).get("n").toString());
        assertEquals(employees + departments, rv.getAdapter().getItemCount());
    }

    @Test
    public void visitorAddedShowsInTheListAndItsDetails() throws Exception {
        DealerScreenContainer dsc = tile(50, "Showroom Visitors");
        RecyclerView rv = filled(dsc, R.id.rvItems);
        int before = rv.getAdapter().getItemCount();
        tap(dsc.findViewById(R.id.btn_addVisitor));
        Intent add = shadowOf(dsc).getNextStartedActivityForResult().intent;
        VisitorContactInfoActivity v = Robolectric.buildActivity(VisitorContactInfoActivity.class, add).setup().get();
        pick(v, R.id.spinner_visitor_type, 1);
        pick(v, R.id.spinner_showroom_type, 1);
        pick(v, R.id.lead_type_spinner, 1);
        pick(v, R.id.spinner_city, 1);
        tap(v.findViewById(R.id.image_view_visitor_photo));
        ShadowDialog.getLatestDialog().dismiss(); // the photo's source: gallery or camera
        tap(v.findViewById(R.id.rl_select_followup_date));
        shadowOf((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getOnDateSetListenerCallback().onDateSet(null, 2026, 11, 20);
        v.onTimeSet(null, 11, 30);
        tap(v.findViewById(R.id.rlSelectProducts));
        Intent pick = shadowOf(v).getNextStartedActivityForResult().intent;
        ProductsFilterActivity p = Robolectric.buildActivity(ProductsFilterActivity.class, pick).setup().get();
        RecyclerView divisions = p.findViewById(R.id.rvSubCategory), categories = p.findViewById(R.id.rvItems);
        waitFor(() -> divisions.findViewHolderForAdapterPosition(0) != null);
        tap(divisions.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> categories.findViewHolderForAdapterPosition(0) != null);
        tap(categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view_checked_category));
        tap(p.findViewById(R.id.btn_apply));
        settle(100);
        InterestedProductsDialogFragment chosen = (InterestedProductsDialogFragment) p.getSupportFragmentManager().findFragmentByTag("products_dialog");
        tap(chosen.getView().findViewById(R.id.btn_confirm));
        assertTrue(p.isFinishing());
        shadowOf(v).receiveResult(pick, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        assertEquals("1 Product(s) Selected ", ((TextView) v.findViewById(R.id.tvSelectProducts)).getText().toString());
        ((EditText) v.findViewById(R.id.edt_full_name)).setText("Kiran Joshi");
        ((EditText) v.findViewById(R.id.edt_contact_no)).setText("9876543210");
        tap(v.findViewById(R.id.btn_submit_contact_info));
        waitFor(v::isFinishing);
        assertEquals("Contact Info Submitted Successfully!", ShadowToast.getTextOfLatestToast());
        assertTrue(!Backend.query("SELECT itemid FROM visitor WHERE fullaname='Kiran Joshi'").get(0).get("itemid").toString().isEmpty());
        shadowOf(dsc).receiveResult(add, android.app.Activity.RESULT_OK, add);
        waitFor(() -> rv.getAdapter().getItemCount() == before + 1);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent view = shadowOf(dsc).getNextStartedActivityForResult().intent;
        VisitorViewDetailsActivity d = Robolectric.buildActivity(VisitorViewDetailsActivity.class, view).setup().get();
        settle(200);
        TextView name = d.findViewById(R.id.txt_visitor_name);
        assertEquals("Kiran Joshi", name.getText().toString());
    }

    @Test
    public void visitorSearchTypedOnBeforeItsReplyListsOnlyTheLastQuerysVisitors() throws Exception {
        Backend.update("INSERT INTO visitor(exid, typeofvisitor, showroomid, fullaname, mobile, leadtype, followupdatetime, itemid) VALUES(2, 1, 1, 'Farhan Qureshi', '9820011223', 2, CURRENT_DATE, '3')");
        DealerScreenContainer dsc = tile(50, "Showroom Visitors");
        RecyclerView rv = filled(dsc, R.id.rvItems);
        androidx.appcompat.widget.SearchView search = dsc.findViewById(R.id.search_view);
        search.setQuery("sneha", false);
        search.setQuery("farhan", false); // typed on while the reply for "sneha" is still pending
        onlyRows(rv, R.id.text_view_visitor_name, name -> name.contains("Farhan"), 1);
    }

    @Test
    public void seededVisitorShowsItsCompanionAndIsEdited() throws Exception {
        DealerScreenContainer dsc = tile(50, "Showroom Visitors");
        RecyclerView rv = filled(dsc, R.id.rvItems);
        // the seeded visitor is the oldest (last) row: its category of interest and one companion
        int last = rv.getAdapter().getItemCount() - 1;
        android.view.View row = rows(dsc.findViewById(android.R.id.content), R.id.rvItems, last + 1).findViewHolderForAdapterPosition(last).itemView;
        java.util.Map<String, Object> v = Backend.query("SELECT v.visitor1, v.followupdatetime, v.companycityid, c.catnm FROM visitor v JOIN category c ON CAST(c.catid AS VARCHAR)=v.itemid"
                + " WHERE v.visitorid=1").get(0);
        assertEquals("Interested for:  " + v.get("catnm"), ((TextView) row.findViewById(R.id.text_view_interested_for)).getText().toString());
        assertEquals("+1", ((TextView) row.findViewById(R.id.text_view_visitor_count)).getText().toString());
        tap(row);
        VisitorViewDetailsActivity d = Robolectric.buildActivity(VisitorViewDetailsActivity.class, shadowOf(dsc).getNextStartedActivityForResult().intent).setup().get();
        settle(200);
        assertEquals(v.get("visitor1"), ((TextView) d.findViewById(R.id.txt_visitor_1_full_name)).getText().toString());
        assertEquals(Backend.query("SELECT citynm FROM city WHERE slNo=?", v.get("companycityid")).get(0).get("citynm"), ((TextView) d.findViewById(R.id.txt_company_city)).getText().toString());
        // Edit opens the form filled from the visitor; its follow-up (dd/MM/yyyy hh:mma) is parsed and sent back unchanged
        shadowOf(d).clickMenuItem(R.id.action_edit);
        VisitorContactInfoActivity e = Robolectric.buildActivity(VisitorContactInfoActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        NiceSpinner lead = e.findViewById(R.id.lead_type_spinner);
        waitFor(() -> lead.getText().length() > 0 && !"Select".contentEquals(lead.getText()));
        assertEquals(v.get("visitor1"), ((EditText) e.findViewById(R.id.edt_visitor_1_full_name)).getText().toString());
        ((EditText) e.findViewById(R.id.edt_follow_up_remark)).setText("Visit the site on Monday");
        tap(e.findViewById(R.id.btn_submit_contact_info));
        waitFor(e::isFinishing);
        java.util.Map<String, Object> after = Backend.query("SELECT followupremark, followupdatetime, visitor1, companycityid FROM visitor WHERE visitorid=1").get(0);
        assertEquals("Visit the site on Monday", after.get("followupremark"));
        assertEquals(v.get("followupdatetime"), after.get("followupdatetime"));
        assertEquals(v.get("visitor1"), after.get("visitor1"));
        assertEquals(v.get("companycityid"), after.get("companycityid"));
    }

    @Test
    public void visitorWithoutTypeIsRefused() throws Exception {
        login(PRIYA);
        VisitorContactInfoActivity v = Robolectric.buildActivity(VisitorContactInfoActivity.class).setup().get();
        settle(300);
        tap(v.findViewById(R.id.btn_submit_contact_info));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please select"));
    }
}
