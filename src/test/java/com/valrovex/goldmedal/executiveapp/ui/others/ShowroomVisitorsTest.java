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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J121-J125: dealer and employee contacts, showroom visitors (tiles 48, 45, 50), adding and viewing a visitor. */
public class ShowroomVisitorsTest extends AppTestBase {
    static final String PRIYA = "priya.sharma@company.example";

    private DealerScreenContainer tile(int position, String header) throws Exception {
        login(PRIYA);
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", position).putExtra("header", header);
        return Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
    }

    private static RecyclerView filled(DealerScreenContainer a, int id) {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static void pick(VisitorContactInfoActivity a, int id, int index) {
        NiceSpinner s = a.findViewById(id);
        waitFor(() -> s.getText().length() > 0);
        s.setSelectedIndex(index);
        s.getOnSpinnerItemSelectedListener().onItemSelected(s, null, index, index);
    }

    @Test
    public void dealerContactsListTheExecutivesDealers() throws Exception {
        RecyclerView rv = filled(tile(48, "Dealer Contact List"), R.id.rvExecDealerContactList);
        assertEquals(Backend.query("SELECT COUNT(*) n FROM dealer WHERE exid=2").get(0).get("n").toString(), "" + rv.getAdapter().getItemCount());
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
        v.onDateSet(null, 2026, 11, 20);
        v.onTimeSet(null, 11, 30);
        v.findViewById(R.id.rlSelectProducts).performClick(); // not tap() until the screen scrolls: the picker is below its edge at 0 height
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
    public void visitorWithoutTypeIsRefused() throws Exception {
        login(PRIYA);
        VisitorContactInfoActivity v = Robolectric.buildActivity(VisitorContactInfoActivity.class).setup().get();
        settle(300);
        tap(v.findViewById(R.id.btn_submit_contact_info));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please select"));
    }
}
