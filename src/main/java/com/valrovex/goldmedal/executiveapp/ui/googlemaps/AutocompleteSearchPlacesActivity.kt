/*
 * Lets the user search for an address and pass the chosen place on. Text typed into the search
 * field is sent to PlacesAutoCompleteAdapter's filter once it is longer than three characters, and
 * the results list and footer are shown. Clearing the field hides them again. onCreate initializes
 * the Places SDK before creating the adapter and reads two flags from the launching intent. click
 * forwards the picked Place and both flags to LocationPickerActivity.
 */
package com.valrovex.goldmedal.executiveapp.ui.googlemaps

import android.content.Context
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.databinding.ActivityAutocompleteSearchPlacesBinding
import com.valrovex.goldmedal.executiveapp.ui.googlemaps.placesapi.adapter.PlacesAutoCompleteAdapter
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place

/**
 * Registered as the adapter's click listener in onCreate, so a tapped suggestion arrives in click.
 */
class AutocompleteSearchPlacesActivity : AppCompatActivity(), PlacesAutoCompleteAdapter.ClickListener {

    private var mAutoCompleteAdapter: PlacesAutoCompleteAdapter? = null
    private var isFromProfile = false
    /**
     * Uses mBinding, which is lateinit. onCreate attaches this watcher only after the binding is
     * inflated, so the callbacks can safely touch it.
     */
    private val filterTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (s.toString() != "") {

                // Only four or more characters trigger a query: "Mai" does nothing, "Main"
                // filters. One to three characters also leave any earlier results visible.
                if (s.toString().length > 3) {
                    mAutoCompleteAdapter?.filter?.filter(s.toString())
                    if (mBinding.placesRecyclerView.visibility == View.GONE) {
                        mBinding.placesRecyclerView.visibility = View.VISIBLE
                    }

                    if (mBinding.footerImageView.visibility == View.GONE) {
                        mBinding.footerImageView.visibility = View.VISIBLE
                    }
                }
            } else {
                // An empty field hides both the footer and the list, without filtering.
                if (mBinding.footerImageView.visibility == View.VISIBLE) {
                    mBinding.footerImageView.visibility = View.GONE
                }
                if (mBinding.placesRecyclerView.visibility == View.VISIBLE) {
                    mBinding.placesRecyclerView.visibility = View.GONE
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
    private var recyclerView: RecyclerView? = null

    private lateinit var mBinding: ActivityAutocompleteSearchPlacesBinding
    private var isAddressForOffice = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAutocompleteSearchPlacesBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        recyclerView = findViewById(R.id.places_recycler_view)
        mBinding.placeSearch.addTextChangedListener(filterTextWatcher)

        // extras!! throws if the activity is started without extras. A missing key reads as false.
        isFromProfile = intent.extras!!.getBoolean("isFromProfile")
        isAddressForOffice = intent.extras!!.getBoolean("isAddressForOffice")
        // Initializes the SDK only if it is not already initialized, so reopening this screen does
        // not initialize it again.
        if (!Places.isInitialized()) {
            Places.initialize(this, resources.getString(R.string.GOOGLE_API_KEY))
        }

        mAutoCompleteAdapter = PlacesAutoCompleteAdapter(this)
        val attrs = intArrayOf(android.R.attr.listDivider)
        // Reads the theme's list divider and insets it 32dp from the left. The attributes are
        // recycled once the drawable has been taken.
        val styledAttributes = obtainStyledAttributes(attrs)
        val divider = styledAttributes.getDrawable(0)
        val insetDivider =
            InsetDrawable(divider, resources.getDimensionPixelSize(R.dimen.dimen_32dp), 0, 0, 0)
        styledAttributes.recycle()
        mAutoCompleteAdapter!!.setClickListener(this)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(insetDivider)
        mBinding.placesRecyclerView.addItemDecoration(itemDecoration)
        mBinding.placesRecyclerView.adapter = mAutoCompleteAdapter
        mAutoCompleteAdapter!!.notifyDataSetChanged()
        // The home-address heading is set only when the address is not for the office. Otherwise
        // the layout's own text stays.
        if (!isAddressForOffice)
            mBinding.txtMsg.text = "SET HOME ADDRESS"
        // Hide the soft keyboard when the results list is touched
        mBinding.placesRecyclerView.setOnTouchListener { v, event ->
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                // Returning false leaves the touch unconsumed, so the list still scrolls and its
                // rows still receive taps after the keyboard is hidden.
                false
            }
    }

    override fun click(place: Place?) {
        startActivity(
            Intent(this, LocationPickerActivity::class.java)
                .putExtra("place", place)
                .putExtra("isFromProfile", isFromProfile)
                .putExtra("isAddressForOffice", isAddressForOffice)
        )

        // Finishing here removes the search screen, so pressing Back in the picker skips past it.
        finish()
    }
}
