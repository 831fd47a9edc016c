/*
 * Bottom sheet that lists promo coupons of type CODE or LEVELUP in a two-column grid and closes
 * when the icon is tapped. Callers must pass coupons through setCoupons and click handlers through
 * setListeners before initViews runs. initAdapter reads both fields only once, when it builds the
 * CouponAdapter.
 */
package com.selmevan.app.cart.promo

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.R
import com.selmevan.app.base.BaseBottomSheetDialog
import com.selmevan.app.cart.adapter.CouponAdapter
import com.selmevan.app.databinding.RecyclerViewBinding
import com.selmevan.app.helper.decoration.BottomSpaceDecoration
import com.selmevan.app.helper.decoration.LeftSpaceDecoration
import com.selmevan.app.model2.RedeemItem

class SelectPromotionCouponDialog(context: Context) : BaseBottomSheetDialog<RecyclerViewBinding>(context) {

    override fun getLayoutId(): Int = R.layout.view_select_promotion_coupon_dialog

    private var onPrimaryClick: ((RedeemItem, View) -> Unit)? = null
    private var onSecondaryClick: ((RedeemItem, View) -> Unit)? = null

    private val pagePath: String = "/checkout/cart/select_promo_code"
    lateinit var mMyUnusedRedeemAdapter: CouponAdapter
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Already filtered by setCoupons. If setCoupons is never called, this stays null and the
     * adapter receives no items.
     */
    private var coupons: List<RedeemItem>? = null

    private fun initAdapter() {
        mMyUnusedRedeemAdapter = CouponAdapter().apply {
            setShowEmptyState(true)
            setOnItemClickListener(onPrimaryClick)
            setOnActionClickListener(onSecondaryClick)
            coupons?.run {
                // Applies the same type filter as setCoupons, which leaves a list that is already
                // filtered unchanged.
                replaceItems(this@run.filter { it.type == "CODE" || it.type == "LEVELUP" })
            }
        }
    }

    private fun initLayoutManager() {
        val spanCount = 2
        // The span lookup reads mMyUnusedRedeemAdapter, so initAdapter must run before the grid
        // lays out. initViews keeps that order.
        mLayoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {

                // Coupon items take one column; any other view type spans the whole row
                override fun getSpanSize(position: Int): Int {
                    return if (mMyUnusedRedeemAdapter.getItemViewType(position) == mMyUnusedRedeemAdapter.getViewTypeItem()) {
                        1
                    } else {
                        spanCount
                    }
                }

            }
        }
    }

    override fun initViews() {
        initAdapter()
        initLayoutManager()

        mBinding.run {
            icon.setOnClickListener { dismiss() }
            list.run {
                adapter = this@SelectPromotionCouponDialog.mMyUnusedRedeemAdapter
                layoutManager = this@SelectPromotionCouponDialog.mLayoutManager
                addItemDecoration(BottomSpaceDecoration(context, 12, skipFirst = true))
                addItemDecoration(LeftSpaceDecoration(context, 12, skipFirst = true))
            }
        }
    }

    /**
     * Calling this after initViews only changes the stored list. The adapter already on screen is
     * not updated.
     */
    fun setCoupons(couponList: List<RedeemItem>) {
        this.coupons = couponList.filter { it.type == "CODE" || it.type == "LEVELUP" }
    }

    /**
     * The handlers are copied into the adapter in initAdapter, so setting them after initViews
     * does not affect the shown list.
     */
    fun setListeners(onPrimaryClick: ((RedeemItem, View) -> Unit)?, onSecondaryClick: ((RedeemItem, View) -> Unit)?) {
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
    }

    fun getPagePath(): String {
        return this.pagePath
    }
}
