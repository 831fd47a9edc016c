/*
 * Gives bottom-sheet dialogs a data-bound layout that opens fully expanded. During onCreate it
 * inflates the subclass layout into mBinding, sets it as content, sizes the window to the screen
 * width and configures the sheet behavior before calling initViews. Subclasses can therefore use
 * mBinding inside initViews, but not before onCreate has run.
 */
package com.selmevan.app.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selmevan.app.R
import com.selmevan.app.util.AppUtils

abstract class BaseBottomSheetDialog<VB : ViewDataBinding>(context: Context) :
    BottomSheetDialog(context, R.style.SheetDialog) {

    abstract fun getLayoutId(): Int
    abstract fun initViews()

    lateinit var mBinding: VB

    class BottomSheetNoOpCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(mBinding.root)
        window?.setLayout(AppUtils.getScreenSize(context)[0], ViewGroup.LayoutParams.MATCH_PARENT)
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels
        // Peek height is 90% of the whole display height, so a 2000 px display gives 1800 px.
        behavior.peekHeight = (displayHeight * 0.9).toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(BottomSheetNoOpCallback())
        initViews()
        // Flushes any binding values that initViews set, so they show on the first frame.
        mBinding.executePendingBindings()
    }
}
