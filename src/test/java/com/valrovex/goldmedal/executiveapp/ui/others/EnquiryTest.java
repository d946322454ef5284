package com.valrovex.goldmedal.executiveapp.ui.others;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ongoing-enquiry screens, started by their own intent: a visitor's enquiries and posting a new one. */
public class EnquiryTest extends AppTestBase {

    @Test
    public void postedEnquiryShowsInTheVisitorsEnquiries() throws Exception {
        login("priya.sharma@company.example");
        Intent i = new Intent(app, OngoingEnquiresActivity.class).putExtra("ARG_VISITOR_ID", "1").putExtra("ARG_ONSITE_PERSON_NAME", "Sneha Kulkarni");
        OngoingEnquiresActivity list = Robolectric.buildActivity(OngoingEnquiresActivity.class, i).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvItems);
        settle(300);
        int before = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        tap(list.findViewById(R.id.btn_enquiry));
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        VisitorEnquiryActivity e = Robolectric.buildActivity(VisitorEnquiryActivity.class, add).setup().get();
        NiceSpinner type = e.findViewById(R.id.nice_spinner);
        NiceSpinner city = e.findViewById(R.id.spinner_city);
        waitFor(() -> city.getText().length() > 0);
        tap(e.findViewById(R.id.btn_submit));
        assertEquals("Please select Enquiry Type", ShadowToast.getTextOfLatestToast());
        for (NiceSpinner s : new NiceSpinner[]{type, city}) {
            s.setSelectedIndex(1);
            s.getOnSpinnerItemSelectedListener().onItemSelected(s, null, 1, 1);
        }
        ((EditText) e.findViewById(R.id.edt_on_site_person_name)).setText("Sneha Kulkarni");
        ((EditText) e.findViewById(R.id.edt_contact_no)).setText("9833055667");
        ((EditText) e.findViewById(R.id.edt_pincode)).setText("400058");
        ((EditText) e.findViewById(R.id.edt_address_line_1)).setText("Versova");
        ((EditText) e.findViewById(R.id.edt_address_line_2)).setText("Andheri West");
        ((EditText) e.findViewById(R.id.edt_comment)).setText("Wants a quote for fans");
        tap(e.findViewById(R.id.btn_submit));
        waitFor(e::isFinishing);
        shadowOf(list).receiveResult(add, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        assertEquals("Your enquiry has been posted..be Assured!!", ShadowToast.getTextOfLatestToast());
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void enquiryWithTheAutofillCancelledAsksForACity() throws Exception {
        login("priya.sharma@company.example");
        Intent i = new Intent(app, VisitorEnquiryActivity.class).putExtra("ARG_VISITOR_ID", "1").putExtra("ARG_CITY_ID", 1);
        VisitorEnquiryActivity e = Robolectric.buildActivity(VisitorEnquiryActivity.class, i).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog); // the autofill offer
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        NiceSpinner type = e.findViewById(R.id.nice_spinner);
        type.setSelectedIndex(1);
        type.getOnSpinnerItemSelectedListener().onItemSelected(type, null, 1, 1);
        ((EditText) e.findViewById(R.id.edt_on_site_person_name)).setText("Sneha Kulkarni");
        ((EditText) e.findViewById(R.id.edt_contact_no)).setText("9833055667");
        ((EditText) e.findViewById(R.id.edt_pincode)).setText("400058");
        tap(e.findViewById(R.id.btn_submit));
        assertEquals("Please select City", ShadowToast.getTextOfLatestToast());
    }
}
