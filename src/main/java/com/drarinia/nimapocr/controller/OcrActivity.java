/*
 * Hosts the OCR fragment in the activity layout and registers itself as the fragment's listener.
 * When the user commits a scan, it removes the fragment, copies the scanned fields into a result
 * Intent and finishes. On cancel it only removes the fragment, so the activity stays open.
 */
package com.drarinia.nimapocr.controller;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.drarinia.nimapocr.R;
import com.drarinia.nimapocr.model.NimapOCRModel;

public class OcrActivity extends AppCompatActivity implements NimapOCRBaseFragment.OCRListener {

    private NimapOCRBaseFragment frag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr);

        frag = new NimapOCRBaseFragment();
        // The listener is set before the commit, so the fragment's callbacks already reach this
        // activity.
        frag.setListner(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_View, frag);
        ft.commit();
    }

    public void removeFragment() {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.remove(frag);
        ft.commit();
    }

    @Override
    public void nimapOCR(NimapOCRModel ocr) {
        removeFragment();

        Intent returnIntent = new Intent();
        // Callers must read these exact keys, including "Company Name" with a space; extraInfo is
        // not returned.
        returnIntent.putExtra("name",ocr.name);
        returnIntent.putExtra("mobileNumber",ocr.mobileNumber);
        returnIntent.putExtra("email",ocr.email);
        returnIntent.putExtra("address",ocr.address);
        returnIntent.putExtra("alternativeNumber",ocr.alternativeNumber);
        returnIntent.putExtra("designation",ocr.designation);
        returnIntent.putExtra("Company Name",ocr.companyName);
        // The result code is 69, not RESULT_OK, so the caller must check for 69.
        setResult(69,returnIntent);
        finish();
    }

    @Override
    public void nimapOCRCancel() {
        removeFragment();
    }
}
