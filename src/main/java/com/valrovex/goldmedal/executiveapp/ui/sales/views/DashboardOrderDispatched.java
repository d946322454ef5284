/*
 * Builds a dispatches dashboard card. On inflation it posts a dispatched-material request for the
 * dealer in DealerReportFragment.strCIN, and volleyResponse turns the nested dispatchdata array
 * into a two-part table. The left TableLayout holds a fixed column of date plus PDF icon, and the
 * right one holds amount, invoice, division, transporter and LR number. Every cell uses the same
 * row height so both parts line up. Each parsed dispatch is also stored in arrDispatchedMaterial,
 * whose index equals its PDF icon's view id, so tapping an icon downloads that row's invoice. The
 * all-invoices button opens InvoicesFragment in the hosting DealerScreenContainer.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.accounts.InvoicesFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardOrderDispatched extends LinearLayout implements VolleyResponse, View.OnClickListener {

    private Context mContext;

    /**
     * Filled in table order, so position k holds the dispatch drawn on table row k+1; the PDF icon
     * click handlers depend on this.
     */
    private ArrayList<ReportData> arrDispatchedMaterial;
    private Calendar calToDate;
    /**
     * Holds only the last TextView made by makeTableRowWithText; every cell still gets its own
     * view.
     */
    private TextView recyclableTextView;
    private boolean isHeirachy;

    private RelativeLayout rlDashboardDispatched;
    private TextView tvDashboardHeading;
    private Button btnALlInvoices;

    // For Scrollable Table Part
    int rowHeight = Utility.getInstance().dpToPx(getContext(), 40);
    /**
     * Holds the last row built by createFixedRow; each call replaces it.
     */
    LinearLayout fixedRow;
    private ViewCommonData viewCommonData;

    /**
     * Only stores the context: nothing is inflated and no request is sent, so the card stays
     * empty.
     */
    public DashboardOrderDispatched(Context context) {
        super(context);
        this.mContext = context;
    }

    public DashboardOrderDispatched(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        View v = LayoutInflater.from(context).inflate(R.layout.dashboard_dispatched_main, this, true);

        rlDashboardDispatched = v.findViewById(R.id.rlDashboardDispatched);
        btnALlInvoices = v.findViewById(R.id.btnALlInvoices);
        tvDashboardHeading = v.findViewById(R.id.tvDashboardHeading);
        tvDashboardHeading.setText("Last Dispatches");
        btnALlInvoices.setOnClickListener(this);

        // Created before any request so CreateTableStructure can append to it without a null
        // check.
        arrDispatchedMaterial = new ArrayList<>();

        calToDate = Calendar.getInstance();

        viewCommonData = new ViewCommonData(getContext(),rlDashboardDispatched,null,null);


        // requireNonNull fails fast on a null context; the "isHeirarchy" value defaults to true
        // when it was never written.
        SharedPreferences preferences = Objects.requireNonNull(mContext).getSharedPreferences("viewas", Context.MODE_PRIVATE);
        isHeirachy = preferences.getBoolean("isHeirarchy", true);

        // Offline, no request is made and ViewCommonData.show("NDA") is called on
        // rlDashboardDispatched instead.
        if(Utility.getInstance().checkConnection(mContext))
            apiDispatchedMaterial();
        else
            viewCommonData.show("NDA");
    }

    private void apiDispatchedMaterial() {

        String baseAPI = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi();
        String apiName = Utility.getInstance().getInitialAPIData(getContext()).getDispatchedMaterial();
        String url = baseAPI + apiName;
        // Calendar.MONTH is zero-based, hence the +1; the string is month/day/year without zero
        // padding.
        String toDate = calToDate.get(Calendar.MONTH) + 1 + "/" + calToDate.get(Calendar.DATE) + "/" + calToDate.get(Calendar.YEAR);
        HashMap<String, String> map = new HashMap<>();
        map.put("CIN", DealerReportFragment.strCIN);
        map.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        map.put("ClientSecret", "ClientSecret");
        map.put("Hierarchy", "0");
        map.put("FromDate", "4/26/2018");
        map.put("ToDate", toDate);
        map.put("Index", "0");
        // Asks for at most 10 dispatches starting at offset 0.
        map.put("Count", "10");
        // The tag "DISPATCHED MATERIAL" returns as msg and is checked in volleyResponse.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "DISPATCHED MATERIAL", url, map, this, viewCommonData, null, 0, null);
    }

    @Override
    public void errorResponse(VolleyError error, String msg) {

        // Errors are only logged, so the table is left as it was.
        Log.d("LAST DISPATCHES ERROR", "errorResponse: " + error);
    }

    @Override
    public void volleyResponse(String result, String msg) {
        Log.d("DISPATCHED MATERIAL :- ", "url :- " + result);
        try {

            // Expected shape: an array whose first object carries result and data, where
            // data[0].dispatchdata holds the dispatch rows.
            JSONArray jsonArray = new JSONArray(result);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            if (jsonObject == null)
                return;
            boolean res = jsonObject.optBoolean("result");
            JSONArray jsonArrayRes = jsonObject.optJSONArray("data");

            // All three conditions must hold; a false result or a missing data array draws
            // nothing.
            if (msg.equalsIgnoreCase("DISPATCHED MATERIAL") && res && jsonArrayRes != null) {
                JSONObject firstData = jsonArrayRes.optJSONObject(0);
                JSONArray jsonArray1 = firstData != null ? firstData.optJSONArray("dispatchdata") : null;

                // An empty dispatch list draws no table at all, not even the heading row.
                if (jsonArray1 != null && jsonArray1.length() > 0) {
                    CreateTableStructure(jsonArray1);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds rows to the two TableLayouts from the inflated layout without removing any. Each table
     * gains res.length()+1 rows, so 3 dispatches give one heading row and 3 data rows in each
     * table.
     */
    private void CreateTableStructure(JSONArray res) {
        // Layout Params for Each Row
        final TableRow.LayoutParams rowLayoutParam = new TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);

        // This is static table with single and fixed column
        TableLayout fixedTableFirstColumn = findViewById(R.id.Dispatched_fixed_column);

        // This is the main table which can be horizontaly scrollable
        TableLayout mainTable = findViewById(R.id.Dispatched_scrollable_part);

        // Row 0 is the heading row, the following rows hold one dispatch each
        for (int i = 0; i <= res.length(); i++) {

            ReportData data;

            String invoiceNo = null, invoiceDate = null, amount = null, lrNo = null, division = null, transporter = null, pdfUrl = null;

            // Data rows read res[i-1], so table row 1 shows the first dispatch; optString returns
            // an empty string for a missing key.
            if (i != 0) {
                data = new ReportData();
                JSONObject object = res.optJSONObject(i - 1);

                invoiceNo = object.optString("invoiceNo");
                invoiceDate = object.optString("invoiceDate");
                amount = object.optString("amount");
                lrNo = object.optString("lrNo");
                // Division and transporter go through toTitleCase before they are stored and
                // shown.
                division = Utility.getInstance().toTitleCase(object.optString("division"));
                transporter = Utility.getInstance().toTitleCase(object.optString("transporterName"));
                pdfUrl = object.optString("url");

                data.setInvoiceNo(invoiceNo);
                data.setInvoiceDate(invoiceDate);
                data.setInvAmnt(amount);
                data.setLrNo(lrNo);
                data.setDivision(division);
                data.setTransporterName(transporter);
                data.setPdf(pdfUrl);

                // Appended in loop order, so this entry's index is i-1, the same value
                // createFixedRow gives the row's PDF icon as its id.
                arrDispatchedMaterial.add(data);

            }

            if (i == 0) {
                // The heading cell takes the row-0 style and has no icon.
                fixedTableFirstColumn.addView(makeTableRowWithText("Date/PDF", rowHeight, i, ""));
            } else {
                // Data rows get the date cell plus a PDF icon; passing i lets the icon take id
                // i-1.
                fixedTableFirstColumn.addView(createFixedRow(invoiceDate, "", rowHeight, i));
                fixedTableFirstColumn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }

            // Populating the main scrollable part of the table
            TableRow tableRow = new TableRow(getContext());
            // Every cell in both tables is rowHeight tall, which keeps the fixed column level with
            // the scrolling columns.
            tableRow.setLayoutParams(rowLayoutParam);
            tableRow.setGravity(Gravity.CENTER);
            // Amount goes through rupeeFormat only on data rows; the heading row shows the plain
            // label.
            tableRow.addView(makeTableRowWithText(i == 0 ? "Amount" : Utility.getInstance().rupeeFormat(amount), rowHeight, i, ""));
            tableRow.addView(makeTableRowWithText((i == 0 ? "Invoice" : invoiceNo), rowHeight, i, ""));
            tableRow.addView(makeTableRowWithText((i == 0 ? "Division" : division), rowHeight, i, ""));
            tableRow.addView(makeTableRowWithText((i == 0 ? "Transporter" : transporter), rowHeight, i, ""));
            // An empty LR number shows as " - " so the cell is not blank; lrNo is only read when i
            // is not 0, where it has been set.
            tableRow.addView(makeTableRowWithText((i == 0 ? "Lr.No." : (lrNo.equalsIgnoreCase("") ? " - " : lrNo)), rowHeight, i, ""));

            mainTable.addView(tableRow);
        }

    }

    // For Simple Row Views which need to be combined to create a table row
    public TextView makeTableRowWithText(String text, int rowHeight, int rowCount, String view) {
        // A new TextView is made on every call, and the field only keeps the latest one. rowCount
        // 0 gives the 14sp dark heading style. Other rows get 12sp, with the light border left off
        // for "fixed" cells because their enclosing row already draws it. Vertical padding is 8
        // raw pixels, while horizontal padding goes through dpToPx.
        recyclableTextView = new TextView(getContext());
        recyclableTextView.setText(text);
        recyclableTextView.setTextColor(getResources().getColor(R.color.colorDarkText));
        recyclableTextView.setPadding(Utility.getInstance().dpToPx(getContext(), 8), 8, Utility.getInstance().dpToPx(getContext(), 8), 8);
        recyclableTextView.setGravity(Gravity.CENTER);

        if (rowCount == 0) {
            recyclableTextView.setTextSize(14);
            recyclableTextView.setBackground(getResources().getDrawable(R.drawable.border_dark_row));
        } else {

            recyclableTextView.setTextSize(12);
            if (!view.equalsIgnoreCase("fixed")) {
                recyclableTextView.setBackground(getResources().getDrawable(R.drawable.border_light_row));
            }
        }
        // The fixed height makes cells in one row, and across both tables, the same height
        // whatever their text.
        recyclableTextView.setHeight(rowHeight);


        return recyclableTextView;
    }

    public LinearLayout createFixedRow(String date, String img, int rowHeight, final int pos) {
        // A new row per call; the light border sits on this row, which is why its date cell is
        // made with "fixed" and draws none of its own.
        fixedRow = new LinearLayout(mContext);
        fixedRow.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        fixedRow.setVerticalGravity(Gravity.CENTER_HORIZONTAL);
        fixedRow.setBackground(getResources().getDrawable(R.drawable.border_light_row));

        fixedRow.setOrientation(HORIZONTAL);
        // Fills the column width, with the 40dp rowHeight field as its height so it matches the
        // scrollable cells.
        final TableRow.LayoutParams rowLayoutParam = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.rowHeight);
        fixedRow.setLayoutParams(rowLayoutParam);


        final ImageView imageView = new ImageView(mContext);
        // The icon is a 30dp square, centred, with 5dp padding at top and bottom.
        LinearLayout.LayoutParams imgParam = new TableRow.LayoutParams(Utility.getInstance().dpToPx(getContext(), 30), Utility.getInstance().dpToPx(getContext(), 30));
        imageView.setImageResource(R.drawable.icon_dashboard_pdf);
        imageView.setLayoutParams(imgParam);
        imgParam.gravity = Gravity.CENTER;
        imageView.setPadding(0, Utility.getInstance().dpToPx(getContext(), 5), 0, Utility.getInstance().dpToPx(getContext(), 5));
        // The id is the arrDispatchedMaterial index of this row's dispatch; for example, table row
        // 3 gives id 2.
        imageView.setId(pos - 1);

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("onClick: ", "imgPDF-imgPDF     " + view.getId());
                // Looks the dispatch up by the tapped view's id. The file name uses the last "/"
                // segment of the invoice number, so A/B/123 becomes "Invoice No 123".
                String invoiceNo = arrDispatchedMaterial.get(view.getId()).getInvoiceNo();
                String[] splitBy = invoiceNo.split("/");
                Utility.getInstance().downloadFile(getContext(), arrDispatchedMaterial.get(view.getId()).getPdf(), "Invoice No " + splitBy[splitBy.length - 1]);

            }
        });

        fixedRow.addView(makeTableRowWithText(date, this.rowHeight, 1, "fixed"));
        fixedRow.addView(imageView);

        return fixedRow;
    }

    @Override
    public void onClick(View view) {

        // The dealer CIN goes to InvoicesFragment in its arguments; the casts below need the host
        // to be a DealerScreenContainer.
        if (view == btnALlInvoices) {
            Bundle bundle = new Bundle();
            bundle.putString("CIN", DealerReportFragment.strCIN);
            Fragment fragment = InvoicesFragment.newInstance();
            fragment.setArguments(bundle);
            ((DealerScreenContainer) mContext).getSupportActionBar().setTitle("Invoices");
            ((DealerScreenContainer) mContext).replaceFragment(fragment, "DISPATCHED MATERIAL", false);

        }
    }
}
