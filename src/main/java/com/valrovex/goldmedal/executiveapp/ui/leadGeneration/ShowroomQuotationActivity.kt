/*
 * Lets a user pick showroom products and quantities for a quotation, then hands the picks to
 * ShowroomQuotationDetailActivity and passes its result back to whoever started this screen. The
 * product list is fetched once from the server, grouped into division sections with one header row
 * and one tab per division, and shown in a RecyclerView. The adapter, the search box, the scroll
 * listener and the tabs all work on the same flattened list, so row positions and header positions
 * must stay in step. Preselected items from the launching intent are merged in as rows bind.
 */
package com.valrovex.goldmedal.executiveapp.ui.leadGeneration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.Constants
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.showAlertWithTitleDialog
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.ShowroomQuotationListData
import com.valrovex.goldmedal.executiveapp.data.model.ShowroomQuotationSelectedItemsData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.ActivityShowroomQuotationBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemChamakteSitareListHeaderBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemShowroomQuotationBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ChamakteSitareHeaderViewHolder
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ShowroomQuotationViewHolder
import com.google.android.material.tabs.TabLayout

import org.json.JSONArray

class ShowroomQuotationActivity : AppCompatActivity(), VolleyResponse {

  private lateinit var mBinding: ActivityShowroomQuotationBinding

  /**
   * Rows exactly as parsed from the server, before division headers are inserted.
   */
  private var mItemsList: ArrayList<ShowroomQuotationListData> = arrayListOf()
  /**
   * Flattened list the adapter displays: header rows mixed with product rows. Selection state and
   * quantities live on these row objects, and every listener indexes into this list by adapter
   * position.
   */
  var mTransformedItemList: ArrayList<ShowroomQuotationListData> = arrayListOf()
  /**
   * Adapter positions of the header rows, in the order their tabs were added, so an index here is
   * also a tab index.
   */
  private var mDivisionHeaderPosition: ArrayList<Int> = arrayListOf()

  private var adapter: BaseGenericRecyclerViewAdapter<ShowroomQuotationListData>? = null

  /**
   * Holds the incoming preselection until rows bind, and is rebuilt from the rows when Next is
   * pressed.
   */
  private var mSelectedItemList: ArrayList<ShowroomQuotationSelectedItemsData> = arrayListOf()

  companion object {
    // View types returned by getViewType; rows with isRow set use the header layout.
    const val HEADER_VIEW = 0
    const val DETAIL_VIEW = 1
    // Extra keys shared with the detail screen and with this screen's caller, for both the request
    // and the result.
    const val ITEMS_LIST_KEY = "items_list"
    const val TOTAL_ITEMS_KEY = "total_items"
    const val TOTAL_AMOUNT_KEY = "total_amount"
    fun start(context: Context) {
      val starter = Intent(context, ShowroomQuotationActivity::class.java)
      context.startActivity(starter)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = ActivityShowroomQuotationBinding.inflate(layoutInflater)
    setContentView(mBinding.root)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)

    // Callers may put an ArrayList under ITEMS_LIST_KEY; a missing extra leaves the list empty.
    // These entries are marked selected again as rows bind, so an earlier choice survives a round
    // trip.
    mSelectedItemList = intent.getSerializableExtra(ITEMS_LIST_KEY) as? ArrayList<ShowroomQuotationSelectedItemsData> ?: arrayListOf()

    // The adapter and the list must exist before the API call, since volleyResponse fills them.
    setSearchListener()
    setUpRecyclerView()
    callShowroomItemsApi()
    setClickListeners()
  }

  /**
   * The empty SearchItem asks for the unfiltered list; search is then done locally by filterList.
   * The tag SHOWROOM_QUOTATION_LIST is passed back as responseCode so volleyResponse can tell this
   * reply apart.
   */
  private fun callShowroomItemsApi() {
    val callUrl = Utility.getInstance().getInitialAPIData(this).baseApi +
        "GetShowroomQuotationListAutomationLeadGeneration"
    val multiMap = HashMap<String, String>()
    val loginData = Utility.getInstance().getLoginData(this)
    multiMap["CIN"] = loginData.execSlno
    multiMap["ClientSecret"] = "ClientSecret"
    multiMap["SearchItem"] = ""

    VConnectivity.getInstance(this).postVolleyDataStringObject(
        this, "SHOWROOM_QUOTATION_LIST", callUrl, multiMap, this, null, null, 0, null
    )
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  private fun setSearchListener() {
    mBinding.searchView.apply {
      setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Returning false from both callbacks leaves the SearchView's default handling in place.
        override fun onQueryTextSubmit(query: String?): Boolean {
          query?.let { text -> filterList(text) }
          return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
          newText?.let { filterList(it) }
          return false
        }
      })
    }
  }

  /**
   * Search only scrolls and never hides rows. Empty text returns to the top, a single character
   * does nothing, and two or more characters jump to the first row whose productCode contains the
   * text, ignoring case. For example, typing "ab" also matches a row whose code contains "AB".
   */
  private fun filterList(text: String) {
    if (text.isEmpty()) {
      (mBinding.rvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    } else if (text.length >= 2) {
      val index = mTransformedItemList.indexOfFirst { it.productCode.contains(text, true) }
      if (index >= 0) {
        (mBinding.rvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
      }
    }
  }

  private fun setUpRecyclerView() {
    mItemsList = arrayListOf()
    this.mTransformedItemList = arrayListOf()

    adapter = object : BaseGenericRecyclerViewAdapter<ShowroomQuotationListData>(mTransformedItemList) {
      override fun getViewType(position: Int): Int {
        return if (mTransformedItemList[position].isRow) HEADER_VIEW else DETAIL_VIEW
      }

      override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_VIEW) {
          val binding = ItemChamakteSitareListHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
          ChamakteSitareHeaderViewHolder(binding)
        } else {
          val binding = ItemShowroomQuotationBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
          ShowroomQuotationViewHolder(binding)
        }
      }

      // Also writes the bound quantity and any restored selection back into mTransformedItemList,
      // so the model, not the view, keeps each row's state through recycling.
      override fun onBindData(holder: RecyclerView.ViewHolder?, data: ShowroomQuotationListData?) {
        if (data != null && data.isRow) {
          val headerViewHolder = holder as ChamakteSitareHeaderViewHolder
          val binding = headerViewHolder.binding

          binding.tvHeader.text = data.headerName
        } else {
          val viewHolder = holder as ShowroomQuotationViewHolder
          val binding = viewHolder.binding
          try {
            // Each preselected entry that matches this row's slno marks the row selected, copies
            // its quantity, and is then removed. This means it is applied once, and later rebinds
            // read the state from the row itself.
            if (mSelectedItemList.isNotEmpty()) {
              val iterator = mSelectedItemList.iterator()
              while (iterator.hasNext()) {
                val selectedItem = iterator.next()
                if (selectedItem.slno == data?.slno) {
                  mTransformedItemList[viewHolder.bindingAdapterPosition].apply {
                    this.isSelected = true
                    this.quantity = selectedItem.quantity
                  }
                  iterator.remove()
                }
              }
            }

            binding.checkbox.text = data?.productCode
            binding.checkbox.isChecked = data?.isSelected == true
            // A quantity of 0 shows as an empty field, and an empty field is read back as 0.
            if (data?.quantity == 0) {
              binding.etQuantity.setText("")
            } else {
              binding.etQuantity.setText(data?.quantity.toString())
            }
            mTransformedItemList[viewHolder.bindingAdapterPosition].quantity =
                if (binding.etQuantity.text.toString().isNotEmpty()) {
                  binding.etQuantity.text.toString().toInt()
                } else {
                  0
                }

            // bindingAdapterPosition is read when the event fires, so the listener always updates
            // the row this recycled holder currently shows.
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
              mTransformedItemList[viewHolder.bindingAdapterPosition].isSelected = isChecked
            }

            (binding.etQuantity.tag as? TextWatcher)?.let { binding.etQuantity.removeTextChangedListener(it) }
            val quantityWatcher = object : TextWatcher {
              override fun afterTextChanged(s: Editable?) {
                mTransformedItemList[viewHolder.bindingAdapterPosition].quantity =
                    if (s.toString().isNotEmpty()) {
                      s.toString().toInt()
                    } else {
                      0
                    }
              }

              override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
              }

              override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
              }
            }
            binding.etQuantity.addTextChangedListener(quantityWatcher)
            binding.etQuantity.tag = quantityWatcher
          } catch (exp: Exception) {
            exp.printStackTrace()
          }
        }
      }
    }

    mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager: LinearLayoutManager =
          mBinding.rvList.layoutManager as LinearLayoutManager
        // A tab is selected only when the first fully visible row is a header. For example, with
        // headers at 0, 5 and 12 and row 5 first, the second tab is selected.
        val index = mDivisionHeaderPosition.indexOf(layoutManager.findFirstCompletelyVisibleItemPosition())
        if (index >= 0) {
          mBinding.tabLayout.getTabAt(index)?.select()
        }
      }
    })

    mBinding.rvList.adapter = adapter
  }

  private fun setClickListeners() {
    mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab) {
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {
      }

      override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs and header rows share the division name, so the first row whose headerName equals
        // the tab text is that division's header.
        if (mTransformedItemList.size > 0) {
          val index = mTransformedItemList.indexOfFirst { it.headerName == tab.text }
          if (index >= 0) {
            (mBinding.rvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
          }
        }
      }
    })

    mBinding.btnNext.setOnClickListener {
      // The list is rebuilt on each click from the rows' current isSelected and quantity.
      mSelectedItemList = arrayListOf()
      mTransformedItemList.forEach {
        if (it.isSelected) {
          // One selected row without a quantity stops the whole action with a dialog, before the
          // detail screen opens.
          if (it.quantity == 0) {
            this.showAlertWithTitleDialog("Fill Quantity",
                getString(R.string.showroom_quotation_enter_quantity_error_mess))
            return@setOnClickListener
          } else {
            mSelectedItemList.add(
                ShowroomQuotationSelectedItemsData(
                    it.divisionnm, it.productCode, it.rate,
                    it.slno, it.unitName, it.unitid, it.quantity
                )
            )
          }
        }
      }
      if (mSelectedItemList.size > 0) {
        openDetailActivityForResult()
      } else {
        toast("Please select atleast 1 item.")
      }
    }
  }

  private fun openDetailActivityForResult() {
    val intent = Intent(this, ShowroomQuotationDetailActivity::class.java)
    intent.putExtra(ITEMS_LIST_KEY, mSelectedItemList)
    // The request code must match the check in onActivityResult.
    startActivityForResult(intent, Constants.SHOWROOM_QUOTATION_DETAIL_RESULT_REQUEST)
  }

  /**
   * Only a successful reply from the detail screen is handled. Its item list and totals are copied
   * into a new result, with the total item count as a String and the total amount as an Int, and
   * this screen closes so the caller receives them.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == Constants.SHOWROOM_QUOTATION_DETAIL_RESULT_REQUEST && resultCode == Activity.RESULT_OK) {
      val totalItems = data?.extras?.get(TOTAL_ITEMS_KEY)
      val totalAmount = data?.extras?.get(TOTAL_AMOUNT_KEY)
      val items = data?.getSerializableExtra(ITEMS_LIST_KEY)
      val intent = Intent()
      intent.putExtra(ITEMS_LIST_KEY, items)
      intent.putExtra(TOTAL_ITEMS_KEY, totalItems.toString())
      intent.putExtra(TOTAL_AMOUNT_KEY, totalAmount.toString().toInt())
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }

  /**
   * The reply is expected to be a JSON array whose first object carries data, message and result.
   * Only data is used to build the list.
   */
  override fun volleyResponse(response: String?, responseCode: String?) {
    try {
      val waResponse = JSONArray(response)
      val jsonObject = waResponse.optJSONObject(0)
      val dataObject = jsonObject.optJSONArray("data")
      val message = jsonObject.optString("message")
      val result = jsonObject.optBoolean("result")

      if (responseCode.equals("SHOWROOM_QUOTATION_LIST")) {
        // When data is missing, the list, headers and tabs stay as they were.
        if (dataObject != null) {
          val dataList = CreateDataAccess.getInstance().getShowroomQuotationItemsList(dataObject)
          mItemsList = dataList
          mTransformedItemList.clear()
          mDivisionHeaderPosition.clear()

          // Insert a header row and a tab whenever the division changes
          var previousDivision = ""
          for (item in mItemsList) {
            // A header is added only when the division differs from the previous row's, so the
            // server order decides the grouping. For example, divisions A, A, B give rows [header
            // A, A1, A2, header B, B1] and header positions [0, 3]. An order of A, B, A would give
            // a second A header and tab.
            if (!previousDivision.equals(item.divisionnm)) {
              previousDivision = item.divisionnm

              val headerData = ShowroomQuotationListData(
                  "", "", "", "", "", "", 0, true, item.divisionnm
              )
              mTransformedItemList.add(headerData)
              // The header's index is recorded while its tab is added, keeping header positions
              // and tab indexes aligned for the scroll listener.
              mDivisionHeaderPosition.add(mTransformedItemList.size - 1)
              mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(previousDivision))
            }
            mTransformedItemList.add(item)
          }

          adapter?.addAllItems(mTransformedItemList)
        }
      }

    } catch (exp: Exception) {
      exp.printStackTrace()
      Toast.makeText(this, "Server Error", Toast.LENGTH_LONG).show()
    }
  }

  /**
   * Every network failure leads to the same toast and no retry, so the list stays as it was.
   */
  override fun errorResponse(response: VolleyError?, responseCode: String?) {
    Toast.makeText(this, "Server Error", Toast.LENGTH_LONG).show()
  }
}
