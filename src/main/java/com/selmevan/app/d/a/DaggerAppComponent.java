/*
 * Builds an object graph from an Application and a base URL, then uses it to fill in the
 * dependencies of activities and fragments. AppComponentBuilder collects the two inputs and hands
 * them, with a new com.selmevan.app.d.b.b module, to the private constructor, which runs
 * initialize and then initialize2 to assign the provider fields. Network data flows from the base
 * URL and a logging interceptor through OkHttpClient and Retrofit into one SelmevanService, which
 * most repository providers take together with networkCProvider. View model providers combine
 * repository providers and are gathered into a class-keyed map behind a single scoped factory.
 * Injection comes later: a(ActivityModule) returns an activity subcomponent, its E() returns a
 * builder for a fragment subcomponent, and both read the outer component's provider fields, so
 * they share its scoped objects.
 */
package com.selmevan.app.d.a;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selmevan.app.SelmevanApp;
import com.selmevan.app.ui.guard.ActivityModule;
import com.selmevan.app.model.f;
import com.selmevan.app.model.h_2;
import com.selmevan.app.model.j_2;
import com.selmevan.app.helper.i_2;
import com.selmevan.app.helper.k_2;
import com.selmevan.app.helper.network.SelmevanService;
import com.selmevan.app.viewmodel.b0;
import com.selmevan.app.viewmodel.d0;
import com.selmevan.app.viewmodel.f0;
import com.selmevan.app.viewmodel.g;
import com.selmevan.app.viewmodel.g0;
import com.selmevan.app.viewmodel.h0;
import com.selmevan.app.viewmodel.j0;
import com.selmevan.app.viewmodel.l0;
import com.selmevan.app.viewmodel.m_2;
import com.selmevan.app.viewmodel.o0;
import com.selmevan.app.viewmodel.o_2;
import com.selmevan.app.viewmodel.q_2;
import com.selmevan.app.viewmodel.s_2;
import com.selmevan.app.viewmodel.u;
import com.selmevan.app.viewmodel.x;
import com.selmevan.app.viewmodel.y;
import com.selmevan.app.viewmodel.z;
import com.selmevan.app.review.viewmodel.e;
import com.selmevan.app.api.a0;
import com.selmevan.app.api.a1;
import com.selmevan.app.api.a2;
import com.selmevan.app.api.b1;
import com.selmevan.app.api.b2;
import com.selmevan.app.api.c0;
import com.selmevan.app.api.c1;
import com.selmevan.app.api.c2;
import com.selmevan.app.api.d1;
import com.selmevan.app.api.d2;
import com.selmevan.app.api.e0;
import com.selmevan.app.api.e1;
import com.selmevan.app.api.e2;
import com.selmevan.app.api.f1;
import com.selmevan.app.api.f2;
import com.selmevan.app.api.g1;
import com.selmevan.app.api.g2;
import com.selmevan.app.api.h1;
import com.selmevan.app.api.h2;
import com.selmevan.app.api.i0;
import com.selmevan.app.api.i1;
import com.selmevan.app.api.i2;
import com.selmevan.app.api.j1;
import com.selmevan.app.api.j2;
import com.selmevan.app.api.k0;
import com.selmevan.app.api.k1;
import com.selmevan.app.api.k2;
import com.selmevan.app.api.l1;
import com.selmevan.app.api.l2;
import com.selmevan.app.api.l_2;
import com.selmevan.app.api.m0;
import com.selmevan.app.api.m1;
import com.selmevan.app.api.m2;
import com.selmevan.app.api.n0;
import com.selmevan.app.api.n1;
import com.selmevan.app.api.n2;
import com.selmevan.app.api.n_2;
import com.selmevan.app.api.o1;
import com.selmevan.app.api.o2;
import com.selmevan.app.api.p0;
import com.selmevan.app.api.p1;
import com.selmevan.app.api.p_2;
import com.selmevan.app.api.q0;
import com.selmevan.app.api.q1;
import com.selmevan.app.api.r0;
import com.selmevan.app.api.r1;
import com.selmevan.app.api.r_2;
import com.selmevan.app.api.s0;
import com.selmevan.app.api.s1;
import com.selmevan.app.api.t;
import com.selmevan.app.api.t0;
import com.selmevan.app.api.t1;
import com.selmevan.app.api.u0;
import com.selmevan.app.api.u1;
import com.selmevan.app.api.v;
import com.selmevan.app.api.v0;
import com.selmevan.app.api.v1;
import com.selmevan.app.api.w;
import com.selmevan.app.api.w0;
import com.selmevan.app.api.w1;
import com.selmevan.app.api.x0;
import com.selmevan.app.api.x1;
import com.selmevan.app.api.y0;
import com.selmevan.app.api.y1;
import com.selmevan.app.api.z0;
import com.selmevan.app.api.z1;
import com.selmevan.app.module.account.ui.activity.AboutUsActivity;
import com.selmevan.app.module.account.ui.activity.AddressListActivity;
import com.selmevan.app.module.account.ui.activity.BugReportActivity;
import com.selmevan.app.module.account.ui.activity.ChangePasswordActivity;
import com.selmevan.app.module.account.ui.activity.ContactUsActivity;
import com.selmevan.app.module.account.ui.activity.EditAccountInfoActivity;
import com.selmevan.app.module.account.ui.activity.EmailNotificationActivity;
import com.selmevan.app.module.account.ui.activity.ForgetPasswordActivity;
import com.selmevan.app.module.account.ui.activity.LoginActivity;
import com.selmevan.app.module.account.ui.activity.MyRedeemCouponContentActivity;
import com.selmevan.app.module.account.ui.activity.MyRedeemRewardActivity;
import com.selmevan.app.module.account.ui.activity.NotificationActivity;
import com.selmevan.app.module.account.ui.activity.NotificationContextActivity;
import com.selmevan.app.module.account.ui.activity.PointRecordActivity;
import com.selmevan.app.module.account.ui.activity.RedeemCouponContentActivity;
import com.selmevan.app.module.account.ui.activity.RedeemProductActivity;
import com.selmevan.app.module.account.ui.activity.RedeemRewardActivity;
import com.selmevan.app.module.account.ui.activity.RegisterActivity;
import com.selmevan.app.module.account.ui.activity.ResetPasswordActivity;
import com.selmevan.app.module.account.ui.activity.SettingActivity;
import com.selmevan.app.module.account.ui.activity.ShoppingGuideActivity;
import com.selmevan.app.module.account.ui.activity.WishListActivity;
import com.selmevan.app.module.address.ui.activity.AddressListSelectionActivity;
import com.selmevan.app.module.address.ui.activity.SearchAddressByMapActivity;
import com.selmevan.app.module.address.ui.activity.SearchAddressByNameActivity;
import com.selmevan.app.module.address.ui.activity.SelectAddressDistrictActivity;
import com.selmevan.app.module.address.ui.activity.SettingAddressActivity;
import com.selmevan.app.module.category.ui.activity.CategoryActivity;
import com.selmevan.app.module.category.ui.activity.HighlightCategoryActivity;
import com.selmevan.app.module.category.ui.activity.HighlightCategorySearchActivity;
import com.selmevan.app.module.checkout.ui.activity.CheckoutSuccessActivity;
import com.selmevan.app.module.combineOrder.ui.activity.CombineOrderShippingActivity;
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity;
import com.selmevan.app.module.delivery.ui.activity.DeliveryTimeSlotActivity;
import com.selmevan.app.module.delivery.ui.activity.PreSalesShippingActivity;
import com.selmevan.app.module.home.ui.activity.BeginnerGuideActivity;
import com.selmevan.app.module.home.ui.activity.VerticalBannerActivity;
import com.selmevan.app.module.live.ui.activity.LiveStreamingActivity;
import com.selmevan.app.module.locker.ui.activity.LockerAddressListActivity;
import com.selmevan.app.module.locker.ui.activity.LockerMainActivity;
import com.selmevan.app.module.locker.ui.activity.LockerRegionDistrictActivity;
import com.selmevan.app.module.login.ui.activity.LoginRegisterActivity;
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity;
import com.selmevan.app.module.login.ui.activity.SingleSignOnOnBoardingActivity;
import com.selmevan.app.module.main.ui.activity.MainActivity;
import com.selmevan.app.module.main.ui.activity.PopupDialogActivity;
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity;
import com.selmevan.app.module.main.ui.activity.SplashScreenActivity;
import com.selmevan.app.module.main.ui.activity.WebViewActivity;
import com.selmevan.app.module.order.ui.activity.ChangeDeliveryTimeSlotActivity;
import com.selmevan.app.module.order.ui.activity.OrderDetailActivity;
import com.selmevan.app.module.order.ui.activity.OrderListActivity;
import com.selmevan.app.module.order.ui.activity.OrderRatingActivity;
import com.selmevan.app.module.order.ui.activity.OrderSuccessActivity;
import com.selmevan.app.module.payment.ui.activity.SelectDefaultPaymentMethodActivity;
import com.selmevan.app.module.payment.ui.activity.SelectPaymentMethodActivity;
import com.selmevan.app.module.product.ui.activity.PromotionActivity;
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity;
import com.selmevan.app.module.productDetail.ui.activity.ProductReviewActivity;
import com.selmevan.app.module.promotion.ui.activity.PromotionOfferActivity;
import com.selmevan.app.module.rating.ui.activity.ProductRatingActivity;
import com.selmevan.app.module.rating.ui.activity.ProductRatingReviewActivity;
import com.selmevan.app.module.search.ui.activity.SearchActivity;
import com.selmevan.app.module.search.ui.activity.SearchFilteringActivity;
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpActivity;
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpAddressListActivity;
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpRegionDistrictActivity;
import com.selmevan.app.module.shoppingCart.ui.activity.MemberPromotionActivity;
import com.selmevan.app.module.shoppingCart.ui.activity.SelectedSavedCouponActivity;
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity;
import com.selmevan.app.queue.QueueWebViewActivity;
import com.selmevan.app.wxapi.WXPayEntryActivity;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Dagger component that builds the app's object graph and injects activities and fragments.
 */
public final class DaggerAppComponent implements com.selmevan.app.d.a.b {
    /**
     * Read only by retrofitProvider. InstanceFactory hands back the exact string given to the
     * builder on every get() and is not wrapped in DoubleCheck, as there is nothing to build
     * lazily.
     */
    private Provider<String> baseUrlProvider;
    /**
     * This field and the three after it form the network chain: interceptor, then client, then
     * Retrofit, then SelmevanService. All four are DoubleCheck providers, so within one component
     * each object is built at most once, on its first get(), under thread-safe locking, and later
     * get() calls return that same object.
     */
    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<SelmevanService> selmevanServiceProvider;
    /**
     * Scoped like the network chain but made by the module with no provider inputs. Every
     * repository factory in this file except the one behind repositoryH0Provider takes it as the
     * second argument, after selmevanServiceProvider.
     */
    private Provider<com.selmevan.app.helper.network.c> networkCProvider;
    /**
     * Repository and view model provider fields hold plain factory providers that are never
     * wrapped in DoubleCheck here. A repository provider is commonly shared by several view model
     * providers; repositoryJ2Provider, for example, is passed to both viewModelMAProvider and
     * viewModelFAProvider.
     */
    private Provider<j2> repositoryJ2Provider;
    private Provider<f2> repositoryF2Provider;
    private Provider<p0> repositoryP0Provider;
    private Provider<r1> repositoryR1Provider;
    /**
     * Within this file each view model provider field is read only when it is put into the view
     * model map in initialize2, so renaming or retyping one means updating its assignment, its map
     * entry and the map key class together.
     */
    private Provider<com.selmevan.app.i.m.b.a> viewModelMAProvider;
    private Provider<com.selmevan.app.j.g> repositoryGProvider;
    private Provider<l2> repositoryL2Provider;
    private Provider<v1> repositoryV1Provider;
    private Provider<f1> repositoryF1Provider;
    private Provider<com.selmevan.app.j.j0> repositoryJ0Provider;
    private Provider<j1> repositoryJ1Provider;
    private Provider<com.selmevan.app.j.e> repositoryEProvider;
    private Provider<com.selmevan.app.j.l0> repositoryL0Provider;
    private Provider<t> repositoryTProvider;
    private Provider<h1> repositoryH1Provider;
    private Provider<com.selmevan.app.j.z> repositoryZProvider;
    private Provider<v> repositoryVProvider;
    private Provider<com.selmevan.app.i.i.b.d> viewModelIDProvider;
    private Provider<com.selmevan.app.j.b0> repositoryB0Provider;
    private Provider<com.selmevan.app.j.d0> repositoryD0Provider;
    private Provider<l_2> repositoryLProvider;
    private Provider<com.selmevan.app.j.c> repositoryCProvider;
    private Provider<t1> repositoryT1Provider;
    private Provider<com.selmevan.app.i.i.b.b> viewModelIBProvider;
    private Provider<com.selmevan.app.i.c.b.i_2> viewModelCIProvider;
    private Provider<b1> repositoryB1Provider;
    private Provider<com.selmevan.app.i.c.b.b> viewModelCBProvider;
    private Provider<d1> repositoryD1Provider;
    private Provider<com.selmevan.app.i.c.b.k_2> viewModelCKProvider;
    private Provider<l1> repositoryL1Provider;
    private Provider<com.selmevan.app.i.q.b.c> viewModelQCProvider;
    private Provider<com.selmevan.app.j.h0> repositoryH0Provider;
    private Provider<n_2> repositoryNProvider;
    private Provider<p_2> repositoryPProvider;
    private Provider<com.selmevan.app.i.m.b.g> viewModelMGProvider;
    private Provider<com.selmevan.app.i.l.a.c> viewModelLCProvider;
    private Provider<j0> viewModelAJ0Provider;
    private Provider<n1> repositoryN1Provider;
    private Provider<com.selmevan.app.i.t.b.f> viewModelTFProvider;
    private Provider<d2> repositoryD2Provider;
    private Provider<r_2> repositoryRProvider;
    private Provider<com.selmevan.app.i.t.b.d> viewModelTDProvider;
    private Provider<o_2> viewModelAOProvider;
    private Provider<f0> viewModelAF0Provider;
    private Provider<m_2> viewModelAMProvider;
    private Provider<com.selmevan.app.i.a.b.n0> viewModelAN0Provider;
    private Provider<n2> repositoryN2Provider;
    private Provider<z> viewModelAZProvider;
    private Provider<b2> repositoryB2Provider;
    private Provider<q_2> viewModelAQProvider;
    private Provider<com.selmevan.app.i.n.b.c> viewModelNCProvider;
    private Provider<x> viewModelAXProvider;
    private Provider<l0> viewModelAL0Provider;
    private Provider<com.selmevan.app.i.n.b.e> viewModelNEProvider;
    private Provider<d0> viewModelAD0Provider;
    private Provider<com.selmevan.app.i.a.b.i_2> viewModelAIProvider;
    private Provider<com.selmevan.app.i.t.b.b> viewModelTBProvider;
    private Provider<com.selmevan.app.i.n.b.a> viewModelNAProvider;
    private Provider<com.selmevan.app.i.s.b.c> viewModelSCProvider;
    private Provider<com.selmevan.app.i.p.b.c> viewModelPCProvider;
    /**
     * Read by viewModelVCProvider, helperIProvider and many activity and fragment inject methods.
     * As a DoubleCheck provider it gives all of them one shared instance per component.
     */
    private Provider<com.selmevan.app.h.a.m_2> appMProvider;
    private Provider<com.selmevan.app.j.a> repositoryAProvider;
    private Provider<h2> repositoryH2Provider;
    private Provider<p1> repositoryP1Provider;
    private Provider<com.selmevan.app.j.f0> repositoryF0Provider;
    private Provider<z1> repositoryZ1Provider;
    private Provider<x0> repositoryX0Provider;
    private Provider<com.selmevan.app.i.v.b.c> viewModelVCProvider;
    private Provider<com.selmevan.app.i.a.b.a> viewModelAAProvider;
    private Provider<com.selmevan.app.i.s.b.a> viewModelSAProvider;
    private Provider<com.selmevan.app.i.k.b.c> viewModelKCProvider;
    private Provider<com.selmevan.app.i.k.b.e> viewModelKEProvider;
    private Provider<e> viewModelQEProvider;
    private Provider<com.selmevan.app.i.k.b.a> viewModelKAProvider;
    private Provider<u> viewModelAUProvider;
    private Provider<g> viewModelAGProvider;
    private Provider<s_2> viewModelASProvider;
    private Provider<com.selmevan.app.i.n.b.g> viewModelNGProvider;
    private Provider<com.selmevan.app.i.g.b.a> viewModelGAProvider;
    private Provider<com.selmevan.app.i.b.c.e> viewModelBEProvider;
    private Provider<h0> viewModelAH0Provider;
    private Provider<com.selmevan.app.i.m.b.e> viewModelMEProvider;
    private Provider<v0> repositoryV0Provider;
    private Provider<t0> repositoryT0Provider;
    private Provider<n0> repositoryN0Provider;
    private Provider<z0> repositoryZ0Provider;
    private Provider<r0> repositoryR0Provider;
    private Provider<com.selmevan.app.i.o.b.c> viewModelOCProvider;
    private Provider<x1> repositoryX1Provider;
    private Provider<com.selmevan.app.i.f.a.a> viewModelFAProvider;
    private Provider<com.selmevan.app.i.a.b.e> viewModelAEProvider;
    private Provider<com.selmevan.app.i.u.b.e> viewModelUEProvider;
    private Provider<com.selmevan.app.i.u.b.c> viewModelUCProvider;
    private Provider<com.selmevan.app.i.u.b.a> viewModelUAProvider;
    private Provider<com.selmevan.app.i.o.b.a> viewModelOAProvider;
    private Provider<com.selmevan.app.i.m.b.c> viewModelMCProvider;
    private Provider<com.selmevan.app.i.a.b.c> viewModelACProvider;
    private Provider<com.selmevan.app.i.l.a.e> viewModelLEProvider;
    private Provider<com.selmevan.app.i.r.b.a> viewModelRAProvider;
    private Provider<com.selmevan.app.i.b.c.c> viewModelBCProvider;
    private Provider<com.selmevan.app.i.b.c.a> viewModelBAProvider;
    private Provider<com.selmevan.app.i.e.b.a> viewModelEAProvider;
    private Provider<b0> viewModelAB0Provider;
    private Provider<com.selmevan.app.i.c.b.f> viewModelCFProvider;
    private Provider<com.selmevan.app.i.c.b.d> viewModelCDProvider;
    /**
     * Assigned in initialize2 just before viewModelHAProvider, its only reader;
     * repositoryGaProvider is placed the same way, right before viewModelJAProvider, its only
     * reader.
     */
    private Provider<com.selmevan.app.j.x> repositoryXProvider;
    private Provider<com.selmevan.app.i.h.a.a> viewModelHAProvider;
    private Provider<com.selmevan.app.i.a.b.k_2> viewModelAKProvider;
    private Provider<com.selmevan.app.i.g.b.c> viewModelGCProvider;
    private Provider<com.selmevan.app.i.d.b.c> viewModelDCProvider;
    private Provider<com.selmevan.app.i.d.b.e> viewModelDEProvider;
    private Provider<com.selmevan.app.i.d.b.g> viewModelDGProvider;
    private Provider<com.selmevan.app.i.d.b.a> viewModelDAProvider;
    private Provider<com.selmevan.app.i.v.b.a> viewModelVAProvider;
    /**
     * The other repositories get their factories from com.selmevan.app.j or com.selmevan.app.api,
     * while this one comes from com.selmevan.app.g.b.a; it still takes selmevanServiceProvider and
     * networkCProvider like them.
     */
    private Provider<com.selmevan.app.g.a> repositoryGaProvider;
    private Provider<com.selmevan.app.i.j.a.a> viewModelJAProvider;
    private Provider<com.selmevan.app.i.c.b.m_2> viewModelCMProvider;
    /**
     * Holds the provider built by MapProviderFactory. Its get() yields the map from view model
     * classes to providers, not view model objects, so no view model is constructed until one
     * specific provider's get() runs.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    /**
     * The map's only consumer here. DoubleCheck makes one factory instance per component, and that
     * single instance is what the activity and fragment inject methods hand out.
     */
    private Provider<com.selmevan.app.helper.n_2> viewModelFactoryProvider;
    /**
     * Wraps the Application given to the builder; its single reader is contextProvider.
     */
    private Provider<Application> applicationProvider;
    /**
     * Built by the module from applicationProvider and scoped. networkBProvider and appLProvider
     * both take it, so both are assigned after it in initialize2.
     */
    private Provider<Context> contextProvider;
    /**
     * From here to appGProvider every field is a DoubleCheck provider assigned in initialize2
     * after the view model factory. Activity inject methods pass networkB, appN, helperL, helperI
     * and helperK to every screen, while no fragment here receives networkB, appN, helperL or
     * helperK.
     */
    private Provider<com.selmevan.app.helper.network.b> networkBProvider;
    private Provider<com.selmevan.app.h.a.n_2> appNProvider;
    private Provider<com.selmevan.app.helper.l_2> helperLProvider;
    private Provider<com.selmevan.app.h.a.l_2> appLProvider;
    private Provider<com.selmevan.app.h.a.d> appDProvider;
    /**
     * The one object among these built from repository providers as well as from other scoped
     * objects (appL, appM, appD and helperL). It is scoped even though its repository inputs are
     * not, so the activities and fragments that receive it share a single helperI.
     */
    private Provider<i_2> helperIProvider;
    private Provider<k_2> helperKProvider;
    /**
     * appJ, appI, appF, appH and appG have no provider inputs; each comes from a module method
     * alone. They reach only the screens whose inject methods name them, never through the shared
     * base calls.
     */
    private Provider<j_2> appJProvider;
    private Provider<com.selmevan.app.h.a.i_2> appIProvider;
    private Provider<f> appFProvider;
    private Provider<h_2> appHProvider;
    private Provider<com.selmevan.app.h.a.g> appGProvider;

    /**
     * Each call returns a new AppComponentBuilder. Its a (base URL) and b (Application) calls may
     * come in either order but must both precede build(), which otherwise throws
     * IllegalStateException.
     */
    public static com.selmevan.app.d.a.b.a builder() {
        return new AppComponentBuilder();
    }

    /**
     * Order inside this method is a dependency order. A provider field is read when it is passed
     * as an argument, so it must already be assigned by then. For example, selmevanServiceProvider
     * (342) has to come before the first repository (344). The application parameter is not read
     * here. Any line may move between initialize and initialize2 as long as that order holds. Each
     * method must also stay under the JVM limit of 64 KB of bytecode per method.
     */
    private void initialize(com.selmevan.app.d.b.b appModule, Application application, String baseUrl) {
        // The builder already refused a null URL, and InstanceFactory.create also rejects null
        // with NullPointerException, so baseUrlProvider never yields null.
        baseUrlProvider = InstanceFactory.create(baseUrl);
        // DoubleCheck defers the module call, so no interceptor exists after this line; one is
        // made on the first get(). With no provider inputs, this line can sit first in the chain.
        httpLoggingInterceptorProvider = DoubleCheck.provider(com.selmevan.app.d.b.m_2.a(appModule));
        // Takes httpLoggingInterceptorProvider, so it has to stay below the previous line. The
        // scoped client is created at most once per component.
        okHttpClientProvider = DoubleCheck.provider(com.selmevan.app.d.b.o_2.a(appModule, httpLoggingInterceptorProvider));
        // Combines the base URL with the client. Retrofit is scoped and baseUrlProvider returns a
        // constant string, so the URL used by this component cannot change after build(); a
        // different URL needs a new component from a new builder.
        retrofitProvider = DoubleCheck.provider(com.selmevan.app.d.b.r_2.a(appModule, baseUrlProvider, okHttpClientProvider));
        // One SelmevanService instance is shared by every repository below, because it is scoped and
        // created from the single Retrofit.
        selmevanServiceProvider = DoubleCheck.provider(com.selmevan.app.d.b.t.a(appModule, retrofitProvider));
        // networkCProvider needs only the module, so it is independent of the Retrofit chain. It
        // must still be assigned before the first repository line, because every repository here
        // except repositoryH0Provider reads it.
        networkCProvider = DoubleCheck.provider(com.selmevan.app.d.b.p_2.a(appModule));
        // Repository providers are not wrapped in DoubleCheck either, so this component does not
        // share their instances. Whether each get() builds a new object is up to the factory. Each
        // repository takes the single SelmevanService and the single networkC instance.
        repositoryJ2Provider = k2.a(selmevanServiceProvider, networkCProvider);
        // F2 is used well beyond this block. viewModelMAProvider reads it next, and so do many
        // later view model providers in both initialize methods, so it must stay ahead of all of
        // them wherever it is moved.
        repositoryF2Provider = g2.a(selmevanServiceProvider, networkCProvider);
        // P0 is read here by viewModelMAProvider and later by QC, AQ, NC, NE, NA, SC, VC, KC, NG,
        // OC, FA, UE, EA, DG, DA and VA. The readers in initialize2 depend on the constructor
        // calling initialize first.
        repositoryP0Provider = q0.a(selmevanServiceProvider, networkCProvider);
        // R1 feeds viewModelMAProvider and later viewModelMGProvider, viewModelLCProvider,
        // viewModelVCProvider, viewModelDCProvider, viewModelDEProvider, viewModelDGProvider and
        // viewModelDAProvider; the last four of these are in initialize2.
        repositoryR1Provider = s1.a(selmevanServiceProvider, networkCProvider);
        // The first view model provider, taking J2, F2, P0 and R1 in that order. Only providers
        // are passed, so nothing is built yet; the map entry keyed by com.selmevan.app.i.m.b.a in
        // initialize2 is what exposes it.
        viewModelMAProvider = com.selmevan.app.i.m.b.b.a(repositoryJ2Provider, repositoryF2Provider, repositoryP0Provider, repositoryR1Provider);
        // G is the first input of viewModelIDProvider and viewModelIBProvider, and is later passed
        // to CB, CK, TD, AF0, AQ and VC, which makes it one of the more widely shared repositories
        // here.
        repositoryGProvider = com.selmevan.app.j.h_2.a(selmevanServiceProvider, networkCProvider);
        // Together with G above, the repositories assigned from here to repositoryVProvider (L2,
        // V1, F1, J0, J1, E, L0, T, H1, Z and V) are the twelve inputs of viewModelIDProvider. All
        // of them except L0 are also inputs of viewModelIBProvider. L2 is also read by CK and CF.
        repositoryL2Provider = m2.a(selmevanServiceProvider, networkCProvider);
        // V1 has no readers besides viewModelIDProvider and viewModelIBProvider.
        repositoryV1Provider = w1.a(selmevanServiceProvider, networkCProvider);
        // F1 is read by ID, IB, CI and CB here, and by viewModelCMProvider in initialize2, which
        // takes nothing else.
        repositoryF1Provider = g1.a(selmevanServiceProvider, networkCProvider);
        // J0 is read only by the ID and IB view model providers.
        repositoryJ0Provider = k0.a(selmevanServiceProvider, networkCProvider);
        // J1 is read by ID and IB here and by viewModelCFProvider in initialize2.
        repositoryJ1Provider = k1.a(selmevanServiceProvider, networkCProvider);
        // E is read by ID and IB only. Its factory comes from com.selmevan.app.j, while neighbours
        // such as g1 and k0 come from com.selmevan.app.api; both kinds take the same two
        // providers.
        repositoryEProvider = com.selmevan.app.j.f.a(selmevanServiceProvider, networkCProvider);
        // L0 feeds viewModelIDProvider and viewModelCIProvider but not viewModelIBProvider, which
        // is the one input ID has that IB lacks.
        repositoryL0Provider = m0.a(selmevanServiceProvider, networkCProvider);
        // T is read by ID and IB only.
        repositoryTProvider = com.selmevan.app.j.u.a(selmevanServiceProvider, networkCProvider);
        // H1 is read by ID, IB, CK, PC and FA in this method and by viewModelRAProvider in
        // initialize2.
        repositoryH1Provider = i1.a(selmevanServiceProvider, networkCProvider);
        // Z is read by ID and IB here and later by viewModelCFProvider.
        repositoryZProvider = a0.a(selmevanServiceProvider, networkCProvider);
        // V is the last of ID's inputs and, like T, has no readers besides ID and IB.
        repositoryVProvider = w.a(selmevanServiceProvider, networkCProvider);
        // Inputs in order: G, L2, V1, F1, J0, J1, E, L0, T, H1, Z, V. Compared with
        // viewModelIBProvider a few lines down, it adds L0 and lacks B0, D0, L, C and T1.
        viewModelIDProvider = com.selmevan.app.i.i.b.e.a(repositoryGProvider, repositoryL2Provider, repositoryV1Provider, repositoryF1Provider, repositoryJ0Provider, repositoryJ1Provider, repositoryEProvider, repositoryL0Provider, repositoryTProvider, repositoryH1Provider, repositoryZProvider, repositoryVProvider);
        // B0, D0, L, C and T1 are assigned just before viewModelIBProvider, their first reader.
        // B0, L, C and T1 have no other readers in this file, while D0 is read again by CB, QC, CF
        // and helperIProvider.
        repositoryB0Provider = c0.a(selmevanServiceProvider, networkCProvider);
        repositoryD0Provider = e0.a(selmevanServiceProvider, networkCProvider);
        repositoryLProvider = com.selmevan.app.j.m_2.a(selmevanServiceProvider, networkCProvider);
        repositoryCProvider = com.selmevan.app.j.d.a(selmevanServiceProvider, networkCProvider);
        repositoryT1Provider = u1.a(selmevanServiceProvider, networkCProvider);
        // Sixteen inputs, the largest view model factory call here. Its order (G, L2, V1, F1, J0,
        // J1, E, T, H1, Z, B0, V, D0, L, C, T1) interleaves the shared repositories with the five
        // added just above.
        viewModelIBProvider = com.selmevan.app.i.i.b.c.a(repositoryGProvider, repositoryL2Provider, repositoryV1Provider, repositoryF1Provider, repositoryJ0Provider, repositoryJ1Provider, repositoryEProvider, repositoryTProvider, repositoryH1Provider, repositoryZProvider, repositoryB0Provider, repositoryVProvider, repositoryD0Provider, repositoryLProvider, repositoryCProvider, repositoryT1Provider);
        // Takes only L0 and F1, both assigned in the block above, so it could move anywhere after
        // repositoryL0Provider.
        viewModelCIProvider = com.selmevan.app.i.c.b.j_2.a(repositoryL0Provider, repositoryF1Provider);
        // B1 is created right before viewModelCBProvider, its first reader; viewModelTDProvider
        // and viewModelFAProvider read it later.
        repositoryB1Provider = c1.a(selmevanServiceProvider, networkCProvider);
        // Takes B1, G, F1 and D0; D0 comes from the group first assigned for viewModelIBProvider.
        viewModelCBProvider = com.selmevan.app.i.c.b.c.a(repositoryB1Provider, repositoryGProvider, repositoryF1Provider, repositoryD0Provider);
        // D1 is read by CK, QC, TF, TD, TB, VC and FA, and by helperIProvider in initialize2,
        // whose scoped instance therefore takes this unscoped provider.
        repositoryD1Provider = e1.a(selmevanServiceProvider, networkCProvider);
        // Takes L2, D1, G and H1.
        viewModelCKProvider = com.selmevan.app.i.c.b.l_2.a(repositoryL2Provider, repositoryD1Provider, repositoryGProvider, repositoryH1Provider);
        // L1 is read by QC and SA, QE and NG later in this method, and viewModelACProvider in
        // initialize2.
        repositoryL1Provider = m1.a(selmevanServiceProvider, networkCProvider);
        // Takes D1, L1, D0 and P0.
        viewModelQCProvider = com.selmevan.app.i.q.b.d.a(repositoryD1Provider, repositoryL1Provider, repositoryD0Provider, repositoryP0Provider);
        // Unlike its neighbours, i0.a is given selmevanServiceProvider alone, without
        // networkCProvider. Its one reader is viewModelMGProvider, three lines down.
        repositoryH0Provider = i0.a(selmevanServiceProvider);
        // N is read by many later view model providers in both methods and by helperIProvider, so
        // it has to stay in initialize ahead of them.
        repositoryNProvider = com.selmevan.app.j.o_2.a(selmevanServiceProvider, networkCProvider);
        // P is among the most widely read repositories here, reaching about twenty view model
        // providers and helperIProvider.
        repositoryPProvider = com.selmevan.app.j.q_2.a(selmevanServiceProvider, networkCProvider);
        // Takes H0, F2, N, P and R1. Nothing reads it until its map entry, so this line may sit
        // anywhere after repositoryPProvider in either method.
        viewModelMGProvider = com.selmevan.app.i.m.b.h_2.a(repositoryH0Provider, repositoryF2Provider, repositoryNProvider, repositoryPProvider, repositoryR1Provider);
        // Takes only F2 and R1, both assigned at the top of this method.
        viewModelLCProvider = com.selmevan.app.i.l.a.d.a(repositoryF2Provider, repositoryR1Provider);
        // F2 alone. The field and map key use the imported j0 class, while the factory comes from
        // com.selmevan.app.i.a.b.k0.
        viewModelAJ0Provider = com.selmevan.app.i.a.b.k0.a(repositoryF2Provider);
        // N1 is read by TF, TD and TB only.
        repositoryN1Provider = o1.a(selmevanServiceProvider, networkCProvider);
        // Takes N1 and D1.
        viewModelTFProvider = com.selmevan.app.i.t.b.g.a(repositoryN1Provider, repositoryD1Provider);
        // D2 is read by TD, AN0, AZ, AX, AD0, VC, AU, AG, AS and NG here, by viewModelAB0Provider
        // later, and by helperIProvider.
        repositoryD2Provider = e2.a(selmevanServiceProvider, networkCProvider);
        // R is read by TD and TB here and by viewModelCDProvider in initialize2.
        repositoryRProvider = com.selmevan.app.j.s_2.a(selmevanServiceProvider, networkCProvider);
        // Eight inputs: B1, N1, D1, G, P, D2, N and R. viewModelTBProvider later takes three of
        // them, N1, D1 and R, in that same order.
        viewModelTDProvider = com.selmevan.app.i.t.b.e.a(repositoryB1Provider, repositoryN1Provider, repositoryD1Provider, repositoryGProvider, repositoryPProvider, repositoryD2Provider, repositoryNProvider, repositoryRProvider);
        // Takes F2, N and P; viewModelMEProvider takes the same three in the same order, under a
        // different map key.
        viewModelAOProvider = com.selmevan.app.i.a.b.p_2.a(repositoryF2Provider, repositoryNProvider, repositoryPProvider);
        // Takes F2 and G.
        viewModelAF0Provider = g0.a(repositoryF2Provider, repositoryGProvider);
        // F2 alone. AJ0, AI, AE, MC, LE, AK and GC also take only F2, each under its own map key.
        viewModelAMProvider = com.selmevan.app.i.a.b.n_2.a(repositoryF2Provider);
        // Takes F2 then D2, the reverse of viewModelAD0Provider's D2 then F2.
        viewModelAN0Provider = o0.a(repositoryF2Provider, repositoryD2Provider);
        // Only viewModelAZProvider reads N2.
        repositoryN2Provider = o2.a(selmevanServiceProvider, networkCProvider);
        // Takes N2 and D2.
        viewModelAZProvider = com.selmevan.app.i.a.b.a0.a(repositoryN2Provider, repositoryD2Provider);
        // B2 feeds AQ, AL0 and helperIProvider.
        repositoryB2Provider = c2.a(selmevanServiceProvider, networkCProvider);
        // Takes F2, B2, P0, N and G.
        viewModelAQProvider = com.selmevan.app.i.a.b.r_2.a(repositoryF2Provider, repositoryB2Provider, repositoryP0Provider, repositoryNProvider, repositoryGProvider);
        // NC, NE, SC and EA each take P0 alone, yet each is a separate map entry keyed by a
        // different class.
        viewModelNCProvider = com.selmevan.app.i.n.b.d.a(repositoryP0Provider);
        // D2 alone, like viewModelAGProvider and viewModelAB0Provider.
        viewModelAXProvider = y.a(repositoryD2Provider);
        // Takes B2 and N.
        viewModelAL0Provider = com.selmevan.app.i.a.b.m0.a(repositoryB2Provider, repositoryNProvider);
        viewModelNEProvider = com.selmevan.app.i.n.b.f.a(repositoryP0Provider);
        // Takes D2 then F2.
        viewModelAD0Provider = com.selmevan.app.i.a.b.e0.a(repositoryD2Provider, repositoryF2Provider);
        viewModelAIProvider = com.selmevan.app.i.a.b.j_2.a(repositoryF2Provider);
        // Takes N1, D1 and R, a subset of viewModelTDProvider's inputs in the same relative order.
        viewModelTBProvider = com.selmevan.app.i.t.b.c.a(repositoryN1Provider, repositoryD1Provider, repositoryRProvider);
        // Takes P0 and P.
        viewModelNAProvider = com.selmevan.app.i.n.b.b.a(repositoryP0Provider, repositoryPProvider);
        viewModelSCProvider = com.selmevan.app.i.s.b.d.a(repositoryP0Provider);
        // Takes H1 and P.
        viewModelPCProvider = com.selmevan.app.i.p.b.d.a(repositoryH1Provider, repositoryPProvider);
        // Sits in initialize among the repositories because viewModelVCProvider, a few lines down,
        // takes it; it is the only module-provided object any view model provider here receives.
        // The other app-level objects wait until initialize2.
        appMProvider = DoubleCheck.provider(com.selmevan.app.d.b.k_2.a(appModule));
        // A, H2, P1, F0, Z1 and X0 are assigned right before viewModelVCProvider, which takes all
        // six. A is later read by AA, KE, GA, AH0, UC, BC, BA and DC, several of which take
        // nothing else.
        repositoryAProvider = com.selmevan.app.j.b.a(selmevanServiceProvider, networkCProvider);
        // H2 is read by viewModelVCProvider and helperIProvider only.
        repositoryH2Provider = i2.a(selmevanServiceProvider, networkCProvider);
        // P1 feeds VC, UE, UA and DG.
        repositoryP1Provider = q1.a(selmevanServiceProvider, networkCProvider);
        // F0 feeds VC, KC, KA and DE.
        repositoryF0Provider = com.selmevan.app.j.g0.a(selmevanServiceProvider, networkCProvider);
        // Z1 feeds VC, AA, GA, BE and DC.
        repositoryZ1Provider = a2.a(selmevanServiceProvider, networkCProvider);
        // X0 feeds VC here and the matching eight-input OC and VA providers.
        repositoryX0Provider = y0.a(selmevanServiceProvider, networkCProvider);
        // Fifteen inputs, with appMProvider as the eighth: G, N, P, F2, D2, D1, R1, appM, A, H2,
        // P0, P1, F0, Z1, X0. Adding an input here means assigning it above this line within
        // initialize.
        viewModelVCProvider = com.selmevan.app.i.v.b.d.a(repositoryGProvider, repositoryNProvider, repositoryPProvider, repositoryF2Provider, repositoryD2Provider, repositoryD1Provider, repositoryR1Provider, appMProvider, repositoryAProvider, repositoryH2Provider, repositoryP0Provider, repositoryP1Provider, repositoryF0Provider, repositoryZ1Provider, repositoryX0Provider);
        // Takes Z1, A and P; viewModelGAProvider takes the same three followed by F2.
        viewModelAAProvider = com.selmevan.app.i.a.b.b.a(repositoryZ1Provider, repositoryAProvider, repositoryPProvider);
        // L1 alone, as does viewModelQEProvider.
        viewModelSAProvider = com.selmevan.app.i.s.b.b.a(repositoryL1Provider);
        // Takes F0, N, P0 and F2.
        viewModelKCProvider = com.selmevan.app.i.k.b.d.a(repositoryF0Provider, repositoryNProvider, repositoryP0Provider, repositoryF2Provider);
        // A alone.
        viewModelKEProvider = com.selmevan.app.i.k.b.f.a(repositoryAProvider);
        // Its map key is the imported class e, while its factory lives in com.selmevan.app.i.q.b.
        viewModelQEProvider = com.selmevan.app.i.q.b.f.a(repositoryL1Provider);
        // F0 alone.
        viewModelKAProvider = com.selmevan.app.i.k.b.b.a(repositoryF0Provider);
        // Takes D2 and P.
        viewModelAUProvider = com.selmevan.app.i.a.b.v.a(repositoryD2Provider, repositoryPProvider);
        viewModelAGProvider = com.selmevan.app.i.a.b.h_2.a(repositoryD2Provider);
        // Takes D2, N and P.
        viewModelASProvider = com.selmevan.app.i.a.b.t.a(repositoryD2Provider, repositoryNProvider, repositoryPProvider);
        // Six inputs: P0, F2, N, P, D2 and L1.
        viewModelNGProvider = com.selmevan.app.i.n.b.h_2.a(repositoryP0Provider, repositoryF2Provider, repositoryNProvider, repositoryPProvider, repositoryD2Provider, repositoryL1Provider);
        // Takes Z1, A, P and F2.
        viewModelGAProvider = com.selmevan.app.i.g.b.b.a(repositoryZ1Provider, repositoryAProvider, repositoryPProvider, repositoryF2Provider);
        // Z1 alone.
        viewModelBEProvider = com.selmevan.app.i.b.c.f.a(repositoryZ1Provider);
        // A alone.
        viewModelAH0Provider = com.selmevan.app.i.a.b.i0.a(repositoryAProvider);
        // Takes F2, N and P, matching viewModelAOProvider.
        viewModelMEProvider = com.selmevan.app.i.m.b.f.a(repositoryF2Provider, repositoryNProvider, repositoryPProvider);
        // V0, T0, N0, Z0 and R0, with P, X0 and P0, make up the eight inputs of
        // viewModelOCProvider and of viewModelVAProvider in initialize2. T0, N0, Z0 and R0 have no
        // other readers; V0 is also read by viewModelOAProvider.
        repositoryV0Provider = w0.a(selmevanServiceProvider, networkCProvider);
        repositoryT0Provider = u0.a(selmevanServiceProvider, networkCProvider);
        repositoryN0Provider = com.selmevan.app.j.o0.a(selmevanServiceProvider, networkCProvider);
        repositoryZ0Provider = a1.a(selmevanServiceProvider, networkCProvider);
        repositoryR0Provider = s0.a(selmevanServiceProvider, networkCProvider);
        // Inputs P, V0, X0, T0, P0, N0, Z0, R0; viewModelVAProvider takes exactly these in exactly
        // this order under its own map key.
        viewModelOCProvider = com.selmevan.app.i.o.b.d.a(repositoryPProvider, repositoryV0Provider, repositoryX0Provider, repositoryT0Provider, repositoryP0Provider, repositoryN0Provider, repositoryZ0Provider, repositoryR0Provider);
        // X1 is read only by viewModelFAProvider on the next line.
        repositoryX1Provider = y1.a(selmevanServiceProvider, networkCProvider);
        // Eight inputs: F2, B1, H1, D1, J2, P0, P and X1. It is J2's second reader after
        // viewModelMAProvider.
        viewModelFAProvider = com.selmevan.app.i.f.a.b.a(repositoryF2Provider, repositoryB1Provider, repositoryH1Provider, repositoryD1Provider, repositoryJ2Provider, repositoryP0Provider, repositoryPProvider, repositoryX1Provider);
        // F2 alone.
        viewModelAEProvider = com.selmevan.app.i.a.b.f.a(repositoryF2Provider);
        // Takes P, P1, N, P0 and F2, the same five inputs in the same order as the start of
        // viewModelDGProvider, which adds R1.
        viewModelUEProvider = com.selmevan.app.i.u.b.f.a(repositoryPProvider, repositoryP1Provider, repositoryNProvider, repositoryP0Provider, repositoryF2Provider);
        // A alone.
        viewModelUCProvider = com.selmevan.app.i.u.b.d.a(repositoryAProvider);
        // P1 alone. This is the last assignment in initialize; everything after it is in
        // initialize2.
        viewModelUAProvider = com.selmevan.app.i.u.b.b.a(repositoryP1Provider);
    }

    /**
     * Continues the assignments begun in initialize and reads fields that method set, such as
     * repositoryPProvider, so the constructor has to call it second. It adds the remaining view
     * model providers, the view model map and its factory, and the app-level objects that
     * activities and fragments receive. The baseUrl parameter is not read here.
     */
    private void initialize2(com.selmevan.app.d.b.b appModule, Application application, String baseUrl) {
        // Takes P and V0, both from initialize; if initialize2 ran first, these fields would still
        // be null when passed.
        viewModelOAProvider = com.selmevan.app.i.o.b.b.a(repositoryPProvider, repositoryV0Provider);
        // F2 alone.
        viewModelMCProvider = com.selmevan.app.i.m.b.d.a(repositoryF2Provider);
        // Takes F2 and L1.
        viewModelACProvider = com.selmevan.app.i.a.b.d.a(repositoryF2Provider, repositoryL1Provider);
        // F2 alone.
        viewModelLEProvider = com.selmevan.app.i.l.a.f.a(repositoryF2Provider);
        // H1 alone.
        viewModelRAProvider = com.selmevan.app.i.r.b.b.a(repositoryH1Provider);
        // BC and BA, on the next line, each take A alone but are separate map entries.
        viewModelBCProvider = com.selmevan.app.i.b.c.d.a(repositoryAProvider);
        viewModelBAProvider = com.selmevan.app.i.b.c.b.a(repositoryAProvider);
        // P0 alone.
        viewModelEAProvider = com.selmevan.app.i.e.b.b.a(repositoryP0Provider);
        // D2 alone.
        viewModelAB0Provider = com.selmevan.app.i.a.b.c0.a(repositoryD2Provider);
        // Takes J1, L2, D0 and Z, all assigned in initialize for the ID and IB view model
        // providers.
        viewModelCFProvider = com.selmevan.app.i.c.b.g.a(repositoryJ1Provider, repositoryL2Provider, repositoryD0Provider, repositoryZProvider);
        // R alone.
        viewModelCDProvider = com.selmevan.app.i.c.b.e.a(repositoryRProvider);
        // The only repository created in initialize2 apart from repositoryGaProvider; it needs
        // only the service and networkCProvider from initialize.
        repositoryXProvider = com.selmevan.app.j.y.a(selmevanServiceProvider, networkCProvider);
        // X alone.
        viewModelHAProvider = com.selmevan.app.i.h.a.b.a(repositoryXProvider);
        // AK and GC, on the next line, each take F2 alone.
        viewModelAKProvider = com.selmevan.app.i.a.b.l_2.a(repositoryF2Provider);
        viewModelGCProvider = com.selmevan.app.i.g.b.d.a(repositoryF2Provider);
        // Takes Z1, A, F2, P and R1.
        viewModelDCProvider = com.selmevan.app.i.d.b.d.a(repositoryZ1Provider, repositoryAProvider, repositoryF2Provider, repositoryPProvider, repositoryR1Provider);
        // Takes F0, N and R1.
        viewModelDEProvider = com.selmevan.app.i.d.b.f.a(repositoryF0Provider, repositoryNProvider, repositoryR1Provider);
        // Takes P, P1, N, P0, F2 and R1.
        viewModelDGProvider = com.selmevan.app.i.d.b.h_2.a(repositoryPProvider, repositoryP1Provider, repositoryNProvider, repositoryP0Provider, repositoryF2Provider, repositoryR1Provider);
        // Takes P0 and R1.
        viewModelDAProvider = com.selmevan.app.i.d.b.b.a(repositoryP0Provider, repositoryR1Provider);
        // Same eight inputs, in the same order, as viewModelOCProvider.
        viewModelVAProvider = com.selmevan.app.i.v.b.b.a(repositoryPProvider, repositoryV0Provider, repositoryX0Provider, repositoryT0Provider, repositoryP0Provider, repositoryN0Provider, repositoryZ0Provider, repositoryR0Provider);
        // Its factory's package differs from the other repositories', but it takes the same
        // selmevanServiceProvider and networkCProvider pair.
        repositoryGaProvider = com.selmevan.app.g.b.a.a(selmevanServiceProvider, networkCProvider);
        // Ga alone.
        viewModelJAProvider = com.selmevan.app.i.j.a.b.a(repositoryGaProvider);
        // F1 alone. This is the last view model provider, and every one of them must be assigned
        // before the map entries below read the fields.
        viewModelCMProvider = com.selmevan.app.i.c.b.n_2.a(repositoryF1Provider);
        // View model classes mapped to their providers for the view model factory.
        MapProviderFactory.Builder builder = MapProviderFactory.builder(71);
        // The 71 passed to MapProviderFactory.builder above equals the number of put calls from
        // here to the last one. A new view model needs one more put and, to keep the size hint
        // accurate, that number raised by one; a lookup for a class with no put here finds no
        // entry in the map.
        builder.put(com.selmevan.app.i.m.b.a.class, viewModelMAProvider);
        // The builder is used as a raw type, so the compiler does not check that a provider really
        // builds an instance of its key class; a mismatched pair is only discovered when the built
        // object is used.
        builder.put(com.selmevan.app.i.i.b.d.class, viewModelIDProvider);
        builder.put(com.selmevan.app.i.i.b.b.class, viewModelIBProvider);
        builder.put(com.selmevan.app.i.c.b.i_2.class, viewModelCIProvider);
        builder.put(com.selmevan.app.i.c.b.b.class, viewModelCBProvider);
        builder.put(com.selmevan.app.i.c.b.k_2.class, viewModelCKProvider);
        builder.put(com.selmevan.app.i.q.b.c.class, viewModelQCProvider);
        builder.put(com.selmevan.app.i.m.b.g.class, viewModelMGProvider);
        builder.put(com.selmevan.app.i.l.a.c.class, viewModelLCProvider);
        builder.put(j0.class, viewModelAJ0Provider);
        builder.put(com.selmevan.app.i.t.b.f.class, viewModelTFProvider);
        builder.put(com.selmevan.app.i.t.b.d.class, viewModelTDProvider);
        builder.put(o_2.class, viewModelAOProvider);
        builder.put(f0.class, viewModelAF0Provider);
        builder.put(m_2.class, viewModelAMProvider);
        builder.put(com.selmevan.app.i.a.b.n0.class, viewModelAN0Provider);
        builder.put(z.class, viewModelAZProvider);
        builder.put(q_2.class, viewModelAQProvider);
        builder.put(com.selmevan.app.i.n.b.c.class, viewModelNCProvider);
        builder.put(x.class, viewModelAXProvider);
        builder.put(l0.class, viewModelAL0Provider);
        builder.put(com.selmevan.app.i.n.b.e.class, viewModelNEProvider);
        builder.put(d0.class, viewModelAD0Provider);
        builder.put(com.selmevan.app.i.a.b.i_2.class, viewModelAIProvider);
        builder.put(com.selmevan.app.i.t.b.b.class, viewModelTBProvider);
        builder.put(com.selmevan.app.i.n.b.a.class, viewModelNAProvider);
        builder.put(com.selmevan.app.i.s.b.c.class, viewModelSCProvider);
        builder.put(com.selmevan.app.i.p.b.c.class, viewModelPCProvider);
        builder.put(com.selmevan.app.i.v.b.c.class, viewModelVCProvider);
        builder.put(com.selmevan.app.i.a.b.a.class, viewModelAAProvider);
        builder.put(com.selmevan.app.i.s.b.a.class, viewModelSAProvider);
        builder.put(com.selmevan.app.i.k.b.c.class, viewModelKCProvider);
        builder.put(com.selmevan.app.i.k.b.e.class, viewModelKEProvider);
        // Keyed by the imported class e, which sits in a different package from the i packages
        // that hold most other keys.
        builder.put(e.class, viewModelQEProvider);
        builder.put(com.selmevan.app.i.k.b.a.class, viewModelKAProvider);
        builder.put(u.class, viewModelAUProvider);
        builder.put(g.class, viewModelAGProvider);
        builder.put(s_2.class, viewModelASProvider);
        builder.put(com.selmevan.app.i.n.b.g.class, viewModelNGProvider);
        builder.put(com.selmevan.app.i.g.b.a.class, viewModelGAProvider);
        builder.put(com.selmevan.app.i.b.c.e.class, viewModelBEProvider);
        builder.put(h0.class, viewModelAH0Provider);
        builder.put(com.selmevan.app.i.m.b.e.class, viewModelMEProvider);
        builder.put(com.selmevan.app.i.o.b.c.class, viewModelOCProvider);
        builder.put(com.selmevan.app.i.f.a.a.class, viewModelFAProvider);
        builder.put(com.selmevan.app.i.a.b.e.class, viewModelAEProvider);
        builder.put(com.selmevan.app.i.u.b.e.class, viewModelUEProvider);
        builder.put(com.selmevan.app.i.u.b.c.class, viewModelUCProvider);
        builder.put(com.selmevan.app.i.u.b.a.class, viewModelUAProvider);
        builder.put(com.selmevan.app.i.o.b.a.class, viewModelOAProvider);
        builder.put(com.selmevan.app.i.m.b.c.class, viewModelMCProvider);
        builder.put(com.selmevan.app.i.a.b.c.class, viewModelACProvider);
        builder.put(com.selmevan.app.i.l.a.e.class, viewModelLEProvider);
        // The one entry without a field: com.selmevan.app.i.l.a.b.a() takes no repository
        // providers, so it has nothing to wait for and is created right here.
        builder.put(com.selmevan.app.i.l.a.a.class, com.selmevan.app.i.l.a.b.a());
        builder.put(com.selmevan.app.i.r.b.a.class, viewModelRAProvider);
        builder.put(com.selmevan.app.i.b.c.c.class, viewModelBCProvider);
        builder.put(com.selmevan.app.i.b.c.a.class, viewModelBAProvider);
        builder.put(com.selmevan.app.i.e.b.a.class, viewModelEAProvider);
        builder.put(b0.class, viewModelAB0Provider);
        builder.put(com.selmevan.app.i.c.b.f.class, viewModelCFProvider);
        builder.put(com.selmevan.app.i.c.b.d.class, viewModelCDProvider);
        builder.put(com.selmevan.app.i.h.a.a.class, viewModelHAProvider);
        builder.put(com.selmevan.app.i.a.b.k_2.class, viewModelAKProvider);
        builder.put(com.selmevan.app.i.g.b.c.class, viewModelGCProvider);
        builder.put(com.selmevan.app.i.d.b.c.class, viewModelDCProvider);
        builder.put(com.selmevan.app.i.d.b.e.class, viewModelDEProvider);
        builder.put(com.selmevan.app.i.d.b.g.class, viewModelDGProvider);
        builder.put(com.selmevan.app.i.d.b.a.class, viewModelDAProvider);
        builder.put(com.selmevan.app.i.v.b.a.class, viewModelVAProvider);
        builder.put(com.selmevan.app.i.j.a.a.class, viewModelJAProvider);
        // Last of the 71 entries; the size hint above counts through here.
        builder.put(com.selmevan.app.i.c.b.m_2.class, viewModelCMProvider);
        // Produces the provider of the finished map. Puts made after this line would not be seen
        // by it.
        viewModelMapProvider = builder.build();
        // One factory per component, built from the map provider; the inject methods cast it to
        // ViewModelProvider.Factory.
        viewModelFactoryProvider = DoubleCheck.provider(com.selmevan.app.helper.o_2.a(viewModelMapProvider));
        // Must come before contextProvider, its only reader. InstanceFactory.create rejects null,
        // but the builder has already refused a null Application.
        applicationProvider = InstanceFactory.create(application);
        // networkBProvider and appLProvider below take this provider, so it must be assigned
        // first.
        contextProvider = DoubleCheck.provider(com.selmevan.app.d.b.c.a(appModule, applicationProvider));
        // Built from the scoped Context; passed to every activity through the shared base calls,
        // never to fragments.
        networkBProvider = DoubleCheck.provider(com.selmevan.app.d.b.n_2.a(appModule, contextProvider));
        // Module-only input; passed to every activity through the shared base calls.
        appNProvider = DoubleCheck.provider(com.selmevan.app.d.b.l_2.a(appModule));
        // Assigned before helperIProvider, which takes it, as well as going to every activity
        // directly.
        helperLProvider = DoubleCheck.provider(com.selmevan.app.d.b.s_2.a(appModule));
        // Takes contextProvider; helperIProvider below takes this provider, and many activities
        // and fragments receive the same instance.
        appLProvider = DoubleCheck.provider(com.selmevan.app.d.b.j_2.a(appModule, contextProvider));
        // Module-only input; helperIProvider takes it, and so do the WishList, Main and
        // ProductDetail activities and one fragment.
        appDProvider = DoubleCheck.provider(com.selmevan.app.d.b.d.a(appModule));
        // Eleven inputs: D1, P, D2, N, B2, appL, appM, appD, H2, D0 and helperL, so it has to
        // follow appLProvider, appDProvider and helperLProvider here and the repositories and
        // appMProvider in initialize. It is passed to every activity and to most fragments.
        helperIProvider = DoubleCheck.provider(com.selmevan.app.helper.j_2.a(repositoryD1Provider, repositoryPProvider, repositoryD2Provider, repositoryNProvider, repositoryB2Provider, appLProvider, appMProvider, appDProvider, repositoryH2Provider, repositoryD0Provider, helperLProvider));
        // Module-only input, passed to every activity through the shared base calls.
        helperKProvider = DoubleCheck.provider(com.selmevan.app.d.b.q_2.a(appModule));
        // appJ goes only to SplashScreenActivity and MainActivity in this file.
        appJProvider = DoubleCheck.provider(com.selmevan.app.d.b.i_2.a(appModule));
        // appI goes only to DeepLinksHandlerActivity, SplashScreenActivity, OnBoardingActivity and
        // MainActivity.
        appIProvider = DoubleCheck.provider(com.selmevan.app.d.b.h_2.a(appModule));
        // appF reaches eight activities and three fragments, the broadest of these last five
        // module-only objects.
        appFProvider = DoubleCheck.provider(com.selmevan.app.d.b.e.a(appModule));
        // appH goes to CategoryActivity, SplashScreenActivity and two fragments.
        appHProvider = DoubleCheck.provider(com.selmevan.app.d.b.g.a(appModule));
        // appG goes only to LiveStreamingActivity and LoginActivity; this is the last assignment
        // before any injection can happen.
        appGProvider = DoubleCheck.provider(com.selmevan.app.d.b.f.a(appModule));
    }

    /**
     * Each call builds a new activity subcomponent; a null module makes Preconditions.checkNotNull
     * throw NullPointerException before anything is built. Several subcomponents can exist at once
     * without duplicating the app-level objects.
     */
    @Override
    public com.selmevan.app.d.a.a a(ActivityModule activityModule) {
        Preconditions.checkNotNull(activityModule);
        return new ActivitySubcomponentImpl(activityModule);
    }

    /**
     * Private, so components come only from AppComponentBuilder.build(). initialize must run
     * before initialize2, because initialize2 reads repository and view model fields that
     * initialize assigns.
     */
    private DaggerAppComponent(com.selmevan.app.d.b.b appModule, Application application, String baseUrl) {
        initialize(appModule, application, baseUrl);
        initialize2(appModule, application, baseUrl);
    }

    @Override
    public void b(SelmevanApp app) {}

    /**
     * This is an inner class, so it reads the enclosing component's provider fields directly.
     * Every activity it injects gets the same scoped instances. Each inject method first sets the
     * six members common to all screens through com.selmevan.app.base.c. Screen-specific members
     * follow.
     */
    private final class ActivitySubcomponentImpl implements com.selmevan.app.d.a.a {
        /**
         * Besides the shared six, CategoryActivity gets appM, appH and appF, passed to class a of
         * the category activity package; HighlightCategoryActivity and
         * HighlightCategorySearchActivity use classes b and c of that same package.
         */
        private CategoryActivity injectCategoryActivity(CategoryActivity activity) {
            // The factory field is typed as com.selmevan.app.helper.n_2, so this cast is checked
            // at run time on each injection and would throw ClassCastException for an object that
            // is not a ViewModelProvider.Factory.
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            // The six shared calls come in the same order in every activity method, factory first
            // and helperK last; copying this block for a new screen keeps that order.
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            // Screen-specific calls read the same outer fields, so this appM is the instance every
            // other receiver of appM gets.
            com.selmevan.app.module.category.ui.activity.a.c(activity, appMProvider.get());
            com.selmevan.app.module.category.ui.activity.a.b(activity, appHProvider.get());
            com.selmevan.app.module.category.ui.activity.a.a(activity, appFProvider.get());
            return activity;
        }

        /**
         * Only appM is added, through the payment activity package's class a;
         * SelectDefaultPaymentMethodActivity, from the same package, receives just the shared six.
         */
        private SelectPaymentMethodActivity injectSelectPaymentMethodActivity(SelectPaymentMethodActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.payment.ui.activity.a.a(activity, appMProvider.get());
            return activity;
        }

        /**
         * No screen-specific members; OrderSuccessActivity, from the same order package, adds appL
         * and appM through class a.
         */
        private ChangeDeliveryTimeSlotActivity injectChangeDeliveryTimeSlotActivity(ChangeDeliveryTimeSlotActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Adds appM via the shoppingCart package's class a; ShoppingCartActivity in that package
         * uses class b and also gets appL and appF, while MemberPromotionActivity gets no extras.
         */
        private SelectedSavedCouponActivity injectSelectedSavedCouponActivity(SelectedSavedCouponActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.shoppingCart.ui.activity.a.a(activity, appMProvider.get());
            return activity;
        }

        /**
         * Only the shared members; ResetPasswordActivity and ForgetPasswordActivity are filled the
         * same way.
         */
        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Adds appM via the selfPickUp package's class a; SelfPickUpAddressListActivity uses class
         * b of that package with the same appM, and SelfPickUpRegionDistrictActivity gets no
         * extras.
         */
        private SelfPickUpActivity injectSelfPickUpActivity(SelfPickUpActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.selfPickUp.ui.activity.a.a(activity, appMProvider.get());
            return activity;
        }

        /**
         * Gets appL and then appM through class a of the checkout package, the same pair
         * OrderSuccessActivity gets through its own package.
         */
        private CheckoutSuccessActivity injectCheckoutSuccessActivity(CheckoutSuccessActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.checkout.ui.activity.a.a(activity, appLProvider.get());
            com.selmevan.app.module.checkout.ui.activity.a.b(activity, appMProvider.get());
            return activity;
        }

        /**
         * The appM passed here is the same scoped instance SelfPickUpActivity gets, since both
         * read appMProvider.
         */
        private SelfPickUpAddressListActivity injectSelfPickUpAddressListActivity(SelfPickUpAddressListActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.selfPickUp.ui.activity.b.a(activity, appMProvider.get());
            return activity;
        }

        /**
         * Adds appM only, through the combineOrder package's class a.
         */
        private CombineOrderShippingActivity injectCombineOrderShippingActivity(CombineOrderShippingActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.combineOrder.ui.activity.a.a(activity, appMProvider.get());
            return activity;
        }

        /**
         * No screen-specific members; the locker package's region screen,
         * LockerRegionDistrictActivity, is filled the same way.
         */
        private SelfPickUpRegionDistrictActivity injectSelfPickUpRegionDistrictActivity(SelfPickUpRegionDistrictActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private ContactUsActivity injectContactUsActivity(ContactUsActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Gets appL and appM through class e of the account activity package, the same pair that
         * class d passes to RegisterActivity.
         */
        private SettingActivity injectSettingActivity(SettingActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.account.ui.activity.e.a(activity, appLProvider.get());
            com.selmevan.app.module.account.ui.activity.e.b(activity, appMProvider.get());
            return activity;
        }

        /**
         * Gets appM, appI and appF; appI otherwise reaches only SplashScreenActivity,
         * OnBoardingActivity and MainActivity.
         */
        private DeepLinksHandlerActivity injectDeepLinksHandlerActivity(DeepLinksHandlerActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.deepLinks.ui.activity.a.c(activity, appMProvider.get());
            com.selmevan.app.module.deepLinks.ui.activity.a.b(activity, appIProvider.get());
            com.selmevan.app.module.deepLinks.ui.activity.a.a(activity, appFProvider.get());
            return activity;
        }

        /**
         * No screen-specific members, like the other address screens here.
         */
        private SettingAddressActivity injectSettingAddressActivity(SettingAddressActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Gets appM and appL through class a of the delivery package; PreSalesShippingActivity
         * uses class b of that package with the same two providers.
         */
        private DeliveryTimeSlotActivity injectDeliveryTimeSlotActivity(DeliveryTimeSlotActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.delivery.ui.activity.a.b(activity, appMProvider.get());
            com.selmevan.app.module.delivery.ui.activity.a.a(activity, appLProvider.get());
            return activity;
        }

        /**
         * Gets appM, appL and appF; this appF is the instance also passed to MainActivity,
         * ProductDetailActivity and several fragments.
         */
        private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.shoppingCart.ui.activity.b.c(activity, appMProvider.get());
            com.selmevan.app.module.shoppingCart.ui.activity.b.b(activity, appLProvider.get());
            com.selmevan.app.module.shoppingCart.ui.activity.b.a(activity, appFProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private EditAccountInfoActivity injectEditAccountInfoActivity(EditAccountInfoActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private ShoppingGuideActivity injectShoppingGuideActivity(ShoppingGuideActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private EmailNotificationActivity injectEmailNotificationActivity(EmailNotificationActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * OnBoardingActivity also gets appF and appI, but this screen receives only the six shared
         * members.
         */
        private SingleSignOnOnBoardingActivity injectSingleSignOnOnBoardingActivity(SingleSignOnOnBoardingActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the shared members, like ChangePasswordActivity and ResetPasswordActivity.
         */
        private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Gets five extras (appM, appH, appL, appJ and appI) via class c of the main activity
         * package; only MainActivity gets more.
         */
        private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.main.ui.activity.c.e(activity, appMProvider.get());
            com.selmevan.app.module.main.ui.activity.c.a(activity, appHProvider.get());
            com.selmevan.app.module.main.ui.activity.c.d(activity, appLProvider.get());
            com.selmevan.app.module.main.ui.activity.c.c(activity, appJProvider.get());
            com.selmevan.app.module.main.ui.activity.c.b(activity, appIProvider.get());
            return activity;
        }

        /**
         * Adds appM through the category package's class b.
         */
        private HighlightCategoryActivity injectHighlightCategoryActivity(HighlightCategoryActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.category.ui.activity.b.a(activity, appMProvider.get());
            return activity;
        }

        /**
         * Only the six shared members; BeginnerGuideActivity, from the same home package, is
         * filled the same way.
         */
        private VerticalBannerActivity injectVerticalBannerActivity(VerticalBannerActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Adds appM through the category package's class c.
         */
        private HighlightCategorySearchActivity injectHighlightCategorySearchActivity(HighlightCategorySearchActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.category.ui.activity.c.a(activity, appMProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Adds appG through the live package's class a; appG is handed only to this screen and
         * LoginActivity.
         */
        private LiveStreamingActivity injectLiveStreamingActivity(LiveStreamingActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.live.ui.activity.a.a(activity, appGProvider.get());
            return activity;
        }

        /**
         * QueueWebViewActivity also gets appF, but this screen gets only the shared members.
         */
        private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members, unlike LockerMainActivity, which adds appM.
         */
        private LockerAddressListActivity injectLockerAddressListActivity(LockerAddressListActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Adds appD through class f of the account package; appD otherwise goes to MainActivity,
         * ProductDetailActivity, one fragment and helperIProvider.
         */
        private WishListActivity injectWishListActivity(WishListActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.account.ui.activity.f.a(activity, appDProvider.get());
            return activity;
        }

        /**
         * Adds appM through the locker package's class a.
         */
        private LockerMainActivity injectLockerMainActivity(LockerMainActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.locker.ui.activity.a.a(activity, appMProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private LockerRegionDistrictActivity injectLockerRegionDistrictActivity(LockerRegionDistrictActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Gets appG, appM and appL through the account package's class a; LoginRegisterActivity,
         * in the login package, gets none of them.
         */
        private LoginActivity injectLoginActivity(LoginActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.account.ui.activity.a.a(activity, appGProvider.get());
            com.selmevan.app.module.account.ui.activity.a.c(activity, appMProvider.get());
            com.selmevan.app.module.account.ui.activity.a.b(activity, appLProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private LoginRegisterActivity injectLoginRegisterActivity(LoginRegisterActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * With appD, appM, appL, appJ, appI and appF, MainActivity receives more screen-specific
         * objects than any other activity here, twelve members in all.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.main.ui.activity.a.a(activity, appDProvider.get());
            com.selmevan.app.module.main.ui.activity.a.f(activity, appMProvider.get());
            com.selmevan.app.module.main.ui.activity.a.e(activity, appLProvider.get());
            com.selmevan.app.module.main.ui.activity.a.d(activity, appJProvider.get());
            com.selmevan.app.module.main.ui.activity.a.c(activity, appIProvider.get());
            com.selmevan.app.module.main.ui.activity.a.b(activity, appFProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private MemberPromotionActivity injectMemberPromotionActivity(MemberPromotionActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Gets appM and appL via class b of the account package; RedeemCouponContentActivity gets
         * neither.
         */
        private MyRedeemCouponContentActivity injectMyRedeemCouponContentActivity(MyRedeemCouponContentActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.account.ui.activity.b.b(activity, appMProvider.get());
            com.selmevan.app.module.account.ui.activity.b.a(activity, appLProvider.get());
            return activity;
        }

        /**
         * Adds appM via class c of the account package; RedeemRewardActivity gets no extras.
         */
        private MyRedeemRewardActivity injectMyRedeemRewardActivity(MyRedeemRewardActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.account.ui.activity.c.a(activity, appMProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private NotificationActivity injectNotificationActivity(NotificationActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private NotificationContextActivity injectNotificationContextActivity(NotificationContextActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Gets appF and appI through class a of the login package.
         */
        private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.login.ui.activity.a.a(activity, appFProvider.get());
            com.selmevan.app.module.login.ui.activity.a.b(activity, appIProvider.get());
            return activity;
        }

        /**
         * No extras; within the order package only OrderSuccessActivity adds members.
         */
        private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private OrderListActivity injectOrderListActivity(OrderListActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private OrderRatingActivity injectOrderRatingActivity(OrderRatingActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Gets appL and then appM through class a of the order package.
         */
        private OrderSuccessActivity injectOrderSuccessActivity(OrderSuccessActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.order.ui.activity.a.a(activity, appLProvider.get());
            com.selmevan.app.module.order.ui.activity.a.b(activity, appMProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private PointRecordActivity injectPointRecordActivity(PointRecordActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members; other main-package screens get extras through classes a, b
         * and c.
         */
        private PopupDialogActivity injectPopupDialogActivity(PopupDialogActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Gets appM and appL through class b of the delivery package.
         */
        private PreSalesShippingActivity injectPreSalesShippingActivity(PreSalesShippingActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.delivery.ui.activity.b.b(activity, appMProvider.get());
            com.selmevan.app.module.delivery.ui.activity.b.a(activity, appLProvider.get());
            return activity;
        }

        /**
         * Gets appM, appD and appF via class a of the productDetail package; the other screen of
         * that package uses class b for appF alone.
         */
        private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.productDetail.ui.activity.a.c(activity, appMProvider.get());
            com.selmevan.app.module.productDetail.ui.activity.a.a(activity, appDProvider.get());
            com.selmevan.app.module.productDetail.ui.activity.a.b(activity, appFProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private ProductRatingActivity injectProductRatingActivity(ProductRatingActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private ProductRatingReviewActivity injectProductRatingReviewActivity(ProductRatingReviewActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Its only extra, appF, goes through class b of the productDetail activity package.
         */
        private ProductReviewActivity injectProductReviewActivity(ProductReviewActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.productDetail.ui.activity.b.a(activity, appFProvider.get());
            return activity;
        }

        /**
         * This screen in the product package gets no extras, while PromotionOfferActivity in the
         * promotion package adds appM.
         */
        private PromotionActivity injectPromotionActivity(PromotionActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Adds appM through the promotion package's class a.
         */
        private PromotionOfferActivity injectPromotionOfferActivity(PromotionOfferActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.promotion.ui.activity.a.a(activity, appMProvider.get());
            return activity;
        }

        /**
         * appF is passed through com.selmevan.app.queue.c, in the activity's own package rather
         * than a module ui.activity package.
         */
        private QueueWebViewActivity injectQueueWebViewActivity(QueueWebViewActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.queue.c.a(activity, appFProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private RedeemCouponContentActivity injectRedeemCouponContentActivity(RedeemCouponContentActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private RedeemProductActivity injectRedeemProductActivity(RedeemProductActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private RedeemRewardActivity injectRedeemRewardActivity(RedeemRewardActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Gets appM and appL through class d of the account package.
         */
        private RegisterActivity injectRegisterActivity(RegisterActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.account.ui.activity.d.b(activity, appMProvider.get());
            com.selmevan.app.module.account.ui.activity.d.a(activity, appLProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Gets appM and appL through class b of the main activity package.
         */
        private SMSVerificationActivity injectSMSVerificationActivity(SMSVerificationActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            com.selmevan.app.module.main.ui.activity.b.b(activity, appMProvider.get());
            com.selmevan.app.module.main.ui.activity.b.a(activity, appLProvider.get());
            return activity;
        }

        /**
         * Only the six shared members; SearchFilteringActivity is filled the same way.
         */
        private SearchActivity injectSearchActivity(SearchActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private AboutUsActivity injectAboutUsActivity(AboutUsActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private SearchAddressByMapActivity injectSearchAddressByMapActivity(SearchAddressByMapActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private AddressListActivity injectAddressListActivity(AddressListActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private SearchAddressByNameActivity injectSearchAddressByNameActivity(SearchAddressByNameActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private AddressListSelectionActivity injectAddressListSelectionActivity(AddressListSelectionActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private SearchFilteringActivity injectSearchFilteringActivity(SearchFilteringActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private BeginnerGuideActivity injectBeginnerGuideActivity(BeginnerGuideActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private SelectAddressDistrictActivity injectSelectAddressDistrictActivity(SelectAddressDistrictActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private BugReportActivity injectBugReportActivity(BugReportActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * Only the six shared members.
         */
        private SelectDefaultPaymentMethodActivity injectSelectDefaultPaymentMethodActivity(SelectDefaultPaymentMethodActivity activity) {
            com.selmevan.app.base.c.a(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            com.selmevan.app.base.c.f(activity, networkBProvider.get());
            com.selmevan.app.base.c.c(activity, appNProvider.get());
            com.selmevan.app.base.c.b(activity, helperLProvider.get());
            com.selmevan.app.base.c.d(activity, helperIProvider.get());
            com.selmevan.app.base.c.e(activity, helperKProvider.get());
            return activity;
        }

        /**
         * The letter-named methods only forward, dropping the activity the inject method returns.
         * The parameter type decides which screen a letter serves, so a caller must pick the
         * method whose parameter matches its activity.
         */
        @Override
        public void A(RedeemCouponContentActivity activity) {
            injectRedeemCouponContentActivity(activity);
        }

        @Override
        public void B(SearchAddressByNameActivity activity) {
            injectSearchAddressByNameActivity(activity);
        }

        @Override
        public void C(PreSalesShippingActivity activity) {
            injectPreSalesShippingActivity(activity);
        }

        @Override
        public void D(ShoppingCartActivity activity) {
            injectShoppingCartActivity(activity);
        }

        /**
         * Returns a new fragment builder on every call; fragments built through it reach the outer
         * component's providers through the enclosing instances.
         */
        @Override
        public d.a E() {
            return new FragmentSubcomponentBuilder();
        }

        @Override
        public void F(BeginnerGuideActivity activity) {
            injectBeginnerGuideActivity(activity);
        }

        @Override
        public void G(QueueWebViewActivity activity) {
            injectQueueWebViewActivity(activity);
        }

        @Override
        public void H(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public void I(LockerRegionDistrictActivity activity) {
            injectLockerRegionDistrictActivity(activity);
        }

        @Override
        public void J(HighlightCategorySearchActivity activity) {
            injectHighlightCategorySearchActivity(activity);
        }

        @Override
        public void K(DeepLinksHandlerActivity activity) {
            injectDeepLinksHandlerActivity(activity);
        }

        @Override
        public void L(ShoppingGuideActivity activity) {
            injectShoppingGuideActivity(activity);
        }

        @Override
        public void M(RedeemProductActivity activity) {
            injectRedeemProductActivity(activity);
        }

        @Override
        public void N(OrderDetailActivity activity) {
            injectOrderDetailActivity(activity);
        }

        @Override
        public void O(MyRedeemCouponContentActivity activity) {
            injectMyRedeemCouponContentActivity(activity);
        }

        @Override
        public void P(SMSVerificationActivity activity) {
            injectSMSVerificationActivity(activity);
        }

        @Override
        public void Q(AddressListSelectionActivity activity) {
            injectAddressListSelectionActivity(activity);
        }

        @Override
        public void R(ChangeDeliveryTimeSlotActivity activity) {
            injectChangeDeliveryTimeSlotActivity(activity);
        }

        @Override
        public void S(SearchAddressByMapActivity activity) {
            injectSearchAddressByMapActivity(activity);
        }

        @Override
        public void T(CheckoutSuccessActivity activity) {
            injectCheckoutSuccessActivity(activity);
        }

        @Override
        public void U(BugReportActivity activity) {
            injectBugReportActivity(activity);
        }

        @Override
        public void V(SelectPaymentMethodActivity activity) {
            injectSelectPaymentMethodActivity(activity);
        }

        @Override
        public void W(SettingAddressActivity activity) {
            injectSettingAddressActivity(activity);
        }

        @Override
        public void X(LockerMainActivity activity) {
            injectLockerMainActivity(activity);
        }

        @Override
        public void Y(PromotionActivity activity) {
            injectPromotionActivity(activity);
        }

        @Override
        public void Z(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        /**
         * The lower-case names run a to z and then a0 to u0, each bound to one activity type by
         * its parameter.
         */
        @Override
        public void a(SettingActivity activity) {
            injectSettingActivity(activity);
        }

        @Override
        public void a0(ProductRatingActivity activity) {
            injectProductRatingActivity(activity);
        }

        @Override
        public void b(OnBoardingActivity activity) {
            injectOnBoardingActivity(activity);
        }

        @Override
        public void b0(ProductRatingReviewActivity activity) {
            injectProductRatingReviewActivity(activity);
        }

        @Override
        public void c(SelfPickUpActivity activity) {
            injectSelfPickUpActivity(activity);
        }

        /**
         * Routes MainActivity to the inject method with the most screen-specific members.
         */
        @Override
        public void c0(MainActivity activity) {
            injectMainActivity(activity);
        }

        @Override
        public void d(SelfPickUpRegionDistrictActivity activity) {
            injectSelfPickUpRegionDistrictActivity(activity);
        }

        @Override
        public void d0(ResetPasswordActivity activity) {
            injectResetPasswordActivity(activity);
        }

        @Override
        public void e(SelectDefaultPaymentMethodActivity activity) {
            injectSelectDefaultPaymentMethodActivity(activity);
        }

        @Override
        public void e0(RegisterActivity activity) {
            injectRegisterActivity(activity);
        }

        @Override
        public void f(EditAccountInfoActivity activity) {
            injectEditAccountInfoActivity(activity);
        }

        @Override
        public void f0(PromotionOfferActivity activity) {
            injectPromotionOfferActivity(activity);
        }

        @Override
        public void g(PointRecordActivity activity) {
            injectPointRecordActivity(activity);
        }

        @Override
        public void g0(LoginRegisterActivity activity) {
            injectLoginRegisterActivity(activity);
        }

        @Override
        public void h(WishListActivity activity) {
            injectWishListActivity(activity);
        }

        @Override
        public void h0(DeliveryTimeSlotActivity activity) {
            injectDeliveryTimeSlotActivity(activity);
        }

        @Override
        public void i(VerticalBannerActivity activity) {
            injectVerticalBannerActivity(activity);
        }

        /**
         * Routes SplashScreenActivity, the screen with the second most extras.
         */
        @Override
        public void i0(SplashScreenActivity activity) {
            injectSplashScreenActivity(activity);
        }

        @Override
        public void j(SelectAddressDistrictActivity activity) {
            injectSelectAddressDistrictActivity(activity);
        }

        @Override
        public void j0(LockerAddressListActivity activity) {
            injectLockerAddressListActivity(activity);
        }

        @Override
        public void k(MyRedeemRewardActivity activity) {
            injectMyRedeemRewardActivity(activity);
        }

        @Override
        public void k0(HighlightCategoryActivity activity) {
            injectHighlightCategoryActivity(activity);
        }

        @Override
        public void l(NotificationContextActivity activity) {
            injectNotificationContextActivity(activity);
        }

        @Override
        public void l0(CategoryActivity activity) {
            injectCategoryActivity(activity);
        }

        @Override
        public void m(OrderSuccessActivity activity) {
            injectOrderSuccessActivity(activity);
        }

        @Override
        public void m0(CombineOrderShippingActivity activity) {
            injectCombineOrderShippingActivity(activity);
        }

        @Override
        public void n(ForgetPasswordActivity activity) {
            injectForgetPasswordActivity(activity);
        }

        @Override
        public void n0(AboutUsActivity activity) {
            injectAboutUsActivity(activity);
        }

        @Override
        public void o(RedeemRewardActivity activity) {
            injectRedeemRewardActivity(activity);
        }

        @Override
        public void o0(SearchFilteringActivity activity) {
            injectSearchFilteringActivity(activity);
        }

        @Override
        public void p(LiveStreamingActivity activity) {
            injectLiveStreamingActivity(activity);
        }

        @Override
        public void p0(OrderListActivity activity) {
            injectOrderListActivity(activity);
        }

        @Override
        public void q(ProductDetailActivity activity) {
            injectProductDetailActivity(activity);
        }

        @Override
        public void q0(ChangePasswordActivity activity) {
            injectChangePasswordActivity(activity);
        }

        @Override
        public void r(SelfPickUpAddressListActivity activity) {
            injectSelfPickUpAddressListActivity(activity);
        }

        @Override
        public void r0(EmailNotificationActivity activity) {
            injectEmailNotificationActivity(activity);
        }

        @Override
        public void s(WXPayEntryActivity activity) {
            injectWXPayEntryActivity(activity);
        }

        @Override
        public void s0(ProductReviewActivity activity) {
            injectProductReviewActivity(activity);
        }

        @Override
        public void t(PopupDialogActivity activity) {
            injectPopupDialogActivity(activity);
        }

        @Override
        public void t0(SingleSignOnOnBoardingActivity activity) {
            injectSingleSignOnOnBoardingActivity(activity);
        }

        @Override
        public void u(SelectedSavedCouponActivity activity) {
            injectSelectedSavedCouponActivity(activity);
        }

        @Override
        public void u0(SearchActivity activity) {
            injectSearchActivity(activity);
        }

        @Override
        public void v(MemberPromotionActivity activity) {
            injectMemberPromotionActivity(activity);
        }

        @Override
        public void w(OrderRatingActivity activity) {
            injectOrderRatingActivity(activity);
        }

        @Override
        public void x(AddressListActivity activity) {
            injectAddressListActivity(activity);
        }

        @Override
        public void y(ContactUsActivity activity) {
            injectContactUsActivity(activity);
        }

        @Override
        public void z(NotificationActivity activity) {
            injectNotificationActivity(activity);
        }

        private ActivitySubcomponentImpl(ActivityModule activityModule) {}

        /**
         * Fragment counterpart of the activity subcomponent: it keeps no state and reads
         * helperIProvider, viewModelFactoryProvider and the app-level providers of the outer
         * DaggerAppComponent. Most fragments get the helper and factory through
         * com.selmevan.app.base.l_2, two through com.selmevan.app.base.i_2, and one gets neither.
         */
        private final class FragmentSubcomponentImpl implements d {
            /**
             * The injectFragment overloads are chosen by the compile-time type of the argument. In
             * com.selmevan.app.i.d.a.d each fragment class pairs with another class for its extra
             * calls (a with b, c with d, e with f, g with h_2, i_2 with j_2), and each pair passes
             * appM and then appL.
             */
            private com.selmevan.app.i.d.a.d.a injectFragment(com.selmevan.app.i.d.a.d.a fragment) {
                // Helper first through b, then the factory through a; most fragment methods here
                // use this order.
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                com.selmevan.app.i.d.a.d.b.b(fragment, appMProvider.get());
                com.selmevan.app.i.d.a.d.b.a(fragment, appLProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory; the n.a.c fragments b, c and d are filled the same way.
             */
            private com.selmevan.app.i.n.a.c.a injectFragment(com.selmevan.app.i.n.a.c.a fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Receives neither helperI nor the factory, only appM and appL through class d; it is
             * the only fragment here injected without base setters.
             */
            private com.selmevan.app.i.d.a.d.c injectFragment(com.selmevan.app.i.d.a.d.c fragment) {
                com.selmevan.app.i.d.a.d.d.b(fragment, appMProvider.get());
                com.selmevan.app.i.d.a.d.d.a(fragment, appLProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory, like the i.a.c.d fragment.
             */
            private com.selmevan.app.i.i.a.c.b injectFragment(com.selmevan.app.i.i.a.c.b fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * The a.a.b fragments a, b, e, f and g get only the helper and factory; fragment c
             * adds appF through class d.
             */
            private com.selmevan.app.i.a.a.b.a injectFragment(com.selmevan.app.i.a.a.b.a fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory.
             */
            private com.selmevan.app.i.a.a.b.b injectFragment(com.selmevan.app.i.a.a.b.b fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Adds appM through class b of the same c.a.c package.
             */
            private com.selmevan.app.i.c.a.c.a injectFragment(com.selmevan.app.i.c.a.c.a fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                com.selmevan.app.i.c.a.c.b.a(fragment, appMProvider.get());
                return fragment;
            }

            /**
             * Adds appM and appL through class f.
             */
            private com.selmevan.app.i.d.a.d.e injectFragment(com.selmevan.app.i.d.a.d.e fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                com.selmevan.app.i.d.a.d.f.b(fragment, appMProvider.get());
                com.selmevan.app.i.d.a.d.f.a(fragment, appLProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory.
             */
            private com.selmevan.app.i.i.a.c.d injectFragment(com.selmevan.app.i.i.a.c.d fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Adds appM and appL through class h_2.
             */
            private com.selmevan.app.i.d.a.d.g injectFragment(com.selmevan.app.i.d.a.d.g fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                com.selmevan.app.i.d.a.d.h_2.b(fragment, appMProvider.get());
                com.selmevan.app.i.d.a.d.h_2.a(fragment, appLProvider.get());
                return fragment;
            }

            /**
             * Adds appH through class d; fragment e of this package gets the same appH through
             * class f.
             */
            private com.selmevan.app.i.c.a.c.c injectFragment(com.selmevan.app.i.c.a.c.c fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                com.selmevan.app.i.c.a.c.d.a(fragment, appHProvider.get());
                return fragment;
            }

            /**
             * Adds appF through class d; appF is the only extra in the a.a.b package.
             */
            private com.selmevan.app.i.a.a.b.c injectFragment(com.selmevan.app.i.a.a.b.c fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                com.selmevan.app.i.a.a.b.d.a(fragment, appFProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory; in this v.a.d package only fragment d adds members.
             */
            private com.selmevan.app.i.v.a.d.b injectFragment(com.selmevan.app.i.v.a.d.b fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory.
             */
            private com.selmevan.app.i.n.a.c.b injectFragment(com.selmevan.app.i.n.a.c.b fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory.
             */
            private com.selmevan.app.i.n.a.c.c injectFragment(com.selmevan.app.i.n.a.c.c fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory.
             */
            private com.selmevan.app.i.a.a.b.e injectFragment(com.selmevan.app.i.a.a.b.e fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory.
             */
            private com.selmevan.app.i.n.a.c.d injectFragment(com.selmevan.app.i.n.a.c.d fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory, as for fragment b of the same s.a.b package.
             */
            private com.selmevan.app.i.s.a.b.a injectFragment(com.selmevan.app.i.s.a.b.a fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory.
             */
            private com.selmevan.app.i.v.a.d.c injectFragment(com.selmevan.app.i.v.a.d.c fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Gets appD, appL, appM and appF through class b, the most extras of any fragment
             * here.
             */
            private com.selmevan.app.i.t.a.c.a injectFragment(com.selmevan.app.i.t.a.c.a fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                com.selmevan.app.i.t.a.c.b.a(fragment, appDProvider.get());
                com.selmevan.app.i.t.a.c.b.c(fragment, appLProvider.get());
                com.selmevan.app.i.t.a.c.b.d(fragment, appMProvider.get());
                com.selmevan.app.i.t.a.c.b.b(fragment, appFProvider.get());
                return fragment;
            }

            /**
             * This fragment receives the helper and the factory through com.selmevan.app.base.i_2,
             * not com.selmevan.app.base.l_2.
             */
            private com.selmevan.app.i.o.a.c.a injectFragment(com.selmevan.app.i.o.a.c.a fragment) {
                // Same argument order as the l_2 calls elsewhere: helper through b, then factory
                // through a.
                com.selmevan.app.base.i_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.i_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                // Adds appM through class b of the o.a.c package.
                com.selmevan.app.i.o.a.c.b.a(fragment, appMProvider.get());
                return fragment;
            }

            /**
             * Adds appM and appL through class j_2.
             */
            private com.selmevan.app.i.d.a.d.i_2 injectFragment(com.selmevan.app.i.d.a.d.i_2 fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                com.selmevan.app.i.d.a.d.j_2.b(fragment, appMProvider.get());
                com.selmevan.app.i.d.a.d.j_2.a(fragment, appLProvider.get());
                return fragment;
            }

            /**
             * Gets appM, appL and appF through class e of the v.a.d package.
             */
            private com.selmevan.app.i.v.a.d.d injectFragment(com.selmevan.app.i.v.a.d.d fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                com.selmevan.app.i.v.a.d.e.c(fragment, appMProvider.get());
                com.selmevan.app.i.v.a.d.e.b(fragment, appLProvider.get());
                com.selmevan.app.i.v.a.d.e.a(fragment, appFProvider.get());
                return fragment;
            }

            /**
             * Adds appH through class f; this is the same instance CategoryActivity and
             * SplashScreenActivity receive.
             */
            private com.selmevan.app.i.c.a.c.e injectFragment(com.selmevan.app.i.c.a.c.e fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                com.selmevan.app.i.c.a.c.f.a(fragment, appHProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory.
             */
            private com.selmevan.app.i.s.a.b.b injectFragment(com.selmevan.app.i.s.a.b.b fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * This fragment also uses the com.selmevan.app.base.i_2 setters, so it needs the same two
             * members as the one above it.
             */
            private com.selmevan.app.i.q.a.c.b injectFragment(com.selmevan.app.i.q.a.c.b fragment) {
                // No extras follow the two i_2 calls.
                com.selmevan.app.base.i_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.i_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory.
             */
            private com.selmevan.app.i.a.a.b.f injectFragment(com.selmevan.app.i.a.a.b.f fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * Only the helper and factory.
             */
            private com.selmevan.app.i.a.a.b.g injectFragment(com.selmevan.app.i.a.a.b.g fragment) {
                com.selmevan.app.base.l_2.b(fragment, helperIProvider.get());
                com.selmevan.app.base.l_2.a(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * A and B are the two capitalised entry points here; like the lower-case ones they
             * only forward, and the parameter type picks the matching injectFragment.
             */
            @Override
            public void A(com.selmevan.app.i.a.a.b.f fragment) {
                injectFragment(fragment);
            }

            @Override
            public void B(com.selmevan.app.i.n.a.c.a fragment) {
                injectFragment(fragment);
            }

            @Override
            public void a(com.selmevan.app.i.a.a.b.g fragment) {
                injectFragment(fragment);
            }

            @Override
            public void b(com.selmevan.app.i.i.a.c.b fragment) {
                injectFragment(fragment);
            }

            @Override
            public void c(com.selmevan.app.i.v.a.d.b fragment) {
                injectFragment(fragment);
            }

            @Override
            public void d(com.selmevan.app.i.a.a.b.c fragment) {
                injectFragment(fragment);
            }

            /**
             * Routes the o.a.c.a fragment, one of the two filled through
             * com.selmevan.app.base.i_2.
             */
            @Override
            public void e(com.selmevan.app.i.o.a.c.a fragment) {
                injectFragment(fragment);
            }

            @Override
            public void f(com.selmevan.app.i.v.a.d.d fragment) {
                injectFragment(fragment);
            }

            @Override
            public void g(com.selmevan.app.i.n.a.c.c fragment) {
                injectFragment(fragment);
            }

            @Override
            public void h(com.selmevan.app.i.i.a.c.d fragment) {
                injectFragment(fragment);
            }

            @Override
            public void i(com.selmevan.app.i.a.a.b.b fragment) {
                injectFragment(fragment);
            }

            @Override
            public void j(com.selmevan.app.i.c.a.c.c fragment) {
                injectFragment(fragment);
            }

            @Override
            public void k(com.selmevan.app.i.n.a.c.d fragment) {
                injectFragment(fragment);
            }

            @Override
            public void l(com.selmevan.app.i.v.a.d.c fragment) {
                injectFragment(fragment);
            }

            /**
             * Routes the fragment with the most extras.
             */
            @Override
            public void m(com.selmevan.app.i.t.a.c.a fragment) {
                injectFragment(fragment);
            }

            @Override
            public void n(com.selmevan.app.i.c.a.c.a fragment) {
                injectFragment(fragment);
            }

            @Override
            public void o(com.selmevan.app.i.s.a.b.a fragment) {
                injectFragment(fragment);
            }

            @Override
            public void p(com.selmevan.app.i.a.a.b.a fragment) {
                injectFragment(fragment);
            }

            @Override
            public void q(com.selmevan.app.i.d.a.d.i_2 fragment) {
                injectFragment(fragment);
            }

            @Override
            public void r(com.selmevan.app.i.c.a.c.e fragment) {
                injectFragment(fragment);
            }

            /**
             * Routes the other fragment filled through com.selmevan.app.base.i_2.
             */
            @Override
            public void s(com.selmevan.app.i.q.a.c.b fragment) {
                injectFragment(fragment);
            }

            @Override
            public void t(com.selmevan.app.i.d.a.d.g fragment) {
                injectFragment(fragment);
            }

            @Override
            public void u(com.selmevan.app.i.a.a.b.e fragment) {
                injectFragment(fragment);
            }

            /**
             * Routes the fragment injected without helperI or the factory.
             */
            @Override
            public void v(com.selmevan.app.i.d.a.d.c fragment) {
                injectFragment(fragment);
            }

            @Override
            public void w(com.selmevan.app.i.s.a.b.b fragment) {
                injectFragment(fragment);
            }

            @Override
            public void x(com.selmevan.app.i.d.a.d.e fragment) {
                injectFragment(fragment);
            }

            @Override
            public void y(com.selmevan.app.i.n.a.c.b fragment) {
                injectFragment(fragment);
            }

            /**
             * Last entry point, routing the d.a.d.a fragment, which gets appM and appL besides the
             * helper and factory.
             */
            @Override
            public void z(com.selmevan.app.i.d.a.d.a fragment) {
                injectFragment(fragment);
            }
        }

        /**
         * Returned fresh by E(). Its build() creates a FragmentSubcomponentImpl with no
         * constructor arguments, so the result is the same whether or not a module was passed
         * first.
         */
        private final class FragmentSubcomponentBuilder implements d.a {
            /**
             * Rejects a null module through fragmentModule and returns this builder for chaining.
             */
            @Override
            @Deprecated
            public d.a a(com.selmevan.app.d.b.u fragmentModule) {
                fragmentModule(fragmentModule);
                return this;
            }

            @Deprecated
            public FragmentSubcomponentBuilder fragmentModule(com.selmevan.app.d.b.u fragmentModule) {
                // Throws NullPointerException for null; the module object is not stored.
                Preconditions.checkNotNull(fragmentModule);
                return this;
            }

            /**
             * Each call yields a new subcomponent; all of them read the same outer providers.
             */
            @Override
            public d build() {
                return new FragmentSubcomponentImpl();
            }
        }
    }

    /**
     * Collects the two required inputs. The interface methods a and b forward to the named methods
     * baseUrl and application, so both paths perform the same null check.
     */
    private static final class AppComponentBuilder implements com.selmevan.app.d.a.b.a {
        /**
         * Stays null until b or application is called; build() refuses to proceed while it is
         * null.
         */
        private Application application;
        private String baseUrl;

        /**
         * Sets the base URL; calling it again replaces the earlier value, since build() reads only
         * the current field.
         */
        @Override
        public com.selmevan.app.d.a.b.a a(String baseUrl) {
            baseUrl(baseUrl);
            return this;
        }

        /**
         * Sets the Application, with the same replace-on-repeat behaviour as a.
         */
        @Override
        public com.selmevan.app.d.a.b.a b(Application application) {
            application(application);
            return this;
        }

        /**
         * Missing inputs are reported with IllegalStateException from checkBuilderRequirement,
         * while a null argument was already refused with NullPointerException by the setter. Each
         * build() creates a fresh module and a separate component, so two builds give two sets of
         * scoped objects, including two SelmevanService instances.
         */
        @Override
        public com.selmevan.app.d.a.b build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            // If both inputs are missing, only the Application error is raised, because that check
            // runs first.
            Preconditions.checkBuilderRequirement(baseUrl, String.class);
            // The module is created here rather than supplied, so every component gets its own
            // com.selmevan.app.d.b.b instance.
            return new DaggerAppComponent(new com.selmevan.app.d.b.b(), application, baseUrl);
        }

        public AppComponentBuilder application(Application application) {
            // A null Application throws NullPointerException here, before the field changes.
            Preconditions.checkNotNull(application);
            this.application = application;
            return this;
        }

        public AppComponentBuilder baseUrl(String baseUrl) {
            // A null URL throws NullPointerException here and leaves any earlier value in place.
            Preconditions.checkNotNull(baseUrl);
            this.baseUrl = baseUrl;
            return this;
        }
    }
}
