/*
 * Lists dealer contacts for the logged-in executive, loading them from the server in pages of 10
 * and appending pages as the list scrolls. The search listener, the pagination listener and the
 * response handlers share currentOffset, isLoading and mSearchQuery. A new search or a cleared
 * query empties the list and restarts at offset 0, scrolling moves the offset up by 10, and a
 * failed page moves it back. A response for offset 0 installs a new adapter, and later responses
 * insert only the new range into it.
 */
package com.valrovex.goldmedal.executiveapp.ui.others;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.PaginationScrollListener;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DealerContactData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.others.adapter.AdapterDealerContactList;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealerContactListFragment extends Fragment implements VolleyResponse, RetryAPICallBack {

    AdapterDealerContactList adapter;
    private RecyclerView rvExecDealerContactList;
    private RelativeLayout rlDealerContact;
    private ArrayList<DealerContactData> arylstDealerContact;
    public ViewCommonData viewCommonData;
    /**
     * Index of the first record to request; it moves in steps of 10, matching the count sent in
     * apiDealerContactList.
     */
    private int currentOffset = 0;
    /**
     * Read from the "viewas" preferences, with true as the default, and sent as Hierarchy "1" or
     * "0".
     */
    private boolean isHeirachy;
    /**
     * Also acts as the end-of-data flag: it is set while a page is being fetched and stays true
     * after a reply whose ismore is false, which stops the scroll listener from asking for more.
     */
    private boolean isLoading;
    private RelativeLayout rlDealerContactOverlay;
    private SearchView mSearchView;
    /**
     * Sent as SearchBy; an empty value means no filter.
     */
    private String mSearchQuery = "";

    /**
     * An empty query reloads the unfiltered list and a query of 3 or more characters starts a
     * filtered one; 1 or 2 characters change nothing. For example "ab" keeps the current rows,
     * while "abc" reloads from offset 0.
     */
    private void filterList(String mQuery) {
        if(mQuery.isEmpty())
        {
            mSearchQuery = "";
            // The list is emptied and the adapter notified before the request is sent, so the
            // adapter stays in step with the emptied data.
            arylstDealerContact.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            currentOffset = 0;
            apiDealerContactList();
        }else if(mQuery.length()>2){
            mSearchQuery = mQuery;
            arylstDealerContact.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            currentOffset = 0;
            apiDealerContactList();
        }
    }

    public static DealerContactListFragment newInstance() {
        return new DealerContactListFragment();
    }

    private void setSearchListener() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Skips the reload when the submitted text is already the applied query, because
                // typing it already ran the search.
                if (!s.equals(mSearchQuery)) filterList(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every keystroke passes through filterList, so the length rule there decides
                // whether typing sends a request.
                filterList(s);
                return false;
            }

        });
    }

    private void showView(View view) {
        rvExecDealerContactList=view.findViewById(R.id.rvExecDealerContactList);
        rlDealerContact=view.findViewById(R.id.rlDealerContactOverlay);
    }

    @Override
    public void errorResponse(VolleyError error, String requestTag) {
        // A failed next page rolls the offset back, so that scrolling asks for it again.
        if (isLoading && currentOffset > 0) {
            // For example, if the page at offset 20 fails, the offset goes back to 10 and loading
            // is released, so the next scroll asks for 20 again. A failure at offset 0 leaves both
            // values as they were.
            currentOffset -= 10;
            isLoading = false;
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides the activity's search action, since this screen uses its own SearchView.
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.exec_dealer_contact_list, container, false);
        ButterKnife.bind(getContext(), view);

        arylstDealerContact=new ArrayList<>();
        showView(view);
        // This fragment, a RetryAPICallBack, is handed to ViewCommonData together with the overlay
        // container.
        viewCommonData=new ViewCommonData(getContext(),rlDealerContact,null,this);
        Utility.getInstance().screenRetentionAnalytics(getContext(),11);
        SharedPreferences sharedPreferences=requireActivity().getSharedPreferences("viewas",Context.MODE_PRIVATE);
        isHeirachy=sharedPreferences.getBoolean("isHeirarchy",true);
        mSearchView = view.findViewById(R.id.search_view);
        setSearchListener();
        // The RecyclerView needs a LinearLayoutManager from the inflated layout, because none is
        // set in code before this cast.
        rvExecDealerContactList.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager)rvExecDealerContactList.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                // With no connection the offset is left alone, so it never moves ahead for a
                // request that was never sent.
                if (Utility.getInstance().checkConnection(getContext())) {
                    isLoading = true;
                    currentOffset += 10;
                    apiDealerContactList();
                }
            }

            @Override
            public int getTotalPageCount() {
                // Page count and last-page are fixed values; the end of the data is signalled only
                // through isLoading.
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // The first load starts at offset 0, which also cancels stale requests and makes the reply
        // create the adapter.
        currentOffset = 0;
        apiDealerContactList();
        return view;
    }

    public void apiDealerContactList() {
        // The endpoint is the stored base API joined with the dealer-contact path from the same
        // initial API data.
        String apiURL=Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi()+Utility.getInstance().getInitialAPIData(getActivity()).getDealerContactExcutive();
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("ExId",Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        hashMap.put("ClientSecret","ClientSecret");
        if(isHeirachy)
            hashMap.put("Hierarchy","1");
        else
            hashMap.put("Hierarchy","0");

        hashMap.put("index",String.valueOf(currentOffset));
        // Page size 10 must match the step used in loadNextPage and errorResponse.
        hashMap.put("count",String.valueOf(10));
        hashMap.put("SearchBy",mSearchQuery);
        // A request from offset 0 starts a new list, so replies still pending for the old one are
        // dropped rather than appended to it.
        if (currentOffset == 0)
            VConnectivity.getInstance(getContext()).cancelRequests("DEALER CONTACT LIST");
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),"DEALER CONTACT LIST",apiURL,hashMap,this,viewCommonData,null,currentOffset,null);
    }


    @Override
    public void volleyResponse(String jsonResponse, String requestTag)  {
        try {
            JSONArray jsonArray=new JSONArray(jsonResponse);
            JSONObject jsonObject=jsonArray.optJSONObject(0);
            // The reply is a JSON array whose first object holds result and data; without that
            // object nothing changes.
            if(jsonObject==null) return;
            boolean isSuccess=jsonObject.optBoolean("result");
            JSONArray data=jsonObject.optJSONArray("data");
            // The stored query is kept on success, so next-page requests triggered by scrolling
            // send the same SearchBy.
            if(requestTag.equalsIgnoreCase("DEALER CONTACT LIST") && isSuccess){
                if(data!=null && data.length()>0) {
                    JSONObject dataObject=data.optJSONObject(0);
                    // getJSONArray throws if the key is absent, and the catch below then leaves
                    // the list unchanged.
                    JSONArray dataArray=dataObject.getJSONArray("disAndDealerContact");
                    boolean ismore=dataObject.optBoolean("ismore");
                    ArrayList<DealerContactData> arylstTemp= CreateDataAccess.getInstance().getDealerContactList(dataArray);
                    if(arylstTemp!=null) {
                        arylstDealerContact.addAll(arylstTemp);
                        // An offset-0 reply replaces the adapter, and later pages notify only the
                        // added range; with 10 rows and a new page of 10 this calls
                        // notifyItemRangeInserted(10, 10).
                        if (currentOffset == 0) {
                            adapter = new AdapterDealerContactList(arylstDealerContact, getActivity());
                            rvExecDealerContactList.setAdapter(adapter);
                        } else {
                            adapter.notifyItemRangeInserted(arylstDealerContact.size() - arylstTemp.size(), arylstTemp.size());
                        }
                    }
                    // ismore true clears isLoading so the next scroll can load; false leaves it
                    // true and blocks further pages.
                    isLoading = !ismore;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void retryPageLoad() {
        // The retry sends the request again with the current offset and query.
        apiDealerContactList();
    }


}
