/*
 * A fragment that keeps no state of its own and simply inflates fragment_ongoing_enquiry as its
 * view. newInstance gives it an empty arguments Bundle, so the arguments block in onCreate has
 * nothing to read.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valrovex.goldmedal.executiveapp.R
import kotlin.jvm.JvmStatic

class OngoingEnquiryFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ongoing_enquiry, container, false)
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            OngoingEnquiryFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
