/*
 * Fragment that lists a division and category's items grouped by subcategory, using DivId, CatId
 * and CIN from its arguments. One request fetches the items. volleyResponse flattens them into
 * catalogueData, inserting a section row wherever the subcategory name changes, recording that
 * row's position in sectionIndexes and adding a tab for it. Tabs, scrolling and the search box
 * stay in step through those positions. Selecting a tab scrolls to its section, and scrolling
 * selects the tab whose section row is the first fully visible item. Typing scrolls to the first
 * matching row. retryPageLoad reissues the same request.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.order.adapter.AdapterCatalogue;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderByCatalogueData;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class OrderByCatalogueFragment extends Fragment implements VolleyResponse, RetryAPICallBack {
    String cin = "";
    String divisionId, categoryId;
    TabLayout tabLayout;
    EditText searchEditText;
    ImageView subCategoryImage;
    RecyclerView catalogueList;
    AdapterCatalogue catalogueAdapter;
    /**
     * Flat list mixing section rows (isRow false) and item rows, in display order.
     */
    ArrayList<OrderByCatalogueData> catalogueData;
    /**
     * Holds the catalogueData position of each section row; entry i belongs to tab i.
     */
    ArrayList<Integer> sectionIndexes = new ArrayList<>();
    RelativeLayout contentLayout, overlayLayout;
    /**
     * Built with the content and overlay layouts and this fragment as its retry callback.
     */
    private ViewCommonData viewCommonData;

    /**
     * Sets no arguments; the caller must supply DivId, CatId and CIN before the view is created,
     * because showView reads them.
     */
    public static OrderByCatalogueFragment newInstance() {
        return new OrderByCatalogueFragment();
    }

    private void setSubCatImage(String imageUrl) {
        Glide.with(getContext()).load(imageUrl).into(subCategoryImage);
    }

    private void showView(View view) {

        catalogueList = view.findViewById(R.id.rvOrderByCatalogue);
        searchEditText = view.findViewById(R.id.etSearchItem);
        tabLayout = view.findViewById(R.id.tablayoutCatalogue);
        subCategoryImage = view.findViewById(R.id.imvSubCategory);

        contentLayout = view.findViewById(R.id.rlOrderByCatalogueContent);
        overlayLayout = view.findViewById(R.id.rlOrderByCatalogueOverlay);

        viewCommonData = new ViewCommonData(getContext(), contentLayout, overlayLayout, this);

        sectionIndexes = new ArrayList<>();

        catalogueData = new ArrayList<>();
        // getArguments must not be null here, or this throws.
        divisionId = getArguments().getString("DivId");
        categoryId = getArguments().getString("CatId");
        cin = getArguments().getString("CIN");

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Linear scan that stops at the first match. Item rows match on code or name,
                // section rows on section name, all case-insensitive. Empty text matches position
                // 0, because every string contains "".
                for (int k = 0; k < catalogueData.size(); k++) {
                    if (catalogueData.get(k).isRow() == true) {
                        if (catalogueData.get(k).getItemCode().toLowerCase()
                                .contains(editable.toString().toLowerCase()) ||
                                catalogueData.get(k).getItemName().toLowerCase()
                                        .contains(editable.toString().toLowerCase())) {

                            ((LinearLayoutManager) catalogueList.getLayoutManager())
                                    .scrollToPositionWithOffset(k, 0);
                            return;
                        }
                    }
                    else {
                        if (catalogueData.get(k).getSection().toLowerCase()
                                .contains(editable.toString().toLowerCase())) {

                            ((LinearLayoutManager) catalogueList.getLayoutManager())
                                    .scrollToPositionWithOffset(k, 0);
                            return;
                        }
                    }
                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // TabLayout selects the first tab added, so this also runs during volleyResponse, once
            // sectionIndexes holds index 0.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                ((LinearLayoutManager) catalogueList.getLayoutManager())
                        .scrollToPositionWithOffset(sectionIndexes.get(tab.getPosition()), 0);

                // The image comes from the section row at that tab's recorded position.
                setSubCatImage(catalogueData.get(sectionIndexes.get(tab.getPosition())).getSubCatImage());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        catalogueList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns -1 when no item is fully visible; indexOf(-1) is then -1 and no tab
                // changes.
                int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstCompletelyVisibleItemPosition();

                // Example: with sections at [0, 4, 9], row 4 fully at the top selects tab 1, while
                // row 5 at the top changes nothing.
                int tabIndex = sectionIndexes.indexOf(firstItem);

                if(tabIndex >= 0){
                    // Selecting a tab fires onTabSelected, which scrolls that section row to the
                    // top and updates the image; an already selected tab fires onTabReselected
                    // instead.
                    tabLayout.getTabAt(tabIndex).select();
                }
            }
        });

        apiGetItemListByCategory();
    }

    private void apiGetItemListByCategory() {
        // The endpoint is the base API followed by the catalogue item-details path from Utility's
        // initial API data.
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getContext()).getGetOrderCatItemDetails();

        HashMap<String, String> params = new HashMap<>();

        params.put("CIN", cin);
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
        params.put("DivisionId", divisionId);
        params.put("CategoryId", categoryId);

        // The tag "order by catalogue" must match the string checked in volleyResponse.
        VConnectivity.getInstance(getContext())
                .postVolleyDataStringObject(getContext(), "order by catalogue", url, params,
                        this, null, null, 0, null);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called to hide the activity's menu items.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderby_catalogue, container, false);
        ButterKnife.bind(this, view);
        showView(view);
        // The keyboard then overlays the window without resizing or panning it; the mode is set on
        // the whole activity window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return view;
    }

    @Override
    public void retryPageLoad() {
        // Reissues the request with the same arguments.
        apiGetItemListByCategory();
    }

    @Override
    public void volleyResponse(String response, String tag) {
        try {
            // Expects a JSON array whose first object holds a boolean "result" and a "data" array.
            JSONArray parentArr = new JSONArray(response);
            JSONObject object = parentArr.optJSONObject(0);
            Boolean isSuccess = object.optBoolean("result");
            JSONArray dataArray = object.optJSONArray("data");

            if(tag.equalsIgnoreCase("order by catalogue")){
                if(isSuccess){
                    if (dataArray != null && dataArray.length() > 0) {
                        // Starting from "" means a first item with an empty or missing
                        // subcategorynm gets no section row or tab before it.
                        String section = "";

                        catalogueData = new ArrayList<>();

                        for(int i=0; i<dataArray.length(); i++){
                            JSONObject dataObj = dataArray.optJSONObject(i);

                            if(i == 0){
                                // The first item's subcategory image is shown before any tab
                                // selection.
                                setSubCatImage(dataObj.optString("subcategoryurl"));
                            }

                            // A new section starts whenever the name differs, ignoring case, from
                            // the previous item's. Example: names A, A, B, A give section rows at
                            // 0, 3 and 5 and three tabs, so items must arrive grouped by
                            // subcategory.
                            if(section.equalsIgnoreCase(dataObj.optString("subcategorynm")) == false){
                                section = dataObj.optString("subcategorynm");
                                String imgUrl = dataObj.optString("subcategoryurl");

                                catalogueData.add(OrderByCatalogueData.createSection(section, imgUrl));
                                sectionIndexes.add(catalogueData.size() - 1);

                                // Added after sectionIndexes records the row, because adding the
                                // first tab selects it and onTabSelected reads sectionIndexes at
                                // that position.
                                tabLayout.addTab(tabLayout.newTab().setText(section));
                            }

                            String catalogueName = dataObj.optString("itemnm");
                            String catalogueCode = dataObj.optString("itemcode");

                            catalogueData.add(OrderByCatalogueData.createRow(catalogueName, catalogueCode));
                        }

                        // The adapter receives the flat list and the CIN.
                        catalogueAdapter = new AdapterCatalogue(getContext(), catalogueData, cin);
                        catalogueList.setAdapter(catalogueAdapter);
                    }
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * No action on a failed request.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {

    }


    @Override public void onCreateOptionsMenu(Menu menu, @NotNull MenuInflater inflater) {
        // The search, filter and cart items must already be in the menu; findItem returns null for
        // a missing one.
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);

        item = menu.findItem(R.id.action_filter);
        item.setVisible(false);

        item = menu.findItem(R.id.action_order_cart);
        item.setVisible(false);
    }
}
