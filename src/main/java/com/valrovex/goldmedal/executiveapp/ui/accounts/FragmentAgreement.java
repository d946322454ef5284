/*
 * Shows one customer's target-versus-sales figures for each product group, with one icon tab per
 * group and a quarter spinner that decides which three months fill the month columns. ShowView
 * binds the views, wires the listeners and sends the list request. When the reply arrives,
 * volleyResponse parses every group into arrTodList, rebuilds the tabs, draws Q1, and then fetches
 * the per-group summary into arrInfoData. Tab and spinner selections store GroupPosition and
 * QuarterPosition and redraw through SetQuarterData, which formats the amounts and computes bar
 * weights and shortfalls. The summary button shows arrInfoData in a popup and fetches it first if
 * it is still empty.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.TodData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.accounts.popup.TodDetailsPopup;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment acts as its own network callback, spinner listener and click listener. Each request
 * is sent with a tag string, and that tag comes back to volleyResponse with the reply text so the
 * right branch can parse it.
 */
public class FragmentAgreement extends Fragment implements VolleyResponse, AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * The tabs are rebuilt from each successful list reply. Tab position i matches arrTodList
     * index i because the parser adds exactly one tab per group, in the same loop order as the
     * list.
     */
    private TabLayout tablayoutTOD;
    private TextView tvTODGroupName;
    private Spinner spinnerTodQuarter;
    private RelativeLayout rlTodOverlay;
    private LinearLayout llAgreementContainer;
    private ImageView imgTodInfo;
    private Button btnTodSummary;

    /**
     * These headers name the three months of the selected quarter and the quarter itself.
     * SetQuarterData rewrites them on every redraw from fixed month names, not from server data.
     */
    private TextView tvQuarterHeaderOne;
    private TextView tvQuarterHeaderTwo;
    private TextView tvQuarterHeaderThree;
    private TextView tvQuarterHeaderQuarter;

    /**
     * The value rows below share one column pattern. The One, Two and Three cells hold the
     * selected quarter's months, the Quarter cell holds the server's quarter total, and the Yearly
     * cell holds a full-year figure that does not change with the spinner.
     */
    private TextView tvTodTargetAmtOne;
    private TextView tvTodTargetAmtTwo;
    private TextView tvTodTargetAmtThree;
    private TextView tvTodTargetAmtQuarter;
    private TextView tvTodTargetAmtYearly;

    private TextView tvTodSalesAmtOne;
    private TextView tvTodSalesAmtTwo;
    private TextView tvTodSalesAmtThree;
    private TextView tvTodSalesAmtQuarter;
    private TextView tvTodSalesAmtYearly;

    /**
     * Earned cells are the only amount row not passed through rupeeFormat. They show the raw
     * server string after a rupee sign, so a missing value appears as the sign alone.
     */
    private TextView tvTodEarnedAmtOne;
    private TextView tvTodEarnedAmtTwo;
    private TextView tvTodEarnedAmtThree;
    private TextView tvTodEarnedAmtQuarter;
    private TextView tvTodEarnedAmtYearly;

    private TextView tvTradeSalesOne;
    private TextView tvTradeSalesTwo;
    private TextView tvTradeSalesThree;
    private TextView tvTradeSalesQuarter;
    private TextView tvTradeSalesYearly;

    private TextView tvProjSalesOne;
    private TextView tvProjSalesTwo;
    private TextView tvProjSalesThree;
    private TextView tvProjSalesQuarter;
    private TextView tvProjSalesYearly;

    /**
     * Percent labels show the bar weights rounded to whole numbers. A split of 12.5 and 87.5
     * therefore reads 13% and 88%, which adds up to 101.
     */
    private TextView tvTodSalesPerOne;
    private TextView tvTodSalesPerTwo;
    private TextView tvTodSalesPerThree;
    private TextView tvTodSalesPerQuarter;
    private TextView tvTodSalesPerYearly;

    private TextView tvTodTargetPerOne;
    private TextView tvTodTargetPerTwo;
    private TextView tvTodTargetPerThree;
    private TextView tvTodTargetPerQuarter;
    private TextView tvTodTargetPerYearly;

    /**
     * A shortfall cell shows target minus sales in red only when sales are above zero but below
     * target. In every other case it shows a formatted zero in green.
     */
    private TextView tvShortFallOne;
    private TextView tvShortFallTwo;
    private TextView tvShortFallThree;
    private TextView tvShortFallQuarter;
    private TextView tvShortFallYearly;

    /**
     * Each sales view pairs with the target view of the same suffix. On each redraw SetQuarterData
     * gives both views new zero-width layout params whose weights add up to 100, so together they
     * fill their row.
     */
    private View viewprogressSalesOne;
    private View viewprogressSalesTwo;
    private View viewprogressSalesThree;
    private View viewprogressSalesQuarter;
    private View viewprogressSalesYearly;

    private View viewprogressTargetOne;
    private View viewprogressTargetTwo;
    private View viewprogressTargetThree;
    private View viewprogressTargetQuarter;
    private View viewprogressTargetYearly;


    /**
     * When a Submit TOD reply has a true result, volleyResponse turns this button green with the
     * text Accepted.
     */
    private Button btnSubmitTODGroup;
    private TextView tvSubmitTODGroup;

    /**
     * Holds the known group ids in the same order as groupIcons, so indexOf on an id gives its
     * icon index. For example "8" sits at index 3 and maps to icon_pipes.
     */
    ArrayList<String> groupIds;
    /**
     * Display names in the same order as groupIds. The group title on screen comes instead from
     * each group's groupName in the list reply.
     */
    ArrayList<String> groupNames;

    /**
     * Holds the spinner entries. The selected index (0 to 3) is passed straight to SetQuarterData
     * as quarterData.
     */
    private String[] arrQuarters = {"Q1", "Q2", "Q3", "Q4"};
    /**
     * Holds six icons, one per groupIds entry. getAgreementTab reads it by index, so the two lists
     * must stay the same length and order.
     */
    int[] groupIcons = {R.drawable.icon_cables, R.drawable.icon_lights, R.drawable.icon_wiring_devices
            , R.drawable.icon_pipes, R.drawable.icon_fan, R.drawable.icon_mcb};

    /**
     * Read from the "CIN" fragment argument and sent with both requests. newInstance attaches no
     * arguments, so this stays null unless a Bundle is set before the view is created.
     */
    private String strCIN;
    /**
     * Wraps rlTodOverlay. Only the list request receives it; the sales-info request passes null in
     * that slot.
     */
    private ViewCommonData viewCommonData;
    /**
     * Holds one TodData per group in list-reply order. Every successful parse replaces it with a
     * new list. Tab and spinner callbacks read it by index, and an empty list makes the spinner
     * callback do nothing.
     */
    private ArrayList<TodData> arrTodList;
    /**
     * Summary rows for the popup. An empty list means the summary has not loaded, and both onClick
     * and the list handler check that before starting a fetch.
     */
    private ArrayList<TodData> arrInfoData;

    /**
     * Set from the first group object of each list reply (termAccept, showTerm and terms). The
     * values from later groups are ignored.
     */
    private boolean isTermsAccepted = false;
    private boolean showTermsPopup = false;
    private String strTermsCondition = "";
    /**
     * Index of the selected group tab. It stays -1 until the first tab is selected or a list reply
     * sets it to 0, and it carries over when the list is reloaded.
     */
    private int GroupPosition;
    /**
     * The last quarter index chosen in the spinner. A value of -1 means none yet, in which case
     * tab selection falls back to Q1 (index 0).
     */
    private int QuarterPosition;
    /**
     * True only while a summary fetch started by the button is waiting for its reply. The
     * sales-info branch then opens the popup, and the list handler clears the flag before its own
     * automatic fetch.
     */
    private boolean IsCalledFromClickEvent;

    /**
     * Creates the fragment with no argument Bundle, so ShowView finds no CIN unless the caller
     * sets arguments afterwards.
     */
    public static FragmentAgreement newInstance() {
        return new FragmentAgreement();
    }

    /**
     * Called from onCreateView with the freshly inflated layout. It fills the group tables, binds
     * every view, resets selection state and lists, and attaches listeners. It sends the list
     * request last, so everything the reply handler touches exists before any reply can arrive.
     */
    private void ShowView(View view) {
        // Position in this list is the icon index. Adding or reordering ids requires the same
        // change in groupIcons, or tabs will show the wrong icon or index past the array.
        groupIds = new ArrayList<>();
        groupIds.add("4");
        groupIds.add("5");
        groupIds.add("7");
        groupIds.add("8");
        groupIds.add("9");
        groupIds.add("11");

        groupNames = new ArrayList<>();
        groupNames.add("Wire & Cable");
        groupNames.add("Lights");
        groupNames.add("Wiring Devices");
        groupNames.add("Pipes & Fittings");
        groupNames.add("Fan");
        groupNames.add("MCB And DBS");


        // Each lookup must find its id in fragment_tod_new. A missing id leaves the field null,
        // and the first setText on it in SetQuarterData fails.
        tablayoutTOD = view.findViewById(R.id.tablayoutTOD);
        tvTODGroupName = view.findViewById(R.id.tvTODGroupName);
        spinnerTodQuarter = view.findViewById(R.id.spinnerTodQuarter);
        rlTodOverlay = view.findViewById(R.id.rlTodOverlay);
        llAgreementContainer = view.findViewById(R.id.llAgreementContainer);
        imgTodInfo = view.findViewById(R.id.imgTodInfo);
        btnTodSummary = view.findViewById(R.id.btnTodSummary);

        tvQuarterHeaderOne = view.findViewById(R.id.tvQuarterHeaderOne);
        tvQuarterHeaderTwo = view.findViewById(R.id.tvQuarterHeaderTwo);
        tvQuarterHeaderThree = view.findViewById(R.id.tvQuarterHeaderThree);
        tvQuarterHeaderQuarter = view.findViewById(R.id.tvQuarterHeaderQuarter);

        tvTodTargetAmtOne = view.findViewById(R.id.tvTodTargetAmtOne);
        tvTodTargetAmtTwo = view.findViewById(R.id.tvTodTargetAmtTwo);
        tvTodTargetAmtThree = view.findViewById(R.id.tvTodTargetAmtThree);
        tvTodTargetAmtQuarter = view.findViewById(R.id.tvTodTargetAmtQuarter);
        tvTodTargetAmtYearly = view.findViewById(R.id.tvTodTargetAmtYearly);

        tvTodSalesAmtOne = view.findViewById(R.id.tvTodSalesAmtOne);
        tvTodSalesAmtTwo = view.findViewById(R.id.tvTodSalesAmtTwo);
        tvTodSalesAmtThree = view.findViewById(R.id.tvTodSalesAmtThree);
        tvTodSalesAmtQuarter = view.findViewById(R.id.tvTodSalesAmtQuarter);
        tvTodSalesAmtYearly = view.findViewById(R.id.tvTodSalesAmtYearly);

        tvTodEarnedAmtOne = view.findViewById(R.id.tvTodEarnedAmtOne);
        tvTodEarnedAmtTwo = view.findViewById(R.id.tvTodEarnedAmtTwo);
        tvTodEarnedAmtThree = view.findViewById(R.id.tvTodEarnedAmtThree);
        tvTodEarnedAmtQuarter = view.findViewById(R.id.tvTodEarnedAmtQuarter);
        tvTodEarnedAmtYearly = view.findViewById(R.id.tvTodEarnedAmtYearly);

        tvTradeSalesOne = view.findViewById(R.id.tvTradeSalesOne);
        tvTradeSalesTwo = view.findViewById(R.id.tvTradeSalesTwo);
        tvTradeSalesThree = view.findViewById(R.id.tvTradeSalesThree);
        tvTradeSalesQuarter = view.findViewById(R.id.tvTradeSalesQuarter);
        tvTradeSalesYearly = view.findViewById(R.id.tvTradeSalesYearly);

        tvProjSalesOne = view.findViewById(R.id.tvProjSalesOne);
        tvProjSalesTwo = view.findViewById(R.id.tvProjSalesTwo);
        tvProjSalesThree = view.findViewById(R.id.tvProjSalesThree);
        tvProjSalesQuarter = view.findViewById(R.id.tvProjSalesQuarter);
        tvProjSalesYearly = view.findViewById(R.id.tvProjSalesYearly);

        tvTodSalesPerOne = view.findViewById(R.id.tvTodSalesPerOne);
        tvTodSalesPerTwo = view.findViewById(R.id.tvTodSalesPerTwo);
        tvTodSalesPerThree = view.findViewById(R.id.tvTodSalesPerThree);
        tvTodSalesPerQuarter = view.findViewById(R.id.tvTodSalesPerQuarter);
        tvTodSalesPerYearly = view.findViewById(R.id.tvTodSalesPerYearly);

        tvTodTargetPerOne = view.findViewById(R.id.tvTodTargetPerOne);
        tvTodTargetPerTwo = view.findViewById(R.id.tvTodTargetPerTwo);
        tvTodTargetPerThree = view.findViewById(R.id.tvTodTargetPerThree);
        tvTodTargetPerQuarter = view.findViewById(R.id.tvTodTargetPerQuarter);
        tvTodTargetPerYearly = view.findViewById(R.id.tvTodTargetPerYearly);

        tvShortFallOne = view.findViewById(R.id.tvShortFallOne);
        tvShortFallTwo = view.findViewById(R.id.tvShortFallTwo);
        tvShortFallThree = view.findViewById(R.id.tvShortFallThree);
        tvShortFallQuarter = view.findViewById(R.id.tvShortFallQuarter);
        tvShortFallYearly = view.findViewById(R.id.tvShortFallYearly);

        viewprogressSalesOne = view.findViewById(R.id.viewprogressSalesOne);
        viewprogressSalesTwo = view.findViewById(R.id.viewprogressSalesTwo);
        viewprogressSalesThree = view.findViewById(R.id.viewprogressSalesThree);
        viewprogressSalesQuarter = view.findViewById(R.id.viewprogressSalesQuarter);
        viewprogressSalesYearly = view.findViewById(R.id.viewprogressSalesYearly);

        viewprogressTargetOne = view.findViewById(R.id.viewprogressTargetOne);
        viewprogressTargetTwo = view.findViewById(R.id.viewprogressTargetTwo);
        viewprogressTargetThree = view.findViewById(R.id.viewprogressTargetThree);
        viewprogressTargetQuarter = view.findViewById(R.id.viewprogressTargetQuarter);
        viewprogressTargetYearly = view.findViewById(R.id.viewprogressTargetYearly);

        // Without arguments strCIN stays null, and both requests put a null CIN into their
        // parameter maps.
        if (getArguments() != null) {
            strCIN = getArguments().getString("CIN");
        }
        // The overlay view is passed in here and the two nulls fill the other constructor slots.
        // The object is then handed to the list request.
        viewCommonData = new ViewCommonData(getContext(), rlTodOverlay, null, null);

        // Each new view starts with no chosen group or quarter and empty lists. Because arrTodList
        // is empty, onItemSelected ignores the spinner's first selection callback, which arrives
        // before any data.
        GroupPosition = -1;
        QuarterPosition = -1;
        arrTodList = new ArrayList<>();
        arrInfoData = new ArrayList<>();

        // The adapter shows arrQuarters, so spinner position equals quarter index.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, arrQuarters);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTodQuarter.setAdapter(arrayAdapter);
        spinnerTodQuarter.setOnItemSelectedListener(this);

        btnTodSummary.setOnClickListener(this);

        // This fires for user taps and also when the parser adds the first tab to an empty
        // TabLayout. arrTodList must therefore already hold an entry at the tab's position, or
        // get() throws. Switching groups keeps the current quarter and redraws at once.
        tablayoutTOD.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tvTODGroupName.setText(arrTodList.get(tab.getPosition()).getGroupName());
                GroupPosition = tab.getPosition();
                // Keeps the spinner in step with the quarter being drawn. With QuarterPosition at
                // -1, both the spinner and the redraw use index 0, which is Q1.
                spinnerTodQuarter.setSelection(QuarterPosition == -1 ? 0 : QuarterPosition);
                SetQuarterData(QuarterPosition == -1 ? 0 : QuarterPosition, GroupPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Sent last, so the reply handler finds the tab listener, spinner adapter and empty lists
        // already set up.
        apiGetTodList();
    }

    /**
     * Posts CIN and ClientSecret to the base API URL plus "getTodList", tagged "TOD List".
     * volleyResponse parses the reply into arrTodList and the tabs. A successful Submit TOD reply
     * also calls this to reload the list.
     */
    private void apiGetTodList() {
        String strUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getTodList";
        HashMap<String, String> param = new HashMap<>();
        param.put("CIN", strCIN);
        param.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");
        VConnectivity.getInstance(getActivity()).postVolleyDataStringObject(getContext(), "TOD List",
                strUrl, param, FragmentAgreement.this, viewCommonData, null, 0, null);
    }


    /**
     * Posts the same two parameters to "getTODSalesInfo", tagged "TOD sales". volleyResponse
     * compares tags with equalsIgnoreCase, so this reply reaches the "TOD Sales" branch. It passes
     * null where the list request passes viewCommonData.
     */
    private void apiGetTodSalesInfo() {
        String strUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getTODSalesInfo";
        HashMap<String, String> param = new HashMap<>();
        param.put("CIN", strCIN);
        param.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");

        VConnectivity.getInstance(getActivity()).postVolleyDataStringObject(getContext(), "TOD sales",
                strUrl, param, FragmentAgreement.this, null, null, 0, null);
    }

    /**
     * quarterData chooses the months: 0 is April–June, 1 July–September, 2 October–December and 3
     * January–March. position must be a valid arrTodList index. Any other quarterData leaves the
     * month cells unchanged and all eight values at zero, so every quarter bar shows 100% sales.
     * Float.valueOf throws NumberFormatException on a non-empty, non-numeric amount, and the
     * exception reaches the caller; inside volleyResponse the catch block absorbs it.
     */
    public void SetQuarterData(int quarterData, int position) {
        TodData todData = arrTodList.get(position);

        // These eight values hold the first, second and third month and the
        // quarter total of whichever quarter is selected. For example, quarterSales is Q1's total when
        // quarterData is 0.
        Float monthOneSales = 0.0f;
        Float monthOneTarget = 0.0f;
        Float monthTwoSales = 0.0f;
        Float monthTwoTarget = 0.0f;
        Float monthThreeSales = 0.0f;
        Float monthThreeTarget = 0.0f;
        Float quarterSales = 0.0f;
        Float quarterTarget = 0.0f;

        // Quarters start in April, so index 0 covers April to June and index 3 covers January to
        // March.
        if (quarterData == 0) {
            tvQuarterHeaderOne.setText("APRIL");
            tvQuarterHeaderTwo.setText("MAY");
            tvQuarterHeaderThree.setText("JUNE");
            tvQuarterHeaderQuarter.setText("Q1");

            // Target cells use the fields without a trailing s; sales cells use the matching amts
            // fields. rupeeFormat receives the raw strings, including empty ones.
            tvTodTargetAmtOne.setText(Utility.getInstance().rupeeFormat(todData.getApramt()));
            tvTodTargetAmtTwo.setText(Utility.getInstance().rupeeFormat(todData.getMayamt()));
            tvTodTargetAmtThree.setText(Utility.getInstance().rupeeFormat(todData.getJunamt()));
            tvTodTargetAmtQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ1amt()));

            tvTodSalesAmtOne.setText(Utility.getInstance().rupeeFormat(todData.getApramts()));
            tvTodSalesAmtTwo.setText(Utility.getInstance().rupeeFormat(todData.getMayamts()));
            tvTodSalesAmtThree.setText(Utility.getInstance().rupeeFormat(todData.getJunamts()));
            tvTodSalesAmtQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ1amts()));

            // Earned amounts are concatenated as received, with no rupeeFormat, so their number
            // format follows the server.
            tvTodEarnedAmtOne.setText("₹ " + todData.getAprearnedamt());
            tvTodEarnedAmtTwo.setText("₹ " + todData.getMayearnedamt());
            tvTodEarnedAmtThree.setText("₹ " + todData.getJunearnedamt());
            tvTodEarnedAmtQuarter.setText("₹ " + todData.getQ1earnedamt());

            tvTradeSalesOne.setText(Utility.getInstance().rupeeFormat(todData.getAprtradesale()));
            tvTradeSalesTwo.setText(Utility.getInstance().rupeeFormat(todData.getMaytradesale()));
            tvTradeSalesThree.setText(Utility.getInstance().rupeeFormat(todData.getJuntradesale()));
            tvTradeSalesQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ1tradesale()));

            tvProjSalesOne.setText(Utility.getInstance().rupeeFormat(todData.getAprprojectsale()));
            tvProjSalesTwo.setText(Utility.getInstance().rupeeFormat(todData.getMayprojectsale()));
            tvProjSalesThree.setText(Utility.getInstance().rupeeFormat(todData.getJunprojectsale()));
            tvProjSalesQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ1projectsale()));

            // In every branch an empty string counts as 0 before parsing. The amounts are strings
            // taken from the JSON with optString.
            monthOneSales = todData.getApramts().isEmpty() ? 0 : Float.valueOf(todData.getApramts());
            monthOneTarget = todData.getApramt().isEmpty() ? 0 : Float.valueOf(todData.getApramt());
            monthTwoSales = todData.getMayamts().isEmpty() ? 0 : Float.valueOf(todData.getMayamts());
            monthTwoTarget = todData.getMayamt().isEmpty() ? 0 : Float.valueOf(todData.getMayamt());
            monthThreeSales = todData.getJunamts().isEmpty() ? 0 : Float.valueOf(todData.getJunamts());
            monthThreeTarget = todData.getJunamt().isEmpty() ? 0 : Float.valueOf(todData.getJunamt());
            quarterSales = todData.getQ1amts().isEmpty() ? 0 : Float.valueOf(todData.getQ1amts());
            quarterTarget = todData.getQ1amt().isEmpty() ? 0 : Float.valueOf(todData.getQ1amt());
        } else if (quarterData == 1) {
            tvQuarterHeaderOne.setText("JULY");
            tvQuarterHeaderTwo.setText("AUGUST");
            tvQuarterHeaderThree.setText("SEPTEMBER");
            tvQuarterHeaderQuarter.setText("Q2");

            tvTodTargetAmtOne.setText(Utility.getInstance().rupeeFormat(todData.getJulamt()));
            tvTodTargetAmtTwo.setText(Utility.getInstance().rupeeFormat(todData.getAugamt()));
            tvTodTargetAmtThree.setText(Utility.getInstance().rupeeFormat(todData.getSepamt()));
            tvTodTargetAmtQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ2amt()));

            tvTodSalesAmtOne.setText(Utility.getInstance().rupeeFormat(todData.getJulamts()));
            tvTodSalesAmtTwo.setText(Utility.getInstance().rupeeFormat(todData.getAugamts()));
            tvTodSalesAmtThree.setText(Utility.getInstance().rupeeFormat(todData.getSepamts()));
            tvTodSalesAmtQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ2amts()));

            tvTodEarnedAmtOne.setText("₹ " + todData.getJulearnedamt());
            tvTodEarnedAmtTwo.setText("₹ " + todData.getAugearnedamt());
            tvTodEarnedAmtThree.setText("₹ " + todData.getSepearnedamt());
            tvTodEarnedAmtQuarter.setText("₹ " + todData.getQ2earnedamt());

            tvTradeSalesOne.setText(Utility.getInstance().rupeeFormat(todData.getJultradesale()));
            tvTradeSalesTwo.setText(Utility.getInstance().rupeeFormat(todData.getAugtradesale()));
            tvTradeSalesThree.setText(Utility.getInstance().rupeeFormat(todData.getSeptradesale()));
            tvTradeSalesQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ2tradesale()));

            tvProjSalesOne.setText(Utility.getInstance().rupeeFormat(todData.getJulprojectsale()));
            tvProjSalesTwo.setText(Utility.getInstance().rupeeFormat(todData.getAugprojectsale()));
            tvProjSalesThree.setText(Utility.getInstance().rupeeFormat(todData.getSepprojectsale()));
            tvProjSalesQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ2projectsale()));

            monthOneSales = todData.getJulamts().isEmpty() ? 0 : Float.valueOf(todData.getJulamts());
            monthOneTarget = todData.getJulamt().isEmpty() ? 0 : Float.valueOf(todData.getJulamt());
            monthTwoSales = todData.getAugamts().isEmpty() ? 0 : Float.valueOf(todData.getAugamts());
            monthTwoTarget = todData.getAugamt().isEmpty() ? 0 : Float.valueOf(todData.getAugamt());
            monthThreeSales = todData.getSepamts().isEmpty() ? 0 : Float.valueOf(todData.getSepamts());
            monthThreeTarget = todData.getSepamt().isEmpty() ? 0 : Float.valueOf(todData.getSepamt());
            quarterSales = todData.getQ2amts().isEmpty() ? 0 : Float.valueOf(todData.getQ2amts());
            quarterTarget = todData.getQ2amt().isEmpty() ? 0 : Float.valueOf(todData.getQ2amt());
        } else if (quarterData == 2) {
            tvQuarterHeaderOne.setText("OCTOBER");
            tvQuarterHeaderTwo.setText("NOVEMBER");
            tvQuarterHeaderThree.setText("DECEMBER");
            tvQuarterHeaderQuarter.setText("Q3");

            tvTodTargetAmtOne.setText(Utility.getInstance().rupeeFormat(todData.getOctamt()));
            tvTodTargetAmtTwo.setText(Utility.getInstance().rupeeFormat(todData.getNovamt()));
            tvTodTargetAmtThree.setText(Utility.getInstance().rupeeFormat(todData.getDecamt()));
            tvTodTargetAmtQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ3amt()));

            tvTodSalesAmtOne.setText(Utility.getInstance().rupeeFormat(todData.getOctamts()));
            tvTodSalesAmtTwo.setText(Utility.getInstance().rupeeFormat(todData.getNovamts()));
            tvTodSalesAmtThree.setText(Utility.getInstance().rupeeFormat(todData.getDecamts()));
            tvTodSalesAmtQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ3amts()));

            tvTodEarnedAmtOne.setText("₹ " + todData.getOctearnedamt());
            tvTodEarnedAmtTwo.setText("₹ " + todData.getNovearnedamt());
            tvTodEarnedAmtThree.setText("₹ " + todData.getDecearnedamt());
            tvTodEarnedAmtQuarter.setText("₹ " + todData.getQ3earnedamt());

            tvTradeSalesOne.setText(Utility.getInstance().rupeeFormat(todData.getOcttradesale()));
            tvTradeSalesTwo.setText(Utility.getInstance().rupeeFormat(todData.getNovtradesale()));
            tvTradeSalesThree.setText(Utility.getInstance().rupeeFormat(todData.getDectradesale()));
            tvTradeSalesQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ3tradesale()));

            tvProjSalesOne.setText(Utility.getInstance().rupeeFormat(todData.getOctprojectsale()));
            tvProjSalesTwo.setText(Utility.getInstance().rupeeFormat(todData.getNovprojectsale()));
            tvProjSalesThree.setText(Utility.getInstance().rupeeFormat(todData.getDecprojectsale()));
            tvProjSalesQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ3projectsale()));

            monthOneSales = todData.getOctamts().isEmpty() ? 0 : Float.valueOf(todData.getOctamts());
            monthOneTarget = todData.getOctamt().isEmpty() ? 0 : Float.valueOf(todData.getOctamt());
            monthTwoSales = todData.getNovamts().isEmpty() ? 0 : Float.valueOf(todData.getNovamts());
            monthTwoTarget = todData.getNovamt().isEmpty() ? 0 : Float.valueOf(todData.getNovamt());
            monthThreeSales = todData.getDecamts().isEmpty() ? 0 : Float.valueOf(todData.getDecamts());
            monthThreeTarget = todData.getDecamt().isEmpty() ? 0 : Float.valueOf(todData.getDecamt());
            quarterSales = todData.getQ3amts().isEmpty() ? 0 : Float.valueOf(todData.getQ3amts());
            quarterTarget = todData.getQ3amt().isEmpty() ? 0 : Float.valueOf(todData.getQ3amt());
        } else if (quarterData == 3) {
            tvQuarterHeaderOne.setText("JANUARY");
            tvQuarterHeaderTwo.setText("FEBRUARY");
            tvQuarterHeaderThree.setText("MARCH");
            tvQuarterHeaderQuarter.setText("Q4");

            tvTodTargetAmtOne.setText(Utility.getInstance().rupeeFormat(todData.getJanamt()));
            tvTodTargetAmtTwo.setText(Utility.getInstance().rupeeFormat(todData.getFebamt()));
            tvTodTargetAmtThree.setText(Utility.getInstance().rupeeFormat(todData.getMaramt()));
            tvTodTargetAmtQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ4amt()));

            tvTodSalesAmtOne.setText(Utility.getInstance().rupeeFormat(todData.getJanamts()));
            tvTodSalesAmtTwo.setText(Utility.getInstance().rupeeFormat(todData.getFebamts()));
            tvTodSalesAmtThree.setText(Utility.getInstance().rupeeFormat(todData.getMaramts()));
            tvTodSalesAmtQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ4amts()));

            tvTodEarnedAmtOne.setText("₹ " + todData.getJanearnedamt());
            tvTodEarnedAmtTwo.setText("₹ " + todData.getFebearnedamt());
            tvTodEarnedAmtThree.setText("₹ " + todData.getMarearnedamt());
            tvTodEarnedAmtQuarter.setText("₹ " + todData.getQ4earnedamt());

            tvTradeSalesOne.setText(Utility.getInstance().rupeeFormat(todData.getJantradesale()));
            tvTradeSalesTwo.setText(Utility.getInstance().rupeeFormat(todData.getFebtradesale()));
            tvTradeSalesThree.setText(Utility.getInstance().rupeeFormat(todData.getMartradesale()));
            tvTradeSalesQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ4tradesale()));

            tvProjSalesOne.setText(Utility.getInstance().rupeeFormat(todData.getJanprojectsale()));
            tvProjSalesTwo.setText(Utility.getInstance().rupeeFormat(todData.getFebprojectsale()));
            tvProjSalesThree.setText(Utility.getInstance().rupeeFormat(todData.getMarprojectsale()));
            tvProjSalesQuarter.setText(Utility.getInstance().rupeeFormat(todData.getQ4projectsale()));

            monthOneSales = todData.getJanamts().isEmpty() ? 0 : Float.valueOf(todData.getJanamts());
            monthOneTarget = todData.getJanamt().isEmpty() ? 0 : Float.valueOf(todData.getJanamt());
            monthTwoSales = todData.getFebamts().isEmpty() ? 0 : Float.valueOf(todData.getFebamts());
            monthTwoTarget = todData.getFebamt().isEmpty() ? 0 : Float.valueOf(todData.getFebamt());
            monthThreeSales = todData.getMaramts().isEmpty() ? 0 : Float.valueOf(todData.getMaramts());
            monthThreeTarget = todData.getMaramt().isEmpty() ? 0 : Float.valueOf(todData.getMaramt());
            quarterSales = todData.getQ4amts().isEmpty() ? 0 : Float.valueOf(todData.getQ4amts());
            quarterTarget = todData.getQ4amt().isEmpty() ? 0 : Float.valueOf(todData.getQ4amt());
        }

        // The yearly cells take nothing from quarterData. They are rewritten on every call, so
        // switching quarters only changes the other columns.
        tvTodTargetAmtYearly.setText(Utility.getInstance().rupeeFormat(todData.getYearlyTargetAmt()));
        tvTodSalesAmtYearly.setText(Utility.getInstance().rupeeFormat(todData.getYearlySalesAmt()));
        tvTodEarnedAmtYearly.setText("₹ " + todData.getYearlyEarnedAmt());
        tvTradeSalesYearly.setText(Utility.getInstance().rupeeFormat(todData.getYearlytradeSale()));
        tvProjSalesYearly.setText(Utility.getInstance().rupeeFormat(todData.getYearlyprojectSale()));

        Float monthOneSalesPercent = 0.0f;
        Float monthOneTargetPercent = 0.0f;
        Float monthTwoSalesPercent = 0.0f;
        Float monthTwoTargetPercent = 0.0f;
        Float monthThreeSalesPercent = 0.0f;
        Float monthThreeTargetPercent = 0.0f;
        Float quarterSalesPercent = 0.0f;
        Float quarterTargetPercent = 0.0f;

        // Splits the bar between achieved and remaining. With sales 250 and target 1000 the first
        // branch gives 25 and 75. Sales of 0 against target 1000 skip it, because sales must be
        // positive, and get 0 and 100. Sales at or above target, including both being zero, reach
        // the last branch and get 100 and 0. Negative sales below a positive target also get 0 and
        // 100.
        if ((monthOneSales < monthOneTarget) && (monthOneSales > 0 && monthOneTarget > 0)) {
            monthOneSalesPercent = monthOneSales / monthOneTarget * 100;
            monthOneTargetPercent = 100 - monthOneSalesPercent;
        } else if (monthOneSales < monthOneTarget) {
            monthOneSalesPercent = 0.0f;
            monthOneTargetPercent = 100.0f;
        } else {
            monthOneSalesPercent = 100.0f;
            monthOneTargetPercent = 0.0f;
        }

        // Zero width plus a weight makes the two views share their row in proportion. Weights of
        // 25 and 75 give the sales view a quarter of the width. Fresh params are built on each
        // call, so any width or weight set in the layout file is replaced.
        LinearLayout.LayoutParams monthOneSalesLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        monthOneSalesLP.weight = monthOneSalesPercent;
        LinearLayout.LayoutParams monthOneTargetLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        monthOneTargetLP.weight = monthOneTargetPercent;

        viewprogressSalesOne.setLayoutParams(monthOneSalesLP);
        viewprogressTargetOne.setLayoutParams(monthOneTargetLP);

        // Math.round on a float returns an int, so the labels are whole numbers. A split of 33.33
        // and 66.67 reads 33% and 67%.
        tvTodSalesPerOne.setText(String.valueOf(Math.round(monthOneSalesPercent)) + "%");
        tvTodTargetPerOne.setText(String.valueOf(Math.round(monthOneTargetPercent)) + "%");

        // The first branch shows a red shortfall only when target exceeds sales and sales are
        // non-zero. For target 1000 and sales 250, String.valueOf(750.0f) gives "750.0", which
        // rupeeFormat then formats. Zero sales under a positive target, and any sales that meet
        // the target, both show a green formatted zero.
        if ((monthOneTarget - monthOneSales > 0) && monthOneSales != 0) {
            tvShortFallOne.setText(Utility.getInstance().rupeeFormat(String.valueOf(monthOneTarget - monthOneSales)));
            tvShortFallOne.setTextColor(getContext().getResources().getColor(R.color.colorRed));
        } else if ((monthOneTarget - monthOneSales > 0) && monthOneSales == 0) {
            tvShortFallOne.setText(Utility.getInstance().rupeeFormat("0"));
            tvShortFallOne.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        } else {
            tvShortFallOne.setText(Utility.getInstance().rupeeFormat("0"));
            tvShortFallOne.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        }

        //setting two
        if ((monthTwoSales < monthTwoTarget) && (monthTwoSales > 0 && monthTwoTarget > 0)) {
            monthTwoSalesPercent = monthTwoSales / monthTwoTarget * 100;
            monthTwoTargetPercent = 100 - monthTwoSalesPercent;
        } else if (monthTwoSales < monthTwoTarget) {
            monthTwoSalesPercent = 0.0f;
            monthTwoTargetPercent = 100.0f;
        } else {
            monthTwoSalesPercent = 100.0f;
            monthTwoTargetPercent = 0.0f;
        }

        LinearLayout.LayoutParams monthTwoSalesLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        monthTwoSalesLP.weight = monthTwoSalesPercent;
        LinearLayout.LayoutParams monthTwoTargetLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        monthTwoTargetLP.weight = monthTwoTargetPercent;

        viewprogressSalesTwo.setLayoutParams(monthTwoSalesLP);
        viewprogressTargetTwo.setLayoutParams(monthTwoTargetLP);

        tvTodSalesPerTwo.setText(String.valueOf(Math.round(monthTwoSalesPercent)) + "%");
        tvTodTargetPerTwo.setText(String.valueOf(Math.round(monthTwoTargetPercent)) + "%");

        if ((monthTwoTarget - monthTwoSales > 0) && monthTwoSales != 0) {
            tvShortFallTwo.setText(Utility.getInstance().rupeeFormat(String.valueOf(monthTwoTarget - monthTwoSales)));
            tvShortFallTwo.setTextColor(getContext().getResources().getColor(R.color.colorRed));
        } else if ((monthTwoTarget - monthTwoSales > 0) && monthTwoSales == 0) {
            tvShortFallTwo.setText(Utility.getInstance().rupeeFormat("0"));
            tvShortFallTwo.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        } else {
            tvShortFallTwo.setText(Utility.getInstance().rupeeFormat("0"));
            tvShortFallTwo.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        }

        //setting three
        if ((monthThreeSales < monthThreeTarget) && (monthThreeSales > 0 && monthThreeTarget > 0)) {
            monthThreeSalesPercent = monthThreeSales / monthThreeTarget * 100;
            monthThreeTargetPercent = 100 - monthThreeSalesPercent;
        } else if (monthThreeSales < monthThreeTarget) {
            monthThreeSalesPercent = 0.0f;
            monthThreeTargetPercent = 100.0f;
        } else {
            monthThreeSalesPercent = 100.0f;
            monthThreeTargetPercent = 0.0f;
        }

        LinearLayout.LayoutParams monthThreeSalesLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        monthThreeSalesLP.weight = monthThreeSalesPercent;
        LinearLayout.LayoutParams monthThreeTargetLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        monthThreeTargetLP.weight = monthThreeTargetPercent;

        viewprogressSalesThree.setLayoutParams(monthThreeSalesLP);
        viewprogressTargetThree.setLayoutParams(monthThreeTargetLP);

        tvTodSalesPerThree.setText(String.valueOf(Math.round(monthThreeSalesPercent)) + "%");
        tvTodTargetPerThree.setText(String.valueOf(Math.round(monthThreeTargetPercent)) + "%");

        if ((monthThreeTarget - monthThreeSales > 0) && monthThreeSales != 0) {
            tvShortFallThree.setText(Utility.getInstance().rupeeFormat(String.valueOf(monthThreeTarget - monthThreeSales)));
            tvShortFallThree.setTextColor(getContext().getResources().getColor(R.color.colorRed));
        } else if ((monthThreeTarget - monthThreeSales > 0) && monthThreeSales == 0) {
            tvShortFallThree.setText(Utility.getInstance().rupeeFormat("0"));
            tvShortFallThree.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        } else {
            tvShortFallThree.setText(Utility.getInstance().rupeeFormat("0"));
            tvShortFallThree.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        }

        //setting quarter
        if ((quarterSales < quarterTarget) && (quarterSales > 0 && quarterTarget > 0)) {
            quarterSalesPercent = quarterSales / quarterTarget * 100;
            quarterTargetPercent = 100 - quarterSalesPercent;
        } else if (quarterSales < quarterTarget) {
            quarterSalesPercent = 0.0f;
            quarterTargetPercent = 100.0f;
        } else {
            quarterSalesPercent = 100.0f;
            quarterTargetPercent = 0.0f;
        }

        LinearLayout.LayoutParams quarterSalesLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        quarterSalesLP.weight = quarterSalesPercent;
        LinearLayout.LayoutParams quarterTargetLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        quarterTargetLP.weight = quarterTargetPercent;

        viewprogressSalesQuarter.setLayoutParams(quarterSalesLP);
        viewprogressTargetQuarter.setLayoutParams(quarterTargetLP);

        tvTodSalesPerQuarter.setText(String.valueOf(Math.round(quarterSalesPercent)) + "%");
        tvTodTargetPerQuarter.setText(String.valueOf(Math.round(quarterTargetPercent)) + "%");

        if ((quarterTarget - quarterSales > 0) && quarterSales != 0) {
            tvShortFallQuarter.setText(Utility.getInstance().rupeeFormat(String.valueOf(quarterTarget - quarterSales)));
            tvShortFallQuarter.setTextColor(getContext().getResources().getColor(R.color.colorRed));
        } else if ((quarterTarget - quarterSales > 0) && quarterSales == 0) {
            tvShortFallQuarter.setText(Utility.getInstance().rupeeFormat("0"));
            tvShortFallQuarter.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        } else {
            tvShortFallQuarter.setText(Utility.getInstance().rupeeFormat("0"));
            tvShortFallQuarter.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        }

        //setting yearly
        Float yearlySales = todData.getYearlySalesAmt().isEmpty() ? 0 : Float.valueOf(todData.getYearlySalesAmt());
        Float yearlyTarget = todData.getYearlyTargetAmt().isEmpty() ? 0 : Float.valueOf(todData.getYearlyTargetAmt());
        Float yearlySalesPercent = 0.0f;
        Float yearlyTargetPercent = 0.0f;

        // Uses the same three-way split as the monthly bars. Yearly sales of 900 against a target
        // of 600 show 100% and 0%, with a green zero shortfall.
        if ((yearlySales < yearlyTarget) && (yearlySales > 0 && yearlyTarget > 0)) {
            yearlySalesPercent = yearlySales / yearlyTarget * 100;
            yearlyTargetPercent = 100 - yearlySalesPercent;
        } else if (yearlySales < yearlyTarget) {
            yearlySalesPercent = 0.0f;
            yearlyTargetPercent = 100.0f;
        } else {
            yearlySalesPercent = 100.0f;
            yearlyTargetPercent = 0.0f;
        }

        LinearLayout.LayoutParams yearlySalesLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        yearlySalesLP.weight = yearlySalesPercent;
        LinearLayout.LayoutParams yearlyTargetLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        yearlyTargetLP.weight = yearlyTargetPercent;

        viewprogressSalesYearly.setLayoutParams(yearlySalesLP);
        viewprogressTargetYearly.setLayoutParams(yearlyTargetLP);

        tvTodSalesPerYearly.setText(String.valueOf(Math.round(yearlySalesPercent)) + "%");
        tvTodTargetPerYearly.setText(String.valueOf(Math.round(yearlyTargetPercent)) + "%");

        if ((yearlyTarget - yearlySales > 0) && yearlySales != 0) {
            tvShortFallYearly.setText(Utility.getInstance().rupeeFormat(String.valueOf(yearlyTarget - yearlySales)));
            tvShortFallYearly.setTextColor(getContext().getResources().getColor(R.color.colorRed));
        } else if ((yearlyTarget - yearlySales > 0) && yearlySales == 0) {
            tvShortFallYearly.setText(Utility.getInstance().rupeeFormat("0"));
            tvShortFallYearly.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        } else {
            tvShortFallYearly.setText(Utility.getInstance().rupeeFormat("0"));
            tvShortFallYearly.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        }
    }

    /**
     * Inflates a tab view with no parent, hides its text and shows groupIcons[i]. i must lie
     * between 0 and 5. The list parser ensures this by passing indexOf for an id present in
     * groupIds, or indexOf("7"), which is 2.
     */
    public LinearLayout getAgreementTab(int i) {
        LinearLayout vGroup = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.order_cart_custom_tab, null);
        TextView textView = vGroup.findViewById(R.id.menu_text);
        textView.setVisibility(View.GONE);
        ImageView iv = vGroup.findViewById(R.id.menu_icon);
        iv.setImageResource(groupIcons[i]);
        return vGroup;
    }

    /**
     * Only the summary button is handled. A loaded summary opens the popup at once. Otherwise the
     * flag is set and a fetch is sent, and the popup opens when that reply arrives. If the reply
     * has a false result or no data array, the flag stays set.
     */
    @Override
    public void onClick(View view) {
        if (view == btnTodSummary) {
            if (arrInfoData.size() == 0) {
                IsCalledFromClickEvent = true;
                apiGetTodSalesInfo();
            } else {
                new TodDetailsPopup(getContext(), arrInfoData).show();
            }
        }
    }

    /**
     * Inflates fragment_tod_new without attaching it to container. ShowView runs before the view
     * is returned, so the list request starts while the view is being created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tod_new, container, false);
        ShowView(view);
        return view;
    }

    /**
     * Does nothing while arrTodList is empty, which covers the spinner's initial callback after
     * setAdapter. Once data exists, it stores the quarter index and redraws the selected group.
     * GroupPosition is already 0 or higher by then, because the list parse sets it.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Log.d("", "onItemSelected: ");
        if (arrTodList.size() > 0) {
            QuarterPosition = i;
            SetQuarterData(i, GroupPosition);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Routes each reply by its tag, ignoring case. Each reply is read as a JSON array whose first
     * object holds result, and optionally data or message. Any exception is printed and dropped,
     * leaving earlier lists, tabs and cells as they were. That includes malformed JSON, a missing
     * first object (which gives a null pointer) or a bad amount inside SetQuarterData.
     */
    @Override
    public void volleyResponse(String resultResponse, String METHOD_FROM) {
        try {
            if (METHOD_FROM.equalsIgnoreCase("TOD List")) {
                JSONArray jsonArray = new JSONArray(resultResponse);
                JSONObject jsonObjectResponse = jsonArray.optJSONObject(0);
                Boolean result = jsonObjectResponse.optBoolean("result");
                JSONArray groupArray = jsonObjectResponse.optJSONArray("data");
                // A false result changes nothing. A true result with no data array hides the
                // agreement container instead of rebuilding.
                if (result) {
                    if (groupArray != null) {
                        // The list is replaced and all tabs removed before rebuilding, so tab
                        // indices restart at 0 and match the new list positions.
                        arrTodList = new ArrayList<>();
                        tablayoutTOD.removeAllTabs();
                        for (int i = 0; i < groupArray.length(); i++) {
                            JSONObject jsonObject = groupArray.optJSONObject(i);
                            TodData todData = new TodData();
                            // Missing keys come back from optString as empty strings. A group with
                            // no groupName therefore shows a blank title when its tab is selected.
                            todData.setGroupName(jsonObject.optString("groupName"));
                            todData.setGroupId(jsonObject.optString("groupId"));

                            todData.setYearlyTargetAmt(jsonObject.optString("yearlyTargetAmt"));
                            todData.setYearlySalesAmt(jsonObject.optString("yearlySalesAmt"));
                            todData.setYearlytradeSale(jsonObject.optString("yearlytradeSale"));
                            todData.setYearlyprojectSale(jsonObject.optString("yearlyprojectSale"));
                            todData.setYearlyEarnedAmt(jsonObject.optString("yearlyEarnedAmt"));

                            todData.setQ1amt(jsonObject.optString("q1amt"));
                            todData.setQ2amt(jsonObject.optString("q2amt"));
                            todData.setQ3amt(jsonObject.optString("q3amt"));
                            todData.setQ4amt(jsonObject.optString("q4amt"));

                            todData.setApramt(jsonObject.optString("apramt"));
                            todData.setMayamt(jsonObject.optString("mayamt"));
                            todData.setJunamt(jsonObject.optString("junamt"));

                            todData.setJulamt(jsonObject.optString("julamt"));
                            todData.setAugamt(jsonObject.optString("augamt"));
                            todData.setSepamt(jsonObject.optString("sepamt"));

                            todData.setOctamt(jsonObject.optString("octamt"));
                            todData.setNovamt(jsonObject.optString("novamt"));
                            todData.setDecamt(jsonObject.optString("decamt"));

                            todData.setJanamt(jsonObject.optString("janamt"));
                            todData.setFebamt(jsonObject.optString("febamt"));
                            todData.setMaramt(jsonObject.optString("maramt"));

                            todData.setQ1amts(jsonObject.optString("q1amts"));
                            todData.setQ2amts(jsonObject.optString("q2amts"));
                            todData.setQ3amts(jsonObject.optString("q3amts"));
                            todData.setQ4amts(jsonObject.optString("q4amts"));

                            todData.setApramts(jsonObject.optString("apramts"));
                            todData.setMayamts(jsonObject.optString("mayamts"));
                            todData.setJunamts(jsonObject.optString("junamts"));

                            todData.setJulamts(jsonObject.optString("julamts"));
                            todData.setAugamts(jsonObject.optString("augamts"));
                            todData.setSepamts(jsonObject.optString("sepamts"));

                            todData.setOctamts(jsonObject.optString("octamts"));
                            todData.setNovamts(jsonObject.optString("novamts"));
                            todData.setDecamts(jsonObject.optString("decamts"));

                            todData.setJanamts(jsonObject.optString("janamts"));
                            todData.setFebamts(jsonObject.optString("febamts"));
                            todData.setMaramts(jsonObject.optString("maramts"));

                            todData.setQ1tradesale(jsonObject.optString("q1tradesale"));
                            todData.setQ2tradesale(jsonObject.optString("q2tradesale"));
                            todData.setQ3tradesale(jsonObject.optString("q3tradesale"));
                            todData.setQ4tradesale(jsonObject.optString("q4tradesale"));

                            todData.setAprtradesale(jsonObject.optString("aprtradesale"));
                            todData.setMaytradesale(jsonObject.optString("maytradesale"));
                            todData.setJuntradesale(jsonObject.optString("juntradesale"));

                            todData.setJultradesale(jsonObject.optString("jultradesale"));
                            todData.setAugtradesale(jsonObject.optString("augtradesale"));
                            todData.setSeptradesale(jsonObject.optString("septradesale"));

                            todData.setOcttradesale(jsonObject.optString("octtradesale"));
                            todData.setNovtradesale(jsonObject.optString("novtradesale"));
                            todData.setDectradesale(jsonObject.optString("dectradesale"));

                            todData.setJantradesale(jsonObject.optString("jantradesale"));
                            todData.setFebtradesale(jsonObject.optString("febtradesale"));
                            todData.setMartradesale(jsonObject.optString("martradesale"));

                            todData.setQ1projectsale(jsonObject.optString("q1projectsale"));
                            todData.setQ2projectsale(jsonObject.optString("q2projectsale"));
                            todData.setQ3projectsale(jsonObject.optString("q3projectsale"));
                            todData.setQ4projectsale(jsonObject.optString("q4projectsale"));

                            todData.setAprprojectsale(jsonObject.optString("aprprojectsale"));
                            todData.setMayprojectsale(jsonObject.optString("mayprojectsale"));
                            todData.setJunprojectsale(jsonObject.optString("junprojectsale"));

                            todData.setJulprojectsale(jsonObject.optString("julprojectsale"));
                            todData.setAugprojectsale(jsonObject.optString("augprojectsale"));
                            todData.setSepprojectsale(jsonObject.optString("sepprojectsale"));

                            todData.setOctprojectsale(jsonObject.optString("octprojectsale"));
                            todData.setNovprojectsale(jsonObject.optString("novprojectsale"));
                            todData.setDecprojectsale(jsonObject.optString("decprojectsale"));

                            todData.setJanprojectsale(jsonObject.optString("janprojectsale"));
                            todData.setFebprojectsale(jsonObject.optString("febprojectsale"));
                            todData.setMarprojectsale(jsonObject.optString("marprojectsale"));

                            todData.setQ1earnedamt(jsonObject.optString("q1earnedamt"));
                            todData.setQ2earnedamt(jsonObject.optString("q2earnedamt"));
                            todData.setQ3earnedamt(jsonObject.optString("q3earnedamt"));
                            todData.setQ4earnedamt(jsonObject.optString("q4earnedamt"));

                            todData.setAprearnedamt(jsonObject.optString("aprearnedamt"));
                            todData.setMayearnedamt(jsonObject.optString("mayearnedamt"));
                            todData.setJunearnedamt(jsonObject.optString("junearnedamt"));

                            todData.setJulearnedamt(jsonObject.optString("julearnedamt"));
                            todData.setAugearnedamt(jsonObject.optString("augearnedamt"));
                            todData.setSepearnedamt(jsonObject.optString("sepearnedamt"));

                            todData.setOctearnedamt(jsonObject.optString("octearnedamt"));
                            todData.setNovearnedamt(jsonObject.optString("novearnedamt"));
                            todData.setDecearnedamt(jsonObject.optString("decearnedamt"));

                            todData.setJanearnedamt(jsonObject.optString("janearnedamt"));
                            todData.setFebearnedamt(jsonObject.optString("febearnedamt"));
                            todData.setMarearnedamt(jsonObject.optString("marearnedamt"));

                            // optBoolean returns false when isAccept is absent or not a boolean.
                            todData.setAccept(jsonObject.optBoolean("isAccept"));

                            Log.d("", "volleyResponse: asd " + jsonObject.optBoolean("isAccept"));
                            
                            // The group is added to the list before its tab. Adding the first tab
                            // to an empty TabLayout selects it, and onTabSelected then reads
                            // arrTodList at that position. An id not in groupIds gets the icon at
                            // indexOf("7"), which is index 2, icon_wiring_devices.
                            arrTodList.add(todData);
                            if (groupIds.contains(jsonObject.optString("groupId")))
                                tablayoutTOD.addTab(tablayoutTOD.newTab().setCustomView(getAgreementTab(groupIds.indexOf(jsonObject.optString("groupId")))));
                            else
                                tablayoutTOD.addTab(tablayoutTOD.newTab().setCustomView(getAgreementTab(groupIds.indexOf("7"))));

                            // The terms flags and text are read only from the first group object.
                            // They are overwritten on every successful list reply.
                            if (i == 0) {
                                isTermsAccepted = jsonObject.optBoolean("termAccept");
                                showTermsPopup = jsonObject.optBoolean("showTerm");
                                strTermsCondition = jsonObject.optString("terms");
                            }
                        }


                        // Keeps the previously selected group when the list reloads and starts at
                        // 0 on the first load. The following call then draws Q1 (index 0) for that
                        // group.
                        if (GroupPosition == -1)
                            GroupPosition = 0;
                        SetQuarterData(0, GroupPosition);

                        // The flag is cleared before the automatic fetch, so its reply fills
                        // arrInfoData without opening the popup. The fetch is skipped when a
                        // summary is already loaded.
                        IsCalledFromClickEvent = false;
                        if (arrInfoData.size() == 0) {
                            apiGetTodSalesInfo();
                        }

                    } else {
                        // Reached only when result is true but the data array is missing. Tabs and
                        // arrTodList keep whatever they held before.
                        llAgreementContainer.setVisibility(View.GONE);
                    }
                }
            } else if (METHOD_FROM.equalsIgnoreCase("Submit TOD")) {
                JSONArray jsonArray = new JSONArray(resultResponse);
                JSONObject jsonObjectResponse = jsonArray.optJSONObject(0);
                Boolean result = jsonObjectResponse.optBoolean("result");
                if (result) {
                    arrTodList = new ArrayList<>();
                    btnSubmitTODGroup.setBackgroundColor(getContext().getResources().getColor(R.color.colorGreen));
                    btnSubmitTODGroup.setText("Accepted");
                    apiGetTodList();
                }
                Toast.makeText(getContext(), jsonObjectResponse.optString("message"), Toast.LENGTH_LONG).show();
            } else if (METHOD_FROM.equalsIgnoreCase("TOD Sales")) {
                JSONArray jsonArray = new JSONArray(resultResponse);
                JSONObject jsonObjectResponse = jsonArray.optJSONObject(0);
                Boolean result = jsonObjectResponse.optBoolean("result");
                JSONArray groupArray = jsonObjectResponse.optJSONArray("data");
                if (result && groupArray != null) {
                    arrInfoData = new ArrayList<>();
                    for (int i = 0; i < groupArray.length(); i++) {
                        JSONObject jsonObject = groupArray.optJSONObject(i);
                        TodData todData = new TodData();
                        todData.setYearlyTargetAmt(jsonObject.optString("yearlyTargetAmt"));
                        todData.setYearlySalesAmt(jsonObject.optString("yearlySalesAmt"));
                        todData.setYearlytradeSale(jsonObject.optString("yearlytradeSale"));
                        todData.setYearlyprojectSale(jsonObject.optString("yearlyprojectSale"));
                        todData.setYearlyEarnedAmt(jsonObject.optString("yearlyEarnedAmt"));
                        todData.setGroupName(jsonObject.optString("todgroupnm"));
                        arrInfoData.add(todData);
                    }

                    // Opens the popup only for a fetch started by the button. The flag is cleared
                    // first, so a later automatic reply fills the list without reopening it.
                    if (IsCalledFromClickEvent) {
                        IsCalledFromClickEvent = false;
                        new TodDetailsPopup(getContext(), arrInfoData).show();
                    }
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The body is empty, so a failed request changes no state. A flag set by the summary button
     * stays true, and the next successful sales-info reply opens the popup unless a list reply
     * clears the flag first.
     */
    @Override
    public void errorResponse(VolleyError volleyError, String METHOD_FROM) {

    }
}
