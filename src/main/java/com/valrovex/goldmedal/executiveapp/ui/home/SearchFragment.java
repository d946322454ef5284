/*
 * Lists dealers, filters them as the user types, and hands the tapped dealer back to the host
 * activity. onCreateView loads the dealers through GetExecutiveData and, when hierarchy view is
 * off, narrows them to those whose executive ID matches the logged-in executive. It then installs
 * an AdapterDealerList, and a text watcher rebuilds the adapter from that list on each edit.
 * onItemClick pops the back stack and calls the host's OnLoadFromSearch.loadData with the dealer
 * and the position read from the arguments.
 */
package com.valrovex.goldmedal.executiveapp.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.GetExecutiveData;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnLoadFromSearch;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.AdapterDealerList;

import java.util.ArrayList;
import java.util.Objects;

public class SearchFragment extends Fragment implements AdapterDealerList.OnRecyclerListener {
    private RecyclerView recyclerDealerSelection;
    AdapterDealerList dealerListAdapter;
    ArrayList<DealerListData> dealerList;
    EditText searchEditText;
    AdapterDealerList.OnRecyclerListener dealerSelectionListener;
    OnLoadFromSearch loadFromSearchListener;
    /**
     * Stays -1 when no arguments bundle is supplied. If a bundle is supplied without the
     * "position" key, getInt yields 0 instead.
     */
    int position = -1;
    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onPrepareOptionsMenu is called, which hides the host's search and
        // filter items.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_search, container, false);
        recyclerDealerSelection = view.findViewById(R.id.rvDealerSelection);
        searchEditText = view.findViewById(R.id.etSearchDealer);

        // Serial number of the logged-in executive, used below to keep only that executive's own
        // dealers when hierarchy view is off.
        String execID = Utility.getInstance().getLoginData(getActivity()).getExecSlno();
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
        }
        dealerSelectionListener = SearchFragment.this;
        // The cast throws ClassCastException if the host activity does not implement
        // OnLoadFromSearch.
        loadFromSearchListener = (OnLoadFromSearch)getActivity();

        SharedPreferences preferences = getActivity().getSharedPreferences("viewas", Context.MODE_PRIVATE);
        dealerList = new GetExecutiveData().Dealer(getActivity());
        // When GetExecutiveData returns null, no adapter is set and the text watcher skips
        // filtering.
        if (dealerList != null) {
            // Defaults to true, so the full list is shown when no "isHeirarchy" value has been
            // saved.
            boolean isHeirarchy = preferences.getBoolean("isHeirarchy", true);
            if (isHeirarchy) {
                dealerListAdapter = new AdapterDealerList(dealerList, getActivity(), dealerSelectionListener);
                recyclerDealerSelection.setAdapter(dealerListAdapter);
            } else {
                ArrayList<DealerListData> selfList = new ArrayList<>();
                // Keeps only dealers whose getDealerExctID equals execID. For example, with dealer
                // IDs A, B, A and an execID of A, two dealers remain.
                for (int i = 0; i < dealerList.size(); i++) {
                    if (dealerList.get(i).getDealerExctID().equals(execID)) {
                        selfList.add(dealerList.get(i));
                    }
                }
                // Replacing dealerList means the search below filters this narrowed list, not the
                // full one.
                dealerList = selfList;
                dealerListAdapter = new AdapterDealerList(dealerList, getActivity(), dealerSelectionListener);
                recyclerDealerSelection.setAdapter(dealerListAdapter);
            }
        }

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (dealerList != null) {
                    // Does a case-insensitive substring match on getDealerDetails, so an empty
                    // query matches every dealer and restores the whole list. A fresh adapter is
                    // built on each change instead of updating the existing one.
                    String searchText = s.toString().toLowerCase();
                    ArrayList<DealerListData> searchedList = new ArrayList<>();
                    for (int i = 0; i < dealerList.size(); i++) {
                        if (dealerList.get(i).getDealerDetails().toLowerCase().contains(searchText)) {
                            searchedList.add(dealerList.get(i));
                        }
                    }
                    dealerListAdapter = new AdapterDealerList(searchedList, getActivity(), dealerSelectionListener);
                    recyclerDealerSelection.setAdapter(dealerListAdapter);
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        return view;
    }

    @Override
    public void onItemClick(DealerListData dealerData) {
        FragmentActivity activity = getActivity();
        // Requests the back-stack pop, which is asynchronous, and then passes the dealer and the
        // stored position to the host.
        Objects.requireNonNull(activity).getSupportFragmentManager().popBackStack();
        Log.d("SearchFragment", "SelectedPosition - "+position);
        loadFromSearchListener.loadData(dealerData, position);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the host's search and filter actions while this fragment is shown. The menu must
        // contain both ids, because findItem returns null otherwise.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(false);
    }

}
