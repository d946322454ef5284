package com.valrovex.goldmedal.executiveapp.ui.expenses;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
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

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J31-J37: drawer Expenses -> Expenses List, its dispute dialog and the screens its add button opens. */
public class ExpensesTest extends AppTestBase {
    static final String PRIYA = "priya.sharma@company.example";

    HomeActivity home;

    /** Drawer Expenses (group 3) -> Expenses List, as priya (slno 2). */
    View expenses() throws Exception {
        login(PRIYA);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.lvExpandable);
        menu.expandGroup(3);
        menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 0)), 0);
        settle(100);
        return shown().requireView();
    }

    Fragment shown() {
        settle(100);
        return home.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);
    }

    /** The add button's "Select Option" dialog: 0 Add Expenses, 1 GST Information, 2 Local Conveyance. */
    View add(View list, int option) {
        list.findViewById(R.id.llAddExpense).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getListView().performItemClick(null, option, option);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return shown().requireView();
    }

    static int count(String sql) {
        try {
            return Integer.parseInt(Backend.query(sql).get(0).get("n").toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static RecyclerView rows(View v, int id, int n) {
        RecyclerView rv = v.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    static void select(Spinner s, int position) {
        waitFor(() -> s.getAdapter() != null && s.getAdapter().getCount() > position);
        s.setSelection(position);
        settle(50);
    }

    @Test
    public void expenseListShowsTravelClaimsAndLocalConveyance() throws Exception {
        View v = expenses();
        rows(v, R.id.rvExpenses, count("SELECT COUNT(*) n FROM claim WHERE execid=2 AND travelDate >= DATEADD('MONTH', -1, CURRENT_DATE)"));
        TextView total = v.findViewById(R.id.tvTotalAmtValue);
        waitFor(() -> total.getText().toString().contains("2400"));
        v.findViewById(R.id.tvDcrTab).performClick();
        rows(v, R.id.rvDcrExpenses, count("SELECT COUNT(*) n FROM conveyance WHERE execid=2 AND trvldt >= DATEADD('MONTH', -1, CURRENT_DATE)"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.rvDcrExpenses).getVisibility());
    }

    @Test
    public void disputeOnAnApprovedClaimNeedsAReasonAndIsStored() throws Exception {
        View v = expenses();
        RecyclerView rv = rows(v, R.id.rvExpenses, 1);
        settle(300); // the dispute reasons
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_raise_dispute).performClick();
        View d = ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).getRootView();
        d.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select dispute reason", ShadowToast.getTextOfLatestToast());
        select(d.findViewById(R.id.spinner_dispute_reason), 2);
        ((TextView) d.findViewById(R.id.et_desc)).setText("Hotel bill was for two nights");
        d.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> count("SELECT COUNT(*) n FROM dispute WHERE exid=2 AND typeid='1' AND disputetypeid='2' AND remark='Hotel bill was for two nights'") == 1);
    }

    @Test
    public void gstInformationListsTheBranchesOfTheChosenState() throws Exception {
        View gst = add(expenses(), 1);
        Spinner states = gst.findViewById(R.id.spinner_state);
        waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast())); // Gujarat, first by name, has no branch
        select(states, 1);
        assertEquals("Maharashtra", states.getSelectedItem().toString());
        rows(gst, R.id.rv_gst, count("SELECT COUNT(*) n FROM branch WHERE stateid=1"));
    }
}
