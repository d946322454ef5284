/*
 * Builds and submits a travel request: the screen loads transport modes, cities, purposes and
 * approvers through four tagged requests, then lets the user pick a mode, trip dates, a route with
 * up to two extra stops, an optional return leg, optional personal-travel dates, accommodation
 * days and purposes. Each request passes this fragment as its callback, and volleyResponse
 * branches on the tag to fill the lists and views. Picked dates are kept as M/d/yyyy strings in
 * fields that the date pickers, the day counts, validation and the submit all read. Submitting
 * runs validateData first and posts every field only if it passes; the answer shows either a
 * success dialog or the server's message.
 */
package com.valrovex.goldmedal.executiveapp.ui.travels

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.formatDateString
import com.valrovex.goldmedal.executiveapp.data.model.CityStateListData
import com.valrovex.goldmedal.executiveapp.data.model.ModeOfTransportData
import com.valrovex.goldmedal.executiveapp.data.model.TravelPurposeList
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentTravelRequestBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

/**
 * Acts both as the screen and as the VolleyResponse callback for each request it sends, so every
 * server answer comes back through volleyResponse or errorResponse.
 */
class TravelRequestFragment : Fragment(), VolleyResponse {

    /**
     * Replaced whole by the mode-of-transport response; the mode tiles read it on each tap, so
     * taps before that response do nothing.
     */
    private var modeOfTransportList = ArrayList<ModeOfTransportData>()
    /**
     * Trip start as month/day/year without padding, for example "3/5/2024"; empty until picked.
     * getDiffInDate, getTimeInMillis and the submit's date conversion all parse this form.
     */
    private var mFromDate = ""
    private var mToDate = ""
    /**
     * The personal-travel range uses the same format as the trip dates; it is emptied whenever
     * either trip date changes.
     */
    private var mFromPersonalDate = ""
    private var mToPersonalDate = ""
    /**
     * Backs the one adapter that every location field shares; filled by the city response.
     */
    private var cityList = ArrayList<CityStateListData>()
    private var purposeList = ArrayList<TravelPurposeList>()
    /**
     * One flag per entry of purposeList, in the same order; it is created only by the purpose
     * response, so it must not be read before mIsPurposeApiCalled is true.
     */
    private lateinit var purposeCheckedItems: BooleanArray
    /**
     * Purpose names in purposeList order, so that dialog row i stands for purposeList[i].
     */
    private val purposeStringArray = ArrayList<String>()
    /**
     * Guards the purpose dialog until purposeCheckedItems exists.
     */
    private var mIsPurposeApiCalled = false
    /**
     * Starts as "train", which is why no tile is reset on the first highlight of the train tile.
     */
    private var mCurrentModeSelection = "train"
    /**
     * The transportId sent as ModeOfTransport; it keeps its starting value until a tile finds a
     * matching mode in the loaded list.
     */
    private var mModeSelected = 1
    private lateinit var binding: FragmentTravelRequestBinding
    /**
     * Ids of the chosen purposes joined by ", ", rebuilt on each OK of the purpose dialog.
     */
    private var mPurposeSelected = ""
    /**
     * Approver names from the approval-manager response; an empty string means that approver is
     * absent.
     */
    private var mApprover1=""
    private var mApprover2=""

    companion object {
        /**
         * Tells openDatePicker which field a picked date belongs to, which picks both the stored
         * field and the limits on the picker.
         */
        enum class DateText { FROM, TO, FROM_PERSONAL, TO_PERSONAL }

        /**
         * Takes no arguments; the fragment loads everything it needs from the server once its view
         * is created.
         */
        @JvmStatic
        fun newInstance() = TravelRequestFragment()
    }

    /**
     * Api Call Section
     */
    private fun apiCalls() {
        // All four requests go out together and may answer in any order; each handler in
        // volleyResponse depends only on its own response.
        modeOfTransportApi()
        listOfCityApi()
        purposeOfTransportApi()
        approvalManagerDataApi()
    }

    /**
     * Asks the server for the approvers of the logged-in executive; the answer is shown in the
     * approval views.
     */
    private fun approvalManagerDataApi(){
        // Each endpoint is the base API from Utility's initial data with a method name appended.
        val url = "${Utility.getInstance().getInitialAPIData(context).baseApi}getListOfApprovalManagerData"
        val params = HashMap<String, String>()
        // ExId is the logged-in executive's number, sent the same way with every request on this
        // screen.
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        // The "APPROVAL_MANAGER_DATA" tag is what volleyResponse compares against, so the two
        // strings must stay identical.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "APPROVAL_MANAGER_DATA",
            url,
            params,
            this,
            null,
            null,
            0,
            null
        )
    }

    /**
     * Resets the tile named by mCurrentModeSelection to the plain background; it has to run before
     * that field is overwritten, or it would reset the new tile instead.
     */
    private fun changePreviousHighlightedSelection() {
        when (mCurrentModeSelection) {
            "train" -> {
                binding.llTrain.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.travel_rounded_bg_without_border)
            }
            "air" -> {
                binding.llAir.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.travel_rounded_bg_without_border)
            }
            "bus" -> {
                binding.llBus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.travel_rounded_bg_without_border)
            }
            "bike" -> {
                binding.llBike.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.travel_rounded_bg_without_border)
            }
            "car" -> {
                binding.llCar.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.travel_rounded_bg_without_border)
            }
            "other" -> {
                binding.llOther.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.travel_rounded_bg_without_border)
            }
        }
    }

    /**
     * Empties both personal dates and the day count, both on screen and in the fields, so that a
     * changed trip range cannot leave personal dates outside it.
     */
    private fun clearPersonalData() {
        binding.tvFromPersonalTravel.text = ""
        binding.tvToPersonalTravel.text = ""
        binding.tvDaysPersonalJourney.text = ""
        mFromPersonalDate = ""
        mToPersonalDate = ""
    }

    /**
     * Counts calendar days inclusively and ignores order: from "3/1/2024" to "3/5/2024" the gap is
     * 4 days, which round to 4 and become 5 with the +1; the same day gives 1. Either date empty
     * gives 0.
     */
    private fun getDiffInDate(fromDate: String, toDate: String): Long {
        var diff: Long = 0
        if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val date1 = dateFormat.parse(fromDate)
            val date2 = dateFormat.parse(toDate)
            // A date that fails to parse counts as 0 ms (date2) or makes the whole gap 0 (date1).
            diff = if (date1 != null) kotlin.math.abs(date1.time - (date2?.time ?: 0)) else 0
            // Rounding rather than truncating absorbs a 23- or 25-hour day, so a clock change
            // still yields a whole number of days.
            diff = kotlin.math.abs(Math.round(diff.toDouble() / (24 * 60 * 60 * 1000)) + 1)
        }
        return diff
    }

    /**
     * The trip's days not used for personal travel, counted only while its box is checked: the
     * most accommodation days accepted.
     */
    private fun accommodationDaysAllowed(): Long =
        getDiffInDate(mFromDate, mToDate) - (if (binding.cbPersonalTravel.isChecked) binding.tvDaysPersonalJourney.text.toString().toIntOrNull() ?: 0 else 0)

    /**
     * Midnight of the given M/d/yyyy date in the default time zone as epoch millis, or null if the
     * parser returns no date; the picker limits use it.
     */
    private fun getTimeInMillis(date: String): Long? {
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val dateObj = dateFormat.parse(date)
        return dateObj?.time
    }

    /**
     * Highlights the tapped tile first, then resets the previous one only if it differs, so
     * tapping the selected tile twice keeps it highlighted.
     */
    private fun highlightModeSelection(mode: String) {
        when (mode) {
            "train" -> {
                binding.llTrain.background = ContextCompat.getDrawable(requireContext(), R.drawable.travel_rounded_bg)
                if (mCurrentModeSelection != "train") changePreviousHighlightedSelection()
                mCurrentModeSelection = "train"
            }
            "air" -> {
                binding.llAir.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.travel_rounded_bg)
                if (mCurrentModeSelection != "air") changePreviousHighlightedSelection()
                mCurrentModeSelection = "air"
            }
            "bus" -> {

                binding.llBus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.travel_rounded_bg)
                if (mCurrentModeSelection != "bus") changePreviousHighlightedSelection()
                mCurrentModeSelection = "bus"
            }
            "bike" -> {

                binding.llBike.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.travel_rounded_bg)
                if (mCurrentModeSelection != "bike") changePreviousHighlightedSelection()
                mCurrentModeSelection = "bike"
            }
            "car" -> {
                binding.llCar.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.travel_rounded_bg)
                if (mCurrentModeSelection != "car") changePreviousHighlightedSelection()
                mCurrentModeSelection = "car"
            }
            "other" -> {
                binding.llOther.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.travel_rounded_bg)
                if (mCurrentModeSelection != "other") changePreviousHighlightedSelection()
                mCurrentModeSelection = "other"
            }
        }
    }

    /**
     * Runs once the city list has arrived; threshold 1 makes each field suggest cities after one
     * typed character.
     */
    private fun initializeLocationViews() {
        // ArrayAdapter shows each CityStateListData through its toString, and choosing one puts
        // that text into the field.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.select_dialog_item, cityList)
        binding.tvFromLocation.threshold = 1
        binding.tvFromLocation.setAdapter(adapter)
        binding.tvToLocation.threshold = 1
        binding.tvToLocation.setAdapter(adapter)
        binding.tvFromLocation1.threshold = 1
        binding.tvFromLocation1.setAdapter(adapter)
        // The origin of the first stop is the main destination, so picking a city here writes it
        // back to tvToLocation to keep the legs chained.
        binding.tvFromLocation1.setOnItemClickListener { parent, view, position, id ->
            binding.tvToLocation.text = binding.tvFromLocation1.text
        }
        binding.tvToLocation1.threshold = 1
        binding.tvToLocation1.setAdapter(adapter)
        binding.tvFromLocation2.threshold = 1
        binding.tvFromLocation2.setAdapter(adapter)
        // In the same way, the second stop's origin is written back as the first stop's
        // destination.
        binding.tvFromLocation2.setOnItemClickListener { parent, view, position, id ->
            binding.tvToLocation1.text = binding.tvFromLocation2.text
        }
        binding.tvToLocation2.threshold = 1
        binding.tvToLocation2.setAdapter(adapter)
        binding.tvFromReturnJourney.threshold = 1
        binding.tvFromReturnJourney.setAdapter(adapter)
        binding.tvToReturnJourney.threshold = 1
        binding.tvToReturnJourney.setAdapter(adapter)
    }

    /**
     * Loads the cities for the location suggestions.
     */
    private fun listOfCityApi() {
        val url = "${Utility.getInstance().getInitialAPIData(context).baseApi}getlistofcity"
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        // This tag string must match the one compared in volleyResponse character for character.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "LIST_0F_CITY",
            url,
            params,
            this,
            null,
            null,
            0,
            null
        )
    }

    /**
     * Loads the transport modes that label the tiles and give their ids.
     */
    private fun modeOfTransportApi() {
        val url =
            "${Utility.getInstance().getInitialAPIData(context).baseApi}getlistofTravelModeOfTransport"
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "MODE_OF_TRANSPORT_LIST",
            url,
            params,
            this,
            null,
            null,
            0,
            null
        )
    }

    /**
     * Shows a picker that opens on today's date, writes the pick to the given view and to the
     * field named by dateType, and limits the selectable range by the dates already chosen.
     */
    private fun openDatePicker(textView: TextView, dateType: DateText) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The view shows day/month/year, for example "5/3/2024" for 5 March, while the field
        // stores "3/5/2024" for parsing.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { view, mYear, mMonth, mDay ->
                val date =
                    String.format(Locale.getDefault(), "%s/%d/%d", mDay.toString(), mMonth + 1, mYear)
                textView.text = date
                when (dateType) {
                    DateText.FROM -> {
                        mFromDate = "${mMonth + 1}/$mDay/$mYear"
                        // A new trip start or end can move the trip range, so the personal dates
                        // are cleared and must be picked again.
                        clearPersonalData()
                    }
                    DateText.TO -> {
                        mToDate = "${mMonth + 1}/$mDay/$mYear"
                        clearPersonalData()
                    }
                    DateText.FROM_PERSONAL -> {
                        mFromPersonalDate = "${mMonth + 1}/$mDay/$mYear"
                        // The count shows 0 until both personal dates are set, because
                        // getDiffInDate returns 0 while either is empty.
                        val diff = getDiffInDate(mFromPersonalDate, mToPersonalDate)
                        binding.tvDaysPersonalJourney.text = diff.toString()
                    }
                    DateText.TO_PERSONAL -> {
                        mToPersonalDate = "${mMonth + 1}/$mDay/$mYear"
                        val diff = getDiffInDate(mFromPersonalDate, mToPersonalDate)
                        binding.tvDaysPersonalJourney.text = diff.toString()
                    }
                }
            }, year, month, day
        )
        // Every picker has a fixed earliest date; the branches below may raise it or add an upper
        // limit.
        datePickerDialog.datePicker.minDate = getTimeInMillis("04/01/2021") ?: 0
        // The start cannot fall after a chosen end.
        if (dateType == DateText.FROM && mToDate.isNotEmpty()) {
            datePickerDialog.datePicker.maxDate = getTimeInMillis(mToDate) ?: 0
        } else if (dateType == DateText.TO && mFromDate.isNotEmpty()) {
            // The end must be between the start and 10 days after it: with a start of 3/1 the last
            // selectable end is 3/11, which makes the trip at most 11 days.
            datePickerDialog.datePicker.minDate = getTimeInMillis(mFromDate) ?: 0
            val maxDate = Calendar.getInstance()
            maxDate.timeInMillis = getTimeInMillis(mFromDate) ?: 0
            maxDate.add(Calendar.DAY_OF_YEAR, 10)
            datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
        } else if (dateType == DateText.FROM_PERSONAL && mToDate.isNotEmpty() && mFromDate.isNotEmpty()) {
            datePickerDialog.datePicker.minDate = getTimeInMillis(mFromDate) ?: 0
            datePickerDialog.datePicker.maxDate = getTimeInMillis(mToDate) ?: 0
            if (mToPersonalDate.isNotEmpty()) {
                datePickerDialog.datePicker.maxDate = getTimeInMillis(mToPersonalDate) ?: 0
            }
        } else if (dateType == DateText.TO_PERSONAL && (mFromPersonalDate.isNotEmpty() || mToDate.isNotEmpty())) {
            // Personal end may not pass the trip end, nor come before the personal start; either
            // limit is applied alone when only one date is known.
            if (mToDate.isNotEmpty())
                datePickerDialog.datePicker.maxDate = getTimeInMillis(mToDate) ?: 0
            if (mFromPersonalDate.isNotEmpty())
                datePickerDialog.datePicker.minDate = getTimeInMillis(mFromPersonalDate) ?: 0
        }
        // With none of the needed dates set, only the fixed earliest date limits the picker.
        datePickerDialog.show()
    }

    /**
     * Lets the user tick several purposes; ticks change purposeCheckedItems while the dialog is
     * open, so Cancel restores the copy taken here.
     */
    private fun openMultiSelectDialog() {
        val previousCheckedItems = purposeCheckedItems.copyOf()
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Select Purpose")
        // The names array and the flags array share one order, so index which in the listener is
        // an index into purposeList as well.
        builder.setMultiChoiceItems(
            purposeStringArray.toTypedArray(),
            purposeCheckedItems,
            DialogInterface.OnMultiChoiceClickListener { dialog, which, isChecked ->
                purposeCheckedItems[which] = isChecked
            })
        // Not cancelable, so the dialog closes only through OK or Cancel, and the ticks are either
        // kept or restored.
        builder.setCancelable(false)
        // Rebuilds both outputs from scratch: ticking "Meeting" (id 3) and "Audit" (id 7) gives
        // the text "Meeting, Audit" and mPurposeSelected "3, 7"; with nothing ticked, both become
        // empty and validateData then rejects the request.
        builder.setPositiveButton("OK") { _, _ ->
            binding.tvPurpose.text = ""
            mPurposeSelected = ""
            val list = ArrayList<TravelPurposeList>()
            for (i in purposeCheckedItems.indices) {
                if (purposeCheckedItems[i]) {
                    list.add(purposeList[i])
                }
            }
            // The last item gets no trailing ", "; all others do.
            for (i in list.indices) {
                if (i == list.size - 1) {
                    binding.tvPurpose.text = binding.tvPurpose.text.toString() + list[i].purposeName
                    mPurposeSelected += "${list[i].purposeId}"
                } else {
                    binding.tvPurpose.text =
                        binding.tvPurpose.text.toString() + list[i].purposeName + ", "
                    mPurposeSelected += "${list[i].purposeId}" + ", "
                }
            }
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, _ ->
            previousCheckedItems.copyInto(purposeCheckedItems)
            // The restore happens before cancel, so the array keeps the pre-dialog ticks for the
            // next time it is opened.
            dialog.cancel()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Loads the purposes for the multi-select dialog.
     */
    private fun purposeOfTransportApi() {
        val url = "${Utility.getInstance().getInitialAPIData(context).baseApi}getlistofTravelPurpose"
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "PURPOSE_OF_TRANSPORT_LIST",
            url,
            params,
            this,
            null,
            null,
            0,
            null
        )
    }


    /**
     * All Click Listener
     */
    private fun setClickListeners() {

        // Each mode tile looks up the loaded modes with an exact, case-sensitive name and takes
        // the id of the first match; if none matches, the tap changes neither the highlight nor
        // the id.
        binding.llTrain.setOnClickListener {
            val train = ArrayList<ModeOfTransportData>()
            modeOfTransportList.forEach {
                if (it.modeOfTransport == "Train") {
                    train.add(it)
                }
            }
            if (train.isNotEmpty()) {
                highlightModeSelection("train")
                mModeSelected = train[0].transportId
            }
        }

        binding.llAir.setOnClickListener {
            val air = ArrayList<ModeOfTransportData>()
            modeOfTransportList.forEach {
                if (it.modeOfTransport == "Air") {
                    air.add(it)
                }
            }
            if (air.isNotEmpty()) {
                highlightModeSelection("air")
                mModeSelected = air[0].transportId
            }
        }

        binding.llBus.setOnClickListener {
            val bus = ArrayList<ModeOfTransportData>()
            modeOfTransportList.forEach {
                if (it.modeOfTransport == "Bus") {
                    bus.add(it)
                }
            }
            if (bus.isNotEmpty()) {
                highlightModeSelection("bus")
                mModeSelected = bus[0].transportId
            }
        }

        binding.llBike.setOnClickListener {
            val bike = ArrayList<ModeOfTransportData>()
            modeOfTransportList.forEach {
                if (it.modeOfTransport == "Bike") {
                    bike.add(it)
                }
            }
            if (bike.isNotEmpty()) {
                highlightModeSelection("bike")
                mModeSelected = bike[0].transportId
            }
        }

        binding.llCar.setOnClickListener {
            val car = ArrayList<ModeOfTransportData>()
            modeOfTransportList.forEach {
                if (it.modeOfTransport == "Car") {
                    car.add(it)
                }
            }
            if (car.isNotEmpty()) {
                highlightModeSelection("car")
                mModeSelected = car[0].transportId
            }
        }

        binding.llOther.setOnClickListener {
            val other = ArrayList<ModeOfTransportData>()
            modeOfTransportList.forEach {
                if (it.modeOfTransport == "Other") {
                    other.add(it)
                }
            }
            if (other.isNotEmpty()) {
                highlightModeSelection("other")
                mModeSelected = other[0].transportId
            }
        }

        // Trip date fields open pickers whose limits depend on the other trip date.
        binding.viewFromDate.setOnClickListener {
            openDatePicker(binding.tvFromDate, DateText.FROM)
        }

        binding.viewToDate.setOnClickListener {
            openDatePicker(binding.tvToDate, DateText.TO)
        }

        // Unchecking only hides the return fields; their text stays, but the submit sends them
        // only while the box is checked.
        binding.cbReturnJourney.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tvClearReturnJourney.visibility = View.VISIBLE
                binding.returnJourneyGroup.visibility = View.VISIBLE
            } else {
                binding.tvClearReturnJourney.visibility = View.GONE
                binding.returnJourneyGroup.visibility = View.GONE
            }
        }

        // Clears the return cities without hiding them.
        binding.tvClearReturnJourney.setOnClickListener {
            binding.tvFromReturnJourney.text.clear()
            binding.tvToReturnJourney.text.clear()
        }

        // As with the return journey, hiding keeps the personal dates; the submit and the
        // accommodation limit ignore them while unchecked.
        binding.cbPersonalTravel.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tvPersonalClear.visibility = View.VISIBLE
                binding.personalGroup.visibility = View.VISIBLE
            } else {
                binding.tvPersonalClear.visibility = View.GONE
                binding.personalGroup.visibility = View.GONE
            }
        }

        // Empties the personal dates and count without unchecking the box.
        binding.tvPersonalClear.setOnClickListener {
            clearPersonalData()
        }

        binding.viewFromPersonalTravel.setOnClickListener {
            openDatePicker(binding.tvFromPersonalTravel, DateText.FROM_PERSONAL)
        }

        binding.viewToPersonalTravel.setOnClickListener {
            openDatePicker(binding.tvToPersonalTravel, DateText.TO_PERSONAL)
        }

        // A stop can be added only after a main destination exists, since that destination becomes
        // the stop's origin.
        binding.tvAddStop.setOnClickListener {
            if (binding.tvToLocation.text.toString().isNotEmpty()) {
                binding.tvAddStop.visibility = View.GONE
                binding.tvClear.visibility = View.VISIBLE
                binding.groupAddStop1.visibility = View.VISIBLE
                binding.tvAddStop1.visibility = View.VISIBLE
                // Locks the main destination while a stop depends on it; tvClear makes it editable
                // again.
                binding.tvToLocation.isFocusable = false
                if (binding.tvToLocation.text.toString().isNotEmpty()) {
                    binding.tvFromLocation1.text = binding.tvToLocation.text
                }
            }
        }

        // The second stop follows the same steps, taking the first stop's destination as its
        // origin.
        binding.tvAddStop1.setOnClickListener {
            if (binding.tvToLocation1.text.toString().isNotEmpty()) {
                binding.tvAddStop1.visibility = View.GONE
                binding.tvClear1.visibility = View.VISIBLE
                binding.groupAddStop2.visibility = View.VISIBLE
                binding.tvToLocation1.isFocusable = false
                if (binding.tvToLocation1.text.toString().isNotEmpty()) {
                    binding.tvFromLocation2.text = binding.tvToLocation1.text
                }
            }
        }

        // Both stops are removed, because the second stop only exists after the first.
        // setFocusableInTouchMode(true) also makes both destinations focusable again.
        binding.tvClear.setOnClickListener {
            binding.tvClear.visibility = View.GONE
            binding.tvAddStop.visibility = View.VISIBLE
            binding.tvAddStop1.visibility = View.GONE
            binding.tvClear1.visibility = View.GONE
            binding.groupAddStop1.visibility = View.GONE
            binding.groupAddStop2.visibility = View.GONE
            binding.tvToLocation.isFocusableInTouchMode = true
            binding.tvToLocation1.isFocusableInTouchMode = true
            binding.tvToLocation1.setText("")
            binding.tvFromLocation1.setText("")
            binding.tvToLocation2.setText("")
            binding.tvFromLocation2.setText("")
        }

        // Removes only the second stop and unlocks the first stop's destination.
        binding.tvClear1.setOnClickListener {
            binding.tvClear1.visibility = View.GONE
            binding.tvAddStop1.visibility = View.VISIBLE
            binding.groupAddStop2.visibility = View.GONE
            binding.tvToLocation1.isFocusableInTouchMode = true
            binding.tvToLocation2.setText("")
            binding.tvFromLocation2.setText("")
        }

        // Checks accommodation days as they are typed; a warning does not block typing, as the
        // real rejection happens on submit.
        binding.etAccom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field fires this watcher again with empty text, which the check
                // skips.
                if (s.toString().isNotEmpty()) {
                    if (mFromDate.isNotEmpty() && mToDate.isNotEmpty()) {
                        val accomDays = s.toString().toInt()
                        val allowedDays = accommodationDaysAllowed()
                        // Accommodation may cover only the official days not used for personal
                        // travel. With 5 travel days and 2 personal days, up to 3 are accepted,
                        // and the message reads "less than 4". validateData checks the same rule
                        // again on submit, as the dates may have changed since.
                        if (accomDays > allowedDays) {
                            showToastMessage("Accommodation days should be less than ${allowedDays + 1}")
                        }
                    } else {
                        // Typing before both trip dates are set is undone by clearing the field.
                        showToastMessage("Please enter travel date")
                        binding.etAccom.text.clear()
                    }
                }
            }
        })

        binding.tvPurpose.setOnClickListener {
            // Taps are ignored until the purpose list has loaded.
            if (mIsPurposeApiCalled) openMultiSelectDialog()
        }

        // Nothing is sent unless every check in validateData passes.
        binding.btnSubmit.setOnClickListener {
            if (validateData()) {
                submitTravelRequestApi()
            }
        }

        // Covers typed text: when the first stop's origin loses focus, it is copied back as the
        // main destination, as the item click does for picked cities.
        binding.tvFromLocation1.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // focus lost
                binding.tvToLocation.text = binding.tvFromLocation1.text
            }
        }

        // The same write-back for the second stop's origin and the first stop's destination.
        binding.tvFromLocation2.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // focus lost
                binding.tvToLocation1.text = binding.tvFromLocation2.text
            }
        }
    }

    /**
     * Labels the tiles with the server's own spelling, matched without regard to case; a mode that
     * matches none of the five names goes to the other tile, and when there are several such modes
     * the last one in the list sets the label.
     */
    private fun setModeOfTransportData() {
        modeOfTransportList.forEach {
            if (it.modeOfTransport.equals("Train", true)) {
                binding.tvTrain.text = it.modeOfTransport
            } else if (it.modeOfTransport.equals("Air", true)) {
                binding.tvAir.text = it.modeOfTransport
            } else if (it.modeOfTransport.equals("Bus", true)) {
                binding.tvBus.text = it.modeOfTransport
            } else if (it.modeOfTransport.equals("Bike", true)) {
                binding.tvBike.text = it.modeOfTransport
            } else if (it.modeOfTransport.equals("Car", true)) {
                binding.tvCar.text = it.modeOfTransport
            } else {
                binding.tvOther.text = it.modeOfTransport
            }
        }
    }

    /**
     * Shows the server's message in a custom dialog with the remarks field hidden; both OK and
     * close dismiss it and go back, which leaves this screen after a successful submit.
     */
    private fun showSuccessDialog(message: String) {
        val dialog: AlertDialog =
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.MyRounded_MaterialComponents_MaterialAlertDialog
            )
                .setView(R.layout.dialog_travel_custom)
                .show()
        // The views are looked up after show(), when the custom layout is in the dialog; each
        // lookup may return null, so every use is null-safe.
        dialog.setCancelable(false)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        tvMessage?.text = message
        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
        val tilRemarks = dialog.findViewById<TextInputLayout>(R.id.til_remarks)
        tilRemarks?.visibility = View.GONE

        btnOk?.setOnClickListener {
            dialog.dismiss()
            activity?.onBackPressed()
        }

        ivClose?.setOnClickListener {
            dialog.dismiss()
            activity?.onBackPressed()
        }
    }

    /**
     * A short toast for validation and server messages; it uses the nullable context, like the
     * rest of the response handling.
     */
    private fun showToastMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends the whole request; dates go from the stored M/d form to the yyyy/MM/dd pattern passed
     * to formatDateString.
     */
    private fun submitTravelRequestApi() {
        val url =
            "${Utility.getInstance().getInitialAPIData(context).baseApi}InsertTravelTxnData"
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        // Trip length is inclusive, matching the accommodation limit: 3/1 to 3/5 is sent as 5.
        params["TotalTravelDays"] = getDiffInDate(mFromDate, mToDate).toString()
        params["TravelFromDate"] =
            formatDateString(mFromDate, "MM/dd/yyyy", "yyyy/MM/dd").toString()
        params["TravelToDate"] = formatDateString(mToDate, "MM/dd/yyyy", "yyyy/MM/dd").toString()
        // Destination always ends up as the last leg's end: for A to B, a stop B to C and a stop C
        // to D, this sends Source A, Stop1 B, Stop2 C and Destination D.
        params["Source"] = binding.tvFromLocation.text.toString()
        params["Destination"] = binding.tvToLocation.text.toString()
        // A stop counts as present when its origin field has text.
        if (binding.tvFromLocation1.text.toString().isNotEmpty()) {
            params["Stop1"] = binding.tvFromLocation1.text.toString()
            params["Destination"] = binding.tvToLocation1.text.toString()
        } else {
            params["Stop1"] = ""
        }
        if (binding.tvFromLocation2.text.toString().isNotEmpty()) {
            params["Stop2"] = binding.tvFromLocation2.text.toString()
            params["Destination"] = binding.tvToLocation2.text.toString()
        } else {
            params["Stop2"] = ""
        }
        // The return leg is sent only while its box is checked; otherwise both values go out
        // empty.
        params["ReturnSource"] =
            if (binding.cbReturnJourney.isChecked) binding.tvFromReturnJourney.text.toString() else ""
        params["ReturnDestination"] =
            if (binding.cbReturnJourney.isChecked) binding.tvToReturnJourney.text.toString() else ""
        // Personal travel is sent only while its box is checked, its dates converted like the
        // trip's; an unpicked date is sent empty.
        val personal = binding.cbPersonalTravel.isChecked
        params["PersonalTravel"] = if (personal) "True" else "False"
        params["PersonalTravelDays"] =
            if (personal) binding.tvDaysPersonalJourney.text.toString().ifEmpty { "0" } else "0"
        params["PersonalTFromDate"] =
            if (personal) formatDateString(mFromPersonalDate.ifEmpty { null }, "MM/dd/yyyy", "yyyy/MM/dd") else ""
        params["PersonalTToDate"] =
            if (personal) formatDateString(mToPersonalDate.ifEmpty { null }, "MM/dd/yyyy", "yyyy/MM/dd") else ""
        // Unless a tile was tapped after the modes loaded, this is the starting id.
        params["ModeOfTransport"] = mModeSelected.toString()
        // An empty field is sent as "0", which is consistent with validateData skipping the check
        // for it.
        params["AccomodationDays"] = binding.etAccom.text.toString().ifEmpty { "0" }
        // The purpose ids joined by ", ", as built by the dialog's OK button.
        params["Purpose"] = mPurposeSelected
        params["Remark"] = binding.etRemarks.text.toString().ifEmpty { "" }

        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "INSERT_TRAVEL_REQUEST",
            url,
            params,
            this,
            null,
            null,
            0,
            null
        )
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure, which shows a toast (and
     * for some fields moves focus) and returns false; true means every check passed.
     */
    private fun validateData(): Boolean {
        // Reads the shown date text, which the pickers set together with mFromDate and mToDate.
        if (binding.tvFromDate.text.isEmpty() || binding.tvToDate.text.isEmpty()) {
            showToastMessage("Please enter travel date"); return false
        } else if (binding.tvFromLocation.text.isEmpty() || binding.tvToLocation.text.isEmpty()) {
            showToastMessage("Please enter travel location"); return false
        }
        // Stops are checked only while their groups are visible, so hidden leftover text is not
        // validated here.
        if (binding.groupAddStop1.visibility == View.VISIBLE) {
            if (binding.tvToLocation1.text.isEmpty()) {
                showToastMessage("Please enter destination location"); binding.tvFromLocation1.requestFocus(); return false
            }
        }
        if (binding.groupAddStop2.visibility == View.VISIBLE) {
            if (binding.tvToLocation2.text.isEmpty()) {
                showToastMessage("Please enter destination location"); binding.tvFromLocation2.requestFocus(); return false
            }
        }
        // The accommodation days are checked only when the field has text. An empty field is sent
        // as zero days.
        if (binding.etAccom.text.toString().isNotEmpty()
            && binding.etAccom.text.toString().toInt() > accommodationDaysAllowed()) {
            showToastMessage("Please enter valid accommodation days"); binding.etAccom.requestFocus(); return false
        }
        // Return locations are required only while the return journey is checked.
        if (binding.cbReturnJourney.isChecked) {
            if (binding.tvFromReturnJourney.text.isEmpty()) {
                showToastMessage("Please enter travel return location"); return false
            } else if (binding.tvToReturnJourney.text.isEmpty()) {
                showToastMessage("Please enter travel return location"); return false
            }
        }
        // The purpose text is non-empty only after an OK with at least one ticked purpose.
        if (binding.tvPurpose.text.isEmpty()) {
            showToastMessage("Please enter your purpose"); return false
        }

        return true
    }

    /**
     * Binding must be assigned before the listeners and requests, since both the handlers and the
     * response callbacks use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTravelRequestBinding.inflate(inflater, container, false)
        setClickListeners()
        // Requests go out only after the listeners are set, so the screen is usable while the
        // lists load.
        apiCalls()
        return binding.root
    }

    /**
     * The same toast is shown for every tag, so a failed list load and a failed submit look the
     * same to the user.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show()
    }

    /**
     * Every response is a JSON array whose first object carries result, data and message. The code
     * branches on the tag passed with each request, so the tags here must match the request
     * methods exactly. Any parse error is printed and leaves the screen unchanged; for a submit it
     * is also reported to the user.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // A response that is not a JSON array ends up in the catch below.
            val array = JSONArray(response)
            val obj = array.optJSONObject(0)
            // optBoolean gives false when the key is missing, so an answer without a result counts
            // as failure for the submit.
            val result = obj.optBoolean("result")
            // Null when data is missing or not an array; the list branches then change nothing.
            val array1 = obj.optJSONArray("data")
            if (responseCode == "MODE_OF_TRANSPORT_LIST") {
                if (array1 != null) {
                    // Relabels the tiles as soon as the modes arrive.
                    modeOfTransportList = CreateDataAccess.getInstance().getModeOfTransportList(array1)
                    setModeOfTransportData()
                }

            } else if (responseCode == "LIST_0F_CITY") {
                if (array1 != null) {
                    cityList = CreateDataAccess.getInstance().getCityList(array1)
                    // The adapters are attached only now, so typing before the cities arrive shows
                    // no suggestions.
                    initializeLocationViews()
                }

            } else if (responseCode == "PURPOSE_OF_TRANSPORT_LIST") {
                if (array1 != null) {
                    purposeList = CreateDataAccess.getInstance().getTravelPurposeList(array1)
                    // Names are added in list order so dialog rows line up with purposeList and
                    // the flags created just after.
                    for (i in purposeList.indices) {
                        purposeStringArray.add(purposeList[i].purposeName)
                    }
                    // All purposes start unticked.
                    purposeCheckedItems = BooleanArray(purposeList.size)
                    mIsPurposeApiCalled = true
                }

            } else if (responseCode == "INSERT_TRAVEL_REQUEST") {
                // The server's message text is shown either way, on success in the dialog and on
                // failure in a toast.
                val message = obj.optString("message")
                if (result) {
                    showSuccessDialog(message)
                } else {
                    showToastMessage(message)
                }
            }else if(responseCode== "APPROVAL_MANAGER_DATA"){
                if (array1 != null) {
                    // Only the first object of data is read; a missing approver key gives an empty
                    // string through optString.
                    val obj=array1.getJSONObject(0)
                    mApprover1=obj.optString("approvar1")
                    mApprover2=obj.optString("approvar2")
                    // Two approvers fill both lines; one approver, whichever it is, goes on the
                    // first line; with none, the approval views stay as the layout set them.
                    if(mApprover1.isNotEmpty()&&mApprover2.isNotEmpty()){
                        binding.tvApprovalTxt.visibility=View.VISIBLE
                        binding.tvRm.visibility=View.VISIBLE
                        binding.tvRm.text=mApprover1
                        binding.tvRm1.visibility=View.VISIBLE
                        binding.tvRm1.text=mApprover2
                    }else if(mApprover1.isNotEmpty()||mApprover2.isNotEmpty()){
                        binding.tvApprovalTxt.visibility=View.VISIBLE
                        binding.tvRm.visibility=View.VISIBLE
                        binding.tvRm.text=if(mApprover1.isNotEmpty())mApprover1 else mApprover2
                    }
                }

            }
        } catch (e: Exception) {
            // isAdded keeps the toast from running after the fragment has left its activity; other
            // tags fail without any message to the user.
            e.printStackTrace()
            if (isAdded && responseCode == "INSERT_TRAVEL_REQUEST") showToastMessage("Something went wrong")
        }
    }
}
