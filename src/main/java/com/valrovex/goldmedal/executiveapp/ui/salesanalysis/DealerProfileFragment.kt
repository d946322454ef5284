/*
 * Shows one item's sales comparison for one dealer and lets the executive either raise an issue
 * against that item or open the dealer's order screen. The item and dealer objects arrive as
 * serializable arguments packed by newInstance and read in onCreate, and onCreateView fills the
 * views from them and starts fetching the issue reasons. Both network calls answer through
 * volleyResponse, which tells them apart by tag: the reasons reply fills mIssueList, and the raise
 * reply opens a success dialog. The dispute dialog can only offer reasons once that list has
 * arrived, and the chosen reason and remark sit in fields that callRaiseIssueApi reads.
 */
package com.valrovex.goldmedal.executiveapp.ui.salesanalysis

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.DealerWiseSaleData
import com.valrovex.goldmedal.executiveapp.data.model.IssueData
import com.valrovex.goldmedal.executiveapp.data.model.SalesAnalysisSearchData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentDealerProfileBinding
import com.valrovex.goldmedal.executiveapp.databinding.SalesAnalysisRaiseIssuePopupBinding
import com.valrovex.goldmedal.executiveapp.databinding.SalesAnalysisSuccessPopupBinding
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.json.JSONArray

/**
 * Bundle keys written by newInstance and read back in onCreate; both sides must use the same key.
 */
private const val ARG_ITEM_DATA = "item_data"
private const val ARG_DEALER_DATA = "dealer_data"

class DealerProfileFragment : Fragment(), VolleyResponse {

    private lateinit var mBinding: FragmentDealerProfileBinding

    /**
     * Both stay null until onCreate reads the arguments, and every use goes through safe calls, so
     * missing data shows as empty text.
     */
    private var mItemData: SalesAnalysisSearchData? = null
    private var mDealerData: DealerWiseSaleData? = null
    /**
     * Set only by a GET_ITEM_ISSUE reply; while it is null, a dispute dialog opens with an empty
     * reason dropdown.
     */
    private var mIssueList: ArrayList<IssueData>? = null
    private var mReasonsAdapter: ArrayAdapter<IssueData>? = null
    /**
     * The slNo of the reason picked in the dropdown; empty means nothing is picked yet, and submit
     * refuses to send in that state.
     */
    private var mReasonSlNo: String = ""
    /**
     * Copied from the dialog's text box on submit and sent as the remark parameter.
     */
    private var mRemark: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read here rather than in onCreateView so both objects are ready before
            // populateUIData runs.
            mItemData = it.getSerializable(ARG_ITEM_DATA) as SalesAnalysisSearchData
            mDealerData = it.getSerializable(ARG_DEALER_DATA) as DealerWiseSaleData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = FragmentDealerProfileBinding.inflate(inflater, container, false)

        // mBinding must be assigned first, because populateUIData writes straight into it; the
        // reasons are fetched again each time the view is created.
        populateUIData()
        callReasonsApi()

        mBinding.btnRaiseDispute.setOnClickListener { openRaiseDisputeDialog() }

        mBinding.btnAddOrder.setOnClickListener { openOrderFragment() }

        return mBinding.root
    }


    private fun callReasonsApi() {
        val baseUrl = Utility.getInstance().getInitialAPIData(context).baseApi + "GetItemIssue"
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "abc"

        // The "GET_ITEM_ISSUE" tag comes back as responseCode in volleyResponse or errorResponse,
        // which is how the reply is routed.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "GET_ITEM_ISSUE",
            baseUrl,
            params,
            this,
            null,
            null,
            0,
            null
        )
    }

    /**
     * If mDealerData is null, the header and CIN extras are null too.
     */
    private fun openOrderFragment() {
        val i = Intent(context, DealerScreenContainer::class.java)
        i.putExtra("position", 31)
        i.putExtra("header", mDealerData?.displayname)
        i.putExtra("CIN", mDealerData?.cin)
        startActivity(i)
    }


    private fun openRaiseDisputeDialog() {
        val dealogBinding =
            SalesAnalysisRaiseIssuePopupBinding.inflate(LayoutInflater.from(activity))
        val builder = MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.MyRounded_MaterialComponents_MaterialAlertDialog
        )
            .setView(dealogBinding.root)

        val alertDialog = builder.show()
        // The dialog can't be dismissed by tapping outside or pressing back; only Submit or Cancel
        // closes it.
        alertDialog.setCancelable(false)

        dealogBinding.tvDivisionNameValue.text = mItemData?.divisionName
        dealogBinding.tvCategoryNameValue.text = mItemData?.categoryName
        dealogBinding.tvItemDescriptionValue.text = mItemData?.itemDescription
        dealogBinding.tvItemCodeValue.text = mItemData?.itemCode
        // Cleared on every open so a reason or remark from an earlier dialog can't leak into this
        // one.
        mRemark = ""
        mReasonSlNo = ""

        // If the list hasn't loaded yet, no adapter is set, mReasonSlNo stays empty, and submit
        // keeps showing the toast.
        mIssueList?.let {
            setReasonsAdapter(it, dealogBinding.autoCompleteReasons)
        }

        dealogBinding.btnSubmit.setOnClickListener {
            if (mReasonSlNo.isEmpty()) {
                context?.toast("Please select a reason")
            } else {
                mRemark = dealogBinding.etSalesAnalysisRaiseIssuePopup.editableText.toString()
                callRaiseIssueApi()
                // The dialog closes as soon as the request is queued; volleyResponse later reports
                // success or the server's message.
                alertDialog.dismiss()
            }
        }

        dealogBinding.btnCancel.setOnClickListener { alertDialog.dismiss() }
    }

    private fun openSuccessDialog() {
        val dealogBinding = SalesAnalysisSuccessPopupBinding.inflate(LayoutInflater.from(activity))
        val builder = MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.MyRounded_MaterialComponents_MaterialAlertDialog
        )
            .setView(dealogBinding.root)

        // A transparent background lets the popup layout's own shape show instead of the dialog's
        // default panel.
        builder.setBackground(ColorDrawable(Color.TRANSPARENT))
        val alertDialog = builder.show()

        dealogBinding.btnOk.setOnClickListener {
            alertDialog.dismiss()
            // OK closes the dialog and then asks the activity to go back, leaving this screen.
            activity?.onBackPressed()
        }
    }

    private fun callRaiseIssueApi() {
        val baseUrl =
            Utility.getInstance().getInitialAPIData(context).baseApi + "ExecDealerWiseItemIssue"
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "abc"
        // A missing item or dealer sends an empty string rather than leaving the key out.
        params["ItemId"] = mItemData?.sLno ?: ""
        params["Cin"] = mDealerData?.cin ?: ""
        params["Issutype"] = mReasonSlNo
        params["remark"] = mRemark

        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "RAISE_ITEM_ISSUE",
            baseUrl,
            params,
            this,
            null,
            null,
            0,
            null
        )
    }

    private fun populateUIData() {
        mBinding.tvDealerName.text = mDealerData?.displayname
        mBinding.tvDivisionNameValue.text = mItemData?.divisionName
        mBinding.tvCategoryNameValue.text = mItemData?.categoryName
        mBinding.tvItemDescriptionValue.text = mItemData?.itemDescription
        mBinding.tvItemCodeValue.text = mItemData?.itemCode

        // diffPer is parsed as a double and truncated toward zero, so "-3.7" gives -3, "0.9" gives
        // 0 and "12.9" gives 12; a null dealer or diffPer gives 0.
        val sign = mDealerData?.diffPer?.toDouble()?.toInt() ?: 0

        // Because of the truncation, anything below 1.0, such as "0.9" or "-0.5", takes this
        // branch, and 1.0 and above takes the other. Each branch shows exactly one card from each
        // last-year and current-year pair.
        if (sign <= 0) {
            mBinding.cvLastYearPositive.visibility = View.VISIBLE
            mBinding.cvLastYearNegative.visibility = View.GONE
            mBinding.tvLastYearSalesPositive.text = mDealerData?.lastYearSale

            mBinding.cvCurrentYear.visibility = View.VISIBLE
            mBinding.cvCurrentYearPositive.visibility = View.GONE
            mBinding.tvCurrentYearSales.text = mDealerData?.currentSale
            // The raw diffPer text is shown with "%" appended; a null diffPer displays as "null%".
            mBinding.tvCurrentYearSalesValue.text = mDealerData?.diffPer + "%"

        } else {
            mBinding.cvLastYearPositive.visibility = View.GONE
            mBinding.cvLastYearNegative.visibility = View.VISIBLE
            mBinding.tvLastYearSalesNegative.text = mDealerData?.lastYearSale

            mBinding.cvCurrentYear.visibility = View.GONE
            mBinding.cvCurrentYearPositive.visibility = View.VISIBLE
            mBinding.tvCurrentYearSalesPositive.text = mDealerData?.currentSale
            mBinding.tvCurrentYearSalesValuePositive.text = mDealerData?.diffPer + "%"
        }
    }


    /**
     * ArrayAdapter shows each IssueData by its toString text.
     */
    private fun setReasonsAdapter(reasonList: ArrayList<IssueData>, tv: AutoCompleteTextView) {
        // When the fragment has no context the adapter is null, and the dropdown is left without
        // entries.
        mReasonsAdapter = context?.let {
            ArrayAdapter(
                it,
                R.layout.support_simple_spinner_dropdown_item,
                reasonList
            )
        }
        tv.setAdapter(mReasonsAdapter)

        tv.onItemClickListener =
            object : android.widget.AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: android.widget.AdapterView<*>, view: android.view.View, position: Int,
                    id: Long
                ) {
                    val obj = parent.getItemAtPosition(position)
                    // Only a tap on a list entry sets the reason; typed text that matches nothing
                    // leaves the earlier value in place.
                    mReasonSlNo = (obj as IssueData).slNo
                }
            }
    }

    companion object {
        @JvmStatic
        fun newInstance(itemData: SalesAnalysisSearchData, dealerData: DealerWiseSaleData) =
            DealerProfileFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ITEM_DATA, itemData)
                    putSerializable(ARG_DEALER_DATA, dealerData)
                }
            }
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        // Every failed request shows the same toast, including the background reasons fetch.
        Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show()
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val jArray = JSONArray(response)
            val jObject = jArray.optJSONObject(0)
            // Both requests report to this one callback, so the tag each call passes
            // ("GET_ITEM_ISSUE", "RAISE_ITEM_ISSUE") must match a branch below. The body is
            // expected to be a JSON array whose first object holds result, message and data. Any
            // parse failure, including a missing first object, is caught and printed, and a raise
            // request also shows an error toast.
            val jsonArray = jObject.optJSONArray("data")

            val result = jObject.optBoolean("result")
            val message = jObject.optString("message")

            // A tag that matches no branch is parsed and then ignored.
            when (responseCode) {
                "GET_ITEM_ISSUE" -> {
                    // A reply without a data array leaves mIssueList as it was.
                    jsonArray?.let {
                        mIssueList = CreateDataAccess.getInstance().getIssueReasonList(it)
                    }
                }
                "RAISE_ITEM_ISSUE" -> {
                    if (result) {
                        jsonArray?.optJSONObject(0)?.optString("output")
                        openSuccessDialog()
                    } else {
                        // On a false result, the server's own message is shown and the screen
                        // stays open.
                        context?.toast(message)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure on the reasons request is only printed, so the user sees nothing and
            // the old list stays.
            if (responseCode == "RAISE_ITEM_ISSUE") context?.toast("Server Error")
        }
    }
}
