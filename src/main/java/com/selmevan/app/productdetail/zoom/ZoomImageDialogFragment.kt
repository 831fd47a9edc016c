/*
 * Shows a full-screen dialog that pages through product image URLs read from arguments under
 * "productImageList", opening at "productImagePosition". It gives the list to ZoomImageAdapter,
 * keeps a one-based counter in step with page changes, and lets a tap on an image toggle the close
 * button through controlsVisible. Without arguments, only the close button is wired.
 */
package com.selmevan.app.productdetail.zoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.selmevan.app.R
import com.selmevan.app.databinding.ProductImageDialogBinding
import com.selmevan.app.productdetail.adapter.ZoomImageAdapter

class ZoomImageDialogFragment: DialogFragment() {

    /**
     * Starts true to match the close button being visible.
     */
    private var controlsVisible = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Selmevan_ZoomImageDialog)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = ProductImageDialogBinding.inflate(LayoutInflater.from(context), container, true)

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        if (arguments != null) {
            val imageList: ArrayList<String>? = arguments?.getStringArrayList("productImageList")
            // getInt returns 0 for a missing key, so this is non-null whenever arguments exist and
            // the viewer then opens at the first image.
            val currentPhotoPosition = arguments?.getInt("productImagePosition")

            if (currentPhotoPosition != null)
            {
                // Example: position 2 of 5 images gives values 3 and 5 for the format string.
                binding.imageCount.text = getString(R.string.product_detail_image_position, currentPhotoPosition + 1, imageList?.size)
            }

            val adapter = ZoomImageAdapter(imageList)
            // tapping an image toggles the close button
            adapter.onImageClick = {
                controlsVisible = !controlsVisible
                if (controlsVisible)
                {
                    binding.closeBtn.visibility = View.VISIBLE
                }
                else {
                    binding.closeBtn.visibility = View.GONE
                }
            }

            val viewPager = binding.imageViewPager
            viewPager.adapter = adapter

            // The adapter is set before currentItem, so the requested page already exists.
            if (currentPhotoPosition != null) {
                viewPager.currentItem = currentPhotoPosition
            }

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // A page change such as 0 to 1 updates the counter to show 2.
                    binding.imageCount.text = getString(R.string.product_detail_image_position, position + 1, imageList?.size)
                }
            })
        }

        // Pending data-binding work is applied now, before the view is returned.
        binding.executePendingBindings()
        return binding.root
    }


}
