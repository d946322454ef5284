/*
 * Lists the scheme parties for the logged-in executive, each with current and next prize, prize
 * images and total points, and opens MenInBlueDetailsActivity for a tapped row. onCreateView calls
 * ShowView, which binds the views, builds the adapter over mMenInBlueList, wires the search filter
 * and requests the list when connected. volleyResponse handles the "Men In Blue" tag by replacing
 * mMenInBlueList and pushing it into the adapter. The search box filters whatever that field holds
 * at the time. retryPageLoad, called back through ViewCommonData, repeats the request when the
 * connection check passes.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.MenInBluePartyData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.MenInBlueViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenInBlueFragment extends Fragment implements RetryAPICallBack, VolleyResponse {

  private RecyclerView rv_Men_In_Blue;
  private SearchView searchView_Men_In_Blue;
  private BaseGenericRecyclerViewAdapter<MenInBluePartyData> mMenInBlueSchemeAdapter;
  private ArrayList<MenInBluePartyData> mMenInBlueList;
  private Context mContext;
  private RelativeLayout rlMenInBlueSchemeOverlay;
  private RelativeLayout rlMenInBlueSchemeContent;
  private ViewCommonData viewCommonData;
  /**
   * Read from the "viewas" preferences in ShowView.
   */
  private boolean isHeirachy;

  public MenInBlueFragment() {
  }

  /**
   * Must run after the layout is inflated, since it looks up views inside the given root and
   * starts the first request.
   */
  private void ShowView(View view) {
    rv_Men_In_Blue = view.findViewById(R.id.rv_Men_In_Blue);
    searchView_Men_In_Blue = view.findViewById(R.id.searchView_Men_In_Blue);
    rlMenInBlueSchemeOverlay = view.findViewById(R.id.rlMenInBlueSchemeOverlay);
    rlMenInBlueSchemeContent = view.findViewById(R.id.rlMenInBlueSchemeContent);
    // Defaults to true when the "viewas" preferences hold no "isHeirarchy" entry.
    isHeirachy = Objects.requireNonNull(getActivity()).getSharedPreferences("viewas", Context.MODE_PRIVATE).getBoolean("isHeirarchy", true);

    // This fragment is passed as the retry callback, so ViewCommonData's retry reaches
    // retryPageLoad.
    viewCommonData = new ViewCommonData(getContext(), rlMenInBlueSchemeContent,
      rlMenInBlueSchemeOverlay, this);

    mMenInBlueList = new ArrayList<>();
    mMenInBlueSchemeAdapter =
      new BaseGenericRecyclerViewAdapter<MenInBluePartyData>(mMenInBlueList) {
        @Override
        public int getViewType(int position) {
          return 0;
        }

        @Override
        public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
          View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.men_in_blue_row, parent, false);
          return new MenInBlueViewHolder(view);
        }

        @Override
        public void onBindData(RecyclerView.ViewHolder holder, MenInBluePartyData party) {
          MenInBlueViewHolder viewHolder = ((MenInBlueViewHolder) holder);

          Log.d("TAG", "onBindData: " + party.getCin());

          // Appending "" turns each value into text, so a null value shows as the word "null".
          viewHolder.tv_Current_Prize.setText(party.getCurrentPrice() + "");
          viewHolder.tv_Next_Prize.setText(party.getNextPrice() + "");
          viewHolder.tv_Party_Name.setText(party.getDisplayName() + "");
          viewHolder.tv_Total_Points.setText(party.getTotalPoints() + "");

          Glide.with(getContext()).load(party.getCurrentPriceImg()).error(R.drawable.no_image_logo).
            into(viewHolder.imv_Current_Prize);
          Glide.with(getContext()).load(party.getNextPriceImg()).error(R.drawable.no_image_logo).
            into(viewHolder.imv_Next_Prize);

          // The listener is replaced on every bind, capturing the party currently bound, so a
          // recycled row opens the right party.
          viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Intent intent = new Intent(getContext(), MenInBlueDetailsActivity.class);
              // The "CIN" and "PartyName" keys must match what MenInBlueDetailsActivity reads from
              // its extras.
              intent.putExtra("CIN", party.getCin());
              intent.putExtra("PartyName", party.getDisplayName());
              startActivity(intent);
            }
          });
        }
      };

    searchView_Men_In_Blue.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Clearing the text restores the full list. Any other text keeps parties whose display
        // name contains it ignoring case; for example "tra" matches "Blue Traders". Parties with a
        // null display name are never matched.
        if (newText.length() == 0) {
          mMenInBlueSchemeAdapter.addAllItems(mMenInBlueList);
        } else {
          ArrayList<MenInBluePartyData> filteredList = new ArrayList<>();

          // With an empty or null list the adapter is left unchanged, and only the refresh below
          // runs.
          if (mMenInBlueList != null && mMenInBlueList.size() > 0) {
            for (MenInBluePartyData menInBluePartyData : mMenInBlueList) {
              if (menInBluePartyData.getDisplayName() != null) {
                if (menInBluePartyData.getDisplayName().toLowerCase().contains(newText.toLowerCase())) {
                  filteredList.add(menInBluePartyData);
                }
              }
            }
            mMenInBlueSchemeAdapter.addAllItems(filteredList);
          }
        }
        mMenInBlueSchemeAdapter.notifyDataSetChanged();
        // Returning false leaves the SearchView to apply its default handling as well.
        return false;
      }
    });

    rv_Men_In_Blue.setAdapter(mMenInBlueSchemeAdapter);

    if (Utility.getInstance().checkConnection(getContext())) {
      apiMenInBlueScheme();
    } else {
      viewCommonData.show("NET");
    }
  }

  public static MenInBlueFragment newInstance() {
    return new MenInBlueFragment();
  }

  /**
   * Sends the executive's number from the stored login data under the tag "Men In Blue", which
   * volleyResponse checks.
   */
  public void apiMenInBlueScheme() {
    HashMap<String, String> map = new HashMap<>();
    map.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
    map.put("ClientSecret", "YOUR_CLIENT_SECRET");
    VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "Men In Blue",
      "https://api.company.example/api/getMenInBlueSumExecList",
      map, this, viewCommonData, rlMenInBlueSchemeOverlay, 0, null);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu would not be called for this fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Hides the host menu's action_search item while this fragment is shown, leaving filtering to
    // the fragment's own SearchView.
    menu.findItem(R.id.action_search).setVisible(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_men_in_blue, container, false);
    mContext = getContext();
    ShowView(view);
    return view;
  }

  @Override
  public void retryPageLoad() {
    if (Utility.getInstance().checkConnection(getContext())) {
      apiMenInBlueScheme();
    }

  }

  @Override
  public void volleyResponse(String response, String tag) {
    try {
      JSONArray objRes = new JSONArray(response);
      JSONObject additionalJsonObject = objRes.optJSONObject(0);

      boolean result = additionalJsonObject.optBoolean("result");
      JSONArray jsonArray = additionalJsonObject.optJSONArray("data");

      if (tag.equalsIgnoreCase("Men In Blue")) {

        if (result) {
          if (jsonArray != null) {
            // Replacing the field also makes the search filter work on the new list from then on.
            mMenInBlueList = CreateDataAccess.getInstance().getMenInBLueList(jsonArray);
            Log.d("TAG", "volleyResponse: " + mMenInBlueList.size());

            // The adapter is only refilled when the new list has entries, so an empty reply leaves
            // the previous rows on screen.
            if (mMenInBlueList != null && mMenInBlueList.size() > 0) {
              mMenInBlueSchemeAdapter.addAllItems(mMenInBlueList);
              mMenInBlueSchemeAdapter.notifyDataSetChanged();
            }

          }

        }
      } else if (tag.equals("DOWNLOAD PENDING ORDER")) {
        if (result) {
          if (jsonArray != null) {
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            String url = jsonObject.optString("url");

            // Only the first entry's "url" is downloaded; the current time in milliseconds is
            // appended to the file name so repeated downloads get different names.
            Utility.getInstance().downloadFile(getActivity(), url, "Pending" + String.valueOf(System.currentTimeMillis()));
          }
        }
      }
    } catch (JSONException e) {
      // A reply that is not a JSON array ends here without changing the list.
      e.printStackTrace();
    }
  }

  @Override
  public void errorResponse(VolleyError volleyError, String strRequestTag) {

  }
}
