/*
 * Lets the user pick a division, browse and search its product categories in a two-column grid,
 * tick categories, and hand the ticked ones back to the launching screen. onCreate wires the
 * views, builds both adapters, sets the listeners and requests the divisions. volleyResponse tells
 * the two server replies apart by their response code. A division reply selects the first division
 * and requests its categories. Each category reply is cached in hashMap under the division name,
 * so ticks survive switching divisions. Apply gathers the ticked categories from every cached
 * division into a dialog, and dismissing it returns them as the activity result.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.CategoryRange
import com.valrovex.goldmedal.executiveapp.data.model.DivisionRange
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.DivisionRangeViewHolder
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ItemsRangeViewHolder
import org.json.JSONArray
import java.util.Locale

/**
 * Receives both network replies through VolleyResponse, told apart by response code, and the
 * products dialog's dismissal through OnDismissDialog.
 */
class ProductsFilterActivity : AppCompatActivity(), VolleyResponse,
    InterestedProductsDialogFragment.OnDismissDialog {

    companion object {
        /**
         * Result-extra key under which onDismissed puts the ticked CategoryRange list.
         */
        const val ARG_SELECTED_PRODUCTS = "selected_products"
        private const val TAG = "ProductsFilterActivity"
        /**
         * Request code passed to startActivityForResult; the caller compares it in its result
         * callback to recognise this screen's reply.
         */
        const val LAUNCH_PRODUCT_SCREEN = 666

        /**
         * Starts the screen for a result rather than plainly, which is why the caller must be an
         * AppCompatActivity.
         */
        fun start(context: AppCompatActivity) {
            val intent = Intent(context, ProductsFilterActivity::class.java)
            context.startActivityForResult(intent, LAUNCH_PRODUCT_SCREEN)
        }
    }

    private lateinit var edtSearchDivision: EditText
    private lateinit var edtSearchCategory: EditText
    private lateinit var recyclerViewDivision: androidx.recyclerview.widget.RecyclerView
    private lateinit var recyclerViewCategory: androidx.recyclerview.widget.RecyclerView
    private lateinit var overlayDivision: RelativeLayout
    private lateinit var overlayCategory: RelativeLayout
    private lateinit var btnClose: Button
    private lateinit var btnApply: Button
    /**
     * The list each adapter is given. Search replaces it with a filtered copy, while the temp
     * lists below keep the full set to filter from.
     */
    private var listDivision: ArrayList<DivisionRange>? = null
    private var listCategory: ArrayList<CategoryRange>? = null
    /**
     * Full, unfiltered lists from the last load; after a load they are the same objects as the
     * shown lists.
     */
    private var tempListDivision: ArrayList<DivisionRange>? = null
    private var tempListCategory: ArrayList<CategoryRange>? = null
    private var adapterDivision: BaseGenericRecyclerViewAdapter<DivisionRange>? = null
    private var adapterCategory: BaseGenericRecyclerViewAdapter<CategoryRange>? = null
    /**
     * Adapter position of the highlighted division row; set to NO_POSITION while division search
     * text is present.
     */
    private var selectedPos = 0
    /**
     * slNo of the selected division as text, sent as "Div" in the category request; replaced by
     * the first loaded division's slNo.
     */
    private var strRangeId: String? = "1"
    private lateinit var viewCommonDataDivision: ViewCommonData
    private lateinit var viewCommonDataProducts: ViewCommonData
    /**
     * Maps a division name to that division's categories. The lists hold the same CategoryRange
     * objects the grid toggles, so ticks made in the grid are read from here on Apply.
     */
    val hashMap: HashMap<String, ArrayList<CategoryRange>> = HashMap()
    /**
     * Filled only by filterSelectedItems on Apply and returned by onDismissed.
     */
    private lateinit var totalItemsSelected: ArrayList<CategoryRange>

    /**
     * Requests categories for the division in strRangeId; the reply comes back to volleyResponse
     * as "PRODUCT_RANGE_CATEGORY".
     */
    private fun apiItemRange() {
        val url = Utility.getInstance().getInitialAPIData(this).baseApi + "getcatlistforvisitor"
        val params: MutableMap<String, String> = HashMap()
        params["ExId"] = Utility.getInstance().getLoginData(this).execSlno
        params["Div"] = strRangeId ?: ""
        params["ClientSecret"] = "ClientSecret764764"
        VConnectivity.getInstance(this).postVolleyDataStringObject(
            this,
            "PRODUCT_RANGE_CATEGORY",
            url,
            params,
            this,
            viewCommonDataProducts,
            null,
            0,
            null
        )
    }

    /**
     * Requests the division list; its reply comes back as "PRODUCT_RANGE_DIVISION", which in turn
     * triggers the first category request.
     */
    private fun apiProductDivision() {
        val url = Utility.getInstance().getInitialAPIData(this).baseApi + "getDivisionlistforvisitor"
        val params: MutableMap<String, String> = HashMap()
        params["ExId"] = Utility.getInstance().getLoginData(this).execSlno
        params["ClientSecret"] = "ClientSecret764764"
        VConnectivity.getInstance(this).postVolleyDataStringObject(
            this,
            "PRODUCT_RANGE_DIVISION",
            url,
            params,
            this,
            viewCommonDataDivision,
            null,
            0,
            null
        )
    }

    /**
     * Selection 0 filters divisions by name, any other value filters categories. Matching is a
     * case-insensitive substring test against the full temp list, so "cab" keeps "Cables" and
     * empty text brings back every named item. An item with a null name never matches.
     */
    private fun filter(text: String, selection: Int) {
        if (selection == 0) {
            val list = tempListDivision?.filterTo(ArrayList()) { s ->
                s.divisionName?.lowercase(Locale.getDefault())
                    ?.contains(text.lowercase(Locale.getDefault())) == true
            }
            // Shows the "NDA" overlay when nothing matches or no full list exists, and hides it
            // otherwise.
            if (list == null || list.isEmpty()) {
                viewCommonDataDivision.show("NDA")
            } else {
                viewCommonDataDivision.hide("NDA")
            }
            listDivision = list
            adapterDivision?.addAllItems(listDivision)
            // Positions in a filtered list no longer line up with the selected division, so the
            // highlight is dropped while text is present. Once the text is cleared, the highlight
            // is looked up again by strRangeId in the full list.
            if (text.isNotEmpty()) {
                adapterDivision?.notifyItemChanged(RecyclerView.NO_POSITION)
                selectedPos = RecyclerView.NO_POSITION
                adapterDivision?.notifyItemChanged(selectedPos)
            } else {
                selectedPos = tempListDivision?.indexOfFirst { it.slNo.toString() == strRangeId }
                    ?: RecyclerView.NO_POSITION
                adapterDivision?.notifyDataSetChanged()
            }
        } else {
            // Only the category list changes here. Tick state lives on the CategoryRange objects,
            // so it survives filtering.
            val list = tempListCategory?.filterTo(ArrayList()) { s ->
                s.catName?.lowercase(Locale.getDefault())
                    ?.contains(text.lowercase(Locale.getDefault())) == true
            }
            if (list == null || list.isEmpty()) {
                viewCommonDataProducts.show("NDA")
            } else {
                viewCommonDataProducts.hide("NDA")
            }
            listCategory = list
            adapterCategory?.addAllItems(listCategory)
        }
    }

    /**
     * Flattens every cached division's category list and keeps the ticked items. Only divisions
     * whose categories were loaded in this session can contribute, and the result goes to
     * showProducts.
     */
    private fun filterSelectedItems() {
        val totalItem = ArrayList(hashMap.values)
        totalItemsSelected = ArrayList()
        for (collectionRanges in totalItem) {
            val list1: List<CategoryRange> = collectionRanges.filter { it.isChecked }
            totalItemsSelected.addAll(list1)
        }
        showProducts(totalItemsSelected)
        Log.d(TAG, "total: $totalItemsSelected")
    }

    /**
     * Both adapters start over the empty lists made in initViews. Later loads push new data into
     * them through addAllItems.
     */
    private fun initRecyclerViews() {
        adapterDivision = object : BaseGenericRecyclerViewAdapter<DivisionRange>(listDivision) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return DivisionRangeViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.sub_cat_range_row,
                        parent,
                        false
                    )
                )
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, element: DivisionRange?) {
                val viewHolder = holder as DivisionRangeViewHolder
                val divisionId = element?.slNo
                viewHolder.txDivName.text = element?.divisionName
                // Picks the row icon by division slNo. An unlisted id, or a null element, gets
                // no_image_logo.
                when (divisionId){
                    1 -> viewHolder.imvDivRange.setImageResource(R.drawable.icon_wiring_devices)
                    2 -> viewHolder.imvDivRange.setImageResource(R.drawable.icon_lights)
                    4 -> viewHolder.imvDivRange.setImageResource(R.drawable.icon_cables)
                    6 -> viewHolder.imvDivRange.setImageResource(R.drawable.icon_pipes)
                    7 -> viewHolder.imvDivRange.setImageResource(R.drawable.icon_mcb)
                    11 -> viewHolder.imvDivRange.setImageResource(R.drawable.icon_fan)
                    else -> viewHolder.imvDivRange.setImageResource(R.drawable.no_image_logo)
                }
                // The row is drawn as selected only when its current adapter position equals
                // selectedPos.
                viewHolder.itemView.isSelected = selectedPos == viewHolder.adapterPosition
                viewHolder.itemView.setOnClickListener {
                    // Tapping the already-selected row does nothing. Otherwise the old and new
                    // rows are rebound so the highlight moves, and strRangeId takes the tapped
                    // division's id.
                    if (selectedPos != viewHolder.adapterPosition) {
                        notifyItemChanged(selectedPos)
                        selectedPos = viewHolder.adapterPosition
                        strRangeId = element?.slNo.toString()
                        notifyItemChanged(selectedPos)
                        // reuse the categories cached for this division, else load them
                        val tempList = element?.divisionName?.let { hashMap[it] }
                        // A cache hit reuses the stored list, keeping its ticks, instead of asking
                        // the server again. A miss requests the list, and the reply is then cached
                        // under the division at selectedPos.
                        if (tempList == null || tempList.isEmpty()) {
                            apiItemRange()
                        } else {
                            Log.d(
                                TAG,
                                "onBindData: ${hashMap[element?.divisionName.toString()]}"
                            )
                            listCategory = hashMap[element?.divisionName.toString()]
                            tempListCategory = listCategory
                            adapterCategory?.addAllItems(listCategory)
                        }
                        // Setting the text fires the category TextWatcher, which reruns filter
                        // with empty text over tempListCategory.
                        if (edtSearchCategory.text.toString().isNotEmpty()) {
                            edtSearchCategory.setText("")
                        }
                    }
                }
            }
        }

        recyclerViewDivision.setHasFixedSize(true)
        recyclerViewDivision.adapter = adapterDivision

        // Category grid; each cell shows the name and an image loaded by Glide from catImage, with
        // a placeholder until it arrives.
        adapterCategory = object : BaseGenericRecyclerViewAdapter<CategoryRange>(listCategory) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return ItemsRangeViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.items_range_row,
                        parent,
                        false
                    )
                )
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, element: CategoryRange?) {
                val viewHolder = holder as ItemsRangeViewHolder
                viewHolder.txtCategory.text = element?.catName

                Glide
                    .with(this@ProductsFilterActivity)
                    .load(element?.catImage)
                    .placeholder(R.drawable.no_image_logo)
                    .into(viewHolder.imvCategory)

                // An unticked category gets alpha 75 of 255, a gray background and an empty
                // circle. A null element falls into the ticked branch. Text colours are changed
                // only on API 23 and above, where the two-argument getColor exists.
                if (element != null && !element.isChecked) {
                    viewHolder.imvCategory.imageAlpha = 75
                    viewHolder.imvCategory.setBackgroundColor(Color.GRAY)
                    viewHolder.imvChkCategory.setImageResource(R.drawable.uncheck_circle)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        viewHolder.txtCategory.setTextColor(
                            resources.getColor(
                                R.color.colorSecondaryText,
                                null
                            )
                        )
                    }
                } else {
                    viewHolder.imvCategory.imageAlpha = 255
                    viewHolder.imvCategory.setBackgroundColor(Color.WHITE)
                    viewHolder.imvChkCategory.setImageResource(R.drawable.check_circle)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        viewHolder.txtCategory.setTextColor(
                            resources.getColor(
                                R.color.goldmedalAccent,
                                null
                            )
                        )
                    }
                }
                // Flips isChecked on the shared object and rebinds every row. Because the object
                // is shared, the flip is also seen in the hashMap cache.
                viewHolder.imvChkCategory.setOnClickListener {
                    element?.let { it.isChecked = !it.isChecked }
                    notifyDataSetChanged()
                }
            }
        }
        // Lays the categories out in two columns.
        recyclerViewCategory.layoutManager = GridLayoutManager(this, 2)
        recyclerViewCategory.setHasFixedSize(true)
        recyclerViewCategory.adapter = adapterCategory
    }

    /**
     * Must run before initRecyclerViews and viewListeners, which use these lateinit views and the
     * ViewCommonData overlays created here.
     */
    private fun initViews() {
        edtSearchDivision = findViewById(R.id.edt_search_sub_category)
        edtSearchCategory = findViewById(R.id.edt_search_products)
        recyclerViewDivision = findViewById(R.id.rvSubCategory)
        recyclerViewCategory = findViewById(R.id.rvItems)
        overlayDivision = findViewById(R.id.rl_sub_cat)
        overlayCategory = findViewById(R.id.rl_items)
        btnClose = findViewById(R.id.btn_close)
        btnApply = findViewById(R.id.btn_apply)
        viewCommonDataDivision = ViewCommonData(this, overlayDivision, null, null)
        viewCommonDataProducts = ViewCommonData(this, overlayCategory, null, null)

        listDivision = ArrayList()
        listCategory = ArrayList()
        tempListDivision = ArrayList()
        tempListCategory = ArrayList()
    }

    /**
     * With nothing ticked it only shows a toast. Otherwise it opens the dialog, first removing any
     * earlier "products_dialog" in the same transaction so only one is shown. It also adds the
     * dialog to the back stack.
     */
    private fun showProducts(itemsRangeList: ArrayList<CategoryRange>?) {
        if (itemsRangeList == null || itemsRangeList.isEmpty()) {
            toast(this, "Select Products You're Interested!!")
            return
        }
        val fragment = InterestedProductsDialogFragment.newInstance(itemsRangeList)
        fragment.apply {
            // Routes the dialog's dismissal to onDismissed.
            callBack = this@ProductsFilterActivity
        }
        val transaction = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("products_dialog")
        if (prev != null) {
            transaction.remove(prev)
        }
        transaction.addToBackStack(null)
        fragment.show(transaction, "products_dialog")
    }

    private fun viewListeners() {
        // Closing finishes without calling setResult, so the caller gets Android's default
        // RESULT_CANCELED.
        btnClose.setOnClickListener { finish() }

        btnApply.setOnClickListener {
            filterSelectedItems()
        }

        edtSearchDivision.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Re-filters the division list on every edit.
            override fun afterTextChanged(editable: Editable) {
                filter(editable.toString(), 0)
            }
        })

        edtSearchCategory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                filter(editable.toString(), 1)
            }
        })
    }

    /**
     * Reports a failed request of either kind as a toast, falling back to a fixed text when the
     * error has no message. The lists are left as they were.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        toast(this, response?.message ?: "Volley Server Error!!!!")
    }

    /**
     * Views must exist before the adapters, and both adapters before the division request, whose
     * reply feeds them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_products_filter)

        initViews()
        initRecyclerViews()
        viewListeners()
        apiProductDivision()
    }

    /**
     * Sends the launching intent back as the result, carrying the items collected on Apply.
     */
    override fun onDismissed() {
        val data = intent
        data.putExtra(ARG_SELECTED_PRODUCTS, totalItemsSelected)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Expects a JSON array whose first object holds "result", "message" and "data". If the first
     * object is missing or the text is not a JSON array, an exception is thrown and caught below.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val jsonArray = JSONArray(response)
            val jsonObject = jsonArray.optJSONObject(0)
            val result: Boolean = jsonObject.optBoolean("result")
            val message = jsonObject.optString("message")
            val dataJsonArray = jsonObject.optJSONArray("data")
            if (result) {
                if (dataJsonArray != null) {
                    // A successful reply with an empty data array shows no message; for a
                    // category reply it empties the grid.
                    if (dataJsonArray.length() > 0) {
                        if (responseCode == "PRODUCT_RANGE_DIVISION") {
                            listDivision = CreateDataAccess.getInstance()
                                .getSubCategoryRange(dataJsonArray)
                            tempListDivision = listDivision
                            // Makes the first division the one whose categories load next.
                            // selectedPos is not reset, so on the first load row 0 is highlighted.
                            strRangeId = listDivision?.get(0)?.slNo.toString()
                            adapterDivision?.addAllItems(listDivision)
                            // Loads categories for the first division.
                            apiItemRange()

                        } else if (responseCode == "PRODUCT_RANGE_CATEGORY") {
                            listCategory = CreateDataAccess.getInstance()
                                .getProductRangeItems(dataJsonArray)
                            tempListCategory = listCategory
                            adapterCategory?.addAllItems(listCategory)
                            //add dynamically collection products by hashmap store
                            //its contains selected persist item in cases, when switch division
                            val key = listDivision?.get(selectedPos)?.divisionName ?: "null"
                            // The cache gets its own ArrayList holding the same CategoryRange
                            // objects as listCategory, so later filtering never shrinks the cached
                            // set.
                            hashMap[key] = ArrayList()
                            listCategory?.let {
                                val key2 = listDivision?.get(selectedPos)?.divisionName ?: "null"
                                hashMap[key2]?.addAll(it)
                            }
                        }
                    } else if (responseCode == "PRODUCT_RANGE_CATEGORY") {
                        // An empty data array empties the grid and caches nothing for the
                        // division.
                        listCategory = ArrayList()
                        tempListCategory = listCategory
                        adapterCategory?.addAllItems(listCategory)
                    }
                } else {
                    // When "data" is missing, the category grid is cleared and the server message
                    // is toasted; a division reply only shows the toast.
                    if (responseCode == "PRODUCT_RANGE_CATEGORY") {
                        listCategory?.clear()
                        tempListCategory?.clear()
                        adapterCategory?.addAllItems(listCategory)
                    }
                    toast(this, message)
                }
            } else {
                // A false "result" is handled the same way as missing data.
                if (responseCode == "PRODUCT_RANGE_CATEGORY") {
                    listCategory?.clear()
                    tempListCategory?.clear()
                    adapterCategory?.addAllItems(listCategory)
                }
                toast(this, message)
            }
        } catch (e: Exception) {
            // Any parse or runtime failure while handling either reply is logged with its response
            // code and reported with a generic toast.
            Log.e(TAG, "volleyResponse: $responseCode", e)
            toast(this, "Something went wrong!!")
        }
    }
}
