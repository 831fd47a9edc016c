/*
 * Data-binding adapters that turn custom XML attributes into calls on views: Glide image loads,
 * dp-converted sizes, margins and padding, text styling, shimmer placeholders, and setters on the
 * app's own widgets. Every function here carries @BindingAdapter, so generated binding code calls
 * it whenever a bound expression changes, and none of them keeps state between calls. Sizes given
 * in dp go through dpToPx or AppUtils helpers before they reach LayoutParams. In adapters with
 * requireAll = false, an absent nullable attribute arrives as null and usually leaves its property
 * untouched, while an absent primitive arrives as its default, 0 or false.
 */
@file:JvmName("ViewBindingAdapters")

package com.selmevan.app.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selmevan.app.R
import com.selmevan.app.common.dpToPx
import com.selmevan.app.helper.navigation.BottomNavigationListener
import com.selmevan.app.helper.ui.CustomEditText
import com.selmevan.app.helper.ui.RedemptionBubbleView
import com.selmevan.app.helper.ui.RoundCornerButtonView
import com.selmevan.app.helper.ui.RoundedCornerView
import com.selmevan.app.model2.ProductLabel
import com.selmevan.app.module.product.ui.view.BundleTagView
import com.selmevan.app.module.product.ui.view.ProductLabelView
import com.selmevan.app.module.product.ui.view.ProductPricePerPieceView
import com.selmevan.app.module.search.ui.view.FilteringContainerView
import com.selmevan.app.module.widget.ui.view.WidgetView
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.ShimmerHelper

@SuppressLint("CheckResult")
@BindingAdapter(
    value = ["imageUrl", "imageRoundingRadius"],
    requireAll = false
)
fun bindImageUrl(view: ImageView, url: String?, roundingRadius: Int?) {
    // An empty url is skipped only while the hosting activity is still alive
    if (url.isNullOrEmpty() && (view.context as? Activity)?.isDestroyed == false) return
    // The light grey colour resource shows until Glide delivers the image.
    val options = RequestOptions().placeholder(R.color.lightGrey)
    // A null or zero radius leaves the plain load with no transforms. Otherwise the radius is
    // treated as dp, so 8 becomes 8.dpToPx() pixels.
    roundingRadius?.let {
        if (it != 0) {
            // Glide applies these in order: the image is first fitted inside the view, then its
            // corners are rounded.
            options.transforms(FitCenter(), RoundedCorners(it.dpToPx()))
        }
    }
    Glide.with(view.context).load(url).apply(options).into(view)
    view.invalidate()
}

@BindingAdapter("android:src")
fun bindImageSource(imageView: ImageView, resId: Int) {
    // RGB_565 stores each pixel in 2 bytes instead of the 4 used by ARGB_8888 and drops alpha, so
    // transparent areas of the resource are not preserved.
    val options = BitmapFactory.Options().apply {
        inPreferredConfig = Bitmap.Config.RGB_565
    }

    // use closes the raw resource stream once decoding finishes, even if decoding throws.
    imageView.context.resources.openRawResource(resId).use {
        imageView.setImageBitmap(BitmapFactory.decodeStream(it, null, options))
    }
}

@BindingAdapter(
    value = ["filteringContainerTitle"]
)
fun bindFilteringContainerTitle(view: FilteringContainerView, filteringContainerTitle: String) {
    // Writes straight into the view's inner binding, so the title text replaces whatever count
    // text was shown.
    view.binding.resultCountText.text = filteringContainerTitle
}

@BindingAdapter(
    value = ["FilteringContainerViewIsLoading"]
)
fun bindFilteringContainerLoading(view: FilteringContainerView, loading: Boolean) {
    view.loading = loading
}


@BindingAdapter(
    value = ["dynamicTextSize", "dynamicTextColor"],
    requireAll = false
)
/**
 * setTextSize(Float) reads the value as sp. A null size or colour leaves the current one in place.
 */
fun bindDynamicText(tv: TextView, textSize: Int?, textColor: Int?) {
    textSize?.let {
        tv.setTextSize(it.toFloat())
    }
    textColor?.let {
        tv.setTextColor(it)
    }
}

@BindingAdapter(
    value = ["dynamicShadowDx", "dynamicShadowDy", "dynamicShadowRadius", "dynamicShadowColor"]
)
/**
 * All four attributes are required. Android removes the shadow layer when the radius is 0.
 */
fun bindDynamicShadow(
    tv: TextView,
    dx: Int,
    dy: Int,
    radius: Int,
    color: Int
) {
    tv.apply {
        setShadowLayer(
            radius.toFloat(),
            dx.toFloat(),
            dy.toFloat(),
            color
        )
    }
}

@BindingAdapter("dynamicPadding")
fun bindDynamicPadding(view: View, paddings: Any) {
    if (paddings is List<*>) {
        if (paddings.size == 4) {
            (paddings as? List<Int>)?.apply {
                view.setPadding(get(0).dpToPx(), get(1).dpToPx(), get(2).dpToPx(), get(3).dpToPx())
            }
        }
    }
}

@BindingAdapter("dynamicMargin")
fun bindDynamicMargin(view: View, margin: Any) {
    if (margin is List<*>) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            (margin as? List<Int>)?.apply {
                // Values are read in setMargins order: left, top, right, bottom, each converted
                // from dp.
                params.setMargins(get(0).dpToPx(), get(1).dpToPx(), get(2).dpToPx(), get(3).dpToPx())
            }
        }
    }
}

@BindingAdapter("dynamicMarginBottom")
fun bindDynamicMarginBottom(view: View, marginBottom: Int) {
    // Only CoordinatorLayout and RelativeLayout views are changed. Their layout params are cast to
    // MarginLayoutParams, and the other three margins are kept as they are.
    if(view is CoordinatorLayout || view is RelativeLayout){
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(this.leftMargin, topMargin, rightMargin, AppUtils.toPx(view.context, marginBottom))
        }
    }
}

@BindingAdapter("layout_constraintGuide_percent")
fun bindGuidePercent(guideline: Guideline, percent: Int) {
    val params = guideline.layoutParams as ConstraintLayout.LayoutParams
    val parentWidth = 375
    // The attribute value is divided by 375 to get the fraction, so 75 gives 0.2 and 375 gives
    // 1.0.
    params.guidePercent = percent.toFloat() / parentWidth.toFloat()
    // Reassigning the params makes the Guideline pick up the new percent.
    guideline.layoutParams = params
}

@BindingAdapter("setOnNavigationItemSelectedListener")
fun bindNavigationItemSelectedListener(
    view: BottomNavigationView,
    navigationItemSelectedPresenter: BottomNavigationListener
) {
    view.setOnNavigationItemSelectedListener(navigationItemSelectedPresenter)
}

@BindingAdapter("resize")
fun bindResize(view: View, size: Any) {
    Log.d("ddd", "BindingAdapter resize size $size")
    // Expects [width, height] in dp. An element that is not an Int leaves that dimension
    // unchanged, and lists of any other length are ignored.
    if (size is List<*>)
        if (size.size == 2) {
            val params = view.layoutParams
            if (size[0] is Int) {
                params.width = (size[0] as Int).dpToPx()
            }
            if (size[1] is Int) {
                params.height = (size[1] as Int).dpToPx()
            }
            // Setting layoutParams again requests a new layout with the changed size.
            view.layoutParams = params
        }
}

@BindingAdapter("resizeWidth")
fun bindResizeWidth(view: View, width: Float) {
    // The fraction is dropped before dp conversion, so 12.7 is laid out as 12dp.
    val intvalue = width.toInt()
    Log.d("ddd", "BindingAdapter setResizeWidth width $width , width.toInt().px ${intvalue.dpToPx()}")
    val params = view.layoutParams
    params.width = intvalue.dpToPx()
    view.layoutParams = params

}

@BindingAdapter("resizeHeight")
fun bindResizeHeight(view: View, height: Float) {
    val intValue = height.toInt()
    Log.d("ddd", "BindingAdapter setResizeHeight height $height , height.toInt().px ${intValue.dpToPx()}")
    val params = view.layoutParams
    params.height = intValue.dpToPx()
    view.layoutParams = params
}

@BindingAdapter(
    value = ["pricePerPiece", "priceUnit"],
    requireAll = true
)
/**
 * Both attributes must be bound, but either may still evaluate to null, in which case that part of
 * the view is not updated.
 */
fun bindPricePerPiece(view: ProductPricePerPieceView, pricePerPiece: String?, priceUnit: String?) {
    pricePerPiece?.let {
        view.setPricePerPiece(it)
    }
    priceUnit?.let {
        view.setUnit(it)
    }
}

@BindingAdapter("boldText")
fun bindBoldText(view: TextView, bold: Boolean) {
    if (bold) {
        // A null typeface keeps the default family and only switches its style.
        view.setTypeface(null, Typeface.BOLD)
    } else {
        view.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("strikeUnderText")
fun bindStrikeUnderText(view: TextView, strikeUnder: Boolean) {
    if (strikeUnder) {
        // OR sets the underline bit and leaves the other paint flags alone. AND with the inverted
        // bit clears only that bit.
        view.paintFlags = view.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
    } else {
        view.paintFlags = view.paintFlags.and(Paint.UNDERLINE_TEXT_FLAG.inv())
    }
}

@BindingAdapter("strikeThruText")
fun bindStrikeThruText(view: TextView, strikeThru: Boolean) {
    if (strikeThru) {
        // Toggles only the strike-through bit, so flags set by other adapters, such as underline,
        // survive.
        view.paintFlags = view.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
    } else {
        view.paintFlags = view.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
    }
}

@BindingAdapter(
    value = ["bundleTagViewMarginTop", "displayBundleQty", "displayType"],
    requireAll = false
)
/**
 * When unset, marginTop and displayType arrive as 0. The tag shows only for a positive quantity;
 * null or 0 hides it with GONE, so it takes no space.
 */
fun bindBundleTagView(bundleTagView: BundleTagView, marginTop: Int, displayBundleQty: Int?, displayType: Int) {
    val params = bundleTagView.layoutParams as LinearLayout.LayoutParams
    // The new top margin is written into the existing params object rather than set through a new
    // one.
    params.topMargin = marginTop.dpToPx()
    if(displayBundleQty != null && displayBundleQty > 0){
        bundleTagView.updateTag(displayType, displayBundleQty)
        bundleTagView.visibility = View.VISIBLE
    }else{
        bundleTagView.visibility = View.GONE
    }
}

@BindingAdapter(
    value = ["adjustWidth", "adjustWidthWithoutChecking"],
    requireAll = false
)
fun bindAdjustWidth(view: View, width: Float, withoutChecking: Boolean) {
    // The width is applied only when AppUtils reports a tab fragment showing, or when the caller
    // opts out of that check.
    if(!(AppUtils.isShowingTabFragment(view.context) || withoutChecking)) return
    // The first apply changes the width. The second assigns the params back so the view lays out
    // again.
    view.layoutParams.apply {
        this.width = width.toInt().dpToPx()
    }.apply {
        view.layoutParams = this
    }
}

@BindingAdapter(
    value = ["adjustHeight", "adjustHeightWithoutChecking"],
    requireAll = false
)
fun bindAdjustHeight(view: View, height: Float, withoutChecking: Boolean) {
    // Same rule as bindAdjustWidth, applied to the height.
    if(!(AppUtils.isShowingTabFragment(view.context) || withoutChecking)) return
    view.layoutParams.apply {
        this.height = height.toInt().dpToPx()
    }.apply {
        view.layoutParams = this
    }
}

@BindingAdapter(
    value = ["shimmerCellLayoutId", "shimmerRowNum", "shimmerColNum", "shimmerContainerMargin", "shimmerCellPadding", "shimmerCellWidth", "shimmerCellHeight", "shimmerCellWeight", "shimmerShowShimmer", "shimmerNoCell", "shimmerShowChild", "shimmerChildViewMargin", "shimmerExtraHeaders", "shimmerHiddenViewIds"],
    requireAll = false
)
fun bindShimmer(
    view: View,
    cellLayoutId: Int?,
    rowNum: Int,
    colNum: Int,
    margin: String?,
    padding: String?,
    width: Int?,
    height: Int?,
    weight: Float?,
    showShimmer: Boolean?,
    noCell: Boolean,
    showChild: Boolean?,
    childViewMargin: String?,
    extraHeaderLayoutIds: String?,
    hiddenViewIds: String?
){
    // For containers, a true or absent showShimmer builds the placeholder layout from all the cell
    // settings, and false only toggles the existing shimmer. A plain view gets nothing but its
    // placeholder margins, and only when childViewMargin is bound.
    if(view is ViewGroup){
        if(showShimmer == true || showShimmer == null){
            ShimmerHelper.showShimmer(view.context, view, cellLayoutId, rowNum, colNum, margin, padding, width, height, weight, noCell, showChild, childViewMargin, extraHeaderLayoutIds, hiddenViewIds)
        } else {
            ShimmerHelper.toggleShimmer(view, noCell)
        }
    } else {
        if(childViewMargin != null) ShimmerHelper.setPlaceholderMargins(view, childViewMargin)
    }
}

@BindingAdapter(value = ["subCategoryImageUrl", "isCircle"], requireAll = false)
fun bindSubCategoryImage(
    view: ImageView,
    url: String?,
    isCircle:Boolean
) {

    // The same computed grid size feeds both branches below.
    val circleSize = AppUtils.calcGridItemSize(view.context, 2, 8, 12)

    // A null url passes this check and takes the circle branch. Circles load at 2.8 times the grid
    // size, so a size of 100 px is requested at 280 px.
    if(isCircle && url != ""){
        view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_circle_img_border)
        Glide.with(view.context).load(url)
            .apply(RequestOptions()
                .override((circleSize * 2.8).toInt()))
            .into(view)
    }else {
        Glide.with(view.context).load(url)
            .apply(RequestOptions()
                .override(circleSize))
            .into(view)
    }
}

@BindingAdapter("circleCropImage")
fun bindCircleCropImage(
    view: ImageView,
    url:String?
){
    // A null or empty url starts no load and leaves the view showing whatever it already had.
    if(!url.isNullOrEmpty()){
        Glide.with(view.context).load(url)
            .apply(RequestOptions()
                .placeholder(R.color.lightGrey)
                .circleCrop()
            )
            .into(view)
    }


}

@BindingAdapter("typeface")
fun bindTypeface(view: TextView, typeFace:String){
    // Any value other than "bold", including an empty string, resets the text to normal.
    when(typeFace){
        "bold" -> {
            view.setTypeface(null, Typeface.BOLD)
        }
        else -> {
            view.setTypeface(null, Typeface.NORMAL)
        }
    }
}


@BindingAdapter(
    value = ["showErrorMessage", "errorMessage"],
    requireAll = false
)
fun bindShowErrorMessage(
    view: CustomEditText,
    showErrorMessage: Boolean?,
    errorMessage: String?
) {
    // The error call happens only when both attributes are non-null, and the boolean is passed
    // through unchanged.
    showErrorMessage?.let {
        errorMessage?.let { _ ->
            view.showError(it, errorMessage)
        }
    }
}

@BindingAdapter(
    value = ["roundCornerButtonText", "roundCornerButtonEnable", "roundCornerButtonIsLoading", "roundCornerButtonHeight"],
    requireAll = false
)
fun bindRoundCornerButton(
    view: RoundCornerButtonView,
    text: String?,
    enable: Boolean?,
    isLoading: Boolean?,
    height: Int?
) {
    // Each attribute is applied on its own, so binding only the loading state does not reset the
    // text or height.
    text?.let {
        view.setButtonText(it)
    }
    enable?.let {
        view.setIsEnable(it)
    }
    isLoading?.let {
        view.setIsLoading(it)
    }
    height?.let {
        view.setButtonHeight(it)
    }
}

@BindingAdapter(
    value = ["roundCornerViewBackgroundColor", "roundCornerViewStrokeWidth", "roundCornerViewStrokeColor", "roundCornerViewRadius", "roundCornerViewBackgroundGradientColors", "roundCornerViewBackgroundColorGradientOrientation", "roundCornerViewBackgroundGradientColorsAnimDuration", "roundCornerViewStrokeGradientColors"],
    requireAll = false
)
fun bindRoundedCornerView(
    view: RoundedCornerView,
    backgroundColor: Int?,
    strokeWidth: Float?,
    strokeColor: Int?,
    radius: String?,
    gradientColors: Any?,
    orientation: GradientDrawable.Orientation?,
    animDuration: Int?,
    strokeGradientColors: Any?
) {
    // Comma-separated integer corner radii; unparsable entries become 0
    val radiusList = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f)
    radius?.split(",")?.forEachIndexed { index, it ->
        radiusList[index] = it.trim().toIntOrNull()?.toFloat() ?: 0.0f
    }

    // The gradient inputs are passed on only when they are lists. Any other value reaches
    // updateStyle as null.
    view.updateStyle(
        backgroundColor,
        strokeWidth,
        strokeColor,
        radiusList,
        gradientColors as? List<Int>,
        orientation,
        animDuration,
        strokeGradientColors as? List<Int>
    )
}

@BindingAdapter("android:selectedItemPosition")
fun bindSpinnerSelection(
    spinner: AppCompatSpinner,
    position: Int
) {
    // The bound position goes straight to setSelection.
    spinner.setSelection(position)
}

@BindingAdapter(
    value = ["widgetTitle", "widgetDescription", "widgetButtonText", "widgetButtonVisibility", "widgetMarginTop", "widgetMarginBottom", "widgetUnderLine", "widgetTagTitle", "widgetTitleLayoutVisibility", "widgetTimerVisibility", "widgetShowBadge"],
    requireAll = false
)
fun bindWidget(
    view: WidgetView,
    title: String?,
    description: String?,
    buttonText: String?,
    buttonVisibility: Boolean?,
    marginTop: Int?,
    marginBottom: Int?,
    underLine: Boolean?,
    tagTitle: String?,
    titleLayoutVisibility: Boolean?,
    timerVisibility: Boolean?,
    showBadge: Boolean?
) {
    // Null attributes leave the matching part of the widget untouched. The subtitle and button are
    // only ever made visible when text is supplied, never hidden.
    title?.let {
        view.binding.titleView.text = it
    }
    description?.let {
        view.binding.subtitleView.visibility = View.VISIBLE
        view.binding.subtitleView.text = it
    }
    buttonText?.let {
        view.binding.button.visibility = View.VISIBLE
        view.binding.button.text = it
    }
    buttonVisibility?.let {
        if (it) {
            view.binding.button.visibility = View.VISIBLE
        } else {
            view.binding.button.visibility = View.GONE
        }
    }
    marginTop?.let {
        (view.binding.container.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = it.dpToPx()
        }
    }
    marginBottom?.let {
        (view.binding.container.layoutParams as LinearLayout.LayoutParams).apply {
            bottomMargin = it.dpToPx()
        }
    }

    // A true underLine hides the divider, and false shows it.
    underLine?.let {
        if (it) {
            view.binding.divider.visibility = View.GONE
        } else {
            view.binding.divider.visibility = View.VISIBLE
        }
    }

    // Supplying a tag title also makes the list container visible before the text is set.
    tagTitle?.let {
        view.binding.listContainer.visibility = View.VISIBLE
        view.binding.emptyView.text = it
    }

    // This attribute can only hide the banner container. Passing true does not make it visible
    // again.
    titleLayoutVisibility?.let {
        if (!it) {
            view.binding.bannerContainer.visibility = View.GONE
        }
    }

    timerVisibility?.let {
        if (it) {
            view.binding.footerContainer.visibility = View.VISIBLE
        } else {
            view.binding.footerContainer.visibility = View.GONE
        }
    }

    // Always called, so an absent showBadge resets the selected state to false.
    view.setSelectedState(showBadge ?: false)
}

@BindingAdapter(
    value = ["productLabelList", "isPromotionOffer", "labelStr", "bgColor", "textColor"],
    requireAll = false
)
fun bindProductLabels(
    view: ProductLabelView,
    productLabelList: List<ProductLabel>?,
    isPromotionOffer: Boolean?,
    labelStr: String?,
    bgColor: String?,
    textColor: String?
) {
    // Every argument is forwarded as is, nulls included, and ProductLabelView decides how to
    // handle them.
    view.setLabels(productLabelList, isPromotionOffer, labelStr, bgColor, textColor)
}

@BindingAdapter(
        value = ["bubbleShowTriangle", "bubblePoints"],
        requireAll = false
)
/**
 * An absent bubblePoints arrives as 0 and is still applied. An absent triangle setting keeps the
 * current position.
 */
fun bindRedemptionBubble(
    view: RedemptionBubbleView,
    showTriangle: String?,
    points: Int
) {
    showTriangle?.let {
        view.setTrianglePosition(it)
    }

    view.setBonusPoints(points)
}

@BindingAdapter("customLetterSpacing")
fun bindCustomLetterSpacing(tv: TextView, spacing: Float) {
    // Android reads letterSpacing in ems, so 0.1 adds a tenth of the text size between characters.
    tv.letterSpacing = spacing
}

@BindingAdapter(
    value = ["responsiveHeight"]
)
fun bindResponsiveHeight(
    view: View,
    height: Int
) {
    // Skipped while a tab fragment is showing, which is the opposite of the adjust adapters above.
    // The scaled height is written into the existing params, and nothing happens when the view has
    // none yet.
    if(AppUtils.isShowingTabFragment(view.context)) return
    view.layoutParams?.apply {
        this.height = AppUtils.scaleBy375Design(view.context, height)
    }
}

@BindingAdapter(
    value = ["responsiveWidth"]
)
fun bindResponsiveWidth(
    view: View,
    width: Int
) {
    // Mirrors bindResponsiveHeight for width, with the same tab-fragment skip and the same
    // no-params case.
    if(AppUtils.isShowingTabFragment(view.context)) return
    view.layoutParams?.apply {
        this.width = AppUtils.scaleBy375Design(view.context, width)
    }
}
