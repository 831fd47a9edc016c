/*
 * Drives a home-screen widget that shows a row of category tabs above a horizontal product list.
 * bindWidget stores the widget and loads its icon and a cropped background. It then picks the
 * selected category by name and passes that category, plus the next one that has products, to
 * HealthBeautyAdapter, and builds or restyles the tabs. selectedCategoryName is the shared state:
 * tapping a tab or finishing an over-scroll of the list changes it, and updateTabs then refreshes
 * the list, restyles every tab and scrolls the selected one toward the center. bindWidget must run
 * with a non-null widget before any tab logic, because mHomeCategoryWidget is lateinit.
 */
package com.selmevan.app.home.holder

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.dpToPx
import com.selmevan.app.common.overScroll
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.HomeCategoryInfo
import com.selmevan.app.model2.HomeCategoryWidget
import com.selmevan.app.model2.Product
import com.selmevan.app.databinding.AbstractThemedProductListBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.ui.RoundedCornerView
import com.selmevan.app.home.adapter.HealthBeautyAdapter
import com.selmevan.app.util.AppUtils
import java.security.MessageDigest
import java.util.Locale

/**
 * The adapter, decoration and listeners are wired once per holder, so rebinding with another
 * widget reuses them and keeps the selectedCategoryName left by the previous bind.
 */
class HealthBeautyWidgetViewHolder(
    val binding: AbstractThemedProductListBinding,
    onProductClick: ((Product, View) -> Unit)?,
    private var onInfoClick: ((HomeCategoryInfo?) -> Unit)?,
    onPromotionClick: ((HomeCategoryInfo) -> Unit)?,
    private val slotId: String
) : BaseViewHolder<AbstractThemedProductListBinding>(binding) {
    /**
     * Never reassigned, so isImpressionEligible returns true for every bind.
     */
    private val active: Boolean = true

    init {
        val healthBeautyAdapter = HealthBeautyAdapter()
        healthBeautyAdapter.setPromotionClickListener(onPromotionClick)
        healthBeautyAdapter.itemClickListener = onProductClick
        val recyclerView = binding.recyclerView
        // Added here, once per holder, because each addItemDecoration call appends another
        // decoration and would stack spacing if repeated on every bind.
        recyclerView.addItemDecoration(RightSpaceDecoration(recyclerView.context, 12))
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = healthBeautyAdapter
        // Only a finished over-scroll (isFinished exactly true, not false or null) advances to the
        // next tab, so dragging past the list's end cycles through the categories.
        recyclerView.overScroll(
            1,
            listener = { _, isFinished ->
                if (isFinished == true) {
                    selectNextTab()
                }
            }
        )
    }

    override fun isImpressionEligible(): Boolean = active

    /**
     * Assigned only by bindWidget with a non-null widget; buildTabs, selectNextTab and updateTabs
     * read it and would throw if run before that.
     */
    private lateinit var mHomeCategoryWidget: HomeCategoryWidget
    
    /**
     * Tabs are matched to categories by this name through their view tags, not by position; empty
     * means nothing is chosen yet, and the value survives rebinds.
     */
    private var selectedCategoryName: String = ""

    /**
     * A null widget leaves the current content untouched and only flushes pending data-binding
     * changes.
     */
    fun bindWidget(homeCategoryWidget: HomeCategoryWidget?) {
        if (homeCategoryWidget != null) {
            mHomeCategoryWidget = homeCategoryWidget
            binding.setCategoryInfo(homeCategoryWidget.info)
            
            // Defaults to the first category only when nothing is selected yet; a first category
            // with a null name leaves the value empty.
            if (selectedCategoryName.isEmpty() && !homeCategoryWidget.categories.isNullOrEmpty()) {
                selectedCategoryName = homeCategoryWidget.categories?.get(0)?.name ?: ""
            }

            // Bind widget logo;
            Glide.with(binding.root.context)
                .load(homeCategoryWidget.info?.home_widget_icon)
                .into(binding.iconView)

            // Bind widget background;
            if (binding.arrowView.drawable == null) {
                Glide.with(binding.root.context)
                    .load(homeCategoryWidget.info?.home_widget_background_mobile)
                    .transform(object : Transformation<Bitmap> {
                        override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
                        override fun transform(
                            context: Context,
                            resource: Resource<Bitmap>,
                            outWidth: Int,
                            outHeight: Int
                        ): Resource<Bitmap> {
                            val sourceBitmap = resource.get()
                            val targetHeight = 345.dpToPx()
                            if (sourceBitmap.height <= targetHeight) return resource
                            val cropped = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, targetHeight)
                            // Falls back to the uncropped resource if the pool wrapper cannot be
                            // obtained.
                            return BitmapResource.obtain(cropped, Glide.get(context).bitmapPool) ?: resource
                        }
                    })
                    .into(binding.arrowView)
            }
            // Replaced on each bind, so the click always reports the info of the most recently
            // bound widget.
            binding.headerLayout.setOnClickListener { onInfoClick?.invoke(homeCategoryWidget.info) }
            
            // Calculate adapter data
            val pair = pickInitialCategory(homeCategoryWidget.categories)
            val adapter = binding.recyclerView.adapter as? HealthBeautyAdapter
            adapter?.updateData(
                pair.first, 
                if (pair.third) homeCategoryWidget.info else null, 
                homeCategoryWidget.categories.orEmpty().size > 1, 
                pair.second?.name,
                "health_and_beauty",
                EcommerceProductActionHit(eclsType = "slot", eclsName = slotId)
            )
            
            // updateTabs repeats updateData for the selected tab, with an eclsName built from the
            // category name instead of slotId; isInit true skips the impression trigger during
            // bind.
            updateTabs(true)
        }
        // Runs even for a null widget, so pending binding changes are applied now rather than on
        // the next frame.
        binding.executePendingBindings()
    }

    /**
     * Each tab is a RelativeLayout tagged with its category name that holds a rounded border under
     * a LinearLayout wrapping the title; updateTabs and selectNextTab locate tabs through these
     * tags.
     */
    private fun buildTabs() {
        binding.container.removeAllViews()
        val categories = mHomeCategoryWidget.categories.orEmpty()
        val height = 34.dpToPx()
        categories.forEachIndexed { index, category ->
            val isSelected = category.name == selectedCategoryName
            val title = TextView(binding.root.context).apply {
                // Every tab reuses the same title and border ids, so lookups must start from a
                // single tab view, as updateTabs does, not from the whole row.
                id = R.id.beauty_widget_tab_title
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(12.dpToPx(), 0.dpToPx(), 12.dpToPx(), 0.dpToPx())
                setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey85
                    )
                )
                textSize = 12f
                text = category.name
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            val container = LinearLayout(binding.root.context).apply {
                tag = category.name
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
                gravity = Gravity.CENTER
                orientation = LinearLayout.HORIZONTAL
                addView(title)
            }
            val border = RoundedCornerView(binding.root.context, null).apply {
                id = R.id.beauty_widget_tab_border
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    height
                ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
                // Selected tabs get white as the first color and null as the third, and other tabs
                // get transparent and white; updateTabs applies the same values, so restyled tabs
                // match freshly built ones.
                updateStyle(
                    ContextCompat.getColor(context, if (isSelected) R.color.white else R.color.transparent),
                    1.0f,
                    if (isSelected) null else ContextCompat.getColor(context, R.color.white),
                    floatArrayOf(50f, 50f, 50f, 50f)
                )
            }
            RelativeLayout(binding.root.context).apply {
                tag = category.name
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The first tab gets a 16dp start margin and each later one 6dp.
                    setMargins((if (index == 0) 16 else 6).dpToPx(), 0, 0, 0)
                }
                gravity = Gravity.CENTER

                addView(border)
                addView(container)

                // The border starts as WRAP_CONTENT; once the tab reports a positive width, the
                // border is resized to exactly that width, and the listener removes itself so the
                // resize happens once. While the width stays 0 it keeps listening.
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (width > 0) {
                            border.layoutParams = RelativeLayout.LayoutParams(
                                width,
                                height
                            ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })

                // Goes through selectCategory, which ignores taps on the tab that is already
                // selected.
                this.setOnClickListener {
                    selectCategory(category)
                }
                binding.container.addView(this)
            }
        }
    }

    /**
     * Finds the selected tab by its tag and selects the category at the following index, wrapping
     * from last to first; with 3 tabs and the third selected, currentIndex 2 equals childCount -
     * 1, so index 0 is chosen. It reads categories by tab index, relying on the tabs being in
     * category order, which updateTabs maintains.
     */
    private fun selectNextTab() {
        if (selectedCategoryName.isNotBlank() && binding.container.childCount > 0) {
            // When no tag matches, indexOfFirst yields -1, which passes the check below and leads
            // to index 0.
            val currentIndex = binding.container.children.indexOfFirst { it.tag == selectedCategoryName }
            if (currentIndex < binding.container.childCount) {
                val nextCategory = mHomeCategoryWidget.categories?.let { categories ->
                    val index = if (currentIndex == binding.container.childCount - 1) 0
                    else currentIndex + 1
                    categories[index]
                }
                if (nextCategory != null) {
                    selectCategory(nextCategory)
                }
            }
        }
    }

    /**
     * Picks the category shown after the one at currentIndex. At the last index it wraps to the
     * first category that has products. If the next category has products it is returned.
     * Otherwise the next later category with products is returned, wrapping to the first one.
     */
    private fun findCategoryAfter(categories: List<Category>?, currentIndex: Int): Category? {
        val filteredCategories = categories?.filter { !it.products.isNullOrEmpty() }.orEmpty()
        return if (categories?.size == currentIndex + 1) {
            if (filteredCategories.isNotEmpty())
                filteredCategories[0]
            else null
        } else {
            val category = categories?.get(currentIndex + 1)
            if (category?.products.isNullOrEmpty())
                // Example: for [A with products, B empty, C with products] and currentIndex 0, B
                // is empty and two categories have products, so drop(1) gives [B, C] and C is
                // returned; if only A had products, the result would be null.
                if (filteredCategories.size > 1)
                    categories?.drop(currentIndex + 1)?.firstOrNull { !it.products.isNullOrEmpty() } ?: filteredCategories[0]
                else null
            else categories?.get(currentIndex + 1)
        }
    }

    /**
     * Prefers the category named selectedCategoryName, then the first category with products, then
     * null; a fallback pick overwrites selectedCategoryName so the tabs highlight it. Example: a
     * stored name "X" that no longer exists switches the selection to the first category with
     * products.
     */
    private fun pickInitialCategory(categories: List<Category>?): Triple<Category?, Category?, Boolean> {
        val categoryList = categories?.filter { it.name == selectedCategoryName }.orEmpty()
        val hasProductCategoryList = categories?.filter { !it.products.isNullOrEmpty() }.orEmpty()

        val selectedCategory = (if (categoryList.isNotEmpty()) categoryList[0]
        else if (hasProductCategoryList.isNotEmpty()) hasProductCategoryList[0]
        else null).apply {
            val name = this?.name
            if (name != null && name != selectedCategoryName) {
                selectedCategoryName = name
            }
        }

        // With nothing picked this is -1, so findCategoryAfter inspects index 0, or returns null
        // for an empty list.
        val currentIndex = categories?.indexOf(selectedCategory) ?: -1
        val afterCategory = findCategoryAfter(categories, currentIndex)
        return Triple(selectedCategory, afterCategory, currentIndex == 0)
    }

    private fun updateTabs(isInit: Boolean = false) {
        val categories = mHomeCategoryWidget.categories
        if (!categories.isNullOrEmpty()) {
            // Tabs are rebuilt only when the category count or names change. Otherwise the existing
            // views are restyled in place.
            if (binding.container.childCount <= 0 || categories.size != binding.container.childCount ||
                binding.container.children.map { it.tag }.toList() != categories.map { it.name }) {
                buildTabs()
            }

            // After the rebuild check, childCount equals categories.size, so categories[index]
            // stays in range.
            for (index in 0 until binding.container.childCount) {
                val category = categories[index]
                val child = binding.container.getChildAt(index)

                if (child != null) {
                    val isSelected = child.tag == selectedCategoryName

                    if (isSelected) {
                        // Scroll to center
                        val scrollAnimation =
                            ObjectAnimator.ofInt(
                                binding.scrollView,
                                "scrollX",
                                ((child.x - AppUtils.getScreenSize(child.context)[0]/2 + child.width/2).toInt())
                            ).setDuration(200)
                        scrollAnimation.start()
                    }

                    
                    // Gives slot names such as "health-and-beauty-Serum"; only the prefix is
                    // lowercased, and the category name keeps its own case.
                    val categoryName = "HEALTH-AND-BEAUTY".lowercase(Locale.ROOT)+"-"+selectedCategoryName
                    if (isSelected) {
                        
                        // Computed from this tab's index, so the secondary row label follows the
                        // tab order, not the order of products.
                        val secondaryCategory = findCategoryAfter(categories, index)
                        
                        // Update row
                        (binding.recyclerView.adapter as HealthBeautyAdapter).updateData(
                            category,
                            if (index == 0) mHomeCategoryWidget.info else null,
                            categories.size > 1,
                            secondaryCategory?.name,
                            "health_and_beauty",
                            EcommerceProductActionHit(eclsType = "slot", eclsName = categoryName)
                        )
                        // Resets the list to its start so the newly selected category shows from
                        // its first product.
                        binding.recyclerView.scrollToPosition(0)
                    }

                    // Tabs built by buildTabs are all RelativeLayouts; any other child is left
                    // unstyled.
                    if (child is RelativeLayout) {
                        // Border style
                        child.findViewById<RoundedCornerView?>(R.id.beauty_widget_tab_border)?.run {
                            updateStyle(
                                ContextCompat.getColor(
                                    child.context,
                                    if (isSelected) R.color.white else R.color.transparent
                                ),
                                1.0f,
                                if (isSelected) null else ContextCompat.getColor(
                                    child.context,
                                    R.color.white
                                ),
                                floatArrayOf(50f, 50f, 50f, 50f)
                            )
                        }
                        // Text style
                        child.findViewById<TextView?>(R.id.beauty_widget_tab_title)?.run {
                            // The selected tab shows bold grey85 text on its white pill, and the
                            // others show regular white text.
                            typeface =
                                if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    if (isSelected) R.color.grey85 else R.color.white
                                )
                            )
                        }
                    }
                }
            }

            // Impressions are triggered only for user-driven changes (tab tap or over-scroll) and
            // skipped during bindWidget.
            if (!isInit) {
                val recyclerViewAdapter =
                    binding.recyclerView.adapter as ImpressionTrackingAdapter<*>
                recyclerViewAdapter.triggerImpressions()
            }
        }
    }

    /**
     * Does nothing for the current category; otherwise it clears the adapter's tracked positions
     * before updateTabs redraws, so impressions for the new category's products can be tracked
     * from scratch. A null name is stored as empty.
     */
    private fun selectCategory(category: Category) {
        if (selectedCategoryName != category.name) {
            selectedCategoryName = category.name ?: ""
            (binding.recyclerView.adapter as ImpressionTrackingAdapter<*>).resetTrackedPositions()
            updateTabs()
        }
    }

}
