/*
 * Shows the internal employee screen by inflating its view binding and filling the progress bar
 * and its label with a fixed value.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valrovex.goldmedal.executiveapp.databinding.FragmentInternalEmployeeBinding

class InternalEmployeeFragment : Fragment() {

    companion object{
        @JvmStatic
        fun newInstance(): InternalEmployeeFragment {
            return InternalEmployeeFragment()
        }
    }

    private lateinit var mBinding : FragmentInternalEmployeeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentInternalEmployeeBinding.inflate(inflater, container, false)
        // The label and the bar take the same fixed figure, 50, so the text "50%" matches the
        // bar's progress of 50.
        mBinding.progressText.text = "50%"
        mBinding.progressBar.progress = 50
        return mBinding.root
    }

}
