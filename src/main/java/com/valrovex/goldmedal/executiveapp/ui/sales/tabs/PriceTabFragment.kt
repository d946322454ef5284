/*
 * Loads and shows the net-landing price breakdown for one item. newInstance stores the item id and
 * name in the fragment arguments, and onCreateView reads them back and inflates the binding.
 * onActivityCreated then posts a request tagged "NET_LANDING_PRICE_TAB" with this fragment as the
 * callback. volleyResponse parses the reply, converts its data array through CreateDataAccess and
 * calls bindData to fill the views. The binding must exist before any reply arrives, which the
 * lifecycle ensures because onCreateView runs before onActivityCreated.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentPriceTabBinding
import com.valrovex.goldmedal.executiveapp.ui.sales.model.ItemPriceDetail
import org.json.JSONArray

class PriceTabFragment : Fragment(), VolleyResponse {

    /**
     * Starts at -1 and is overwritten in onCreateView. If the fragment has no arguments bundle it
     * becomes null.
     */
    private var itemId: Int? = -1
    private var itemName: String? = ""
    /**
     * Emptied in onActivityCreated and replaced only by a successful parse. bindData reads just
     * its first element.
     */
    var arrPriceDetails: ArrayList<ItemPriceDetail>? = null
    private lateinit var mBinding: FragmentPriceTabBinding

    /**
     * The URL is the base API from the stored initial data plus the endpoint name. The executive
     * id comes from the stored login data.
     */
    private fun apiItemPriceDetails() {
        val mUrl = Utility.getInstance().getInitialAPIData(context).getBaseApi() + "getitemnetlanding"
        val mParamsVal = HashMap<String, String>()
        mParamsVal["ExId"] = Utility.getInstance().getLoginData(context).getExecSlno()
        mParamsVal["ClientSecret"] = "CLIENT_SECRET_PLACEHOLDER"
        // String concatenation turns the nullable id into text, so 42 becomes "42" and null
        // becomes "null".
        mParamsVal["ItemId"] = "" + itemId
        // The tag passed here comes back as responseCode, and volleyResponse only acts on replies
        // carrying it.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "NET_LANDING_PRICE_TAB", mUrl, mParamsVal, this,null,null,0,null
        )
    }

    companion object {
        /**
         * The keys put here must match the ones onCreateView reads, or the defaults -1 and "" are
         * used.
         */
        fun newInstance(itemId: Int, itemName: String): PriceTabFragment {
            val fragment = PriceTabFragment()
            val args = Bundle()
            args.putInt("itemId", itemId)
            args.putString("itemName", itemName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getInt falls back to -1 when the key is absent. The safe call yields null when there are
        // no arguments at all.
        itemId = arguments?.getInt("itemId", -1)
        itemName = arguments?.getString("itemName", "")
        mBinding = FragmentPriceTabBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Each time this runs, a fresh empty list replaces the old one and a new request is sent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arrPriceDetails = ArrayList()
        apiItemPriceDetails()
    }

    /**
     * The reply is expected to be a JSON array whose first object holds a boolean "result" and an
     * array "data". If it is not an array, or has no first object, the exception is caught and
     * nothing changes.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val mJsonArray = JSONArray(response)
            val mJsonObject = mJsonArray.optJSONObject(0)
            val statusResult = mJsonObject.optBoolean("result")
            val mJsonArrayData = mJsonObject.optJSONArray("data")
            // String?.equals is null-safe, so a null responseCode simply fails the match.
            if (responseCode.equals("NET_LANDING_PRICE_TAB", ignoreCase = true)) {
                if (statusResult) {
                    // Views change only when result is true and data has at least one entry.
                    // Otherwise they keep the layout's text.
                    if (mJsonArrayData != null && mJsonArrayData.length() > 0) {
                        arrPriceDetails =
                            CreateDataAccess.getInstance().getNetLandingItemPrice(
                                mJsonArrayData
                            )
                        bindData()
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed responses are ignored
        }

    }

    /**
     * With an empty body, a failed request leaves the views unchanged.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {

    }

    // Shows the first price detail; "-" marks rows without a percentage
    private fun bindData() {
        mBinding.txtMrpPer.text = "-"
        // The safe-call chain makes a missing value print as the text "null" rather than throwing.
        mBinding.txtMrpAmt.text = arrPriceDetails?.get(0)?.mrp.toString()
        mBinding.txtUcPer.text = "-"
        mBinding.txtUcAmt.text = arrPriceDetails?.get(0)?.uc.toString()
        mBinding.txtNetPer.text = "-"
        mBinding.txtNetAmt.text = arrPriceDetails?.get(0)?.netland.toString()
        // Percentage columns are filled only for discount and tax rows. Running totals show "-" in
        // their percentage column.
        mBinding.txtBasicDiscountPer.text = arrPriceDetails?.get(0)?.basicDiscountper.toString()
        mBinding.txtBasicDiscountAmt.text =
            arrPriceDetails?.get(0)?.basicDiscountAmount.toString()
        mBinding.txtAfterBasicDiscountPer.text = "-"
        mBinding.txtAfterBasicDiscountAmt.text =
            arrPriceDetails?.get(0)?.afterBasicDiscount.toString()
        mBinding.txtPromDiscPer.text =
            arrPriceDetails?.get(0)?.promotionalDiscountper.toString()
        mBinding.txtPromDiscAmt.text =
            arrPriceDetails?.get(0)?.promotionalDiscountAmount.toString()
        mBinding.txtAfterPromotionDiscPreTaxPer.text = "-"
        mBinding.txtAfterPromotionDiscPreTaxAmt.text =
            arrPriceDetails?.get(0)?.afterPromotionalDiscount.toString()
        mBinding.txtTaxPer.text = arrPriceDetails?.get(0)?.taxper.toString()
        mBinding.txtTaxAmt.text = arrPriceDetails?.get(0)?.taxAmt.toString()
        mBinding.txtBillAmountWithTaxPer.text = "-"
        mBinding.txtBillAmountWithTaxAmt.text = arrPriceDetails?.get(0)?.billWithTax.toString()
        mBinding.txtRegDiscPer.text = arrPriceDetails?.get(0)?.regularper.toString()
        mBinding.txtRegDiscAmt.text = arrPriceDetails?.get(0)?.regularAmt.toString()
        mBinding.txtAfterRegularSchemePer.text = "-"
        mBinding.txtAfterRegularSchemeAmt.text =
            arrPriceDetails?.get(0)?.afterRegularScheme.toString()
        // Amount is set before percentage here, unlike the other rows, but the order has no
        // effect.
        mBinding.txtQtyAmt.text = arrPriceDetails?.get(0)?.qtyAmt.toString()
        mBinding.txtQtyAmtPer.text = arrPriceDetails?.get(0)?.qtyper.toString()
        mBinding.txtAfterQtySchemePer.text = "-"
        mBinding.txtAfterQtySchemeAmt.text =
            arrPriceDetails?.get(0)?.afterQtyScheme.toString()
        mBinding.txtCashDiscPer.text = arrPriceDetails?.get(0)?.cashper.toString()
        mBinding.txtCashDiscAmt.text = arrPriceDetails?.get(0)?.cashAmt.toString()
        mBinding.txtAfterCashDiscountPer.text = "-"
        mBinding.txtAfterCashDiscountAmt.text = arrPriceDetails?.get(0)?.afterCash.toString()
        mBinding.txtTodPer.text = arrPriceDetails?.get(0)?.todper.toString()
        mBinding.txtTodAmt.text = arrPriceDetails?.get(0)?.todAmount.toString()
        mBinding.txtAfterTodDiscountPer.text = "-"
        mBinding.txtAfterTodDiscountAmt.text = arrPriceDetails?.get(0)?.afterTod.toString()
    }
}
