/*
 * Shows one dealer's booked combo total and a list of per-category piece counts fetched from the
 * server. A caller opens the screen through start, which packs the combo count, serial number and
 * dealer name as intent extras. onCreate reads those extras, writes the heading, builds the
 * adapter over an empty list and only then posts the request. The reply arrives later in
 * volleyResponse, tagged FAN_COMBO_DETAIL, which parses the JSON and appends rows to the adapter.
 * errorResponse and parse failures only show a toast.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.FanComboDetailData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.FanComboDetailViewHolder

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray

class FanComboDetailActivity : AppCompatActivity(), VolleyResponse {

    /**
     * Backing list handed to the adapter; it starts empty and grows only through addAllItems.
     */
    private var fanComboDetailList: ArrayList<FanComboDetailData>? = null
    private var mAdapter: BaseGenericRecyclerViewAdapter<FanComboDetailData>? = null
    private lateinit var viewCommonData: ViewCommonData
    private lateinit var recyclerView: RecyclerView
    /**
     * Raw combo count from the intent, kept as a string and multiplied out in setComboHeading.
     */
    private var coComboCount: String? = "0"
    /**
     * Serial number sent as the slno request parameter, which falls back to "0" when this is null.
     */
    private var slNo: String? = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fan_combo_detail)
        recyclerView = findViewById(R.id.rvItems)!!
        val rootView = findViewById<LinearLayout>(R.id.root_layout)
        val headerSection = findViewById<View>(R.id.headerTotalCommonBooked)
        val tvCombo = headerSection!!.findViewById<TextView>(R.id.tvDashboardHeading)!!
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_layout))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The extras must be read before setComboHeading runs, because it formats coComboCount; a
        // missing extra leaves the count null and produces the zero heading.
        val bd = intent
        if (bd != null) {
            supportActionBar?.setTitle(bd.getStringExtra(ARG_PARAM_DEALER_NAME))
            coComboCount = bd.getStringExtra(ARG_PARAM_COMBO_CNT)
            slNo = bd.getStringExtra(ARG_PARAM_SL_NO)
            setComboHeading(tvCombo)
        }
        viewCommonData = ViewCommonData(this, rootView, null, null)
        fanComboDetailList = ArrayList()
        // Every row uses view type 0 and the fan_combo_pieces_row layout, binding the category
        // name and piece count.
        mAdapter = object : BaseGenericRecyclerViewAdapter<FanComboDetailData>(fanComboDetailList) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return FanComboDetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fan_combo_pieces_row, parent, false))
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, item: FanComboDetailData?) {
                val fanComboDetailViewHolder = holder as FanComboDetailViewHolder
                fanComboDetailViewHolder.txtCategoryName.setText(item?.categorynm)
                fanComboDetailViewHolder.txtNoOfPcs.setText(item?.noofpieces)
            }
        }
        recyclerView.adapter = mAdapter

        // The request starts only after the adapter is attached, so parsed rows have a target when
        // the reply arrives.
        apiFanComboDetailList()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.quick_action_menu, menu)
        // Hides the first three items of the shared quick action menu.
        menu.getItem(0).setVisible(false)
        menu.getItem(1).setVisible(false)
        menu.getItem(2).setVisible(false)
        return true
    }

    /**
     * The toolbar up arrow behaves like the back button and closes the screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun apiFanComboDetailList() {
        // The endpoint is the stored base API plus the detail path, and the executive id comes
        // from the saved login data.
        val API = Utility.getInstance().getInitialAPIData(this).baseApi + "getexecfancombolistdetail"
        val params = HashMap<String, String>()
        params["Exec"] = Utility.getInstance().getLoginData(this).execSlno
        params["slno"] = slNo ?: "0"
        params["ClientSecret"] = "CLIENT_SECRET_PLACEHOLDER"
        // The FAN_COMBO_DETAIL tag comes back as responseCode, so volleyResponse can tell this
        // reply apart.
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "FAN_COMBO_DETAIL", API, params, this, viewCommonData, null, 0, null)
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // Expects a JSON array whose first object carries result, message and data; any parse
            // failure falls to the catch and shows a generic toast.
            val responseArray = JSONArray(response)
            val jobjMain = responseArray.optJSONObject(0)
            val isSuccess = jobjMain.optBoolean("result")
            val message = jobjMain.optString("message")
            val jArray = jobjMain.optJSONArray("data")
            if (responseCode.equals("FAN_COMBO_DETAIL", ignoreCase = true)) {
                if (isSuccess) {

                    // A successful reply with a null data array shows the server message, while an
                    // empty array adds nothing and shows no message.
                    if (jArray != null) {
                        if (jArray.length() > 0) {
                            val fanComboDetails = CreateDataAccess.getInstance().getFanComboDetailList(jArray)
                            // Rows are appended rather than replaced, so a second reply would add
                            // onto the existing list.
                            mAdapter?.addAllItems(fanComboDetails)
                        }
                    } else {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            Log.e("FanComboDetailActivity", "Failed to parse fan combo detail response", e)
            Toast.makeText(this, "Server Error!!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Network errors show a toast and leave the list as it is.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(this, "Server Error!!", Toast.LENGTH_SHORT).show()
    }


    private fun setComboHeading(tvCombo: TextView) {
        // A count of "4" gives 4 x 250 = 1000, shown as the heading string followed by " 4 x 250 =
        // 1000 Pcs"; a null or empty count shows " 0 " instead.
        if (coComboCount != null && !coComboCount!!.isEmpty()) {
            val totalPcs = (Integer.parseInt(coComboCount) * COMBO_BATCH_COUNT)
            val totalBookedComboStr = " $coComboCount x $COMBO_BATCH_COUNT = $totalPcs Pcs"
            tvCombo.text = getString(R.string.str_total_combo_booked) + totalBookedComboStr
        } else {
            tvCombo.text = getString(R.string.str_total_combo_booked) + " 0 "
        }
    }

    companion object {
        private const val ARG_PARAM_COMBO_CNT = "combo_count"
        private const val ARG_PARAM_SL_NO = "sl_no"
        private const val ARG_PARAM_DEALER_NAME = "dealer_name"
        /**
         * Pieces per combo, used as the multiplier for the heading total.
         */
        private const val COMBO_BATCH_COUNT = 250

        /**
         * Entry point for callers; all three values travel as string extras under the keys above.
         */
        fun start(context: Context, comboCount: String?, slNo: String?, dealerName: String?) {
            context.startActivity(Intent(context, FanComboDetailActivity::class.java)
                    .putExtra(ARG_PARAM_COMBO_CNT, comboCount)
                    .putExtra(ARG_PARAM_SL_NO, slNo)
                    .putExtra(ARG_PARAM_DEALER_NAME, dealerName)
            )
        }
    }
}
