/*
 * Root Dagger graph built from AppModule plus the Application and base URL bound through its
 * builder. It injects the SelmevanApp instance and creates the activity subcomponent, which
 * requires an ActivityChecker module instance.
 */
package com.selmevan.app.di.component

import android.app.Application
import com.selmevan.app.SelmevanApp
import com.selmevan.app.ui.guard.ActivityChecker
import com.selmevan.app.ui.guard.AppModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@Component(modules = [AppModule::class])
interface AppComponent : AndroidInjector<SelmevanApp>{

    fun activityInjector(
        activityChecker: ActivityChecker
    ): AppActivityInjector

    @Component.Builder
    interface AppComponentBuilder {

        @BindsInstance
        fun setApplication(application: Application): AppComponentBuilder

        @BindsInstance
        fun setBaseUrl(baseUrl: String): AppComponentBuilder

        fun build(): AppComponent
    }
}
