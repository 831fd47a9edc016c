/*
 * Dagger subcomponent that injects the listed fragment classes, using the FragmentChecker module
 * plus every binding of its parent AppActivityInjector and AppComponent. It is obtained from
 * AppActivityInjector.subcomponentBuilder, given a FragmentChecker through the builder, and then
 * built. Each fragment then passes itself to its inject overload. Bindings are checked at build
 * time, so any listed class with an unsatisfiable @Inject member breaks compilation.
 */
package com.selmevan.app.di.component

import com.selmevan.app.ui.guard.FragmentChecker
import com.selmevan.app.myaccount.ForgetPasswordEmailSentFragment
import com.selmevan.app.myaccount.ForgetPasswordFragment
import com.selmevan.app.myaccount.MyAccountFragment
import com.selmevan.app.myaccount.PointRecordFragment
import com.selmevan.app.myaccount.ZdollarRecordFragment
import com.selmevan.app.myaccount.ZmileClubFragment
import com.selmevan.app.category.highlight.CategoryFragment
import com.selmevan.app.category.highlight.HighlightCategoryFragment
import com.selmevan.app.category.highlight.MenuFragment
import com.selmevan.app.checkout.combine.CombineOrderFragment
import com.selmevan.app.checkout.combine.HomeDeliveryFragment
import com.selmevan.app.checkout.combine.LockerDeliveryFragment
import com.selmevan.app.checkout.combine.SelfPickUpFragment
import com.selmevan.app.home.widget.DynamicHomeFragment
import com.selmevan.app.order.detail.OrderDetailFragment
import com.selmevan.app.order.detail.OrderDetailProductsFragment
import com.selmevan.app.order.detail.OrderListFragment
import com.selmevan.app.order.detail.ProcessingOrderListFragment
import com.selmevan.app.payment.selection.PaymentMethodSelectionDialog
import com.selmevan.app.productdetail.shelflife.VendorInfoBottomSheet
import com.selmevan.app.rating.productlist.RatedProductListFragment
import com.selmevan.app.rating.productlist.UnratedProductListFragment
import com.selmevan.app.category.fragment.SearchResultFragment
import com.selmevan.app.cart.fragment.RedeemSlotFragment
import com.selmevan.app.cart.fragment.SavedForLaterFragment
import com.selmevan.app.cart.fragment.ShoppingCartFragment
import com.selmevan.app.module.checkout.ui.fragment.DeliverMethodBottomSheetFragment
import dagger.Subcomponent

/**
 * FragmentChecker provisions are visible only here, not in the parent activity graph.
 */
@Subcomponent(
        modules = [
            FragmentChecker::class
        ]
)
interface ViewHolderInjector {

    /**
     * As in the activity injector, the overload is chosen by the argument's static type, so all
     * parameters can share the name fragment without conflict.
     */
    fun inject(fragment: ZdollarRecordFragment)

    fun inject(fragment: OrderListFragment)

    fun inject(fragment: ZmileClubFragment)

    fun inject(fragment: DynamicHomeFragment)

    fun inject(fragment: SavedForLaterFragment)

    fun inject(fragment: MyAccountFragment)

    fun inject(fragment: PaymentMethodSelectionDialog)

    fun inject(fragment: ShoppingCartFragment)

    fun inject(fragment: OrderDetailProductsFragment)


    fun inject(fragment: ForgetPasswordFragment)

    fun inject(fragment: MenuFragment)

    fun inject(fragment: ProcessingOrderListFragment)

    fun inject(fragment: RedeemSlotFragment)

    fun inject(fragment: SearchResultFragment)

    fun inject(fragment: HighlightCategoryFragment)

    fun inject(fragment: RatedProductListFragment)

    fun inject(fragment: ForgetPasswordEmailSentFragment)

    fun inject(fragment: SelfPickUpFragment)

    fun inject(fragment: CategoryFragment)

    fun inject(fragment: VendorInfoBottomSheet)

    fun inject(fragment: LockerDeliveryFragment)

    fun inject(fragment: PointRecordFragment)

    fun inject(fragment: UnratedProductListFragment)

    fun inject(fragment: HomeDeliveryFragment)

    fun inject(fragment: OrderDetailFragment)

    fun inject(fragment: CombineOrderFragment)

    fun inject(fragment: DeliverMethodBottomSheetFragment)

    /**
     * Dagger generates this builder. setFragmentModule supplies the FragmentChecker instance and
     * build() creates the subcomponent, so the setter is called before build().
     */
    @Subcomponent.Builder
    interface ViewHolderInjectorBuilder {

        fun setFragmentModule(fragmentModule: FragmentChecker): ViewHolderInjectorBuilder

        fun build(): ViewHolderInjector
    }

}
