package com.valmeza.android.account.managers.qrcodeproject.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.valmeza.android.account.R
import com.valmeza.android.account.managers.derivative.ResourceHandler

/**
 * Help page laid over the scanner: how to scan the code and that the product key can be typed in
 * instead. The page takes every touch, so the scanner below cannot be used while it shows.
 */
class FAQFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val textView = TextView(inflater.context)
        textView.setPadding(padding, padding, padding, padding)
        textView.setTextColor(Color.BLACK)
        textView.text = ResourceHandler.getStringValue(R.string.QR_SCANNING_INSTRUCTION) + "\n\n" +
                ResourceHandler.getStringValue(R.string.MANUALLY_ENTER_PRODUCT_KEY)
        val scrollView = ScrollView(inflater.context)
        scrollView.setBackgroundColor(Color.WHITE)
        scrollView.isClickable = true
        scrollView.addView(textView)
        return scrollView
    }
}
