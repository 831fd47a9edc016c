/*
 * Hosts the product listing for one promotion. onCreate reads intent extras, builds and shows a
 * SearchResultFragment filtered by the promotion serial, subscribes to cart and subscription
 * events on the bus, registers LiveData observers, then asks the view model to fetch the
 * promotion. ProductObserver, AddCodeObserver and SubscribeObserver live in the same package and
 * read or write the internal fields promotion, promotionFragment and hasAutoAppliedCode. Bus
 * events are forwarded to the fragment and disposed at ON_DESTROY. Going back or pausing cancels
 * any pending add in the fragment.
 */
package com.selmevan.app.module.product.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.selmevan.app.R
import com.selmevan.app.SelmevanApp
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.ActivityErrorConsumer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.cart.AddProductFailure
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.CartProductsState
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.cart.SubscribeProductNotice
import com.selmevan.app.category.fragment.SearchResultFragment
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.common.replaceFragment
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.CollapsingHeaderBinding
import com.selmevan.app.model2.Promotion
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.promotion.viewmodel.PromotionViewModel
import com.selmevan.app.request.ProductSearchParams
import com.selmevan.app.util.ViewHelper

class PromotionActivity : BaseActivity<CollapsingHeaderBinding>() {

    /**
     * Falls back to an empty string when the extra is missing; it is used as the fetch key and the
     * fragment's promotion_sn.
     */
    private val promotionSn by lazy { intent.getStringExtra("EXTRA_PROMOTION_SN") ?: "" }
    private val viewModel by lazy { getViewModel(PromotionViewModel::class.java) }
    /**
     * Null until setupViews creates it, so event handlers use ?. and drop events while it is
     * absent.
     */
    internal var promotionFragment: SearchResultFragment? = null
    internal var promotion: Promotion? = null // Promotion Info
    private var productArgs: ProductSearchParams? = null
    /**
     * Only ever set to true in the shown code, either from the intent extra or by AddCodeObserver
     * after a successful submit.
     */
    internal var hasAutoAppliedCode = false
    /**
     * Stays empty when EXTRA_PROMOTION_TITLE is absent; it is read in setupViews, so
     * readIntentExtras must run first.
     */
    private var promotionTitle = ""

    override fun getLayoutId2() = com.selmevan.app.R.layout.activity_promotion

    /**
     * The link is sent to the deep link handler flagged as internal, opened with a slide-left
     * transition.
     */
    private fun openDeepLinkActivity(link: String) {
        val intent = Intent(this, DeepLinksHandlerActivity::class.java)
        intent.putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
        intent.putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", link)
        startSlideLeftActivity(intent)
    }

    private fun observeViewModel() {

        // Observer
        viewModel.promotionResult.observe(this, ProductObserver(this, promotionActivity = this))

        viewModel.submitResult.observe(this, AddCodeObserver(this, promotionActivity = this))
    }

    /**
     * First rebuilds the fragments of entry 0 in the app-wide main stack, if it has any. It then
     * brings MainActivity forward, clearing activities above it, with no default animation and a
     * slide-right transition.
     */
    private fun navigateToMain() {
        if (SelmevanApp.mainStack?.isNotEmpty() == true)
            SelmevanApp.mainStack?.get(0)?.recreateFragments()

        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                Intent.FLAG_ACTIVITY_NO_ANIMATION

        startActivity(intent)
        applySlideRightTransition()
    }

    /**
     * Submits the given code to the view model, and the result comes back through submitResult to
     * AddCodeObserver. A null code, as before the promotion has loaded, does nothing.
     */
    private fun copyToClipboard(promotionSn: String?) {
        promotionSn?.let {
            viewModel.submitPromotion(it)
        }
    }

    /**
     * Called from setupViews and again by ProductObserver after each fetch, so the same fragment
     * instance is put back into filtering_frame_layout.
     */
    internal fun showFragment(fragment: Fragment) {
        replaceFragment(R.id.filtering_frame_layout, fragment, false)
    }

    private fun setupViews() {
        configureToolbar(binding.toolbar, "", true)
        viewModel.setTitle(promotionTitle)

        // promotion is read at click time, so a tap before the fetch completes passes null and
        // submits nothing.
        binding.buttonAction.setOnClickListener {
            copyToClipboard(promotion?.code)
        }

        // The intent's args supply the support flags and ordering, defaulting to false and an
        // empty list. promotion_sn always comes from this screen's serial, replacing whatever
        // productArgs held.
        promotionFragment = SearchResultFragment.newInstance(
            pageType = "PROMOTION",
            promotionSn = promotionSn,
            promotionTitle = promotionTitle,
            searchArgs = ProductSearchParams(
                is_support_spu = productArgs?.is_support_spu ?: false,
                is_support_locker = productArgs?.is_support_locker ?: false,
                promotion_sn = promotionSn,
                order_by = productArgs?.order_by ?: mutableListOf()
            ))

        showFragment(promotionFragment!!)

        binding.buttonBack.setOnClickListener {
            shareUri(promotionFragment?.shareUrl.toString())
        }

        // banner
        binding.imageBackground.setHitClickListener(
            GenericClickHit(
                loc = "promotion_banner",
                grp = "banner",
                type = "banner",
                value = promotion?.banner?.name,
                id = promotion?.banner?.banner_item_id,
                target = ViewHelper.buildPath(promotion?.banner?.link)
            )) {
            promotion?.banner?.link?.let { openDeepLinkActivity(it) }
        }
    }

    /**
     * Each bus stream is bound to ON_DESTROY through AutoDispose and also added to disposables.
     * Stream errors go to ActivityErrorConsumer.
     */
    private fun subscribeEvents() {
        disposables.add(bus.toObservable(CartItem::class.java).asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                promotionFragment?.updateProductQuantity(it.product, it.qty)
            }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(AddProductFailure::class.java).asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                // A failed add shows the error without the success flag, then hands the same add
                // arguments back to the fragment.
                handleError(it.exception, false)
                promotionFragment?.addProductToCart(it.addProductArgs)
            }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(CartProductsState::class.java).asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                promotionFragment?.updateCartProducts(it.shoppingCartProductList, it.outOfCartProductList)
            }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(ShippingProgress::class.java).asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                showSnackBarProgress(it)
            }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(SubscribeProductEvent::class.java).asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                promotionFragment?.setProductQuantity(it.productId, it.isSubscribe)
            }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(NoticeProductResult::class.java).asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(SubscribeObserver(this), ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(SubscribeProductNotice::class.java).asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                openEmailNotification(it.subscribeProductNoticeEvent)
            }, ActivityErrorConsumer(this)))
    }

    /**
     * Missing extras leave the defaults in place. A false EXTRA_HAS_AUTO_APPLIED_CODE never clears
     * a flag that is already true.
     */
    fun readIntentExtras() {
        intent.getStringExtra("EXTRA_PROMOTION_TITLE")?.let {
            promotionTitle = it
        }
        intent.getParcelableExtra<ProductSearchParams>("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS")?.let {
            productArgs = it
        }
        if (intent.getBooleanExtra("EXTRA_HAS_AUTO_APPLIED_CODE", false)) {
            hasAutoAppliedCode = true
        }
    }

    fun loadPromotion() {
        viewModel.fetchPromotion(promotionSn)
    }

    /**
     * The default back handling runs first, then the pending add is cancelled. Only when a code
     * was applied and the promotion is a staff sale does it also navigate to MainActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        promotionFragment?.cancelPendingAdd()
        if (hasAutoAppliedCode && promotion?.is_staff_sales == true)
            navigateToMain()
    }

    /**
     * Order matters: extras before setupViews, the fragment before subscriptions that target it,
     * and observers registered before the fetch is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding.setDetailState(viewModel)
        readIntentExtras()
        setupViews()
        subscribeEvents()
        observeViewModel()
        loadPromotion()
        binding.executePendingBindings()

    }

    /**
     * Cancels a pending add whenever the screen pauses, not only on back.
     */
    override fun onPause() {
        super.onPause()
        promotionFragment?.cancelPendingAdd()
    }

}
