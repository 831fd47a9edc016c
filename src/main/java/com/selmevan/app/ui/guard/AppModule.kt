/*
 * A Dagger module that supplies application-wide objects. It provides the Context, taken from the
 * Application, and the network chain in which the logging interceptor feeds the OkHttpClient,
 * which with a base URL String builds the Retrofit that creates SelmevanService. It also provides
 * the app's state holders, the encryptor and the error mapper. No provider carries a scope
 * annotation, so Dagger calls it again on each injection, and every consumer gets its own instance
 * unless a component adds caching.
 */
package com.selmevan.app.ui.guard

import android.app.Application
import android.content.Context
import com.selmevan.app.helper.NotificationPermissionHelper
import com.selmevan.app.helper.RxEventBus
import com.selmevan.app.helper.network.ApiErrorMapper
import com.selmevan.app.helper.network.RsaEncryptor
import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model.AdjustedProductHolder
import com.selmevan.app.model.CategoryMenuState
import com.selmevan.app.model.GuestModeState
import com.selmevan.app.model.LiveRoomState
import com.selmevan.app.model.MessageState
import com.selmevan.app.model.PushSnackBarHolder
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model.UpdateState
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The application-wide bindings; its generated factories are the Provide*Factory classes beside it.
 */
@Module
class AppModule {

    @Provides
    fun provideContext(application: Application): Context = application

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    @Provides
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    @Provides
    fun provideRetrofit(baseURL: String, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseURL)
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build()

    @Provides
    fun provideSelmevanService(retrofit: Retrofit): SelmevanService = retrofit.create(SelmevanService::class.java)

    @Provides
    fun provideRsaEncryptor(): RsaEncryptor = RsaEncryptor()

    @Provides
    fun provideApiErrorMapper(context: Context): ApiErrorMapper = ApiErrorMapper(context)

    @Provides
    fun provideRxEventBus(): RxEventBus = RxEventBus()

    @Provides
    fun provideShoppingCartHolder(): ShoppingCartHolder = ShoppingCartHolder()

    @Provides
    fun provideCategoryMenuState(): CategoryMenuState = CategoryMenuState()

    @Provides
    fun provideShippingManager(context: Context): ShippingManager = ShippingManager(context)

    @Provides
    fun provideUpdateState(): UpdateState = UpdateState()

    @Provides
    fun provideMessageState(): MessageState = MessageState()

    @Provides
    fun provideGuestModeState(): GuestModeState = GuestModeState()

    @Provides
    fun provideLiveRoomState(): LiveRoomState = LiveRoomState()

    @Provides
    fun provideAdjustedProductHolder(): AdjustedProductHolder = AdjustedProductHolder()

    @Provides
    fun providePushSnackBarHolder(): PushSnackBarHolder = PushSnackBarHolder()

    @Provides
    fun provideNotificationPermissionHelper(): NotificationPermissionHelper = NotificationPermissionHelper()
}
