package com.valrovex.goldmedal.executiveapp.ui.sales.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.valrovex.goldmedal.executiveapp.databinding.FragmentTechnicalTabBinding

/**
 * The TECHNICAL, USP and COMPETITOR pages of the net landing detail: its layout holds no views yet,
 * so the page stays empty.
 */
class TechnicalTabFragment : Fragment() {
    private lateinit var mBinding: FragmentTechnicalTabBinding

    companion object {
        fun newInstance(): TechnicalTabFragment {
            return TechnicalTabFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentTechnicalTabBinding.inflate(inflater, container, false)
        return mBinding.root
    }
}
