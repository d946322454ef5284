/*
 * Shows which products appear in which combo schemes as a table inside a dialog. onCreate sizes
 * the window to 95% of the screen width, reads the login ID and either calls apiCompareScheme or
 * shows the "NET" state, with retryPageLoad as the retry path. volleyResponse turns the reply into
 * a list of ComboCompareData and takes the combo names from the comma-separated "allcombonm" of
 * the first data element. loadCompareScheme then builds one header row plus one row per product,
 * and makeTableRowWithText creates every cell. The table is only built after both comboCompareData
 * and comboNames are set.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.quickviewfragments.comboreport;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.ComboCompareData;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class ComboSchemeComparePopup extends Dialog implements VolleyResponse, RetryAPICallBack {

    String headerTitle;
    TextView headerText;
    /**
     * Sent unchanged as the "ComboIds" request parameter.
     */
    String comboIds;
    Context context;
    TableLayout tableLayout;
    RelativeLayout contentLayout;
    private ArrayList<ComboCompareData> comboCompareData;
    /**
     * Column headers after the product-name column, in the order given by "allcombonm".
     */
    String[] comboNames;
    private ViewCommonData viewCommonData;
    private String strCIN = "";
    /**
     * Replaced by a new TextView on every makeTableRowWithText call, so after a build it holds
     * only the last cell created.
     */
    private TextView recyclableTextView;

    public ComboSchemeComparePopup(@NonNull Context context, String headerTitle, String comboIds) {
        super(context);
        this.context = context;
        this.headerTitle = headerTitle;
        this.comboIds = comboIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.custom_dialog_compare);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Takes 95% of the screen width; a 1080 px wide screen gives a 1026 px wide dialog, with
        // the height wrapping the table.
        int width = (int)(displayMetrics.widthPixels * 0.95);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");
        tableLayout = findViewById(R.id.tlComparePopup);
        headerText = findViewById(R.id.tvComparePopupHeader);
        contentLayout = findViewById(R.id.rlCompareContent);
        headerText.setText(headerTitle);
        // Read before the first request so "CIN" is filled; this needs saved login data.
        strCIN = Utility.getInstance().getLoginData(getContext()).getUserlogid();
        viewCommonData = new ViewCommonData(getContext(),contentLayout,null, this );

        if (Utility.getInstance().checkConnection(getContext())) {
            apiCompareScheme();
        } else {
            viewCommonData.show("NET");
        }
    }

    private void apiCompareScheme() {
        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", strCIN);
        params.put("ComboIds", comboIds);
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
    }

    @Override
    public void volleyResponse(String result, String tag) {
        // A null reply, an empty array, or a missing or empty "data" leaves the table unbuilt and
        // the dialog open.
        if (result != null ) {
            try {
                JSONArray resultArray = new JSONArray(result);
                if (resultArray.length() > 0) {
                    // Only a non-empty "data" in the first element is checked here. The full
                    // raw response is what gets passed to getComboCompare.
                    JSONArray data = resultArray.optJSONObject(0).optJSONArray("data");
                    if (data != null && data.length() > 0) {
                        comboCompareData = CreateDataAccess.getInstance().getComboCompare(result);
                        String allCombos = data.optJSONObject(0).optString("allcombonm");
                        // Column names are later matched by exact string against each item's combo
                        // names, so "A,B" gives the columns "A" and "B", and the text between
                        // commas must equal those entries exactly.
                        comboNames = allCombos.split(",");
                        loadCompareScheme();
                    }
                }


            } catch (JSONException e) {
                // A parse failure is only logged; no table rows are added.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {

    }

    private void loadCompareScheme() {
        // Both indices start at -1 so that index -1 stands for the header row and the label
        // column; the 0 given to y is replaced by the inner loop.
        int x, y = 0;
        TableRow.LayoutParams rowLayoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Builds size + 1 rows: with 3 products and 2 combos the table has 4 rows of 3 cells, row
        // -1 being the header.
        for (x = -1; x < comboCompareData.size(); x++) {
            TableRow row = new TableRow(getContext());
            row.setLayoutParams(rowLayoutParams);
            row.setGravity(Gravity.CENTER);
            // Each row gets comboNames.length + 1 cells, so every row has the same number of
            // columns as the header.
            for (y = -1; y < comboNames.length; y++) {
                if (x < 0) { //Check for Scheme Header row...
                    if (y < 0) {
                        row.addView(makeTableRowWithText("Product Name", y, x));
                    } else {
                        row.addView(makeTableRowWithText(comboNames[y],y, x));
                    }
                } else {
                    if (y < 0) {
                        // The first column of each product row holds its item name, matching the
                        // "Product Name" header cell.
                        row.addView(makeTableRowWithText(comboCompareData.get(x).getItemName(), y, x));
                    } else {
                        /**
                         * Here we cross check for items that are common on current row, if item is common we display
                         * quantity of this item otherwise we display X for that row.
                         */
                        int index = comboCompareData.get(x).getArrComboName().indexOf(comboNames[y]);
                        if (index<0) {
                            // " X " marks a combo that does not contain this product; for example,
                            // a product only in combo "B" shows " X " under "A" and its quantity
                            // under "B".
                            row.addView(makeTableRowWithText(" X ", y, x));
                        } else {
                            // getArrItemQuantity is read at the same index as getArrComboName, so
                            // both lists must stay parallel.
                            row.addView(makeTableRowWithText(comboCompareData.get(x).getArrItemQuantity().get(index), y, x));
                        }
                    }
                }
            }
            // Rows are appended after any already in the table, so a second successful reply would
            // add a second set of rows.
            tableLayout.addView(row);
        }
    }

    /**
     * column and row use the same -1-based indices as loadCompareScheme; row < 0 selects the
     * header style, and column is read only to pick layout params.
     */
    public TextView makeTableRowWithText(String text, int column, int row) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        recyclableTextView =new TextView(getContext());
        recyclableTextView.setText(text);
        recyclableTextView.setSingleLine(false);
        recyclableTextView.setMaxLines(2);
        // Cells wrap to at most two lines within half the screen width, so long product names do
        // not push the other columns off the dialog.
        recyclableTextView.setMaxWidth((int)(displayMetrics.widthPixels*.5));
        recyclableTextView.setTextColor(getContext().getResources().getColor(R.color.colorDarkText));
        // Each side gets 8 dp of padding, converted to pixels through Utility.dpToPx for the
        // current screen density.
        recyclableTextView.setPadding(Utility.getInstance().dpToPx(getContext(), 8), Utility.getInstance().dpToPx(getContext(), 8), Utility.getInstance().dpToPx(getContext(), 8), Utility.getInstance().dpToPx(getContext(), 8));
        recyclableTextView.setGravity(Gravity.CENTER);
        recyclableTextView.setBackground(getContext().getResources().getDrawable(R.drawable.combo_popup_border));
        // Header cells use 15 sp text and body cells 12 sp; in both branches black replaces the
        // dark text color set above.
        if (row < 0) {
            recyclableTextView.setTextSize(15);
            recyclableTextView.setTextColor(this.context.getResources().getColor(R.color.colorBlack));
        } else {
            recyclableTextView.setTextSize(12);
            recyclableTextView.setTextColor(this.context.getResources().getColor(R.color.colorBlack));
        }


        TableRow.LayoutParams tvParams;
        // Both branches give the same params: the cell width wraps its text and the height fills
        // the row, so every cell in a row matches the row's tallest cell.
        if (column < 0) {
            tvParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            tvParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
        }

        recyclableTextView.setLayoutParams(tvParams);
        return recyclableTextView;
    }

    @Override
    public void retryPageLoad() {
        // A retry while still offline shows the "NET" view again rather than a toast.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiCompareScheme();
        } else {
            viewCommonData.show("NET");
        }
    }
}
