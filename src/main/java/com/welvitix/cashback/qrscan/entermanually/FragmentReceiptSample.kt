/*
 * Inflates the receipt sample layout and closes by popping the parent fragment manager's back
 * stack. It must therefore be added with a back stack entry for the close button to remove it.
 */
package com.welvitix.cashback.qrscan.entermanually

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welvitix.cashback.databinding.FragmentReceiptSampleBinding

/**
 * Shows where the receipt data is printed; the close button pops it off the back stack.
 */
class FragmentReceiptSample : Fragment() {

    private lateinit var binding: FragmentReceiptSampleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReceiptSampleBinding.inflate(inflater, container, false)
        // Consumes touches so the form below the sample cannot be tapped through it.
        binding.root.isClickable = true
        binding.closeButton.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }

    companion object {
        /**
         * Takes no arguments, since the fragment keeps no state of its own.
         */
        fun newInstance() = FragmentReceiptSample()
    }
}
