package com.drarinia.nimapocr.controller;

import android.widget.EditText;

import com.drarinia.nimapocr.R;
import com.drarinia.nimapocr.model.NimapOCRModel;
import com.valrovex.goldmedal.executiveapp.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J111: a visiting card read by the device's camera fills the OCR form; the confirmed fields go back with result 69. */
public class OcrTest extends AppTestBase {

    @Test
    public void confirmedCardFieldsReturnToTheCaller() {
        OcrActivity a = Robolectric.buildActivity(OcrActivity.class).setup().get();
        NimapOCRBaseFragment f = (NimapOCRBaseFragment) a.getSupportFragmentManager().findFragmentById(R.id.main_View);
        NimapOCRModel card = new NimapOCRModel();
        card.name = "Vikram Shah";
        card.companyName = "Shah Electricals";
        card.mobileNumber = "9820012345";
        card.email = "vikram@shahelec.example";
        f.receivedOCR(card);
        EditText name = f.getView().findViewById(R.id.nameEdittext);
        assertEquals("Vikram Shah", name.getText().toString());
        name.setText("Vikram R. Shah");
        tap(f.getView().findViewById(R.id.buttonDone));
        assertEquals(69, shadowOf(a).getResultCode());
        assertEquals("Vikram R. Shah", shadowOf(a).getResultIntent().getStringExtra("name"));
        assertEquals("Shah Electricals", shadowOf(a).getResultIntent().getStringExtra("Company Name"));
        assertEquals("9820012345", shadowOf(a).getResultIntent().getStringExtra("mobileNumber"));
    }
}
