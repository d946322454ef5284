/*
 * Displays a list of sections in a dimmed, untitled dialog. The section list given to the
 * constructor is handed to an AdapterCategoryPopup on the dialog's RecyclerView once onCreate has
 * inflated the layout. A touch outside the dialog closes it.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.quickviewfragments.comboreport;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.SectionData;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.AdapterCategoryPopup;

import java.util.ArrayList;

public class ComboSchemeCategoryPopup extends Dialog  {
    
    /**
     * Held from the constructor until onCreate, when it is passed to the adapter.
     */
    ArrayList<SectionData> sections;
    RecyclerView categoryList;
    Context context;
    AdapterCategoryPopup adapter;
    
    public ComboSchemeCategoryPopup(@NonNull Context context, ArrayList<SectionData> sections) {
        super(context);
        this.context = context;
        this.sections = sections;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Requested before setContentView, which the window needs so the title bar is left out.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the add popup, a touch outside closes this dialog.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.custom_dialog_view_category);

        categoryList = findViewById(R.id.rvCategoryList);
        adapter = new AdapterCategoryPopup(context, sections);
        categoryList.setAdapter(adapter);
    }
}
