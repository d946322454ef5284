package com.valrovex.goldmedal.executiveapp.ui.inspection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer item 5 (Material Inspection): the vendor requests, inspecting their items with evidence. */
public class MaterialInspectionTest extends AppTestBase {
    private HomeActivity home;

    private Fragment top() {
        settle(100);
        return home.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);
    }

    private static View row(RecyclerView rv, int n, int i) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static Object item(String col) throws Exception {
        return Backend.query("SELECT " + col + " v FROM vendoritem WHERE slno=1").get(0).get("v");
    }

    /** Logs in as the inspector, opens Material Inspection from the drawer and taps the first request. */
    private Fragment openFirstRequest() throws Exception {
        login("priya.sharma@company.example");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drawerClick(((ExpandableListView) home.findViewById(R.id.lvExpandable)), 5, 5);
        RecyclerView requests = top().getView().findViewById(R.id.rv_materials);
        int n = ((Number) Backend.query("SELECT COUNT(*) n FROM vendorreq WHERE exid=2").get(0).get("n")).intValue();
        tap(row(requests, n, 0));
        return top();
    }

    @Test
    public void requestOpensItsItemsAndStoresTheInspection() throws Exception {
        Fragment detail = openFirstRequest();
        assertTrue(detail instanceof MaterialInspectionDetailFragment);
        RecyclerView items = detail.getView().findViewById(R.id.rvItems);
        View first = row(items, 2, 0);

        tap(detail.getView().findViewById(R.id.btnSubmit));
        assertEquals("Add new items to update.", ShadowToast.getTextOfLatestToast());
        NiceSpinner status = first.findViewById(R.id.spinnerStatus);
        status.setSelectedIndex(1);
        status.getOnSpinnerItemSelectedListener().onItemSelected(status, null, 1, 1);
        tap(detail.getView().findViewById(R.id.btnSubmit));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_close) != null);
        assertEquals("0", item("status"));

        tap(first.findViewById(R.id.ivAttach));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        settle(100);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(app.getCacheDir(), "seal.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> ((TextView) row(items, 2, 0).findViewById(R.id.tvImageName)).getText().length() > 0);
        String name = ((TextView) row(items, 2, 0).findViewById(R.id.tvImageName)).getText().toString();

        tap(detail.getView().findViewById(R.id.btnSubmit));
        waitFor(() -> "Inspection updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", item("status"));
        assertEquals(name, item("files"));
    }

    @Test
    public void remarkTypedInASearchedListStaysOnItsItem() throws Exception {
        Fragment detail = openFirstRequest();
        RecyclerView items = detail.getView().findViewById(R.id.rvItems);
        row(items, 2, 0);
        SearchView search = detail.getView().findViewById(R.id.svMaterialInspectionDetail);
        search.setQuery("16A", false); // only SW-CRV-16A, the second item, is listed
        ((EditText) row(items, 1, 0).findViewById(R.id.et_remarks)).setText("Seal intact");
        search.setQuery("", false);
        assertEquals("", ((EditText) row(items, 2, 0).findViewById(R.id.et_remarks)).getText().toString());
        assertEquals("Seal intact", ((EditText) row(items, 2, 1).findViewById(R.id.et_remarks)).getText().toString());
    }
}
