/*
 * Shows the order-entry home for one dealer: it works out which dealer is meant, fetches that
 * dealer's divisions and categories, and lists them in a sectioned RecyclerView. showView, run
 * from onCreateView, picks the dealer, sets up the spinner and sends the first request.
 * volleyResponse builds the adapter from the reply, and retryPageLoad repeats the request when the
 * shared overlay view asks for a retry. The options menu shows a cart badge counted from the
 * stored cart for strCIN, and tapping it opens the cart screen for that same CIN. If no dealer can
 * be found and arguments exist, a dealer search screen is added on top.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.GetExecutiveData;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.home.SearchFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.adapter.AdapterOrderHomeSection;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderItemData;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderSectionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderFragment extends Fragment implements VolleyResponse, RetryAPICallBack {

    /**
     * CIN of the dealer whose order is being built; empty means no dealer was found. The cart
     * badge, the cart screen, the request and the adapter all read it.
     */
    public String strCIN = "";

    /**
     * Static, so the value outlives this instance; it holds only "code" or "catalogue" and is
     * handed to the adapter when a response arrives.
     */
    public static String OrderBy;
    private ArrayList<DealerListData> arrDealerList;
    private ArrayList<OrderSectionData> arrSectionList;
    private Context mContext;

    private RecyclerView rvOrderHome;
    private AdapterOrderHomeSection adapterOrderHomeSection;
    private TextView txtViewCount;

    private ViewCommonData viewCommonData;
    private RelativeLayout rlOrderContent, rlOrderOverlay;
    private String ExId = "";

    public OrderFragment() {
        // Required empty public constructor
    }

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept as the activity because the cart click handler casts it to DealerScreenContainer,
        // so this fragment must be hosted by that activity.
        mContext = getActivity();

        // Without this, onCreateOptionsMenu is not called and txtViewCount is never set.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem search = menu.findItem(R.id.action_search);
        search.setVisible(true);

        MenuItem filter = menu.findItem(R.id.action_filter);
        filter.setVisible(false);

        MenuItem item = menu.findItem(R.id.action_order_cart);
        item.setVisible(true);

        View actionView = item.getActionView();
        // txtViewCount is assigned only here, so UpdateCartCount works only after the menu has
        // been built.
        txtViewCount = actionView.findViewById(R.id.txtCount);

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle arg = new Bundle();
                // The CIN is read when the badge is tapped, not when the menu was built.
                arg.putString("CIN", strCIN);

                Fragment fragment = OrderCart.newInstance();
                fragment.setArguments(arg);

                ((DealerScreenContainer) mContext).replaceFragment(fragment, "ORDER CART", false);
            }
        });

        // The badge is refreshed each time the menu is built, for whatever strCIN holds at that
        // moment.
        UpdateCartCount();
    }

    private void UpdateCartCount() {
        // The badge counts stored cart entries, not quantities; a null list counts as empty and
        // shows "0".
        ArrayList<OrderItemData> arrCart = Utility.getInstance().getCartItemList(getContext(), strCIN);
        if (arrCart == null) {
            arrCart = new ArrayList<>();
        }

        txtViewCount.setText(arrCart.size() + "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_home, container, false);
        ButterKnife.bind(this, view);

        Utility.getInstance().screenRetentionAnalytics(mContext, 25);

        showView(view);

        return view;
    }

    private void showView(View view) {

        rlOrderContent = view.findViewById(R.id.rlOrderContent);
        rlOrderOverlay = view.findViewById(R.id.rlOrderOverlay);
        rvOrderHome = view.findViewById(R.id.rvOrderHome);

        // The logged-in executive's serial number; in self view it is compared with each dealer's
        // executive id.
        ExId = Utility.getInstance().getLoginData(getActivity()).getExecSlno();

        SharedPreferences pref = getActivity().getSharedPreferences("viewas", Context.MODE_PRIVATE);
        // Defaults to true when the preference was never saved, which keeps the full hierarchy
        // list.
        Boolean isHeirachy = pref.getBoolean("isHeirarchy", true);

        arrDealerList = new GetExecutiveData().Dealer(getActivity());
        // In self view only dealers assigned to this executive are kept. For example, 5 dealers
        // with 2 matching ExId leave a list of 2. A null list stays null.
        if(!isHeirachy){
            ArrayList<DealerListData> arrSelfDealer = new ArrayList<>();
            if(arrDealerList!=null){
                for(int i=0;i<arrDealerList.size();i++){
                    if(arrDealerList.get(i).getDealerExctID().equals(ExId)){
                        arrSelfDealer.add(arrDealerList.get(i));
                    }
                }
                arrDealerList  = arrSelfDealer;
            }
        }

        boolean isDealerFound = false;
        // A CIN argument takes priority. An empty CIN is still copied, but it does not count as
        // found, so the cart scan below still runs.
        if(getArguments() != null && getArguments().getString("CIN") != null){
            String CIN = getArguments().getString("CIN");
            strCIN = CIN;
            if (!CIN.isEmpty()) {
                isDealerFound = true;
            }
        }

        // Without a CIN argument, pick the first dealer that already has items in the cart
        if(arrDealerList!=null && !isDealerFound){
            for(DealerListData data : arrDealerList){
                ArrayList<OrderItemData> arrCart = Utility.getInstance().getCartItemList(getContext(), data.getDealorSlno());
                if(arrCart!=null && !arrCart.isEmpty()) {
                    isDealerFound = true;
                    ((DealerScreenContainer) getActivity()).getSupportActionBar().setTitle(data.getDealerName());
                    strCIN = data.getDealorSlno();
                    break;
                }
            }
        }

        // With no arguments at all, the search screen is not opened; strCIN stays empty and the
        // "NDA" view is shown further down.
        if(!isDealerFound){
            Bundle arg = new Bundle();
            if(getArguments() != null) {
                // Passes the caller's position through to the search screen; getInt gives 0 when
                // the key is absent.
                arg.putInt("position", getArguments().getInt("position"));

                Fragment fragment = SearchFragment.newInstance();
                fragment.setArguments(arg);

                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, fragment, "DEALER SEARCH")
                        .addToBackStack("DEALER SEARCH")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
            }
        }

        // This fragment is passed as the retry callback, so a retry from the overlay lands in
        // retryPageLoad.
        viewCommonData = new ViewCommonData(getContext(), rlOrderContent, rlOrderOverlay, this);

        Spinner spinner = view.findViewById(R.id.spinner);

        List<String> categories = new ArrayList<>();

        categories.add("Order By Code");
        categories.add("Order By Catalogue");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(),
                R.layout.support_simple_spinner_dropdown_item, categories);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        spinner.setSelection(0);

        // Reset to "code" every time the view is built, to match selection 0 above.
        OrderBy = "code";
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 maps to "code" and any other position to "catalogue".
                OrderBy = (position==0)?"code":"catalogue";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // When offline, "NET" is shown whatever the CIN. When online with no CIN, "NDA" is shown
        // and no request is sent.
        if (Utility.getInstance().checkConnection(getContext())) {
            if(!strCIN.isEmpty()){
                apiOrderCategoryList();
            }else{
                viewCommonData.show("NDA");
            }
        } else {
            viewCommonData.show("NET");
        }
    }

    public void apiOrderCategoryList() {
        // The endpoint is the stored base API address followed by the division-and-category path.
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()
                + Utility.getInstance().getInitialAPIData(getContext()).getGetOrderDivisionAndCat();
        Map<String, String> params = new HashMap<>();
        params.put("CIN", strCIN);
        params.put("ClientSecret", "<CLIENT_SECRET>");
        // The tag "order home list" must match the check in volleyResponse, or the reply is
        // ignored.
        VConnectivity.getInstance(getContext())
                .postVolleyDataStringObject(getContext(), "order home list", url, params,
                        this, viewCommonData, rlOrderOverlay, 0, null);
    }

    @Override
    public void volleyResponse(String response, String tag) {
        try {
            // The reply is expected to be an array whose first object carries "result" and "data".
            JSONArray aryResponse     = new JSONArray(response);
            JSONObject objData        = aryResponse.optJSONObject(0);
            boolean isSuccess         = objData.optBoolean("result");
            JSONArray aryDivisionList = objData.optJSONArray("data");

            if (tag.equalsIgnoreCase("order home list")) {
                if (isSuccess && aryDivisionList != null) {
                    // The adapter is rebuilt on each successful reply using the current OrderBy
                    // and strCIN. An unsuccessful or unparsable reply leaves the existing list
                    // unchanged.
                    arrSectionList = CreateDataAccess.getInstance().getOrderHomeList(aryDivisionList);
                    adapterOrderHomeSection = new AdapterOrderHomeSection(getContext(), arrSectionList, OrderBy, strCIN);
                    rvOrderHome.setAdapter(adapterOrderHomeSection);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {
    }

    @Override
    public void retryPageLoad() {
        // Re-sends with the current strCIN.
        apiOrderCategoryList();
    }
}
