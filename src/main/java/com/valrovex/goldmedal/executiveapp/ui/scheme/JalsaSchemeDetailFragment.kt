/*
 * Shows point-scheme results for one customer identifier, using two network requests whose replies
 * both come back to volleyResponse and are told apart by the tag string given to
 * postVolleyDataStringObject. The first request fetches scheme names and fills an autocomplete
 * with them. Picking a scheme stores its slno and sends the second request for that scheme's
 * details. The detail reply sets the prize texts, images, animation and PDF link, and then
 * createTableStructure builds a two-pane table: a fixed Division column beside a scrollable block
 * of five figures per division, plus sale and point totals.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.data.model.JalsaSchemeData
import com.valrovex.goldmedal.executiveapp.data.model.JalsaSchemeTypeData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentJalsaSchemeDetailBinding
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements VolleyResponse so that both requests report back to volleyResponse and errorResponse
 * on this fragment.
 */
class JalsaSchemeDetailFragment : Fragment(), VolleyResponse {

    private lateinit var mBinding: FragmentJalsaSchemeDetailBinding

    /**
     * Row height in pixels, set in loadJalsaScheme before any request goes out, so every table row
     * built later uses the converted value.
     */
    private var fixedRowHeight = 0
    /**
     * Slno of the scheme picked in the autocomplete, stored as text; it is set only by the item
     * click listener in setSchemeAdapter.
     */
    private var strSchemeId: String? = null
    /**
     * Reassigned on every makeTableRowWithText call, so it only ever refers to the most recent
     * cell.
     */
    private lateinit var recyclableTextView: TextView
    private lateinit var llFixedRow: LinearLayout
    private var strCIN: String? = null
    /**
     * PDF link from the latest detail reply; the View Scheme button reads it at click time, not
     * when the listener is attached.
     */
    private var strPdf: String = ""
    private var schemeType: JalsaSchemeTypeData? = null
    private var schemeList: ArrayList<JalsaSchemeTypeData>? = null
    private var mAdapterScheme: ArrayAdapter<JalsaSchemeTypeData>? = null

    /**
     * Rebuilt on each createTableStructure call; its size decides whether the table or the no-data
     * view is shown.
     */
    private val arrDivisionList: ArrayList<JalsaSchemeData> = ArrayList()

    companion object {
        // The "cin" and "scheme_type" keys must match the ones onCreate reads back.
        fun newInstance(strCin: String, schemeType: JalsaSchemeTypeData): JalsaSchemeDetailFragment =
            JalsaSchemeDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("cin", strCin)
                    putSerializable(
                        "scheme_type",
                        schemeType
                    )
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Arguments are set only through newInstance; a fragment created another way leaves strCIN
        // and schemeType null.
        arguments?.let {
            strCIN = it.getString("cin")
            schemeType = it.getSerializable("scheme_type") as JalsaSchemeTypeData
        }
    }

    // Hides the search option from the options menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.findItem(R.id.action_search).isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentJalsaSchemeDetailBinding.inflate(inflater, container, false)
        // Runs after inflate because loadJalsaScheme attaches a listener through mBinding.
        loadJalsaScheme()
        return mBinding.root
    }

    /**
     * Posts the logged-in executive's id to GetPointSchemeNames; the reply is routed under the tag
     * JALSA_SCHEME_TYPE.
     */
    private fun apiGetScheme() {
        Utility.getInstance().let { instance ->
            val apiUrl = "${instance.getInitialAPIData(context).baseApi}GetPointSchemeNames"
            val paramsMap = HashMap<String, String?>().apply {
                put("ExId", instance.getLoginData(context).execSlno)
                put("ClientSecret", "abc")
            }
            VConnectivity.getInstance(context)
                .postVolleyDataStringObject(context, "JALSA_SCHEME_TYPE", apiUrl, paramsMap, this , null, null, 0, null)
        }
    }

    /**
     * Posts the customer identifier and the picked scheme id; the reply is routed under the tag
     * JALSA_SCHEME_DETAIL.
     */
    private fun apiGetSchemeDetails() {
        Utility.getInstance().let { instance ->
            val apiUrl = "${instance.getInitialAPIData(context).baseApi}GetPointSchemeHeadGParivardetails"
            val paramsMap = HashMap<String, String?>().apply {
                put("CIN", strCIN)
                put("ClientSecret", "YOUR_CLIENT_SECRET")
                put("SchemeId", strSchemeId.toString())
            }
            VConnectivity.getInstance(context)
                .postVolleyDataStringObject(context, "JALSA_SCHEME_DETAIL", apiUrl, paramsMap, this , null, null, 0, null)
        }
    }

    /**
     * Wraps one division cell in a horizontal layout with the light border. The cell is built with
     * mode 1 and type "fixed", so it gets 12sp text and no background of its own, leaving the
     * border to this wrapper.
     */
    private fun createFixedRow(text1: String, text2: String, height: Int, textMode: Int): LinearLayout {
        // Code to create the fixed row
        llFixedRow = LinearLayout(context)
        llFixedRow.orientation = LinearLayout.HORIZONTAL
        llFixedRow.setBackgroundResource(R.drawable.border_light_row)

        val layoutParams = TableRow.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            fixedRowHeight
        )
        llFixedRow.layoutParams = layoutParams

        llFixedRow.addView(makeTableRowWithText(text1, height, 1, "fixed"))
        return llFixedRow
    }

    private fun createTableStructure(arrDetails: JSONArray?) {
        var rowSale: Double
        var saleTotal = 0.0
        var pointTotal = 0.0

        // Both panes and the list are cleared first so that picking another scheme replaces the
        // rows instead of adding to them.
        mBinding.JalsaFixedColumn.removeAllViews()
        mBinding.JalsaScrollablePart.removeAllViews()
        arrDivisionList.clear()

        if (arrDetails == null) {
            arrDivisionList.clear()
            mBinding.scrollviewJalsaContainer.visibility = View.GONE
            mBinding.jalsaDetailNoDataAvailable.root.visibility = View.VISIBLE
            return
        } else {
            mBinding.jalsaDetailNoDataAvailable.root.visibility = View.GONE
        }

        // The header row is added inside the loop at i == 0, so an empty array produces no header,
        // leaves the list empty and ends in the no-data branch below.
        for (i in 0 until arrDetails.length()) {
            val dataObject = JalsaSchemeData()
            val detailObject = arrDetails.optJSONObject(i)
            dataObject.division = detailObject.optString("division")
            dataObject.totalsale = detailObject.optString("totalsale")
            dataObject.bonustotalSale = detailObject.optString("bonustotalSale")
            dataObject.point = detailObject.optString("point")
            dataObject.bonusPoint = detailObject.optString("bonusPoint")
            dataObject.totalPoint = detailObject.optString("totalPoint")
            arrDivisionList.add(dataObject)

            // optString yields "" for a missing key, so a blank or non-numeric totalsale counts
            // as 0.
            rowSale = dataObject.totalsale?.toDoubleOrNull() ?: 0.0
            saleTotal += rowSale

            // Like totalsale, a blank or non-numeric totalPoint counts as 0.
            val rowPoint = dataObject.totalPoint?.toDoubleOrNull() ?: 0.0
            pointTotal += rowPoint

            if (i == 0) {
                // At i == 0 every header cell gets mode 0, which means 14sp text on the dark
                // border, including the two cells that pass i.
                val rowFixed = makeTableRowWithText("Division", fixedRowHeight, i, "")
                mBinding.JalsaFixedColumn.addView(rowFixed)

                val rowScroll = TableRow(context)
                rowScroll.addView(makeTableRowWithText("Sales", fixedRowHeight, i, ""))
                rowScroll.addView(makeTableRowWithText("Bonus Total Sales", fixedRowHeight, i, ""))
                rowScroll.addView(makeTableRowWithText("Points", fixedRowHeight, 0, ""))
                rowScroll.addView(makeTableRowWithText("Bonus Points", fixedRowHeight, 0, ""))
                rowScroll.addView(makeTableRowWithText("Total Points", fixedRowHeight, 0, ""))
                mBinding.JalsaScrollablePart.addView(rowScroll)
            }

            // Create a row for the "division" TextView
            val rowFixed: LinearLayout = createFixedRow(
                dataObject.division?:"",
                "",
                fixedRowHeight,
                1
            )
            mBinding.JalsaFixedColumn.addView(rowFixed)

            // NESTED SCROLLVIEW ITEMS
            val rowScroll = TableRow(context)
            rowScroll.layoutParams = TableRow.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )
            rowScroll.gravity = Gravity.CENTER
            rowScroll.addView(makeTableRowWithText(dataObject.totalsale?:"", fixedRowHeight, 1, ""))
            rowScroll.addView(makeTableRowWithText(dataObject.bonustotalSale?:"", fixedRowHeight, 1, ""))
            rowScroll.addView(makeTableRowWithText(dataObject.point?:"", fixedRowHeight, 1, ""))
            rowScroll.addView(makeTableRowWithText(dataObject.bonusPoint?:"", fixedRowHeight, 1, ""))
            rowScroll.addView(makeTableRowWithText(dataObject.totalPoint?:"", fixedRowHeight, 1, ""))
            mBinding.JalsaScrollablePart.addView(rowScroll)
        }

        // The sale total is shown with two decimals, so 1200.5 plus 300 displays as "1500.50".
        // Points use Double.toString, so 45 plus 10 displays as "55.0".
        mBinding.tvJalsaTotalSale.text = String.format("%.2f", saleTotal)
        mBinding.tvJalsaEarnedPoints.text = pointTotal.toString()

        if (arrDivisionList.size > 0) {
            mBinding.scrollviewJalsaContainer.visibility = View.VISIBLE
        } else {
            mBinding.scrollviewJalsaContainer.visibility = View.GONE
            mBinding.jalsaDetailNoDataAvailable.root.visibility = View.VISIBLE
        }
    }

    private fun loadJalsaScheme() {
        // Converts 40dp to pixels; on a screen with density 2 the height is 80px.
        fixedRowHeight = Utility.getInstance().dpToPx(requireContext(), 40)

        mBinding.btnJalsaViewScheme.setOnClickListener {
            Utility.getInstance().downloadFile(context, strPdf, "Point Scheme")
        }

        apiGetScheme()
    }

    /**
     * Builds one table cell. Mode 0 is the header style, with 14sp text and a dark border. Any
     * other mode gives 12sp text and a light border, unless type is "fixed". When there is no
     * context, the text colour falls back to 0.
     */
    private fun makeTableRowWithText(text: String, height: Int, mode: Int, type: String): TextView {
        recyclableTextView = TextView(context)
        recyclableTextView.text = text
        recyclableTextView.setTextColor(context?.let { ContextCompat.getColor(it, R.color.colorDarkText) } ?: 0)

        // Horizontal padding is scaled through dpToPx, while vertical padding is a raw 8 pixels.
        recyclableTextView.setPadding(
            Utility.getInstance().dpToPx(context, 8),
            8,
            Utility.getInstance().dpToPx(context, 8),
            8
        )
        recyclableTextView.gravity = Gravity.CENTER

        if (mode == 0) {
            recyclableTextView.textSize = 14f
            recyclableTextView.setBackgroundResource(R.drawable.border_dark_row)
        } else {
            recyclableTextView.textSize = 12f
            if (type != "fixed") {
                recyclableTextView.setBackgroundResource(R.drawable.border_light_row)
            }
        }

        recyclableTextView.height = height
        return recyclableTextView
    }

    private fun setSchemeAdapter(dataList: ArrayList<JalsaSchemeTypeData>) {
        // The adapter stays null while the fragment is detached. ArrayAdapter shows each item
        // through its toString.
        this.mAdapterScheme = context?.let { context -> ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, dataList) }
        mBinding.autoCompleteJalsaSchemeDetail.setAdapter(this.mAdapterScheme)
        // Each pick sends a new detail request, and that reply rebuilds the whole table.
        this.mBinding.autoCompleteJalsaSchemeDetail.setOnItemClickListener { adapter, _, pos, _ ->
            val objectSchemeType = adapter.getItemAtPosition(pos) as JalsaSchemeTypeData
            strSchemeId = objectSchemeType.slno.toString()
            apiGetSchemeDetails()
        }
    }

    /**
     * Network errors are ignored: no message is shown and the current table stays as it is.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {

    }

    /**
     * Expects a JSON array whose first object holds result, message and data. A parse failure, or
     * a missing first object, is caught below and only printed.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val mainJsonArray = JSONArray(response)
            val mainJsonObject: JSONObject = mainJsonArray.optJSONObject(0)
            val result: Boolean = mainJsonObject.optBoolean("result")
            val message: String? = mainJsonObject.optString("message")
            val mDataArray: JSONArray? = mainJsonObject.optJSONArray("data")

            // The tag match ignores case and must equal the tag passed in apiGetScheme or
            // apiGetSchemeDetails.
            if (responseCode.equals("JALSA_SCHEME_TYPE", true)) {
                if (result) {
                    mDataArray?.let { dataArray ->
                        schemeList = CreateDataAccess.getInstance().getJalsaSchemeTypeList(dataArray)?.apply {
                            setSchemeAdapter(this)
                        }
                    }
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            } else if (responseCode.equals("JALSA_SCHEME_DETAIL", true)) {
                // If result is false or data is absent, createTableStructure(null) switches the
                // screen to the no-data view.
                if (result && mDataArray != null) {
                    // Only the first element of data is read.
                    val mDataObject = mDataArray.optJSONObject(0)

                    mBinding.tvJalsaCurrentSlabPrize.text = mDataObject.optString("gift")
                    mBinding.tvJalsaNextSlabPrize.text = mDataObject.optString("nextGift")

                    // A gift value of "no gift", in any letter case, stops and hides the
                    // animation; any other value plays it.
                    if (mDataObject.optString("gift").equals("no gift", true)){
                        mBinding.lottieJalsa.cancelAnimation()
                        mBinding.lottieJalsa.visibility = View.GONE
                    } else {
                        mBinding.lottieJalsa.playAnimation()
                        mBinding.lottieJalsa.visibility = View.VISIBLE
                    }

                    strPdf = mDataObject.optString("pdfLink")

                    // Images load only while a context exists; a failed load shows no_image_icon
                    // instead.
                    context?.let {
                        Glide.with(it)
                            .load(mDataObject.optString("giftImg")).error(R.drawable.no_image_icon)
                            .into(mBinding.imvJalsaCurrentSlab)
                        Glide.with(it)
                            .load(mDataObject.optString("nextGiftImg")).error(R.drawable.no_image_icon)
                            .into(mBinding.imvJalsaNextSlab)
                    }

                    // If the details key is missing, optJSONArray yields null, which leads to the
                    // same no-data view.
                    createTableStructure(mDataObject.optJSONArray("details"))
                } else {
                    createTableStructure(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
