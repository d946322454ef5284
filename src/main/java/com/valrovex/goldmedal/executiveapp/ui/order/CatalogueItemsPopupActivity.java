/*
 * Activity that shows the catalogue-items layout and resizes its container to the full width and
 * half the display height, pinned to the bottom of its parent.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

import android.graphics.Point;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valrovex.goldmedal.executiveapp.R;

public class CatalogueItemsPopupActivity extends AppCompatActivity {

    private RelativeLayout rlCatalogueItemContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custom_dialog_catalogue_items);

        rlCatalogueItemContainer = findViewById(R.id.rlCatalogueItemContainer);

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        int height = size.y;

        // The height uses integer division: a 1920-pixel display gives 960, and so does 1921.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT , (height/2) );
//        setting position
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // Replaces the container's layout params from XML, so rules or margins set there for it no
        // longer apply.
        rlCatalogueItemContainer.setLayoutParams(param);

    }
}
