/*
 * Shows a home widget with a row of rounded category tabs above a horizontal product list.
 * bindWidget stores the widget model, loads the header images, picks a starting category with
 * selectInitialCategory and passes it to the adapter, then calls refreshTabs(true). refreshTabs
 * builds or restyles the tabs without firing impressions. Tab clicks and a finished overscroll
 * past the list end go through selectCategory, which updates selectedCategoryName, resets tracked
 * impressions and calls refreshTabs again. selectedCategoryName links each tab, through its view
 * tag, to a category name. mHomeCategoryWidget must be set by bindWidget before any tab or
 * overscroll handling runs.
 */
package com.selmevan.app.home.holder

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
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
import com.selmevan.app.databinding.HorizontalListBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.ui.RoundedCornerView
import com.selmevan.app.home.adapter.HealthBeautyAdapter
import com.selmevan.app.util.AppUtils
import java.security.MessageDigest
import java.util.Locale

/**
 * Recycled view holder whose single adapter lives for the holder's lifetime. infoCallback is
 * called when the header is tapped, and slotId names the analytics slot only for the data passed
 * at bind time.
 */
class BeautySecretsWidget(
        val binding: HorizontalListBinding,
        onProductClick: ((Product, View) -> Unit)?,
        private var infoCallback: ((HomeCategoryInfo?) -> Unit)?,
        onPromotionClick: ((HomeCategoryInfo) -> Unit)?,
        private val slotId: String,
) : BaseViewHolder<HorizontalListBinding>(binding) {

    /**
     * This is read by tab and overscroll handlers, which only exist after bindWidget has assigned
     * it. Reading it earlier throws.
     */
    private lateinit var mHomeCategoryWidget: HomeCategoryWidget
    /**
     * An empty value means no category is selected. It is compared with both tab view tags and
     * Category.name.
     */
    private var selectedCategoryName = ""
    private var enabled = true

    override fun isImpressionEligible() = enabled

    /**
     * Other methods cast binding.list.adapter to HealthBeautyAdapter and
     * ImpressionTrackingAdapter<*>, so replacing this adapter with another type would break those
     * casts at runtime.
     */
    init {
        val productAdapter = HealthBeautyAdapter()
        productAdapter.setPromotionClickListener(onPromotionClick)
        productAdapter.itemClickListener = onProductClick
        binding.list.apply {
            addItemDecoration(RightSpaceDecoration(context, 12))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = productAdapter
            // When the overscroll finishes past the list end, the next tab is selected, so
            // scrolling on cycles through the categories.
            overScroll(1) { _, finish ->
                if (finish == true) {
                    selectNextTab()
                }
            }
        }
    }

    /**
     * Advances to the tab after the selected one, wrapping from the last tab to the first. With
     * four tabs, index 1 leads to categories[2] and index 3 to categories[0].
     */
    private fun selectNextTab() {
        if (selectedCategoryName.isNotBlank() && binding.container.childCount > 0) {
            // This is -1 when no tab carries the selected name, and index + 1 then picks the first
            // category.
            val index = binding.container.children.indexOfFirst {
                it.tag == selectedCategoryName
            }
            if (index < binding.container.childCount) {
                val nextCategory = mHomeCategoryWidget.categories?.get(
                        if (index == binding.container.childCount - 1) 0 else index +1
                )
                nextCategory?.let {
                    selectCategory(it)
                }
            }
        }
    }

    /**
     * Appends one tab per category without clearing the container, so callers remove old tabs
     * first. Each tab is a RelativeLayout tagged with the category name and holds a border
     * (beauty_widget_tab_border) under a row with a title (beauty_widget_tab_title); refreshTabs
     * finds these by id inside each tab.
     */
    private fun buildTabs() {
        val allCategories = mHomeCategoryWidget.categories ?: listOf()
        // Both the row and the border use this height, so the pill and its text line up.
        val itemHeight = 34.dpToPx()
        (allCategories.indices).forEach { index ->
            val category = allCategories[index]
            // This sets only the initial fill, because refreshTabs restyles every tab right after
            // building.
            val isSelected = selectedCategoryName == category.name
            val titleView = TextView(binding.root.context).apply {
                // Every tab's title shares this id, which works because lookups are scoped to one
                // tab.
                id = R.id.beauty_widget_tab_title
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setPadding(12.dpToPx(), 0.dpToPx(), 12.dpToPx(), 0.dpToPx())
                setTextColor(ContextCompat.getColor(binding.root.context, R.color.grey85))
                textSize = 12f
                text = category.name
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            val itemView = LinearLayout(binding.root.context).apply {
                // Only the outer tab's tag is compared by refreshTabs and selectNextTab, since
                // those scan the container's direct children.
                tag = category.name
                layoutParams = LinearLayout.LayoutParams(
                    /* width = */ LinearLayout.LayoutParams.MATCH_PARENT,
                    /* height = */ itemHeight
                )
                gravity = Gravity.CENTER
                orientation = LinearLayout.HORIZONTAL
                addView(titleView)
            }
            val background = RoundedCornerView(binding.root.context, null).apply {
                id = R.id.beauty_widget_tab_border
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    itemHeight
                ).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
                updateStyle(
                        color = ContextCompat.getColor(
                                this.context,
                                if (isSelected) R.color.grey85 else R.color.transparent
                        ),
                        strokeWidth = 1f,
                        strokeColor = ContextCompat.getColor(this.context, R.color.grey50),
                        cornerRadii = floatArrayOf(50f, 50f, 50f, 50f)
                )
            }
            val tabLayout = RelativeLayout(binding.root.context).apply {
                tag = category.name
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The first tab gets a 16dp left margin and the others 6dp.
                    this.setMargins(
                            (if (index == 0) 16 else 6).dpToPx(),
                            0,
                            0,
                            0
                    )
                }
                gravity = Gravity.CENTER
                addView(background)
                addView(itemView)
                // Stretch the border to the tab's measured width once it is laid out
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Width is 0 before measurement, so the listener stays until a positive
                        // width appears and then removes itself, resizing the border once.
                        if (this@apply.width > 0) {
                            background.layoutParams = RelativeLayout.LayoutParams(
                                    this@apply.width,
                                    itemHeight
                            ).apply {
                                addRule(RelativeLayout.CENTER_IN_PARENT)
                            }
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
                // The click captures this iteration's category, so each tab selects its own.
                setOnClickListener {
                    selectCategory(category)
                }
            }
            binding.container.addView(tabLayout)
        }
    }

    /**
     * Picks the category to show as the next title. For [A(3 products), B(0), C(2), D(0)]: index 0
     * skips empty B and gives C. Index 2 finds nothing after empty D and wraps to A. Index 3, the
     * last, gives the first non-empty category, A. With at most one non-empty category, an empty
     * right neighbour gives null.
     */
    private fun findNextCategory(categories: List<Category>?, selectedIndex: Int): Category? {
        val allCategories = categories ?: listOf()
        val nonEmptyCategories = allCategories.filter {  (it.products?.size ?: 0) > 0 }
        // When selectedIndex is -1, because no category was selected, this checks index 0 instead.
        return if ((selectedIndex + 1) == allCategories.size) {
            if (nonEmptyCategories.isNotEmpty()) {
                nonEmptyCategories[0]
            } else {
                null
            }
        } else {
            if (((allCategories.getOrNull(selectedIndex + 1)?.products?.size ?: 0) > 0)) {
                allCategories.getOrNull(selectedIndex + 1)
            } else {
                if (nonEmptyCategories.size > 1) {
                    // The current category's neighbour to the right is empty here, so the next later
                    // category that has products is chosen instead, wrapping to the first one.
                    allCategories.drop(selectedIndex + 1).firstOrNull { (it.products?.size ?: 0) > 0 } ?: nonEmptyCategories[0]
                } else {
                    null
                }
            }
        }
    }

    /**
     * Keeps the previous selection if its name still exists, else takes the first category with
     * products, else null. Returns the selection, its next category, and whether it sits at index
     * 0, which decides if the promotion info is shown.
     */
    private fun selectInitialCategory(categories: List<Category>?): Triple<Category?, Category?, Boolean> {
        val allCategories = categories ?: listOf()
        val matchedCategories = allCategories.filter {  c -> c.name == selectedCategoryName}
        val nonEmptyCategories = allCategories.filter {  c -> (c.products?.size ?: 0) > 0}
        val selected = if (matchedCategories.isNotEmpty()) {
            matchedCategories[0]
        } else if (nonEmptyCategories.isNotEmpty()) {
            nonEmptyCategories[0]
        } else {
            null
        }
        // A null selection leaves selectedCategoryName unchanged. indexOf then gives -1, so
        // showInfo is false.
        if (selected?.name != selectedCategoryName && selected?.name != null) {
            selectedCategoryName = selected.name ?: ""
        }
        val index = allCategories.indexOf(selected)
        val next = findNextCategory(categories, index)
        return Triple(selected, next, index == 0)
    }

    /**
     * reset is true only from bindWidget, which suppresses the impression trigger at the end.
     */
    private fun refreshTabs(reset: Boolean = false) {
        val categories = mHomeCategoryWidget.categories
        // With no categories, tabs from a previous bind are left as they are.
        if (categories.isNullOrEmpty()) {
            return
        }
        // Tabs are rebuilt only when their count or names differ from the categories. Otherwise
        // the existing views are kept and only restyled below.
        if (binding.container.childCount > 0 && (categories.size != binding.container.childCount ||
                binding.container.children.map { it.tag }.toList() != categories.map { it.name })) {
            binding.container.removeAllViews()
            buildTabs()
        } else if (binding.container.childCount <= 0) {
            buildTabs()
        }
        (0 until binding.container.childCount).forEach { index ->
            val category = categories[index]
            val child = binding.container.getChildAt(index)
            if (child != null) {
                val isSelected = child.tag == selectedCategoryName
                if (isSelected) {
                    // Animates the strip so the selected tab is centred on screen. With x = 400,
                    // width = 100 and a screen 1080 wide, the target is 400 - 540 + 50 = -90.
                    ObjectAnimator.ofInt(
                            binding.scroll,
                            "scrollX",
                            (child.x - AppUtils.getScreenSize(child.context)[0] / 2 + child.width / 2).toInt()
                    ).setDuration(200).start()
                }
                val selectedCategory = categories.firstOrNull { it.name == selectedCategoryName }
                // Type whats_new or hot_items gives "beauty-secrets-" plus the type. Any other
                // gives "beauty-secrets-" plus the name, for example "beauty-secrets-Serums".
                val categoryName = if (selectedCategory?.type == "whats_new" || selectedCategory?.type == "hot_items") "BEAUTY-SECRETS".lowercase(Locale.ROOT) + "-" + selectedCategory?.type else "BEAUTY-SECRETS".lowercase(Locale.ROOT) + "-" + selectedCategory?.name
                // Only the selected tab feeds the adapter. Promotion info appears only when it is
                // the first tab, the footer appears only with more than one category, and the
                // footer title is the next category's name.
                if (isSelected) {
                    (binding.list.adapter as HealthBeautyAdapter).updateData(category, if (index == 0) mHomeCategoryWidget.info else null, categories.size > 1, findNextCategory(categories, index)?.name, "beauty_secrets", EcommerceProductActionHit(eclsType = "slot", eclsName = categoryName))
                    // The list restarts at its first item for the new category.
                    binding.list.scrollToPosition(0)
                }
                // Tabs built by buildTabs are RelativeLayouts, so this branch restyles the
                // selected tab as a filled, bold white pill and the others as outlined grey text.
                if (child is RelativeLayout) {
                    child.findViewById<RoundedCornerView>(R.id.beauty_widget_tab_border)?.apply {
                        updateStyle(
                                color = ContextCompat.getColor(child.context, if (isSelected) R.color.grey85 else R.color.transparent),
                                strokeWidth = 1f,
                                strokeColor = ContextCompat.getColor(child.context, R.color.grey50),
                                cornerRadii = floatArrayOf(50f, 50f, 50f, 50f)
                        )
                    }
                    child.findViewById<TextView>(R.id.beauty_widget_tab_title)?.apply {
                        setTextColor(ContextCompat.getColor(this.context, if (isSelected) R.color.white else R.color.grey85))
                        typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    }
                }
            }
        }
        // This runs after the new data is in place, so impressions count the newly shown category.
        if (!reset) {
            (binding.list.adapter as ImpressionTrackingAdapter<*>).triggerImpressions()
        }
    }

    /**
     * Re-selecting the current tab does nothing. Otherwise tracked positions are cleared before
     * refreshing, so the new category's items can report impressions again.
     */
    private fun selectCategory(category: Category) {
        if (selectedCategoryName != category.name) {
            selectedCategoryName = category.name ?: ""
            (binding.list.adapter as ImpressionTrackingAdapter<*>).resetTrackedPositions()
            refreshTabs()
        }
    }

    /**
     * A null widget only flushes pending bindings and keeps the previously bound model.
     */
    fun bindWidget(widget: HomeCategoryWidget?) {
        if (widget != null) {
            this.mHomeCategoryWidget = widget
            binding.setItem(widget.info)
            Glide.with(binding.root.context).load(widget.info?.home_widget_icon).into(binding.rightIcon)
            // The background loads only when leftIcon is empty, so a rebind keeps any image
            // already shown.
            if (binding.leftIcon.drawable == null) {
                Glide.with(binding.root.context).load(widget.info?.home_widget_background_mobile).transform(BitmapHeightTransformation()).into(binding.leftIcon)
            }
            // A new listener per bind holds the widget being bound now.
            binding.header.setOnClickListener(InfoClickListener(widget, this))

            // Select the initial category
            val (category, nextCategory, showInfo) = selectInitialCategory(widget.categories)
            (binding.list.adapter as? HealthBeautyAdapter)?.updateData(
                category = category,
                promotion = if (showInfo) {
                    // Promotion info accompanies the initial category only when it is first in the
                    // list.
                    widget.info
                } else {
                    null
                },
                showFooter = (widget.categories ?: listOf()).size > 1,
                title = nextCategory?.name,
                widgetType = "beauty_secrets",
                ecHit = EcommerceProductActionHit(eclsType = "slot", eclsName = slotId)
            )

            // When a tab matches the selection, this calls updateData again with the
            // category-based analytics name, replacing the slotId hit passed just above.
            refreshTabs(true)
        }
        // This runs for null widgets too.
        binding.executePendingBindings()
    }

    /**
     * infoCallback is read at click time, so a later reassignment on the owner takes effect.
     */
    private class InfoClickListener(
            private val categoryWidget: HomeCategoryWidget,
            val owner: BeautySecretsWidget
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            owner.infoCallback?.invoke(categoryWidget.info)
        }
    }

    /**
     * Keeps only the top 345dp of the bitmap. If 345.dpToPx() gives 1035, a bitmap 1200px tall is
     * cut to its top 1035px at full width.
     */
    class BitmapHeightTransformation : Transformation<Bitmap> {
        override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
            // Crops the decoded bitmap to at most 345dp in pixels; a shorter bitmap is returned as
            // it is.
            val source = resource.get()
            if (source.height <= 345.dpToPx()) return resource
            val cropped = Bitmap.createBitmap(source, 0, 0, source.width, 345.dpToPx())
            // If obtain returns null, the uncropped resource is returned.
            return BitmapResource.obtain(cropped, Glide.get(context).bitmapPool) ?: resource
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        }
    }

}
