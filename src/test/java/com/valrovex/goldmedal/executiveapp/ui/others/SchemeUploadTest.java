package com.valrovex.goldmedal.executiveapp.ui.others;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;

import static com.valrovex.goldmedal.executiveapp.ui.payment.PaymentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Fan launch combo bookings (tile 49) and scheme upload (tile 43). */
public class SchemeUploadTest extends AppTestBase {

    private DealerScreenContainer tile(int position, String header) throws Exception {
        login(EXEC);
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", position).putExtra("header", header);
        return Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
    }

    @Test
    public void fanLaunchBookingOpensItsPieces() throws Exception {
        DealerScreenContainer dsc = tile(49, "Fan Launch");
        RecyclerView rv = filled(dsc, R.id.rvItems);
        assertEquals(Backend.query("SELECT COUNT(*) n FROM combobooking").get(0).get("n").toString(), "" + rv.getAdapter().getItemCount());
        tap(row(rv, 0));
        FanComboDetailActivity a = Robolectric.buildActivity(FanComboDetailActivity.class, shadowOf(dsc).getNextStartedActivity()).setup().get();
        RecyclerView pieces = filled(a, R.id.rvItems);
        assertEquals(Backend.query("SELECT COUNT(*) n FROM combobooking b JOIN comboitem c ON c.comboid=b.comboid WHERE b.slno=3").get(0).get("n").toString(),
                "" + pieces.getAdapter().getItemCount());
        // PENDING: the team's dealers without a booking, with 0 combos
        ((com.google.android.material.tabs.TabLayout) dsc.findViewById(R.id.tabs)).getTabAt(1).select();
        java.util.List<java.util.Map<String, Object>> none = Backend.query("SELECT r.branchnm || '-' || d.dealnm n FROM dealer d JOIN branch r ON r.branchid=d.branchid"
                + " WHERE NOT EXISTS(SELECT 1 FROM combobooking b WHERE b.cin=d.cin) ORDER BY d.dealnm");
        waitFor(() -> rv.getAdapter().getItemCount() == none.size());
        android.view.View first = row(rv, 0);
        assertEquals(none.get(0).get("n"), ((android.widget.TextView) first.findViewById(R.id.tvPartyName)).getText().toString());
        assertEquals("0", ((android.widget.TextView) first.findViewById(R.id.tvDueDaysValue)).getText().toString());
    }

    @Test
    public void schemeUploadNeedsACompanyThenStoresTheScheme() throws Exception {
        DealerScreenContainer dsc = tile(43, "Scheme Upload");
        tap(dsc.findViewById(R.id.btnSubmit));
        assertEquals("Please select Company", ShadowToast.getTextOfLatestToast());

        AutoCompleteTextView company = dsc.findViewById(R.id.autotvCompany);
        waitFor(() -> company.getAdapter() != null && company.getAdapter().getCount() > 0);
        company.setText(company.getAdapter().getItem(0).toString());
        ((AutoCompleteTextView) dsc.findViewById(R.id.autotvRange)).setText("Curve");
        tap(dsc.findViewById(R.id.tvFromDateValue));
        shadowOf((DatePickerDialog) ShadowDialog.getLatestDialog()).getOnDateSetListenerCallback().onDateSet(null, 2026, 11, 1);
        File pdf = File.createTempFile("scheme", ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 scheme".getBytes());
        Fragment f = dsc.getSupportFragmentManager().findFragmentById(R.id.container);
        f.onActivityResult(SchemeUploadFragment.READ_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        waitFor(() -> "File Attached Successfully".equals(ShadowToast.getTextOfLatestToast()));
        tap(dsc.findViewById(R.id.btnSubmit));
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Scheme SU-"));
        assertEquals("Gold Medal", Backend.query("SELECT companyname FROM schemeupload WHERE exid=1 AND fromdate=DATE '2026-12-01'").get(0).get("companyname"));
    }
}
