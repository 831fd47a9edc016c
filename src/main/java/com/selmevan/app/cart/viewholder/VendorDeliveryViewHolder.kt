/*
 * Renders one vendor's delivery row in the shopping cart. It looks up the address the user chose
 * for the vendor's shipping method in AppPreferences.currentCookie and rebuilds a container of
 * DeliveryMessageView rows for the address, receiver, pick-up point and timeslot. It also sets the
 * icon, the description line and the free-shipping hint, and animates a progress bar toward the
 * free-shipping minimum. bind is the single entry point: it stores compactMode and vendorSettings
 * and computes combineShipping before calling any helper, and the helpers read those fields rather
 * than taking them as arguments. Hint texts are assembled as strings with inline HTML tags and
 * parsed with Html.fromHtml. The animator and lastFinishedProgress live across binds, so a
 * recycled holder that shows the same vendor again is handed its last completed progress.
 */
package com.selmevan.app.cart.viewholder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmevan.app.R
import com.selmevan.app.common.toDisplayString
import com.selmevan.app.databinding.ShoppingCartDeliveryMethodsProgressBarBinding
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.model2.Vendor
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.module.shoppingCart.ui.view.DeliveryMessageView
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils
import java.math.BigDecimal
import kotlin.math.roundToInt

/**
 * Keeps per-row state between binds. Both callbacks are nullable and are called only when set.
 */
class VendorDeliveryViewHolder(
    private val binding: ShoppingCartDeliveryMethodsProgressBarBinding,
    private var onDeliveryClick: ((View, Vendor) -> Unit)?,
    private var onDeliveryMethodClick: ((rightContainer: View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts as an empty animator so animateProgress can always detach listeners and cancel before
     * replacing it. Each bind replaces it with a new animator on binding.progressBar.
     */
    private var progressAnimator: ObjectAnimator = ObjectAnimator()
    /**
     * Assigned only in the animator's onAnimationEnd. updateProgressBar reuses it only when its
     * vendorId matches the vendor being bound. animateProgress removes listeners before
     * cancelling, so an interrupted animation does not record its target here.
     */
    private var lastFinishedProgress : ShippingProgress? = null
    /**
     * Only is_private_spu is read from it. True selects the private self pick-up address instead
     * of the public one, both in resolveSelectedAddress and in the PICKUP details.
     */
    private var vendorSettings : PromotionCode? = null
    /**
     * Recomputed on every bind. It is true only for a DELIVERY vendor when a non-empty
     * combined-shipment list is given and the cookie's combinedParentOrderId is non-zero.
     */
    private var combineShipping = false;
    /**
     * Assigned only in the combine branch of updateDeliveryDetails and read by updateDescription
     * for the delivery date. bind therefore calls updateDeliveryDetails first.
     */
    private var subOrder : CombineShipping? = null
    // When set, addresses without a route are still accepted
    private var compactMode = false

    /**
     * Resolved from the root view on every access rather than cached.
     */
    private val context get() = binding.root.context

    init {
        // Runs once, at construction, before any bind. The callback receives the delivery-method
        // container while it still holds no vendor data.
        onDeliveryMethodClick?.invoke(binding.llDeliveryMethod)
    }

    /**
     * Returns a LockerPickUpAddress for LOCKER and PICKUP and an Address for DELIVERY and
     * DROPSHIPPING. The return type is Any?, so callers test or cast the type themselves. For
     * delivery codes it finds the cookie's vendor entry with the same vendor id, then the address
     * whose id equals that entry's user_address_id. It returns null if the entry is missing, the
     * list is null or no id matches.
     */
    private fun resolveSelectedAddress(vendor: Vendor, addresses: List<Address>?): Any? {
        // A null shipping code or any code not listed below gives null.
        return when (vendor.delivery_status?.shipping_code) {
            "LOCKER" -> AppPreferences.currentCookie.selectedLockerPickUpAddress.firstOrNull()
            "PICKUP" -> {
                // A missing vendorSettings counts as not private, so the public self pick-up
                // address is used.
                if (vendorSettings?.is_private_spu == true) {
                    AppPreferences.currentCookie.privateSelfPickUpAddress
                }else {
                    AppPreferences.currentCookie.selfPickUpAddress
                }
            }
            "DELIVERY", "DROPSHIPPING" -> AppPreferences.currentCookie.vendorList.firstOrNull { it.vendor_id == vendor.id }
                ?.let { v -> addresses?.find { it.id == v.user_address_id } }
            else -> null

        }
    }


    /**
     * Orders the name by language. English gives "label first last．mobile"; otherwise "last first
     * label．mobile", with the label coming from the title. For example, first "A", last "B" gives
     * "label A B．mobile" in English and "B A label．mobile" otherwise.
     */
    private fun formatConsigneeInfo(
        firstName: String,
        lastName: String,
        title: Int?,
        mobile: String,
    ): String {
        return if (AppPreferences.isEnglish()) {
            "${AppUtils.getAccountDropdownLabel(context.resources, title)} ${firstName} ${lastName}．${mobile}"
        } else {
            "${lastName} ${firstName} ${AppUtils.getAccountDropdownLabel(context.resources, title)}．${mobile}"
        }
    }

    /**
     * Returns the first option whose code matches. A null list or no match gives null, and bind
     * then skips updateDescription entirely.
     */
    private fun findShippingOption(
        code: String,
        options: List<ShippingOption>?
    ): ShippingOption? {
            return options?.firstOrNull { it.code == code }
    }

    /**
     * Builds hints only for PICKUP and LOCKER. The first pair of indices passed to highlightText
     * colours the price, using fixed offsets per language. The second pair bolds the estimated
     * day, located with indexOf. isSPU here means that some pick-up address was resolved.
     */
    private fun buildDeliveryHint(
        code: String,
        isFreeShipping: Boolean,
        isSPU: Boolean,
        price: String,
        day: String?,
    ): SpannableStringBuilder? {

        if (code == "PICKUP"){
            // For PICKUP the free-shipping flag is ignored; only whether a pick-up address exists
            // picks the text.
            return if (isSPU){
                val text = context.getString(R.string.shopping_cart_delivery_hints_pickup_free_has_spu, day)
                // When day is null, indexOf("") gives 0 and end is 0. highlightText treats a
                // second start of 0 as "no second range", so nothing is bolded.
                val start = text.indexOf(day?: "")
                val end = start + (day?.length?: 0)
                highlightText(text, 0,0, start, end)
            }else{
                val text = context.getString(R.string.shopping_cart_delivery_hints_pickup_free_no_spu)
                highlightText(text, 0,0, 0, 0)
            }
        }
        // Four cases from two flags. Free or not picks whether the price is highlighted; having a
        // locker or not picks whether the day is bolded.
        if (code == "LOCKER"){
            return if (isFreeShipping && isSPU){
                val text = context.getString(R.string.shopping_cart_delivery_hints_locker_free_has_spu,
                    day)
                val start = text.indexOf(day?: "")
                val end = start + (day?.length?: 0)
                highlightText(text, 0,0, start, end)
            }else if (isFreeShipping && !isSPU){
                val text = context.getString(R.string.shopping_cart_delivery_hints_locker_free_no_spu)
                highlightText(text, 0,0, 0, 0)
            }else if (!isFreeShipping && isSPU){
                val text = context.getString(R.string.shopping_cart_delivery_hints_locker_has_price_day, price, day)
                val start = text.indexOf(day?: "")
                val end = start + (day?.length?: 0)
                // The price range starts at character 5 in English or 3 otherwise and ends one
                // character past the price. For example, price "12.50" in English highlights
                // characters 5 to 11.
                highlightText(text, if(AppPreferences.isEnglish()) 5 else 3,
                    (if (AppPreferences.isEnglish()) 6 else 4 ) + price.length , start, end)
            } else{
                val text = context.getString(R.string.shopping_cart_delivery_hints_locker_has_price , price)
                highlightText(text, if(AppPreferences.isEnglish()) 5 else 3,
                    (if (AppPreferences.isEnglish()) 6 else 4 ) + price.length , 0, 0)
            }
        }
        // Any other code gives no hint, and updateDeliveryHints leaves the view empty.
        return null
    }

    /**
     * Joins the name and landmark with " - ", or uses the name alone when landmark is null. For
     * example, name "X" and landmark "Y" give "X - Y".
     */
    private fun formatAddressWithLandmark(address: LockerPickUpAddress): String =
        buildString {
            append(address.name)
            append(address.landmark?.let { " - $it" } ?: "")
        }

    /**
     * Percent filled is 100 minus the missing share of the minimum. For example, total 60 and
     * minimum 100 give a difference of 40 and 60 percent. Totals at or above the minimum, and
     * every combined shipment, give 100.
     */
    private fun buildProgress(vendor: Vendor): ShippingProgress {
        val price = vendor.total_price ?: 0f
        val minimumAmount = vendor.delivery_status?.free_shipping_min_order_amount ?: 0f
        // Combined shipping forces the difference to 0, so the bar is always full.
        val amountDifference = if (!combineShipping) (minimumAmount - price) else 0f
        // The division runs only when the difference is positive, which needs the minimum to
        // exceed the total, so a minimum of 0 never reaches it.
        val percent = if (amountDifference > 0) 100 - (amountDifference / minimumAmount) * 100 else 100f

        val progress =  ShippingProgress(isCombineShipping = combineShipping, vendorId = vendor.id)
        progress.maxProgress = 100
        // Rounded to the nearest whole percent. For example, 33.3 becomes 33 and 66.5 becomes 67.
        progress.finalProgress = percent.roundToInt()
        return progress
    }

    /**
     * An address must have its data present. The no-route check is dropped when compactMode is set
     * or the caller passes skipRouteCheck, which the DROPSHIPPING branch does.
     */
    private fun isAddressValid(address: Address, skipRouteCheck: Boolean = false): Boolean {
        val baseValid = !address.isAddressDataNull()
        return if (compactMode || skipRouteCheck) {
            baseValid
        } else {
            baseValid && !address.isAddressNoRoute()
        }
    }

    /**
     * Clears the hint first so a recycled row never keeps the previous vendor's text. For example,
     * a minimum of 200 and a total of 150 leave a difference of 50, shown as "50.00".
     */
    private fun updateDeliveryHints(vendor: Vendor, address: Any?) {
        binding.tvDeliveryHints.text = ""
        val price = vendor.total_price ?: 0f
        val minimumAmount = vendor.delivery_status?.free_shipping_min_order_amount ?: 0f
        // Unlike buildProgress, this is not zeroed for combined shipping; the DELIVERY branch
        // checks combineShipping on its own.
        val amountDifference = minimumAmount - price
        val isFreeShipping = amountDifference <= 0f
        val isSPU = address != null
        vendor.delivery_status?.let { status ->
            status.shipping_code?.let { code ->
                var text: Any? = null
                when(code) {
                    "PICKUP","LOCKER" ->{
                        var day: String? = null
                        // The cast relies on resolveSelectedAddress returning a
                        // LockerPickUpAddress for these two codes.
                        if (address != null) day = ((address as LockerPickUpAddress).estimatedDeliveryDay)
                        text = buildDeliveryHint(
                            code,
                            isFreeShipping,
                            isSPU,
                            formatPrice(amountDifference),
                            day
                        )

                    }

                    "DELIVERY" ->{
                        // When both flags hold, the combined-order message takes precedence over
                        // the free-delivery message.
                        text = if (isFreeShipping || combineShipping){
                            highlightText(
                            context.getString( if (combineShipping)  R.string.snack_bar_progress_free_delivery_combine_order_message else R.string.shopping_cart_delivery_hints_home_delivery_free),
                            0,0, 0, 0)
                        }else {
                            // Here the price starts at offset 5 in English or 2 otherwise, again
                            // ending one character past the price.
                            highlightText(
                                context.getString(R.string.shopping_cart_delivery_hints_home_delivery_has_day, formatPrice(amountDifference)),
                                    if(AppPreferences.isEnglish()) 5 else 2,
                                (if (AppPreferences.isEnglish()) 6 else 3 ) + formatPrice(amountDifference).length , 0, 0)
                        }
                    }

                    "DROPSHIPPING" -> text = status.delivery_text
                    else -> {}
                }
                // toString drops any spans and keeps the inline b and font tags, which fromHtml
                // then renders. API 24 and above use the framework overload with a mode flag;
                // older versions use HtmlCompat. DROPSHIPPING delivery_text goes through the same
                // HTML parsing.
                if (text!= null) binding.tvDeliveryHints.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY) else HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

            }
        }
    }

    /**
     * Rebuilds the left container from scratch on every bind. Callers pass a null address for
     * LOCKER and PICKUP; those branches read the consignee and pick-up data straight from the
     * cookie. In combined mode the shipping code is ignored and only the combined address and date
     * rows are shown.
     */
    private fun <T> updateDeliveryDetails(
        shippingCode: String,
        address: T?,
        addressList: List<Address>?,
        combineShippingList: List<CombineShipping>?,
        showRedAlert: Boolean
    ) {

        val orderCheckoutState = AppPreferences.currentCookie
        // Without this, each rebind of a recycled holder would stack more rows onto the old ones.
        binding.leftContainer.removeAllViews()

        fun addView(messageView: DeliveryMessageView) {
            binding.leftContainer.addView(messageView)
        }

        if(combineShipping){
            // The parent shipment is the one whose primary_order_id equals the cookie's
            // combinedParentOrderId. If none matches, subOrder becomes null and no rows are added.
            val parentCombine = combineShippingList?.find {shipment -> shipment.primary_order_id == orderCheckoutState.combinedParentOrderId  }
            subOrder = parentCombine
            parentCombine?.let {combineShipment ->
                addView(DeliveryMessageView(context).apply {
                    showSuccessMessage(
                        context.getString(R.string.order_detail_delivery_address),
                        combineShipment.dynamicPrefixWithUserAddress
                    )
                })
                addView(DeliveryMessageView(context).apply {
                    showSuccessMessage(
                        context.getString(R.string.delivery_home_select_timeslot_title),
                        if(AppPreferences.isEnglish())
                            combineShipment.input_display_date_en?: ""
                        else combineShipment.input_display_date ?: ""
                    )
                })
            }

        }else {
            when (shippingCode) {
                "DROPSHIPPING" -> {
                    // A null or non-Address value adds no rows for DROPSHIPPING.
                    if (address is Address) {
                        // Dropshipping accepts addresses without a route, so only the data check
                        // applies.
                        if (isAddressValid(address, true)) {
                            addView(DeliveryMessageView(context).apply {
                                showSuccessMessage(
                                    context.getString(R.string.contact_info),
                                    formatConsigneeInfo(
                                        address.consignee_first_name ?: "",
                                        address.consignee_last_name ?: "",
                                        address.consignee_title,
                                        address.mobile ?: ""
                                    )
                                )
                            })
                            addView(DeliveryMessageView(context).apply {
                                showSuccessMessage(
                                    context.getString(R.string.order_detail_delivery_address),
                                    address.dynamicPrefixWithUserAddress
                                )
                            })
                        } else if (addressList != null && addressList.isNotEmpty()) {
                            // Reached only when the address fails validation and the user has at
                            // least one address; with a null or empty list nothing is shown. A
                            // consignee title of 0 counts as missing, just like null. Missing
                            // consignee fields pick the consignee warning; otherwise the
                            // missing-address message is shown.
                            val hasIncompleteAddress = address.consignee_first_name.isNullOrBlank() ||
                                    address.consignee_last_name.isNullOrBlank() ||
                                    address.consignee_title == null ||
                                    address.consignee_title == 0 ||
                                    address.mobile.isNullOrBlank()
                            addView(DeliveryMessageView(context).apply {
                                showMessage(
                                    context.getString(
                                        if (hasIncompleteAddress) R.string.shipping_consignee_info_missing_wraning_msg
                                        else R.string.shopping_cart_missing_delivery_address_message
                                    ),
                                    showRedAlert
                                )
                            })
                        }
                    }
                }
                "LOCKER" -> {
                    val receiverFirstName = orderCheckoutState.lockerConsigneeFirstName
                    val receiverLastName = orderCheckoutState.lockerConsigneeLastName
                    val receiverMobile = orderCheckoutState.lockerConsigneeMobile
                    // The stored title is shifted down by one. A stored 0 becomes -1 and fails the
                    // check below, and the shifted value is what reaches formatConsigneeInfo.
                    val receiverTitle = orderCheckoutState.lockerConsigneeTitle - 1
                    val conditionToAddConsigneeInfo = receiverFirstName.isNotEmpty() &&
                            receiverLastName.isNotEmpty() &&
                            receiverMobile.isNotEmpty() && receiverTitle >= 0

                    // Rows are added only when the consignee info is complete or a locker is
                    // chosen; with neither, the container stays empty. Otherwise there are always
                    // two rows: first the receiver (or a prompt to add it), then the locker (or a
                    // prompt to choose one).
                    if (conditionToAddConsigneeInfo || orderCheckoutState.selectedLockerPickUpAddress.isNotEmpty()){
                        addView(DeliveryMessageView(context).apply {
                            if (!conditionToAddConsigneeInfo){
                                showMessage(
                                    message = context.getString(R.string.shipping_add_consignee_info_msg),
                                    error = showRedAlert
                                )
                            } else {
                                showSuccessMessage(
                                    title = context.getString(R.string.locker_pick_up_receiver_information),
                                    message = formatConsigneeInfo(receiverFirstName, receiverLastName, receiverTitle, receiverMobile),
                                )
                            }
                        })
                        addView(DeliveryMessageView(context).apply {
                            if(orderCheckoutState.selectedLockerPickUpAddress.isNotEmpty()){
                                val selectLockerAddress = orderCheckoutState.selectedLockerPickUpAddress[0]
                                showSuccessMessage(
                                    context.getString(R.string.order_success_locker_address),
                                    selectLockerAddress.address
                                )
                            }else {
                                showMessage(
                                    context.getString(R.string.locker_pick_up_please_add_locker),
                                    showRedAlert
                                )
                            }
                        })

                    }

                }
                "PICKUP" -> {
                    val receiverFirstName = orderCheckoutState.selfPickUpConsigneeFirstName
                    val receiverLastName = orderCheckoutState.selfPickUpConsigneeLastName
                    val receiverMobile = orderCheckoutState.selfPickUpConsigneeMobile
                    val receiverTitle = orderCheckoutState.selfPickUpConsigneeTitle - 1

                    // This flag has the opposite sense to the LOCKER branch: here true means the
                    // consignee info is incomplete.
                    val conditionToAddConsigneeInfo = receiverFirstName.isEmpty() ||
                            receiverLastName.isEmpty() ||
                            receiverMobile.isEmpty() || receiverTitle < 0
                    val isPrivateSpu = vendorSettings?.is_private_spu == true
                    val address = if(isPrivateSpu)
                        orderCheckoutState.privateSelfPickUpAddress
                    else  orderCheckoutState.selfPickUpAddress

                    // Same gating as LOCKER: rows appear when the consignee is complete or a
                    // pick-up point is chosen.
                    if (!conditionToAddConsigneeInfo || address != null){

                        addView(DeliveryMessageView(context).apply {
                            if (conditionToAddConsigneeInfo){
                                showMessage(
                                    message = context.getString(R.string.shipping_add_consignee_info_msg),
                                    error = showRedAlert
                                )
                            } else {
                                showSuccessMessage(
                                    title = context.getString(R.string.locker_pick_up_receiver_information),
                                    message = formatConsigneeInfo(receiverFirstName, receiverLastName, receiverTitle, receiverMobile),
                                )
                            }
                        })
                        addView(DeliveryMessageView(context).apply {
                            if(address != null){
                                // When the cookie flags that the chosen point exceeds its CBM
                                // limit, the address appears under that warning title, styled as
                                // an error when showRedAlert is set.
                                if(orderCheckoutState.isExceedSelfPickUpCbmInCurrentSelected){
                                    showTitledMessage(context.getString(R.string.self_pick_up_exceed_cbm_msg) ,address.address, showRedAlert)
                                }
                                else {
                                    showSuccessMessage(
                                        context.getString(R.string.self_pickup),
                                        formatAddressWithLandmark(address)
                                    )
                                }
                            }else {
                                showMessage(
                                    context.getString(R.string.order_detail_order_add_pick_up_point_warning),
                                    showRedAlert
                                )
                            }
                        })
                        // A popular pick-up point adds a third row for the backup point. That row
                        // shows the backup address, its own CBM warning, or a prompt to add one.
                        if (address?.is_popular == true) {
                            addView(DeliveryMessageView(context).apply {
                                    val backupSpu = orderCheckoutState.backupSelfPickUpAddress
                                if(backupSpu != null ){
                                    if(orderCheckoutState.isExceedBackupSelfPickUpCbmInCurrentSelected){
                                        showTitledMessage(context.getString(R.string.self_pick_up_exceed_cbm_msg), backupSpu.address, showRedAlert)
                                    }
                                    else {
                                        showSuccessMessage(
                                            context.getString(R.string.self_pick_up_backup_spu_title),
                                            formatAddressWithLandmark(backupSpu)
                                        )
                                    }
                                }else  {
                                    showMessage(context.getString(R.string.self_pick_up_please_add_backup_spu), showRedAlert)
                                }
                            })
                        }

                    }

                }
                "DELIVERY" -> {
                    if (address is Address) {
                        if (isAddressValid(address)) {

                            addView(DeliveryMessageView(context).apply {
                                // A no-lift address with no stair floor, or one that cannot take
                                // stair delivery, gets a titled row. Without the red alert the
                                // title is the plain address title. With it, an address that
                                // cannot take stair delivery gets the out-of-coverage title, and
                                // the rest get the missing-floor title.
                                if(address.is_no_lift == true && (address.stair_floor == null ||! address.can_stair_deliver)){
                                    showTitledMessage(
                                        title =context.getString(if (!showRedAlert) R.string.order_detail_delivery_address
                                        else if (!address.can_stair_deliver) R.string.shopping_cart_floor_out_of_service_coverage_msg
                                        else R.string.shopping_cart_missing_stair_floor_msg),
                                        message = address.dynamicPrefixWithUserAddress,
                                        error = showRedAlert
                                    )
                                }
                                else {
                                    showSuccessMessage(
                                        context.getString(R.string.order_detail_delivery_address),
                                        address.dynamicPrefixWithUserAddress
                                    )
                                }
                            })
                            // For a valid address a timeslot row always follows the address row,
                            // showing either the selected slot or a prompt to add one.
                            val selectedTime = AppPreferences.currentCookie.selectedTime
                            addView(DeliveryMessageView(context).apply {

                                if (selectedTime != null) {
                                    showSuccessMessage(
                                        context.getString(R.string.delivery_home_select_timeslot_title),
                                        selectedTime.getDisplayStr(true)
                                    )
                                }else {
                                    // Records the alert flag at debug level when no timeslot is
                                    // selected.
                                    Log.d("ddd", "delivery_home_please_add_timeslot_msg shouldWarnInRed ${showRedAlert} ")
                                    showMessage(
                                        context.getString(R.string.delivery_home_please_add_timeslot_msg),
                                        showRedAlert
                                    )
                                }

                            })

                        } else if (addressList != null && addressList.isNotEmpty()) {
                            // Same incomplete-consignee test as in DROPSHIPPING, applied when the
                            // address fails the route-aware validation.
                            val hasIncompleteAddress = address.consignee_first_name.isNullOrBlank() ||
                                    address.consignee_last_name.isNullOrBlank() ||
                                    address.consignee_title == null ||
                                    address.consignee_title == 0 ||
                                    address.mobile.isNullOrBlank()
                            addView(DeliveryMessageView(context).apply {
                                showMessage(
                                    context.getString(
                                        if (hasIncompleteAddress) R.string.shipping_consignee_info_missing_wraning_msg
                                        else R.string.shopping_cart_missing_delivery_address_message
                                    ),
                                    showRedAlert
                                )
                            })
                        }
                    }
                }
            }

        }
    }

    /**
     * In combined mode it shows the parent shipment's images as a four-cell grid and falls back to
     * the generic combine icon. Otherwise it maps the shipping code to a drawable, with unknown
     * codes getting the home-delivery icon. A null delivery_status leaves the icon untouched.
     */
    private fun updateDeliveryIcon(vendor: Vendor, combineShippingList: List<CombineShipping>?) {
        if (combineShipping){
            // The parent shipment is looked up the same way as in updateDeliveryDetails. A missing
            // shipment or null images lead to the fallback icon.
            combineShippingList?.find { it.primary_order_id == AppPreferences.currentCookie.combinedParentOrderId }?.images
                ?.let {
                    AppUtils.loadFourCellImages(
                        ctx = context,
                        layoutInflater = LayoutInflater.from(context),
                        urls = it,
                        targetView = binding.icon
                    )
                    // A non-local return out of the inline let, so the fallback Glide load below
                    // is skipped.
                    return
                }
            Glide.with(context)
                .load(ContextCompat.getDrawable(context, R.drawable.ic_combine_shipping))
                .into(binding.icon)
        }else
            vendor.delivery_status?.let {
                when (it.shipping_code) {
                    "PICKUP" -> ContextCompat.getDrawable(context, R.drawable.shipping_spu)
                    "LOCKER" -> ContextCompat.getDrawable(context, R.drawable.shipping_locker)
                    "DROPSHIPPING" -> ContextCompat.getDrawable(context, R.drawable.shipping_dropshipping)
                    else -> ContextCompat.getDrawable(context, R.drawable.shipping_homed)
                }
            }?.let { drawable ->
                val currentDrawable = binding.icon.drawable
                // The current drawable serves as Glide's placeholder, so the old icon stays
                // visible until the new one loads. With no current drawable it loads without a
                // placeholder.
                currentDrawable?.let {
                    Glide.with(context)
                        .load(drawable)
                        .placeholder(it)
                        .into(binding.icon)
                }?: Glide.with(context).load(drawable).into(binding.icon)

            }
        }

    /**
     * Hands the data binding a progress object and swaps the bar's drawable for combined shipping.
     * animateProgress, called right after in bind, then moves the bar to the new value.
     */
    private fun updateProgressBar(vendor: Vendor) {
        // Build new progress from current vendor
        val newProgress = buildProgress(vendor)

        // Reuse the last finished progress if it belongs to the same vendor
        val sourceProgress = lastFinishedProgress?.takeIf { it.vendorId == newProgress.vendorId } ?: newProgress

        // Bind progress to binding
        binding.setDeliveryMethod(sourceProgress)

        // Set drawable based on combine shipping state
        binding.progressBar.progressDrawable = ContextCompat.getDrawable(
            context,
            if (combineShipping) R.drawable.bg_shopping_cart_combine_shipping_progress_bar
            else R.drawable.bg_shopping_cart_progress_bar
        )
    }

    /**
     * Fills the fee label, check tint, "new" badge and description line. The fee label reads the
     * combined-order text in combined mode and the matched option's name otherwise. The label and
     * check icon are black when an address can be shown and red when it cannot.
     */
    private fun updateDescription(
        vendor: Vendor,
        matchingPrice: ShippingOption,
        shouldShowUserAddress: Boolean,
        cart: Vendor,
        address: Any?,
    ) {
        binding.descriptionText.text = ""
        // Only an explicit true shows the badge; null or false hide it.
        binding.flIconNew.visibility = if(vendor.is_new == true) View.VISIBLE else View.GONE
        val color = getFeeColor(shouldShowUserAddress)
        binding.feeText.apply {
            text = if (combineShipping)  context.getString(R.string.order_combine) else matchingPrice.name
            setTextColor(ContextCompat.getColor(context, color))
        }
        binding.checkIcon.setColorFilter(ContextCompat.getColor(binding.feeText.context, color))

        val isDropshipping = vendor.delivery_status?.shipping_code == "DROPSHIPPING"
        val isHomeDelivery = vendor.delivery_status?.shipping_code == "DELIVERY"

        // Combined shipping takes priority over both the dropshipping and the home-delivery texts.
        val displayText = when {
            // A missing subOrder or date leaves the date argument empty.
            combineShipping -> context.getString(
                R.string.order_combine_shipping_msg_with_date,
                subOrder?.deliveryDate ?: ""
            )

            isDropshipping -> {
                // The stair-fee note depends only on the address having no lift. For example, a
                // free_shipping_text of "T" with no lift gives "T｜" plus the note, and a null text
                // with a lift gives "".
                val isStairFee = (address as? Address)?.is_no_lift == true
                val stairFeeMessage = "｜${context.getString(R.string.dropshipping_merchant_may_charge_stair_fee)}"

                vendor.free_shipping_text?.let { freeShippingText ->
                    freeShippingText + if (isStairFee) stairFeeMessage else ""
                } ?: if (isStairFee) stairFeeMessage else ""
            }
            else -> {
                // For home delivery on a no-lift address the note is chosen in this order: out of
                // coverage, floor missing, free stair fee, then the fee amount. Other cases add
                // nothing.
                val homeDeliveryStairFeeMessage = when {
                    address is Address && isHomeDelivery && address.is_no_lift == true ->
                        "｜ ${when {
                            !address.can_stair_deliver -> context.getString(R.string.shopping_cart_floor_out_of_service_coverage_msg)

                            address.stair_floor == null -> context.getString(R.string.shopping_cart_stair_fee_may_required_msg)

                            address.stair_fee == 0f -> context.getString(R.string.shopping_cart_free_stair_fee_msg)

                            else -> context.getString(
                                R.string.shopping_cart_order_require_stair_fee_msg,
                                address.stair_fee.toDisplayString()
                            )
                        }}"

                    else -> ""
                }
                // The option's short description always comes first, followed by the stair note
                // when one applies.
                matchingPrice.short_description + homeDeliveryStairFeeMessage
            }
        }

        binding.descriptionText.text = displayText
    }


    /**
     * Returns plain text with tags inserted. The first range is wrapped in bold coloured font and
     * the second range in bold. The indices must satisfy 0 ≤ start ≤ end ≤ start2 ≤ end2 ≤ length,
     * or substring throws. For example, "Add 12.50 more" with a first range of 4 to 9 becomes "Add
     * " + tagged "12.50" + " more".
     */
    private fun highlightText(text: String, startHighlight: Int, endHighlight: Int, startHighlight2: Int, endHighlight2: Int): SpannableStringBuilder {
        // With a first range of 0 to 0 this adds an empty tagged span at the front, which shows no
        // text.
        val first = text.substring(startHighlight, endHighlight)
        val firstHTMLText = "<b><font color='#6FBED5'>" + first + "</font></b>"

        val builder =  SpannableStringBuilder()
        builder.append(text.substring(0, startHighlight))
        builder.append(firstHTMLText)
        // A second start of 0 means there is no second range; the rest of the text after the first
        // range is appended as is.
        if (startHighlight2 != 0){
            val second = text.substring(startHighlight2, endHighlight2)
            val secondHTMLText = "<b>$second</b>"
            builder.append(text.substring(endHighlight, startHighlight2))
            builder.append(secondHTMLText)
            builder.append(text.substring(endHighlight2, text.length))
        }  else builder.append(text.substring(endHighlight, text.length))



        return builder
    }

    /**
     * Returns a colour resource id, which callers resolve with ContextCompat.getColor.
     */
    private fun getFeeColor(shouldShowUserAddress: Boolean) =
        if (shouldShowUserAddress) R.color.black else R.color.red

    /**
     * Replaces the animator each bind and animates the bar's "progress" property from its current
     * value to the new percent. The animation takes 500 ms, or 0 when the new progress reports
     * combined or free shipping.
     */
    private fun animateProgress(vendor: Vendor) {
        // Build new progress from current vendor
        val newProgress = buildProgress(vendor)
        // Listeners come off before cancel, because cancel also ends the animation. Otherwise the
        // old listener would store a stale progress in lastFinishedProgress.
        progressAnimator.removeAllListeners()
        progressAnimator.cancel()
        progressAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", newProgress.finalProgress)

        if (!newProgress.isCombineShipping && !newProgress.isFreeShipping) {
            progressAnimator.duration = 500
        }
        else progressAnimator.duration = 0

        progressAnimator.interpolator = AccelerateDecelerateInterpolator()
        progressAnimator.start()

        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

            // Only a completed animation updates lastFinishedProgress, which updateProgressBar
            // later reuses for the same vendor.
            override fun onAnimationEnd(animation: Animator) {
                lastFinishedProgress = newProgress
            }

        })
    }

    /**
     * Goes through the float's string form so the decimal matches what Float prints, then rounds
     * half up to two places. For example, 40f gives "40.00" and 12.345f gives "12.35".
     */
    private fun formatPrice(price: Float) = BigDecimal(price.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

    /**
     * Binds delivery information to the view holder.
     *
     * @param userInfo User info; together with a resolved address it marks the delivery method as set
     * @param vendor Vendor shipping info with delivery status
     * @param shippingOptions Shipping options matched against the vendor's shipping code
     * @param addressList Available delivery addresses
     * @param combineShippingList Combined shipment details
     * @param vendorSettings Decides between private and public self pick-up addresses
     * @param showRedAlert Whether missing information is shown as a warning
     * @param compact If true, addresses without a route are still accepted
     */
    fun bind(userInfo: UserInfo2?, vendor: Vendor, shippingOptions: List<ShippingOption>?, addressList: List<Address>?, combineShippingList: List<CombineShipping>? = null, vendorSettings: PromotionCode? = null, showRedAlert: Boolean = false, compact: Boolean = false) {
        // Both fields are set before any helper runs, because isAddressValid and
        // resolveSelectedAddress read them.
        this.compactMode = compact
        this.vendorSettings = vendorSettings
        // Resolve the selected address for the vendor's shipping method
        val address = resolveSelectedAddress(vendor, addressList)

        val shippingCode = vendor.delivery_status?.shipping_code
        // All three must hold: a non-null list, a non-empty list and a non-zero parent order id in
        // the cookie.
        val combineShippingCondition = combineShippingList != null && combineShippingList.isNotEmpty() && AppPreferences.currentCookie.combinedParentOrderId != 0
        combineShipping = combineShippingCondition && shippingCode == "DELIVERY"
        // This decides the fee label colour. Combined shipping always counts as shown; otherwise
        // both a resolved address and user info are required.
        val shouldShowUserAddress = combineShipping || (address != null && userInfo != null)

        // Passes the vendor to the layout's data binding.
        binding.setCart(vendor)

        // Update delivery details based on shipping code
        when (shippingCode) {
            "LOCKER" ->  updateDeliveryDetails(shippingCode, null, addressList,combineShippingList, showRedAlert)
            "PICKUP" -> updateDeliveryDetails(shippingCode, null, addressList, combineShippingList, showRedAlert)
            "DROPSHIPPING", "DELIVERY" -> updateDeliveryDetails(shippingCode, address, addressList,combineShippingList, showRedAlert)
            // A null shipping code skips the detail rows.
            null -> {}
        }

        // The icon is refreshed after the details; subOrder is already set by then.
        updateDeliveryIcon(vendor, combineShippingList)

        shippingCode?.let { code ->
            findShippingOption(
                code = code,
                options = shippingOptions
            )
        }?.let { matchingPrice ->
            updateDescription(vendor, matchingPrice, shouldShowUserAddress, vendor, address)
        }

        // The hint, progress and animation run for every vendor, even when no shipping option
        // matched.
        updateDeliveryHints(vendor, address)
        updateProgressBar(vendor)
        animateProgress(vendor)
        // The listener is set again on every bind, so the click always reports the vendor
        // currently shown.
        binding.llDeliveryMethod.setOnClickListener {
            onDeliveryClick?.invoke(it, vendor)
        }
    }
}
