/*
 * Shows the details of one meet request passed in by the caller. newInstance stores the
 * MeetRequestData in the argument bundle, onCreate reads it back into meetData, and onCreateView
 * fills three lists and the text fields from it. Gifts come from the meet's gift list and appear
 * in a horizontal row. Purposes and companions come from comma-separated strings and are shown as
 * wrapping rows that reuse one item layout.
 */
package com.valrovex.goldmedal.executiveapp.ui.nukkad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.data.model.MeetGiftItem
import com.valrovex.goldmedal.executiveapp.data.model.MeetRequestData
import com.valrovex.goldmedal.executiveapp.databinding.FragmentMeetingDetailsBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemMeetGiftBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemPurposeBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.GiftViewHolder
import com.valrovex.goldmedal.executiveapp.ui.viewholders.PurposeViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Key shared by newInstance when writing the argument and onCreate when reading it.
 */
private const val ARG_MEET_DATA = "meet_data"

/**
 * A simple [Fragment] subclass.
 * Use the [MeetingDetailsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MeetingDetailsFragment : Fragment() {

    private var _binding: FragmentMeetingDetailsBinding? = null
    /**
     * Valid only after onCreateView has inflated the binding; reading it earlier throws.
     */
    private val mBinding get() = _binding!!

    private var mPurposeAdapter: BaseGenericRecyclerViewAdapter<String>? = null
    private var mPurposeList: ArrayList<String>? = null
    private var mCompanionAdapter: BaseGenericRecyclerViewAdapter<String>? = null
    private var mCompanionList: ArrayList<String>? = null
    private var mGiftingAdapter: BaseGenericRecyclerViewAdapter<MeetGiftItem>? = null
    private var mGiftList: ArrayList<MeetGiftItem>? = null

    /**
     * Stays null when the fragment is created without arguments; every reader below uses ?. or
     * checks it first.
     */
    private var meetData: MeetRequestData? = null

    private fun populateUi() {

        // With a null meetData each field is set to null text rather than throwing.
        mBinding.tvMeetType.text = meetData?.typeOfMeet
        mBinding.tvMeetName.text = meetData?.meetname
        mBinding.tvMeetDateTime.text = meetData?.meetdate
        mBinding.tvMeetAddress.text = meetData?.meetVenueAdd
        mBinding.tvMeetPincode.text = meetData?.meetPincode
        mBinding.tvMeetCity.text = meetData?.meetdistrict
        mBinding.tvMeetState.text = meetData?.meetstate
        mBinding.tvMeetExpAttendees.text = meetData?.addtenceTotalCount
        // expectedExpense is passed as the format argument of the RsSymbolWithValue string
        // resource.
        mBinding.tvMeetExpExpenses.text = resources.getString(R.string.RsSymbolWithValue, meetData?.expectedExpense)
        mBinding.tvMeetRemark.text = meetData?.meetremark
    }

    private fun setUpRecyclerView() {

        // Meeting Gift
        mGiftList = ArrayList()
        // When meetData exists, its gift list replaces the empty default. The cast requires an
        // ArrayList and fails on a null list.
        meetData?.let {
            mGiftList = meetData!!.listGiftItem as ArrayList<MeetGiftItem>
        }

        mGiftingAdapter = object : BaseGenericRecyclerViewAdapter<MeetGiftItem>(mGiftList!!)  {

            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                return GiftViewHolder(ItemMeetGiftBinding.inflate(layoutInflater, parent, false))
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: MeetGiftItem) {
                (holder as GiftViewHolder).binding.tvMeetGift.text = data.itemnm
            }
        }

        // HORIZONTAL with reverseLayout false puts the gifts in one row that scrolls from left to
        // right.
        mBinding.rvMeetGift.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvMeetGift.adapter = mGiftingAdapter

        // Meeting Purpose
        mPurposeList = ArrayList()
        // isNullOrEmpty covers both a null meetData and an empty purpose string, leaving the list
        // empty in both cases.
        if(!meetData?.purposeName.isNullOrEmpty()) {
            // Parts are not trimmed: "Training, Demo" gives "Training" and " Demo", and "a,,b"
            // gives an empty middle item.
            val sArray = meetData!!.purposeName.split(",")
            for(s in sArray) {
                mPurposeList!!.add(s)
            }
        }

        mPurposeAdapter = object : BaseGenericRecyclerViewAdapter<String>(mPurposeList!!)  {

            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                return PurposeViewHolder(ItemPurposeBinding.inflate(layoutInflater, parent, false))
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: String) {
                (holder as PurposeViewHolder).binding.tvPurpose.text = data
            }
        }

        // ROW direction lays the items left to right and wraps them onto new lines when the width
        // runs out.
        val rvLayoutManager = FlexboxLayoutManager(activity)
        rvLayoutManager.flexDirection = FlexDirection.ROW

        mBinding.rvMeetPurpose.layoutManager = rvLayoutManager
        mBinding.rvMeetPurpose.adapter = mPurposeAdapter

        // Meeting Companion
        mCompanionList = ArrayList()
        // Same splitting as for purposes, so the same untrimmed and empty-part cases apply to
        // companion names.
        if(!meetData?.listaddcomsalesExnm.isNullOrEmpty()) {
            val sArray = meetData!!.listaddcomsalesExnm.split(",")
            for(s in sArray) {
                mCompanionList!!.add(s)
            }
        }

        // Companion names reuse PurposeViewHolder and the purpose item layout.
        mCompanionAdapter = object : BaseGenericRecyclerViewAdapter<String>(mCompanionList!!)  {

            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                return PurposeViewHolder(ItemPurposeBinding.inflate(layoutInflater, parent, false))
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: String) {
                (holder as PurposeViewHolder).binding.tvPurpose.text = data
            }
        }

        // A separate layout manager is needed because RecyclerView does not allow one manager to
        // be attached to two views.
        val rvLayoutManager1 = FlexboxLayoutManager(activity)
        rvLayoutManager1.flexDirection = FlexDirection.ROW

        mBinding.rvMeetCompanion.layoutManager = rvLayoutManager1
        mBinding.rvMeetCompanion.adapter = mCompanionAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast assumes the stored value is a MeetRequestData; the bundle is the one
            // written by newInstance.
            meetData = it.getSerializable(ARG_MEET_DATA) as MeetRequestData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMeetingDetailsBinding.inflate(inflater, container, false)

        // onCreate has already set meetData by this point, and both calls read it.
        setUpRecyclerView()
        populateUi()

        return mBinding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(meetData: MeetRequestData) =
            MeetingDetailsFragment().apply {
                // Values in the arguments bundle are restored when the system recreates the
                // fragment, unlike constructor parameters.
                arguments = Bundle().apply {
                    putSerializable(ARG_MEET_DATA, meetData)
                }
            }
    }
}
