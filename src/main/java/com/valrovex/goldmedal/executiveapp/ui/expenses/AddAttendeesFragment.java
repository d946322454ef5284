/*
 * Lets the user choose attendees for an expense. A horizontal list shows the chosen attendees
 * passed in through the fragment arguments, and a vertical list shows every employee fetched from
 * the server, with a check mark on chosen ones. Tapping an unchecked employee adds it to the
 * chosen list; closing a chosen one removes it and rebinds the matching employee row to clear its
 * check. The search box filters employees by name or code, and Done hands the chosen list to the
 * fragment tagged "ADD EXPENSES" before going back. onCreate must read the arguments before
 * onCreateView builds both adapters, and the server reply expects those adapters to exist.
 */
package com.valrovex.goldmedal.executiveapp.ui.expenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.EmpAttendeesList;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.databinding.FragmentAddAttendeesBinding;
import com.valrovex.goldmedal.executiveapp.databinding.ItemAttendeesBinding;
import com.valrovex.goldmedal.executiveapp.databinding.ItemAttendeesListBinding;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.AttendeesListViewHolder;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.AttendeesViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Server replies arrive through the VolleyResponse callbacks and are told apart by their request
 * tag.
 */
public class AddAttendeesFragment extends Fragment implements VolleyResponse {
    /**
     * Bundle key shared by newInstance, which stores the chosen list, and onCreate, which reads it
     * back.
     */
    private static final String ATTENDEES_LIST = "attendees_list";
    private FragmentAddAttendeesBinding binding;
    private BaseGenericRecyclerViewAdapter<EmpAttendeesList> attendeesAdapter;
    private BaseGenericRecyclerViewAdapter<EmpAttendeesList> attendeesListAdapter;
    /**
     * Full employee list from the server, kept unfiltered so a search or closing the search box
     * can restore it.
     */
    private ArrayList<EmpAttendeesList> attendeesList;
    /**
     * Chosen attendees. The list is handed to attendeesAdapter, and the close handler also edits
     * it directly before notifying that adapter.
     */
    private ArrayList<EmpAttendeesList> attendees;
    /**
     * Set when a chosen attendee is closed, so that the next bind of the employee row with the
     * same name hides its check mark. That bind then resets it to null.
     */
    private EmpAttendeesList removedAttendee = null;

    public AddAttendeesFragment() {
        // Required empty public constructor
    }

    /**
     * Queries shorter than two characters change nothing. Longer ones match a case-insensitive
     * substring of the name or the code, so "ra" keeps "Rakesh" and also any code containing "RA".
     * When nothing matches, a toast is shown and the current list stays on screen.
     */
    private void filterAttendeesList(String filterString) {
        if (filterString.length() >= 2) {
            ArrayList<EmpAttendeesList> filteredList = new ArrayList<>();
            for (EmpAttendeesList itemList : attendeesList) {
                if (itemList.getSalesexnm().toLowerCase().contains(filterString.toLowerCase()) || itemList.getSalesexcode().toLowerCase().contains(filterString.toLowerCase())) {
                    filteredList.add(itemList);
                }
            }
            if (filteredList.isEmpty()) {
                Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
            } else {
                attendeesListAdapter.addAllItems(filteredList);
            }
        }
    }

    /**
     * Compares by name rather than by object, so an employee parsed from the server counts as
     * chosen when a passed-in attendee has the same name. A null chosen list always gives false.
     */
    private boolean isChosenAttendee(EmpAttendeesList item) {
        if (attendees != null) {
            for (EmpAttendeesList chosen : attendees) {
                if (chosen.getSalesexnm().equals(item.getSalesexnm())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends nothing when the fragment has no context. The reply comes back in volleyResponse under
     * the tag GET_ATTENDEES_LIST.
     */
    private void getAttendeesListApi() {
        if (getContext() != null) {
            String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getEmpAttendeesList";
            HashMap<String, String> params = new HashMap<>();
            params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
            params.put("ClientSecret", "ClientSecret");
            VConnectivity vConnectivity = VConnectivity.getInstance(getContext());
            vConnectivity.postVolleyDataStringObject(getContext(), "GET_ATTENDEES_LIST", url, params,
                    this, null, null, 0, null );
        }
    }

    /**
     * The chosen list is stored as a Serializable in the arguments so that onCreate can read it
     * back.
     */
    public static AddAttendeesFragment newInstance(ArrayList<EmpAttendeesList> attendees) {
        AddAttendeesFragment fragment = new AddAttendeesFragment();
        Bundle args = new Bundle();
        args.putSerializable(ATTENDEES_LIST, attendees);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nothing happens when there is no fragment manager or no chosen list, or when no fragment has
     * the "ADD EXPENSES" tag.
     */
    private void setAttendeesListInExpenseFragment() {
        if (getFragmentManager() != null && attendees != null) {
            AddExpenseFragment addExpenseFragment = (AddExpenseFragment) getFragmentManager().findFragmentByTag("ADD EXPENSES");
            if (addExpenseFragment != null) {
                addExpenseFragment.updateAttendeeList(attendees);
            }
        }
    }

    private void setClickListeners() {
        binding.btnDone.setOnClickListener(view -> {
            setAttendeesListInExpenseFragment();
            // The list is handed over before going back, so the expense screen already holds it
            // when it shows again.
            getActivity().onBackPressed();
        });
    }

    private void setUpRecyclerViews() {
        // Row of chosen attendees. Each one shows its code and a close button.
        attendeesAdapter = new BaseGenericRecyclerViewAdapter<EmpAttendeesList>(attendees) {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                ItemAttendeesBinding itemAttendeesBinding = ItemAttendeesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AttendeesViewHolder(itemAttendeesBinding);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, EmpAttendeesList itemAttendees) {
                AttendeesViewHolder attendeesViewHolder = (AttendeesViewHolder) holder;
                attendeesViewHolder.binding.tvEmpCode.setText(itemAttendees.getSalesexcode());

                // Remove the attendee on close click
                attendeesViewHolder.binding.ivClose.setOnClickListener(view -> {
                    removedAttendee = itemAttendees;
                    // Removes the attendee at the holder's current adapter position, then notifies
                    // the removal at that same position so the view and the list stay aligned.
                    attendees.remove(attendeesViewHolder.getBindingAdapterPosition());
                    this.notifyItemRemoved(attendeesViewHolder.getBindingAdapterPosition());

                    // Notify check mark
                    for (int i=0; i<attendeesList.size(); i++) {
                        if (attendeesList.get(i).getSalesexnm().equals(removedAttendee.getSalesexnm())) {
                            attendeesListAdapter.replaceItem(attendeesList.get(i), i);
                            break;
                        }
                    }
                });
            }
        };
        binding.rvAttendees.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvAttendees.setAdapter(attendeesAdapter);

        // Starts empty. The server reply replaces it and fills the adapter.
        attendeesList = new ArrayList<>();
        attendeesListAdapter = new BaseGenericRecyclerViewAdapter<EmpAttendeesList>(attendeesList) {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                ItemAttendeesListBinding itemAttendeesListBinding = ItemAttendeesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AttendeesListViewHolder(itemAttendeesListBinding);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, EmpAttendeesList itemAttendeesList) {
                AttendeesListViewHolder attendeesListViewHolder = (AttendeesListViewHolder) holder;
                attendeesListViewHolder.binding.tvEmpCode.setText(itemAttendeesList.getSalesexcode());
                attendeesListViewHolder.binding.tvEmpName.setText(itemAttendeesList.getSalesexnm());
                // Check-mark state is worked out again on every bind, because rows are recycled.
                attendeesListViewHolder.binding.ivCheck.setVisibility(isChosenAttendee(itemAttendeesList) ? View.VISIBLE : View.INVISIBLE);

                // Handles the pending removal once, then clears it so later binds depend on
                // isChosenAttendee alone.
                if (removedAttendee != null && itemAttendeesList.getSalesexnm().equals(removedAttendee.getSalesexnm())) {
                    attendeesListViewHolder.binding.ivCheck.setVisibility(View.INVISIBLE);
                    removedAttendee = null;
                }

                // Only adds when the check mark is hidden, so tapping an employee already shown as
                // chosen does not add it a second time.
                attendeesListViewHolder.itemView.setOnClickListener(view -> {
                    if (attendeesListViewHolder.binding.ivCheck.getVisibility() == View.INVISIBLE) {
                        attendeesListViewHolder.binding.ivCheck.setVisibility(View.VISIBLE);
                        attendeesAdapter.addItem(itemAttendeesList);
                    }
                });
            }
        };
        binding.rvAttendeesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvAttendeesList.setAdapter(attendeesListAdapter);
    }

    /**
     * Typing and submitting run the same filter. Closing the search box restores the full employee
     * list.
     */
    private void setUpSearch() {
        binding.searchViewAttendees.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                filterAttendeesList(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterAttendeesList(newText);
                return false;
            }
        });
        binding.searchViewAttendees.setOnCloseListener(() -> {
            attendeesListAdapter.addAllItems(attendeesList);
            return false;
        });
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {
        Toast.makeText(getContext(), "Server Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the chosen list stays null, and isChosenAttendee and the Done handler
        // treat it as empty.
        if (getArguments() != null) {
            attendees = (ArrayList<EmpAttendeesList>) getArguments().getSerializable(ATTENDEES_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are bound and both adapters built before the request is sent, because the
        // reply handler fills attendeesListAdapter.
        binding = FragmentAddAttendeesBinding.inflate(inflater, container, false);
        setClickListeners();
        setUpSearch();
        setUpRecyclerViews();
        getAttendeesListApi();
        return binding.getRoot();
    }

    @Override
    public void volleyResponse(String result, String tag) {
        // Expects a JSON array whose first object holds a "data" array. Any parse failure is
        // printed and the screen is left unchanged.
        try {
            JSONArray jsonArray = new JSONArray(result);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            JSONArray data = jsonObject.optJSONArray("data");

            if (tag.equals("GET_ATTENDEES_LIST")) {
                if (data != null) {
                    // Replaces the stored full list, so later searches and closing the search box
                    // work on the server data.
                    attendeesList = CreateDataAccess.getInstance().getEmpAttendeesList(data);
                    attendeesListAdapter.addAllItems(attendeesList);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
