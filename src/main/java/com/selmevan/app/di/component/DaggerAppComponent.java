/*
 * Builds the app's object graph once and hands its parts to activities, fragments and view models.
 * The Builder collects the Application and base URL, the private constructor runs initialize to
 * assign the Provider fields in sequence, and the inner injector classes later read those fields
 * to fill members on each screen. Providers wrapped in DoubleCheck keep one instance per
 * component, such as the HTTP stack, the encryptor and the app-wide state holders. The lambda
 * providers build a new API object, helper or view model on every get. Injection is only meant to
 * run after build() has returned, because many lambdas read provider fields that initialize
 * assigns further down.
 */
package com.selmevan.app.di.component;

import android.app.Application;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.selmevan.app.SelmevanApp;
import com.selmevan.app.api.AddressService;
import com.selmevan.app.api.AnnouncementService;
import com.selmevan.app.api.ArticleService;
import com.selmevan.app.api.AtomePaymentService;
import com.selmevan.app.api.BannerService;
import com.selmevan.app.api.CartApi;
import com.selmevan.app.api.CheckoutService;
import com.selmevan.app.api.CoDPaymentService;
import com.selmevan.app.api.DataTeamTrackingService;
import com.selmevan.app.api.DiscoverCategoryService;
import com.selmevan.app.api.FeaturedDiscoverService;
import com.selmevan.app.api.FlashSaleDealService;
import com.selmevan.app.api.GooglePayService;
import com.selmevan.app.api.HeroIconService;
import com.selmevan.app.api.HomeWidgetService;
import com.selmevan.app.api.IconMessageService;
import com.selmevan.app.api.LockerService;
import com.selmevan.app.api.MembershipOfferApi;
import com.selmevan.app.api.MenuApi;
import com.selmevan.app.api.NetworkClientInjector;
import com.selmevan.app.api.OfflinePaymentApi;
import com.selmevan.app.api.OrderApi;
import com.selmevan.app.api.PaymentGatewayService;
import com.selmevan.app.api.PickupService;
import com.selmevan.app.api.ProductCategoryService;
import com.selmevan.app.api.ProductService;
import com.selmevan.app.api.ProductService2;
import com.selmevan.app.api.ProductShopService;
import com.selmevan.app.api.PromotionService;
import com.selmevan.app.api.PublicKeyService;
import com.selmevan.app.api.PurposeApi;
import com.selmevan.app.api.QfPayPaymentService;
import com.selmevan.app.api.ReviewApi;
import com.selmevan.app.api.SearchApi;
import com.selmevan.app.api.ServiceFactory0;
import com.selmevan.app.api.ServiceFactory1;
import com.selmevan.app.api.ServiceFactory10;
import com.selmevan.app.api.ServiceFactory11;
import com.selmevan.app.api.ServiceFactory12;
import com.selmevan.app.api.ServiceFactory13;
import com.selmevan.app.api.ServiceFactory14;
import com.selmevan.app.api.ServiceFactory2;
import com.selmevan.app.api.ServiceFactory3;
import com.selmevan.app.api.ServiceFactory4;
import com.selmevan.app.api.ServiceFactory5;
import com.selmevan.app.api.ServiceFactory6;
import com.selmevan.app.api.ServiceFactory7;
import com.selmevan.app.api.ServiceFactory8;
import com.selmevan.app.api.ServiceFactory9;
import com.selmevan.app.api.SessionService;
import com.selmevan.app.api.SuperMondayService;
import com.selmevan.app.api.UrlService;
import com.selmevan.app.api.UserAddressService;
import com.selmevan.app.api.UserListService;
import com.selmevan.app.api.UserRankService;
import com.selmevan.app.api.UserService;
import com.selmevan.app.api.ViralSubscriptionApi;
import com.selmevan.app.api.WebsiteNotificationApi;
import com.selmevan.app.api.WebsiteStringApi;
import com.selmevan.app.api.WidgetApi;
import com.selmevan.app.api.ZDollarApi;
import com.selmevan.app.base.BaseActivity;
import com.selmevan.app.base.BaseActivityInjector;
import com.selmevan.app.base.BaseDialogInjector;
import com.selmevan.app.base.BaseFragmentInjector;
import com.selmevan.app.cart.fragment.RedeemSlotFragment;
import com.selmevan.app.cart.fragment.SavedForLaterFragment;
import com.selmevan.app.cart.fragment.ShoppingCartFragment;
import com.selmevan.app.category.fragment.SearchResultFragment;
import com.selmevan.app.category.highlight.CategoryFragment;
import com.selmevan.app.category.highlight.HighlightCategoryFragment;
import com.selmevan.app.category.highlight.MenuFragment;
import com.selmevan.app.checkout.combine.CombineOrderFragment;
import com.selmevan.app.checkout.combine.HomeDeliveryFragment;
import com.selmevan.app.checkout.combine.LockerDeliveryFragment;
import com.selmevan.app.module.checkout.ui.fragment.DeliverMethodBottomSheetFragment;
import com.selmevan.app.checkout.combine.SelfPickUpFragment;
import com.selmevan.app.helper.NotificationPermissionHelper;
import com.selmevan.app.helper.ProductActionsHelper;
import com.selmevan.app.helper.RxEventBus;
import com.selmevan.app.helper.ViewModelFactory;
import com.selmevan.app.helper.network.ApiErrorMapper;
import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;
import com.selmevan.app.home.widget.DynamicHomeFragment;
import com.selmevan.app.livestream.LiveStreamingRepository;
import com.selmevan.app.model.AdjustedProductHolder;
import com.selmevan.app.model.CategoryMenuState;
import com.selmevan.app.model.GuestModeState;
import com.selmevan.app.model.LiveRoomState;
import com.selmevan.app.model.MessageState;
import com.selmevan.app.model.PushSnackBarHolder;
import com.selmevan.app.model.ShippingManager;
import com.selmevan.app.model.ShoppingCartHolder;
import com.selmevan.app.model.UpdateState;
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
import com.selmevan.app.module.account.ui.activity.RegisterActivityMembersInjector;
import com.selmevan.app.module.account.ui.activity.ResetPasswordActivity;
import com.selmevan.app.module.account.ui.activity.SettingActivity;
import com.selmevan.app.module.account.ui.activity.SettingActivityMembersInjector;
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
import com.selmevan.app.myaccount.ForgetPasswordEmailSentFragment;
import com.selmevan.app.myaccount.ForgetPasswordFragment;
import com.selmevan.app.myaccount.MyAccountFragment;
import com.selmevan.app.myaccount.PointRecordFragment;
import com.selmevan.app.myaccount.ZdollarRecordFragment;
import com.selmevan.app.myaccount.ZmileClubFragment;
import com.selmevan.app.order.detail.OrderDetailFragment;
import com.selmevan.app.order.detail.OrderDetailProductsFragment;
import com.selmevan.app.order.detail.OrderListFragment;
import com.selmevan.app.order.detail.ProcessingOrderListFragment;
import com.selmevan.app.payment.selection.PaymentMethodSelectionDialog;
import com.selmevan.app.productdetail.shelflife.VendorInfoBottomSheet;
import com.selmevan.app.queue.QueueWebViewActivity;
import com.selmevan.app.rating.productlist.RatedProductListFragment;
import com.selmevan.app.rating.productlist.UnratedProductListFragment;
import com.selmevan.app.ui.guard.ActivityChecker;
import com.selmevan.app.ui.guard.AppModule;
import com.selmevan.app.ui.guard.FragmentChecker;
import com.selmevan.app.ui.guard.ProvideAppPreferencesFactory;
import com.selmevan.app.ui.guard.ProvideBindingFactory;
import com.selmevan.app.ui.guard.ProvideCacheFactory;
import com.selmevan.app.ui.guard.ProvideConfigFactory;
import com.selmevan.app.ui.guard.ProvideContextFactory;
import com.selmevan.app.ui.guard.ProvideHelperFactory;
import com.selmevan.app.ui.guard.ProvideLocalDataSourceFactory;
import com.selmevan.app.ui.guard.ProvideLoggingInterceptorFactory;
import com.selmevan.app.ui.guard.ProvideNetworkConfigFactory;
import com.selmevan.app.ui.guard.ProvideNetworkMonitorFactory;
import com.selmevan.app.ui.guard.ProvideOkHttpClientFactory;
import com.selmevan.app.ui.guard.ProvideRemoteDataSourceFactory;
import com.selmevan.app.ui.guard.ProvideRepositoryFactory;
import com.selmevan.app.ui.guard.ProvideRetrofitFactory;
import com.selmevan.app.ui.guard.ProvideSelmevanServiceFactory;
import com.selmevan.app.ui.guard.ProvideSessionFactory;
import com.selmevan.app.ui.guard.ProvideTrackerFactory;
import com.selmevan.app.ui.guard.ProvideUserStoreFactory;
import com.selmevan.app.wxapi.WXPayEntryActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The application component, written by hand in the form that dagger-compiler 2.50 generates (the
 * build runs no annotation processing). AppModule supplies the shared state and network objects,
 * each API class is built with its SelmevanService and gets the RsaEncryptor through
 * NetworkClientInjector, and ViewModelFactory holds one creator per view model.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Receiver for every Provide*Factory.create call in initialize. It is final and set in the
   * constructor before initialize runs, so those factories never see a null module.
   */
  private final AppModule appModule;

  /**
   * Wraps the exact Application handed to the Builder. The context, shipping manager and error
   * mapper providers depend on it through contextProvider.
   */
  private Provider<Application> applicationProvider;
  /**
   * Wraps the exact base URL string from the Builder; it is read only by the Retrofit factory in
   * initialize.
   */
  private Provider<String> baseUrlProvider;
  /**
   * Not wrapped in DoubleCheck, so each get asks ProvideContextFactory again, using the
   * application held by applicationProvider.
   */
  private Provider<Context> contextProvider;
  /**
   * Cached by DoubleCheck, so every API object built below receives the same SelmevanService. That
   * service sits on top of the one Retrofit and OkHttpClient held in initialize's local providers.
   */
  private Provider<SelmevanService> selmevanServiceProvider;
  /**
   * One encryptor per component, cached by DoubleCheck. Each lambda-built service and repository
   * receives it through NetworkClientInjector, and every ServiceFactoryN is handed this provider.
   */
  private Provider<RsaEncryptor> rsaEncryptorProvider;
  /**
   * This field and the state-holder fields below it, up to the error mapper, are all wrapped in
   * DoubleCheck. Every screen that asks for, say, the ShoppingCartHolder gets the same object, so
   * a change made on one screen is seen on the others.
   */
  private Provider<ShoppingCartHolder> shoppingCartHolderProvider;
  private Provider<ShippingManager> shippingManagerProvider;
  private Provider<GuestModeState> guestModeStateProvider;
  private Provider<AdjustedProductHolder> adjustedProductHolderProvider;
  private Provider<MessageState> messageStateProvider;
  private Provider<UpdateState> updateStateProvider;
  private Provider<CategoryMenuState> categoryMenuStateProvider;
  private Provider<LiveRoomState> liveRoomStateProvider;
  private Provider<PushSnackBarHolder> pushSnackBarHolderProvider;
  private Provider<RxEventBus> rxEventBusProvider;
  private Provider<NotificationPermissionHelper> notificationPermissionHelperProvider;
  private Provider<ApiErrorMapper> apiErrorMapperProvider;
  /**
   * Unscoped. Each get builds a new ProductActionsHelper, with a new CartApi and UserListService
   * but the shared RxEventBus and ShoppingCartHolder.
   */
  private Provider<ProductActionsHelper> productActionsHelperProvider;
  /**
   * The API providers from here to publicKeyServiceProvider are not cached here. Each get on a
   * lambda-built one creates a fresh object around the shared SelmevanService.
   */
  private Provider<AddressService> addressServiceProvider;
  private Provider<AnnouncementService> announcementServiceProvider;
  private Provider<ArticleService> articleServiceProvider;
  private Provider<AtomePaymentService> atomePaymentServiceProvider;
  private Provider<BannerService> bannerServiceProvider;
  private Provider<CartApi> cartApiProvider;
  private Provider<CheckoutService> checkoutServiceProvider;
  private Provider<CoDPaymentService> coDPaymentServiceProvider;
  private Provider<DataTeamTrackingService> dataTeamTrackingServiceProvider;
  private Provider<DiscoverCategoryService> discoverCategoryServiceProvider;
  private Provider<FeaturedDiscoverService> featuredDiscoverServiceProvider;
  private Provider<FlashSaleDealService> flashSaleDealServiceProvider;
  private Provider<GooglePayService> googlePayServiceProvider;
  private Provider<HeroIconService> heroIconServiceProvider;
  private Provider<HomeWidgetService> homeWidgetServiceProvider;
  private Provider<IconMessageService> iconMessageServiceProvider;
  private Provider<LockerService> lockerServiceProvider;
  private Provider<MembershipOfferApi> membershipOfferApiProvider;
  private Provider<MenuApi> menuApiProvider;
  private Provider<OfflinePaymentApi> offlinePaymentApiProvider;
  private Provider<OrderApi> orderApiProvider;
  private Provider<PaymentGatewayService> paymentGatewayServiceProvider;
  private Provider<PickupService> pickupServiceProvider;
  private Provider<ProductCategoryService> productCategoryServiceProvider;
  private Provider<ProductService> productServiceProvider;
  private Provider<ProductService2> productService2Provider;
  private Provider<ProductShopService> productShopServiceProvider;
  private Provider<PromotionService> promotionServiceProvider;
  private Provider<PurposeApi> purposeApiProvider;
  private Provider<QfPayPaymentService> qfPayPaymentServiceProvider;
  private Provider<ReviewApi> reviewApiProvider;
  private Provider<SearchApi> searchApiProvider;
  private Provider<SessionService> sessionServiceProvider;
  private Provider<SuperMondayService> superMondayServiceProvider;
  private Provider<UrlService> urlServiceProvider;
  private Provider<UserAddressService> userAddressServiceProvider;
  private Provider<UserListService> userListServiceProvider;
  private Provider<UserRankService> userRankServiceProvider;
  private Provider<UserService> userServiceProvider;
  private Provider<ViralSubscriptionApi> viralSubscriptionApiProvider;
  private Provider<WebsiteNotificationApi> websiteNotificationApiProvider;
  private Provider<WebsiteStringApi> websiteStringApiProvider;
  private Provider<WidgetApi> widgetApiProvider;
  private Provider<ZDollarApi> zDollarApiProvider;
  /**
   * Built in the same way as the API services: a new repository on each get, with the shared
   * SelmevanService and encryptor.
   */
  private Provider<LiveStreamingRepository> liveStreamingRepositoryProvider;
  /**
   * The only lambda-built service in initialize that is created without a call to
   * NetworkClientInjector.
   */
  private Provider<PublicKeyService> publicKeyServiceProvider;
  /**
   * Declared as the framework's ViewModelProvider.Factory, so injectors can hand it to
   * BaseActivity and fragment bases. The only object it yields is a ViewModelFactory over the
   * class-to-provider map.
   */
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Private, so Builder.build is the only way to get an instance. By then both values are known to
   * be non-null.
   */
  private DaggerAppComponent(AppModule appModule, Application application, String baseUrl) {
    this.appModule = appModule;
    // Has to come after the appModule assignment, because the factories created in initialize
    // receive appModule as their argument.
    initialize(application, baseUrl);
  }

  /**
   * Returns a new, empty Builder on each call. Both setters must be called before build(), or
   * build throws.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters only for providers passed by reference to a create call, such as
   * contextProvider, selmevanServiceProvider and rsaEncryptorProvider, which must be assigned
   * before the calls that take them. A create call given an unassigned field would receive null.
   * Lambdas read fields only when get runs, so they may name fields assigned later, as
   * productActionsHelperProvider does with cartApiProvider.
   */
  private void initialize(Application application, String baseUrl) {
    // Builder setters have already rejected null, so these two providers always return non-null
    // objects, and the same ones on every get.
    this.applicationProvider = InstanceFactory.create(application);
    this.baseUrlProvider = InstanceFactory.create(baseUrl);
    // Must precede the shippingManagerProvider and apiErrorMapperProvider lines, which pass this
    // field to their factories.
    this.contextProvider = ProvideContextFactory.create(appModule, applicationProvider);
    // Kept local because only the Retrofit factory below needs it. DoubleCheck makes the client a
    // single instance for the component, and only the client, not the logging interceptor factory,
    // is wrapped.
    Provider<OkHttpClient> okHttpClientProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(appModule, ProvideLoggingInterceptorFactory.create(appModule)));
    // Combines baseUrlProvider and the cached client. With DoubleCheck around it, the first get
    // builds Retrofit once and every later get returns that object.
    Provider<Retrofit> retrofitProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(appModule, baseUrlProvider, okHttpClientProvider));
    // First get builds the service from the single Retrofit; later gets return the cached one.
    // This field must stay above every service lambda and ServiceFactoryN call that refers to it.
    this.selmevanServiceProvider = DoubleCheck.provider(ProvideSelmevanServiceFactory.create(appModule, retrofitProvider));
    // The factory names on these lines do not describe what they yield; the field each result is
    // stored in fixes the type. Here the result is the RsaEncryptor.
    this.rsaEncryptorProvider = DoubleCheck.provider(ProvideNetworkConfigFactory.create(appModule));
    // Factory named for a config object, but the value is the ShoppingCartHolder shared by most
    // activity and fragment injectors below.
    this.shoppingCartHolderProvider = DoubleCheck.provider(ProvideConfigFactory.create(appModule));
    // The shipping manager is the first state holder that needs the Context, which is why
    // contextProvider is assigned earlier.
    this.shippingManagerProvider = DoubleCheck.provider(ProvideBindingFactory.create(appModule, contextProvider));
    // GuestModeState is built from appModule alone. Like the other holders on these lines it is
    // created on first get, not here.
    this.guestModeStateProvider = DoubleCheck.provider(ProvideRemoteDataSourceFactory.create(appModule));
    this.adjustedProductHolderProvider = DoubleCheck.provider(ProvideLocalDataSourceFactory.create(appModule));
    this.messageStateProvider = DoubleCheck.provider(ProvideSessionFactory.create(appModule));
    this.updateStateProvider = DoubleCheck.provider(ProvideUserStoreFactory.create(appModule));
    this.categoryMenuStateProvider = DoubleCheck.provider(ProvideCacheFactory.create(appModule));
    this.liveRoomStateProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(appModule));
    this.pushSnackBarHolderProvider = DoubleCheck.provider(ProvideTrackerFactory.create(appModule));
    this.rxEventBusProvider = DoubleCheck.provider(ProvideHelperFactory.create(appModule));
    this.notificationPermissionHelperProvider = DoubleCheck.provider(ProvideAppPreferencesFactory.create(appModule));
    // Also takes contextProvider. Its value becomes each BaseActivity's network error handler in
    // injectBaseActivity.
    this.apiErrorMapperProvider = DoubleCheck.provider(ProvideNetworkMonitorFactory.create(appModule, contextProvider));
    // cartApiProvider and userListServiceProvider are still null when this line runs. That works
    // only because the lambda reads them when get is called, which happens after initialize has
    // finished.
    this.productActionsHelperProvider = () -> new ProductActionsHelper(cartApiProvider.get(), userListServiceProvider.get(), rxEventBusProvider.get(), shoppingCartHolderProvider.get());
    // Each lambda-built service follows the same two steps: construct it with the cached
    // SelmevanService, then pass it to NetworkClientInjector with the cached encryptor before
    // returning it. Callers therefore never receive an instance that has skipped the second step.
    this.addressServiceProvider = () -> {
      AddressService instance = new AddressService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.announcementServiceProvider = () -> {
      AnnouncementService instance = new AnnouncementService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.articleServiceProvider = () -> {
      ArticleService instance = new ArticleService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    // The ServiceFactoryN classes get the two providers themselves, not resolved values, and what
    // they build is left to them. Both providers were assigned just above, so moving this line
    // higher would pass nulls.
    this.atomePaymentServiceProvider = ServiceFactory3.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.bannerServiceProvider = () -> {
      BannerService instance = new BannerService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.cartApiProvider = () -> {
      CartApi instance = new CartApi(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    // The same two providers go to each ServiceFactoryN; the number in the class name alone
    // decides which service type comes back.
    this.checkoutServiceProvider = ServiceFactory2.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.coDPaymentServiceProvider = ServiceFactory7.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.dataTeamTrackingServiceProvider = ServiceFactory12.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.discoverCategoryServiceProvider = ServiceFactory5.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.featuredDiscoverServiceProvider = ServiceFactory6.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.flashSaleDealServiceProvider = ServiceFactory9.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.googlePayServiceProvider = ServiceFactory13.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.heroIconServiceProvider = () -> {
      HeroIconService instance = new HeroIconService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.homeWidgetServiceProvider = () -> {
      HomeWidgetService instance = new HomeWidgetService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.iconMessageServiceProvider = () -> {
      IconMessageService instance = new IconMessageService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.lockerServiceProvider = () -> {
      LockerService instance = new LockerService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.membershipOfferApiProvider = () -> {
      MembershipOfferApi instance = new MembershipOfferApi(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.menuApiProvider = () -> {
      MenuApi instance = new MenuApi(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.offlinePaymentApiProvider = () -> {
      OfflinePaymentApi instance = new OfflinePaymentApi(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    // OrderApi comes from a factory rather than a lambda. Every view model below that lists
    // orderApiProvider gets its OrderApi through ServiceFactory0.
    this.orderApiProvider = ServiceFactory0.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.paymentGatewayServiceProvider = ServiceFactory10.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.pickupServiceProvider = ServiceFactory1.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.productCategoryServiceProvider = () -> {
      ProductCategoryService instance = new ProductCategoryService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.productServiceProvider = () -> {
      ProductService instance = new ProductService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    // ProductService2 has its own provider, separate from productServiceProvider above. A view
    // model asking for one does not receive the other.
    this.productService2Provider = ServiceFactory11.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.productShopServiceProvider = () -> {
      ProductShopService instance = new ProductShopService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.promotionServiceProvider = () -> {
      PromotionService instance = new PromotionService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.purposeApiProvider = () -> {
      PurposeApi instance = new PurposeApi(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.qfPayPaymentServiceProvider = () -> {
      QfPayPaymentService instance = new QfPayPaymentService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.reviewApiProvider = () -> {
      ReviewApi instance = new ReviewApi(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.searchApiProvider = () -> {
      SearchApi instance = new SearchApi(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.sessionServiceProvider = ServiceFactory4.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.superMondayServiceProvider = ServiceFactory8.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.urlServiceProvider = ServiceFactory14.create(selmevanServiceProvider, rsaEncryptorProvider);
    this.userAddressServiceProvider = () -> {
      UserAddressService instance = new UserAddressService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.userListServiceProvider = () -> {
      UserListService instance = new UserListService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.userRankServiceProvider = () -> {
      UserRankService instance = new UserRankService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.userServiceProvider = () -> {
      UserService instance = new UserService(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.viralSubscriptionApiProvider = () -> {
      ViralSubscriptionApi instance = new ViralSubscriptionApi(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.websiteNotificationApiProvider = () -> {
      WebsiteNotificationApi instance = new WebsiteNotificationApi(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.websiteStringApiProvider = () -> {
      WebsiteStringApi instance = new WebsiteStringApi(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.widgetApiProvider = () -> {
      WidgetApi instance = new WidgetApi(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    this.zDollarApiProvider = () -> {
      ZDollarApi instance = new ZDollarApi(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    // The view model map gives this repository only to LiveStreamViewModel.
    this.liveStreamingRepositoryProvider = () -> {
      LiveStreamingRepository instance = new LiveStreamingRepository(selmevanServiceProvider.get());
      NetworkClientInjector.injectNetworkClient(instance, rsaEncryptorProvider.get());
      return instance;
    };
    // Gets the cached SelmevanService but is never passed to NetworkClientInjector, unlike the
    // lambda-built services above. QueueViewModel is the only view model in the map that uses it.
    this.publicKeyServiceProvider = () -> new PublicKeyService(selmevanServiceProvider.get());
    // Keys are Class objects, so classes that share a simple name, such as the several
    // CheckoutViewModel classes, stay separate entries. That is why the code spells out fully
    // qualified names. LinkedHashMap keeps insertion order, and a second put for the same class
    // would replace the earlier provider without moving its position.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
    // Each map value builds a new view model on every get, resolving its services then. For
    // example, this entry creates four new service objects per call, all sharing one
    // SelmevanService.
    viewModels.put(com.selmevan.app.checkout.CheckoutViewModel.class, () -> new com.selmevan.app.checkout.CheckoutViewModel(userAddressServiceProvider.get(), addressServiceProvider.get(), checkoutServiceProvider.get(), userServiceProvider.get()));
    viewModels.put(com.selmevan.app.checkout.ProfileViewModel.class, () -> new com.selmevan.app.checkout.ProfileViewModel(userServiceProvider.get()));
    // Arguments are resolved left to right and must line up with the constructor's parameter
    // order. Every payment-related service here is a new object per view model.
    viewModels.put(com.selmevan.app.checkout.payment.CheckoutViewModel.class, () -> new com.selmevan.app.checkout.payment.CheckoutViewModel(checkoutServiceProvider.get(), paymentGatewayServiceProvider.get(), googlePayServiceProvider.get(), coDPaymentServiceProvider.get(), orderApiProvider.get(), offlinePaymentApiProvider.get(), qfPayPaymentServiceProvider.get(), atomePaymentServiceProvider.get()));
    // A single get of this entry resolves twelve providers and builds twelve new service objects.
    // Callers that keep reusing the view model avoid repeating that work.
    viewModels.put(com.selmevan.app.checkout.payment.CheckoutViewModel2.class, () -> new com.selmevan.app.checkout.payment.CheckoutViewModel2(cartApiProvider.get(), checkoutServiceProvider.get(), sessionServiceProvider.get(), userAddressServiceProvider.get(), userServiceProvider.get(), userRankServiceProvider.get(), bannerServiceProvider.get(), pickupServiceProvider.get(), lockerServiceProvider.get(), orderApiProvider.get(), addressServiceProvider.get(), viralSubscriptionApiProvider.get()));
    viewModels.put(com.selmevan.app.checkout.viewmodel.CheckoutViewModel.class, () -> new com.selmevan.app.checkout.viewmodel.CheckoutViewModel(userAddressServiceProvider.get(), addressServiceProvider.get(), userServiceProvider.get(), checkoutServiceProvider.get(), sessionServiceProvider.get()));
    viewModels.put(com.selmevan.app.checkout.viewmodel.CheckoutViewModel2.class, () -> new com.selmevan.app.checkout.viewmodel.CheckoutViewModel2(checkoutServiceProvider.get(), pickupServiceProvider.get(), cartApiProvider.get(), orderApiProvider.get(), userServiceProvider.get(), sessionServiceProvider.get()));
    viewModels.put(com.selmevan.app.checkout.viewmodel.LockerViewModel.class, () -> new com.selmevan.app.checkout.viewmodel.LockerViewModel(lockerServiceProvider.get(), cartApiProvider.get(), sessionServiceProvider.get()));
    viewModels.put(com.selmevan.app.checkout.viewmodel.OrderViewModel.class, () -> new com.selmevan.app.checkout.viewmodel.OrderViewModel(orderApiProvider.get(), sessionServiceProvider.get()));
    viewModels.put(com.selmevan.app.checkout.viewmodel2.CheckoutViewModel.class, () -> new com.selmevan.app.checkout.viewmodel2.CheckoutViewModel(userServiceProvider.get(), cartApiProvider.get(), checkoutServiceProvider.get()));
    viewModels.put(com.selmevan.app.checkout.viewmodel2.MainViewModel.class, () -> new com.selmevan.app.checkout.viewmodel2.MainViewModel(websiteNotificationApiProvider.get(), userServiceProvider.get(), orderApiProvider.get(), sessionServiceProvider.get()));
    // Its first argument is the PublicKeyService built at the publicKeyServiceProvider line, the
    // one without an encryptor set by NetworkClientInjector.
    viewModels.put(com.selmevan.app.checkout.viewmodel2.QueueViewModel.class, () -> new com.selmevan.app.checkout.viewmodel2.QueueViewModel(publicKeyServiceProvider.get(), userServiceProvider.get(), cartApiProvider.get(), checkoutServiceProvider.get(), sessionServiceProvider.get()));
    viewModels.put(com.selmevan.app.checkout.viewmodel2.UserSettingViewModel.class, () -> new com.selmevan.app.checkout.viewmodel2.UserSettingViewModel(userServiceProvider.get()));
    viewModels.put(com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel.class, () -> new com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel(checkoutServiceProvider.get(), paymentGatewayServiceProvider.get()));
    viewModels.put(com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel2.class, () -> new com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel2(checkoutServiceProvider.get(), paymentGatewayServiceProvider.get(), googlePayServiceProvider.get(), coDPaymentServiceProvider.get(), orderApiProvider.get(), offlinePaymentApiProvider.get(), qfPayPaymentServiceProvider.get(), atomePaymentServiceProvider.get()));
    viewModels.put(com.selmevan.app.checkout.viewmodel4.AddressViewModel.class, () -> new com.selmevan.app.checkout.viewmodel4.AddressViewModel(addressServiceProvider.get()));
    viewModels.put(com.selmevan.app.checkout.viewmodel4.CheckoutViewModel.class, () -> new com.selmevan.app.checkout.viewmodel4.CheckoutViewModel(checkoutServiceProvider.get(), pickupServiceProvider.get(), cartApiProvider.get(), orderApiProvider.get(), userServiceProvider.get()));
    viewModels.put(com.selmevan.app.checkout.viewmodel4.SelfPickUpViewModel.class, () -> new com.selmevan.app.checkout.viewmodel4.SelfPickUpViewModel(pickupServiceProvider.get()));
    viewModels.put(com.selmevan.app.combineshipping.viewmodel.CombineShippingViewModel.class, () -> new com.selmevan.app.combineshipping.viewmodel.CombineShippingViewModel(orderApiProvider.get()));
    // View models with no dependencies still need an entry, so that the factory has a provider to
    // call for that class.
    viewModels.put(com.selmevan.app.discover.viewmodel.CounterViewModel.class, () -> new com.selmevan.app.discover.viewmodel.CounterViewModel());
    viewModels.put(com.selmevan.app.discover.viewmodel.DiscoverProductViewModel.class, () -> new com.selmevan.app.discover.viewmodel.DiscoverProductViewModel(searchApiProvider.get(), productServiceProvider.get(), discoverCategoryServiceProvider.get()));
    viewModels.put(com.selmevan.app.discover.viewmodel.ProductListViewModel.class, () -> new com.selmevan.app.discover.viewmodel.ProductListViewModel(productCategoryServiceProvider.get(), searchApiProvider.get(), productServiceProvider.get(), bannerServiceProvider.get(), checkoutServiceProvider.get(), userRankServiceProvider.get(), cartApiProvider.get(), discoverCategoryServiceProvider.get()));
    viewModels.put(com.selmevan.app.discover.viewmodel.SearchViewModel.class, () -> new com.selmevan.app.discover.viewmodel.SearchViewModel(searchApiProvider.get(), productServiceProvider.get()));
    viewModels.put(com.selmevan.app.groundpromotion2.GroundPromotionViewModel.class, () -> new com.selmevan.app.groundpromotion2.GroundPromotionViewModel(dataTeamTrackingServiceProvider.get()));
    viewModels.put(com.selmevan.app.home.viewmodel.DiscoverViewModel.class, () -> new com.selmevan.app.home.viewmodel.DiscoverViewModel(discoverCategoryServiceProvider.get()));
    viewModels.put(com.selmevan.app.home.viewmodel.HomeViewModel.class, () -> new com.selmevan.app.home.viewmodel.HomeViewModel(productCategoryServiceProvider.get(), bannerServiceProvider.get(), productShopServiceProvider.get(), iconMessageServiceProvider.get()));
    viewModels.put(com.selmevan.app.home.viewmodel.HomeViewModel2.class, () -> new com.selmevan.app.home.viewmodel.HomeViewModel2(purposeApiProvider.get(), widgetApiProvider.get(), iconMessageServiceProvider.get(), heroIconServiceProvider.get()));
    viewModels.put(com.selmevan.app.home.viewmodel.KeywordViewModel.class, () -> new com.selmevan.app.home.viewmodel.KeywordViewModel());
    viewModels.put(com.selmevan.app.home.viewmodel.MenuItemViewModel.class, () -> new com.selmevan.app.home.viewmodel.MenuItemViewModel());
    viewModels.put(com.selmevan.app.home.viewmodel.ProductShopViewModel.class, () -> new com.selmevan.app.home.viewmodel.ProductShopViewModel(productShopServiceProvider.get()));
    viewModels.put(com.selmevan.app.home.viewmodel.ShopInShopViewModel.class, () -> new com.selmevan.app.home.viewmodel.ShopInShopViewModel(menuApiProvider.get(), productShopServiceProvider.get()));
    viewModels.put(com.selmevan.app.home.viewmodel.WidgetViewModel.class, () -> new com.selmevan.app.home.viewmodel.WidgetViewModel(widgetApiProvider.get(), productServiceProvider.get(), bannerServiceProvider.get(), promotionServiceProvider.get()));
    // The largest home screen view model. Every one of its nine services is built anew on each get
    // of this entry.
    viewModels.put(com.selmevan.app.home.viewmodel2.HomeViewModel.class, () -> new com.selmevan.app.home.viewmodel2.HomeViewModel(widgetApiProvider.get(), homeWidgetServiceProvider.get(), heroIconServiceProvider.get(), iconMessageServiceProvider.get(), featuredDiscoverServiceProvider.get(), productShopServiceProvider.get(), websiteStringApiProvider.get(), superMondayServiceProvider.get(), announcementServiceProvider.get()));
    viewModels.put(com.selmevan.app.home.viewmodel2.HomeViewModel2.class, () -> new com.selmevan.app.home.viewmodel2.HomeViewModel2(bannerServiceProvider.get(), widgetApiProvider.get(), productService2Provider.get(), productShopServiceProvider.get(), membershipOfferApiProvider.get(), purposeApiProvider.get(), articleServiceProvider.get(), menuApiProvider.get(), featuredDiscoverServiceProvider.get(), promotionServiceProvider.get(), heroIconServiceProvider.get(), flashSaleDealServiceProvider.get()));
    viewModels.put(com.selmevan.app.module.address.setting.viewmodel.AddressDetailViewModel.class, () -> new com.selmevan.app.module.address.setting.viewmodel.AddressDetailViewModel(addressServiceProvider.get()));
    viewModels.put(com.selmevan.app.module.address.setting.viewmodel.AddressListViewModel.class, () -> new com.selmevan.app.module.address.setting.viewmodel.AddressListViewModel(addressServiceProvider.get()));
    viewModels.put(com.selmevan.app.module.address.setting.viewmodel.UserAddressViewModel.class, () -> new com.selmevan.app.module.address.setting.viewmodel.UserAddressViewModel(userAddressServiceProvider.get()));
    viewModels.put(com.selmevan.app.order.summary.OrderListViewModel.class, () -> new com.selmevan.app.order.summary.OrderListViewModel(orderApiProvider.get()));
    viewModels.put(com.selmevan.app.order.summary.CheckoutViewModel.class, () -> new com.selmevan.app.order.summary.CheckoutViewModel(orderApiProvider.get(), checkoutServiceProvider.get()));
    viewModels.put(com.selmevan.app.order.summary.OrderStatusViewModel.class, () -> new com.selmevan.app.order.summary.OrderStatusViewModel(orderApiProvider.get()));
    viewModels.put(com.selmevan.app.order.summary.OrderSuccessViewModel.class, () -> new com.selmevan.app.order.summary.OrderSuccessViewModel(orderApiProvider.get(), userServiceProvider.get(), cartApiProvider.get(), checkoutServiceProvider.get(), userRankServiceProvider.get(), reviewApiProvider.get()));
    viewModels.put(com.selmevan.app.order.viewmodel.OrderViewModel.class, () -> new com.selmevan.app.order.viewmodel.OrderViewModel(userServiceProvider.get(), productCategoryServiceProvider.get(), promotionServiceProvider.get(), productServiceProvider.get(), websiteNotificationApiProvider.get(), orderApiProvider.get(), checkoutServiceProvider.get(), urlServiceProvider.get()));
    viewModels.put(com.selmevan.app.promotion.viewmodel.CouponListViewModel.class, () -> new com.selmevan.app.promotion.viewmodel.CouponListViewModel());
    viewModels.put(com.selmevan.app.promotion.viewmodel.MembershipViewModel.class, () -> new com.selmevan.app.promotion.viewmodel.MembershipViewModel());
    viewModels.put(com.selmevan.app.promotion.viewmodel.PriceViewModel.class, () -> new com.selmevan.app.promotion.viewmodel.PriceViewModel());
    viewModels.put(com.selmevan.app.promotion.viewmodel.PromotionViewModel.class, () -> new com.selmevan.app.promotion.viewmodel.PromotionViewModel(promotionServiceProvider.get(), checkoutServiceProvider.get()));
    viewModels.put(com.selmevan.app.promotion.viewmodel2.PromotionViewModel.class, () -> new com.selmevan.app.promotion.viewmodel2.PromotionViewModel(promotionServiceProvider.get()));
    viewModels.put(com.selmevan.app.review.viewmodel.ReviewEmptyViewModel.class, () -> new com.selmevan.app.review.viewmodel.ReviewEmptyViewModel());
    viewModels.put(com.selmevan.app.review.viewmodel.ReviewSelectionViewModel.class, () -> new com.selmevan.app.review.viewmodel.ReviewSelectionViewModel());
    viewModels.put(com.selmevan.app.review.viewmodel.ReviewViewModel.class, () -> new com.selmevan.app.review.viewmodel.ReviewViewModel(productServiceProvider.get(), reviewApiProvider.get(), iconMessageServiceProvider.get(), orderApiProvider.get()));
    viewModels.put(com.selmevan.app.review.viewmodel.ReviewViewModel2.class, () -> new com.selmevan.app.review.viewmodel.ReviewViewModel2(reviewApiProvider.get()));
    // The map's only consumer of liveStreamingRepositoryProvider.
    viewModels.put(com.selmevan.app.ui.livestream.viewmodel.LiveStreamViewModel.class, () -> new com.selmevan.app.ui.livestream.viewmodel.LiveStreamViewModel(liveStreamingRepositoryProvider.get()));
    viewModels.put(com.selmevan.app.ui.review.viewmodel.OrderRatingViewModel.class, () -> new com.selmevan.app.ui.review.viewmodel.OrderRatingViewModel(orderApiProvider.get()));
    viewModels.put(com.selmevan.app.ui.review.viewmodel.ReviewSubmitViewModel.class, () -> new com.selmevan.app.ui.review.viewmodel.ReviewSubmitViewModel(reviewApiProvider.get()));
    viewModels.put(com.selmevan.app.ui.viewmodel.AddressViewModel.class, () -> new com.selmevan.app.ui.viewmodel.AddressViewModel(addressServiceProvider.get()));
    viewModels.put(com.selmevan.app.ui.viewmodel.CheckoutViewModel.class, () -> new com.selmevan.app.ui.viewmodel.CheckoutViewModel(lockerServiceProvider.get(), cartApiProvider.get(), orderApiProvider.get(), userServiceProvider.get()));
    viewModels.put(com.selmevan.app.ui.viewmodel.LockerViewModel.class, () -> new com.selmevan.app.ui.viewmodel.LockerViewModel(lockerServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.AddressListViewModel.class, () -> new com.selmevan.app.viewmodel.AddressListViewModel(addressServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.BlankViewModel.class, () -> new com.selmevan.app.viewmodel.BlankViewModel());
    viewModels.put(com.selmevan.app.viewmodel.CheckoutAddressViewModel.class, () -> new com.selmevan.app.viewmodel.CheckoutAddressViewModel(userAddressServiceProvider.get(), addressServiceProvider.get(), checkoutServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.CheckoutViewModel.class, () -> new com.selmevan.app.viewmodel.CheckoutViewModel(userServiceProvider.get(), cartApiProvider.get(), checkoutServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.CheckoutViewModel2.class, () -> new com.selmevan.app.viewmodel.CheckoutViewModel2(userRankServiceProvider.get(), cartApiProvider.get(), checkoutServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.EmailUpdateViewModel.class, () -> new com.selmevan.app.viewmodel.EmailUpdateViewModel(userServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.HomeBannerViewModel.class, () -> new com.selmevan.app.viewmodel.HomeBannerViewModel(userServiceProvider.get(), bannerServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.HomeViewModel.class, () -> new com.selmevan.app.viewmodel.HomeViewModel(userServiceProvider.get(), userListServiceProvider.get(), orderApiProvider.get(), cartApiProvider.get(), bannerServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.RankDetailViewModel.class, () -> new com.selmevan.app.viewmodel.RankDetailViewModel(userRankServiceProvider.get(), checkoutServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.RedemptionViewModel.class, () -> new com.selmevan.app.viewmodel.RedemptionViewModel(userRankServiceProvider.get(), userServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.ReviewViewModel.class, () -> new com.selmevan.app.viewmodel.ReviewViewModel(userServiceProvider.get(), reviewApiProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.UserActionViewModel.class, () -> new com.selmevan.app.viewmodel.UserActionViewModel(userServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.UserDetailViewModel.class, () -> new com.selmevan.app.viewmodel.UserDetailViewModel(userServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.UserOverviewViewModel.class, () -> new com.selmevan.app.viewmodel.UserOverviewViewModel(userListServiceProvider.get(), cartApiProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.UserProfileViewModel.class, () -> new com.selmevan.app.viewmodel.UserProfileViewModel(userServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.UserRankViewModel.class, () -> new com.selmevan.app.viewmodel.UserRankViewModel(userRankServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.UserRankViewModel2.class, () -> new com.selmevan.app.viewmodel.UserRankViewModel2(userRankServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.UserRankViewModel3.class, () -> new com.selmevan.app.viewmodel.UserRankViewModel3(userServiceProvider.get(), userRankServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.UserRankViewModel4.class, () -> new com.selmevan.app.viewmodel.UserRankViewModel4(userRankServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.UserStatusViewModel.class, () -> new com.selmevan.app.viewmodel.UserStatusViewModel(userServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.ZDollarViewModel.class, () -> new com.selmevan.app.viewmodel.ZDollarViewModel(zDollarApiProvider.get(), userRankServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.auth.AccountViewModel.class, () -> new com.selmevan.app.viewmodel.auth.AccountViewModel(userServiceProvider.get(), sessionServiceProvider.get()));
    viewModels.put(com.selmevan.app.viewmodel.auth.LoadingViewModel.class, () -> new com.selmevan.app.viewmodel.auth.LoadingViewModel());
    viewModels.put(com.selmevan.app.viewmodel.auth.UserViewModel.class, () -> new com.selmevan.app.viewmodel.auth.UserViewModel(userServiceProvider.get()));
    // The lambda captures the finished local map. DoubleCheck means one ViewModelFactory per
    // component, built on first get, by which time every put above has run.
    this.viewModelFactoryProvider = DoubleCheck.provider(() -> new ViewModelFactory(viewModels));
  }

  /**
   * Sets nothing on the application, so calling it leaves the instance as it was.
   */
  @Override
  public void inject(SelmevanApp instance) {
  }

  /**
   * The argument is only checked for null. Nothing from it reaches the returned injector.
   */
  @Override
  public AppActivityInjector activityInjector(ActivityChecker activityChecker) {
    // Preconditions.checkNotNull throws NullPointerException for a null argument, so a null
    // checker fails here instead of being passed through.
    Preconditions.checkNotNull(activityChecker);
    // Each call returns a new injector, but the injector keeps no state of its own. It reads this
    // component's providers, so all activities share the component's single-instance objects.
    return new AppActivityInjectorImpl();
  }

  /**
   * Every inject method runs injectBaseActivity first, then sets the fields that the given
   * activity declares. Each value is taken from the enclosing component at the moment of
   * injection.
   */
  private final class AppActivityInjectorImpl implements AppActivityInjector {
    /**
     * Besides the base fields, MainActivity gets six shared state holders. Because they are
     * cached, MainActivity and SplashScreenActivity see the same cart, shipping, update and
     * message objects.
     */
    @Override
    public void inject(MainActivity instance) {
      // Base members are set before the activity's own fields, and neither group depends on the
      // other.
      injectBaseActivity(instance);
      instance.mCurrentAdjustedProductList = adjustedProductHolderProvider.get();
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
      instance.mCurrentShipping = shippingManagerProvider.get();
      instance.mCurrentOptionalUpdate = updateStateProvider.get();
      instance.mCurrentMessageData = messageStateProvider.get();
      instance.mCurrentGuestModeAction = guestModeStateProvider.get();
    }

    /**
     * The live room state set here is the same object LiveStreamingActivity receives later in this
     * class.
     */
    @Override
    public void inject(LoginActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentLiveStream = liveRoomStateProvider.get();
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
      instance.mCurrentShipping = shippingManagerProvider.get();
    }

    /**
     * Screens like this one need only the base members. Calling injectBaseActivity is their whole
     * injection.
     */
    @Override
    public void inject(NotificationActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(CategoryActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(NotificationContextActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(ChangePasswordActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(ForgetPasswordActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(SearchActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(SearchFilteringActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(ContactUsActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(WishListActivity instance) {
      injectBaseActivity(instance);
      // This member is written through WishListActivityMembersInjector rather than by a direct
      // field assignment, unlike most activities here.
      com.selmevan.app.module.account.ui.activity.WishListActivityMembersInjector.injectMCurrentAdjustedProductList(instance, adjustedProductHolderProvider.get());
    }

    @Override
    public void inject(AddressListActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(AddressListSelectionActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(ProductDetailActivity instance) {
      injectBaseActivity(instance);
      // Fields are matched by type, not name: cartResponse receives the shared
      // AdjustedProductHolder.
      instance.cartResponse = adjustedProductHolderProvider.get();
      instance.guestModeState = guestModeStateProvider.get();
    }

    @Override
    public void inject(ShoppingGuideActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(OrderListActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(OrderDetailActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(PointRecordActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(MemberPromotionActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Cart, shipping and guest-mode holders are the cached instances. Edits on this screen are
     * visible to MainActivity and to ShoppingCartFragment.
     */
    @Override
    public void inject(ShoppingCartActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
      instance.mCurrentShipping = shippingManagerProvider.get();
      instance.mCurrentGuestModeAction = guestModeStateProvider.get();
    }

    @Override
    public void inject(RedeemRewardActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(EmailNotificationActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(BugReportActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(SettingAddressActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(SelectAddressDistrictActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(SearchAddressByMapActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(SearchAddressByNameActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Gets only the shared cart holder on top of the base members.
     */
    @Override
    public void inject(SelectedSavedCouponActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
    }

    @Override
    public void inject(DeliveryTimeSlotActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
      instance.mCurrentShipping = shippingManagerProvider.get();
    }

    @Override
    public void inject(ChangeDeliveryTimeSlotActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(SelectPaymentMethodActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Field names here drop the m prefix used elsewhere; they still receive the same cached
     * holders.
     */
    @Override
    public void inject(CheckoutSuccessActivity instance) {
      injectBaseActivity(instance);
      instance.currentShoppingCart = shoppingCartHolderProvider.get();
      instance.currentShipping = shippingManagerProvider.get();
    }

    @Override
    public void inject(OrderRatingActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(SelectDefaultPaymentMethodActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(HighlightCategoryActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
    }

    @Override
    public void inject(HighlightCategorySearchActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
    }

    @Override
    public void inject(LockerMainActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
    }

    @Override
    public void inject(LockerAddressListActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(LockerRegionDistrictActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Cart, message and guest-mode state go into fields named without the mCurrent prefix used by
     * most other activities.
     */
    @Override
    public void inject(DeepLinksHandlerActivity instance) {
      injectBaseActivity(instance);
      instance.shoppingCartHolder = shoppingCartHolderProvider.get();
      instance.currentMessageData = messageStateProvider.get();
      instance.guestModeAction = guestModeStateProvider.get();
    }

    @Override
    public void inject(WebViewActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(VerticalBannerActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(MyRedeemRewardActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
    }

    @Override
    public void inject(RedeemCouponContentActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(MyRedeemCouponContentActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShipping = shippingManagerProvider.get();
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
    }

    @Override
    public void inject(RedeemProductActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * The only activity here that also gets CategoryMenuState. MenuFragment later receives that
     * same cached object.
     */
    @Override
    public void inject(SplashScreenActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
      instance.mCurrentMenu = categoryMenuStateProvider.get();
      instance.mCurrentShipping = shippingManagerProvider.get();
      instance.mCurrentOptionalUpdate = updateStateProvider.get();
      instance.mCurrentMessageData = messageStateProvider.get();
    }

    @Override
    public void inject(PopupDialogActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(SelfPickUpActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
    }

    @Override
    public void inject(SelfPickUpAddressListActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
    }

    @Override
    public void inject(SelfPickUpRegionDistrictActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(WXPayEntryActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(PromotionActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(SMSVerificationActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
      instance.mCurrentShipping = shippingManagerProvider.get();
    }

    @Override
    public void inject(ProductRatingActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(ProductRatingReviewActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(ProductReviewActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(OnBoardingActivity instance) {
      injectBaseActivity(instance);
      instance.currentGuestModeAction = guestModeStateProvider.get();
      instance.currentMessageData = messageStateProvider.get();
    }

    @Override
    public void inject(PromotionOfferActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
    }

    @Override
    public void inject(SettingActivity instance) {
      injectBaseActivity(instance);
      // SettingActivity and RegisterActivity write both members through their own MembersInjector
      // classes instead of direct field assignment.
      SettingActivityMembersInjector.injectMCurrentShipping(instance, shippingManagerProvider.get());
      SettingActivityMembersInjector.injectMCurrentShoppingCart(instance, shoppingCartHolderProvider.get());
    }

    @Override
    public void inject(ResetPasswordActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(CombineOrderShippingActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
    }

    @Override
    public void inject(AboutUsActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(LoginRegisterActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(SingleSignOnOnBoardingActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Gets the shared guest-mode state on top of the base members.
     */
    @Override
    public void inject(QueueWebViewActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentGuestModeAction = guestModeStateProvider.get();
    }

    @Override
    public void inject(BeginnerGuideActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(PreSalesShippingActivity instance) {
      injectBaseActivity(instance);
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
      instance.mCurrentShipping = shippingManagerProvider.get();
    }

    /**
     * Receives the same LiveRoomState instance that LoginActivity gets.
     */
    @Override
    public void inject(LiveStreamingActivity instance) {
      injectBaseActivity(instance);
      instance.currentLiveStream = liveRoomStateProvider.get();
    }

    /**
     * Shipping is set before the cart here. Each write is independent, so the order has no effect
     * on the result.
     */
    @Override
    public void inject(RegisterActivity instance) {
      injectBaseActivity(instance);
      RegisterActivityMembersInjector.injectMCurrentShipping(instance, shippingManagerProvider.get());
      RegisterActivityMembersInjector.injectMCurrentShoppingCart(instance, shoppingCartHolderProvider.get());
    }

    @Override
    public void inject(EditAccountInfoActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Returns a new builder on each call. The builder can be used straight away, with or without
     * setFragmentModule.
     */
    @Override
    public ViewHolderInjector.ViewHolderInjectorBuilder subcomponentBuilder() {
      return new ViewHolderInjectorBuilderImpl();
    }

    /**
     * Fills the six members every BaseActivity has. The view model factory, event bus, snack-bar
     * holder, permission helper and error mapper are the cached instances. The
     * ProductActionsHelper is new for every activity, so two injected activities never share one.
     */
    private <VB extends ViewDataBinding> void injectBaseActivity(BaseActivity<VB> instance) {
      // The same cached ViewModelFactory goes to every activity and fragment, so view model
      // creation everywhere uses the one class-to-provider map.
      BaseActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivityInjector.injectBus(instance, rxEventBusProvider.get());
      BaseActivityInjector.injectCurrentSnackProgressBarStatus(instance, pushSnackBarHolderProvider.get());
      // A new helper each time, with new CartApi and UserListService objects inside, but the
      // shared event bus and cart holder.
      BaseActivityInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
      BaseActivityInjector.injectRequestPushNotiPopupHelper(instance, notificationPermissionHelperProvider.get());
      BaseActivityInjector.injectNetworkErrorHandler(instance, apiErrorMapperProvider.get());
    }
  }

  /**
   * Has no fields. Module setting is only validated, and build always succeeds.
   */
  private final class ViewHolderInjectorBuilderImpl implements ViewHolderInjector.ViewHolderInjectorBuilder {
    @Override
    public ViewHolderInjector.ViewHolderInjectorBuilder setFragmentModule(FragmentChecker fragmentModule) {
      // Throws NullPointerException for null. A valid module is not kept, since the injector built
      // later takes no module.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Returns a new injector on every call. Like the activity injector, it reads the enclosing
     * component's providers and keeps no state of its own.
     */
    @Override
    public ViewHolderInjector build() {
      return new ViewHolderInjectorImpl();
    }
  }

  /**
   * Most methods set the view model factory and a fresh ProductActionsHelper through
   * BaseDialogInjector, then add any shared holders the screen declares.
   * PaymentMethodSelectionDialog and VendorInfoBottomSheet use BaseFragmentInjector instead.
   * DeliverMethodBottomSheetFragment gets neither base member.
   */
  private final class ViewHolderInjectorImpl implements ViewHolderInjector {
    /**
     * Needs only the two base members. The helper it receives is distinct from the one in its host
     * activity.
     */
    @Override
    public void inject(ZdollarRecordFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(OrderListFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(ZmileClubFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(DynamicHomeFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(SavedForLaterFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    /**
     * The guest-mode state is the cached instance shared with MainActivity and the other screens
     * that take it.
     */
    @Override
    public void inject(MyAccountFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
      instance.mCurrentGuestModeAction = guestModeStateProvider.get();
    }

    /**
     * BaseFragmentInjector names its helper setter injectMProductActionsHelper, unlike
     * BaseDialogInjector.
     */
    @Override
    public void inject(PaymentMethodSelectionDialog instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragmentInjector.injectMProductActionsHelper(instance, productActionsHelperProvider.get());
      instance.currentShoppingCart = shoppingCartHolderProvider.get();
    }

    @Override
    public void inject(ShoppingCartFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
      instance.mCurrentShipping = shippingManagerProvider.get();
      instance.mCurrentGuestModeAction = guestModeStateProvider.get();
    }

    @Override
    public void inject(OrderDetailProductsFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(ForgetPasswordFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    /**
     * The menu state is written before the base members. The writes target separate fields and use
     * independent providers, so the order does not change the outcome.
     */
    @Override
    public void inject(MenuFragment instance) {
      instance.mCurrentMenu = categoryMenuStateProvider.get();
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(ProcessingOrderListFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(RedeemSlotFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    /**
     * Names differ from types here: mCurrentShippingType receives the ShippingManager and
     * mCurrentShoppingCartAction receives the ShoppingCartHolder.
     */
    @Override
    public void inject(SearchResultFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
      instance.mCurrentAdjustedProductList = adjustedProductHolderProvider.get();
      instance.mCurrentShippingType = shippingManagerProvider.get();
      instance.mCurrentShoppingCartAction = shoppingCartHolderProvider.get();
      instance.mCurrentGuestModeAction = guestModeStateProvider.get();
    }

    @Override
    public void inject(HighlightCategoryFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
    }

    @Override
    public void inject(RatedProductListFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(ForgetPasswordEmailSentFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(SelfPickUpFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
      instance.currentShoppingCart = shoppingCartHolderProvider.get();
      instance.currentShipping = shippingManagerProvider.get();
    }

    @Override
    public void inject(CategoryFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    /**
     * Gets the base members through BaseFragmentInjector, as PaymentMethodSelectionDialog does,
     * but no shared holders.
     */
    @Override
    public void inject(VendorInfoBottomSheet instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragmentInjector.injectMProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(LockerDeliveryFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
      instance.mCurrentShipping = shippingManagerProvider.get();
    }

    @Override
    public void inject(PointRecordFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(UnratedProductListFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(HomeDeliveryFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
      instance.mCurrentShipping = shippingManagerProvider.get();
    }

    @Override
    public void inject(OrderDetailFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
    }

    @Override
    public void inject(CombineOrderFragment instance) {
      BaseDialogInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogInjector.injectProductActionsHelper(instance, productActionsHelperProvider.get());
      instance.mCurrentShoppingCart = shoppingCartHolderProvider.get();
      instance.mCurrentShipping = shippingManagerProvider.get();
    }

    /**
     * The only method in this class that sets no view model factory or ProductActionsHelper; just
     * the shipping and cart holders are written.
     */
    @Override
    public void inject(DeliverMethodBottomSheetFragment instance) {
      instance.mCurrentShipping = shippingManagerProvider.get();
      instance.shoppingCartHolder = shoppingCartHolderProvider.get();
    }

  }

  /**
   * Collects the two required values, null-checking each as it is set. build() then turns them
   * into a component.
   */
  private static final class Builder implements AppComponent.AppComponentBuilder {
    private Application application;

    private String baseUrl;

    /**
     * Calling it again replaces the stored application. The builder returns itself so calls can be
     * chained.
     */
    @Override
    public Builder setApplication(Application application) {
      // checkNotNull throws NullPointerException right away for null, so build never sees a null
      // application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Same rules as setApplication. The URL is not checked for format here.
     */
    @Override
    public Builder setBaseUrl(String baseUrl) {
      this.baseUrl = Preconditions.checkNotNull(baseUrl);
      return this;
    }

    /**
     * Each call creates a separate component. Two builds from the same builder give two
     * independent sets of cached objects.
     */
    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. For example,
      // calling only setApplication and then build() fails on the String check.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(baseUrl, String.class);
      // A new AppModule per build, so no module state carries over between components.
      return new DaggerAppComponent(new AppModule(), application, baseUrl);
    }
  }
}
