/*
 * Shows a bottom sheet with two tabs that swap a title and a description, plus a button that
 * dismisses the sheet. onCreate applies the sheet style, onCreateView inflates the binding,
 * onViewCreated wires up the tabs, and onStart opens the sheet fully. Selecting a tab rewrites
 * both texts and then pins the description to the largest height recorded so far in
 * descriptionHeight. Reselecting a tab rewrites the texts but skips the height step.
 */
package com.selmevan.app.productdetail.shelflife

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.selmevan.app.R
import com.selmevan.app.databinding.ShelfLifeGuaranteeBottomSheetBinding

class ShelfLifeGuaranteeDialogFragment: BottomSheetDialogFragment() {

    /**
     * Compared with tab.position, so these must match the order of the tabs in the layout.
     */
    private val batchControlTab = 0
    private val shelfLifeTab = 1

    /**
     * Assigned in onCreateView; any helper called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ShelfLifeGuaranteeBottomSheetBinding
    private var descriptionHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ShelfLifeGuaranteeBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material container that holds the sheet content. The dialog
        // exists by onStart, and setting STATE_EXPANDED there stops the sheet from opening half
        // collapsed.
        val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
    }

    // keeps the description at the largest height seen so the sheet does not shrink between tabs
    private fun updateDescriptionHeight() {

        // Example: with 300 stored and the view now at 200, the view is forced back to 300; if the
        // view is at 400, 400 becomes the new stored maximum.
        if (descriptionHeight > getDescriptionHeight()) {
            mBinding.shelfLifeText.height = descriptionHeight
        } else {
            descriptionHeight = getDescriptionHeight()
            mBinding.shelfLifeText.height = descriptionHeight
        }
    }

    private fun getDescriptionHeight(): Int {
        return mBinding.shelfLifeText.height
    }

    private fun setDescriptionText(text: String) {
        mBinding.shelfLifeText.text = text
    }

    private fun setTabTitle(text: String) {
        mBinding.title.text = text
    }

    private fun setupTabs() {

        // This runs from onViewCreated, before the first layout pass, when getHeight normally
        // returns 0, so the running maximum usually starts at 0.
        descriptionHeight = getDescriptionHeight()

        val doneButton = mBinding.confirmBtn
        doneButton.setButtonText(getString(R.string.button_dismiss_text))
        // The button closes the sheet without reporting which tab was showing.
        doneButton.buttonClickListener = {
            dismiss()
        }

        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position

                // A tab at any other index changes nothing.
                if (position == batchControlTab) {
                    setTabTitle( getString(R.string.sample_tag_best_before_day))
                    setDescriptionText(getString(R.string.content_best_before_day))
                    updateDescriptionHeight()
                } else if (position == shelfLifeTab) {
                    setTabTitle(getString(R.string.sample_tag_guaranteed_shelf_life))
                    setDescriptionText(getString(R.string.content_guaranteed_shelf_life))
                    updateDescriptionHeight()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}


            // Reselection sets the same title strings as selection and leaves the description
            // height untouched.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val position = tab.position

                if (position == batchControlTab) {
                    setTabTitle( getString(R.string.sample_tag_best_before_day))
                    setDescriptionText(getString(R.string.content_best_before_day))
                } else if (position == shelfLifeTab) {
                    setTabTitle(getString(R.string.sample_tag_guaranteed_shelf_life))
                    setDescriptionText(getString(R.string.content_guaranteed_shelf_life))
                }
            }
        })
    }
}
