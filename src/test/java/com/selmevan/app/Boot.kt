package com.selmevan.app

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.BackendServer
import com.selmevan.app.databinding.FragmentTabsBinding
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.SplashScreenActivity
import com.bytedance.live.sdk.player.ServiceApi
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared by the start command and the tests: the backend stand-in on the port that server_url names, and the boot from the launcher. */
object Boot {
    private var server: BackendServer? = null

    /** What Android does when the app's process starts and Robolectric doesn't: creates the manifest's content providers. */
    fun providers() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** The stand-in on the port that server_url names; another run on this machine may hold the port for a while, so this waits for it. */
    fun backend(): BackendServer = server ?: run {
        val url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url))
        val port = url.port
        var started: BackendServer? = null
        val end = System.currentTimeMillis() + 300_000
        while (started == null) {
            try {
                started = BackendServer.start(port)
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
        liveServiceNames(url.host!!, started.port())
        pictureLoader(url.host!!, started.port())
        started.also { server = it }
    }

    /**
     * What this machine's name lookup does for the live SDK's fixed service names (ServiceApi's hosts): they lead to the
     * stand-in, which serves them as plain http on its own port. The SDK's public client builder is the one place it
     * takes that from (its hosts are constants); the routing goes on it once, for every run from the start.
     */
    private fun liveServiceNames(host: String, port: Int) {
        val names = listOf(ServiceApi.BYTE_LIVE_DEBUG_HOST, ServiceApi.BYTE_LIVE_OVERSEA_DEBUG_HOST, ServiceApi.BYTE_LIVE_RELEASE_HOST,
            ServiceApi.BYTE_LIVE_RELEASE_HOST_NEW, ServiceApi.BYTE_LIVE_OVERSEA_RELEASE_HOST).map { it.toHttpUrl().host }
        if (ServiceApi.builder.interceptors().any { it is LiveServiceNames }) return
        ServiceApi.builder.addInterceptor(LiveServiceNames(names, host, port))
    }

    private var pictureLoaderRouted = false

    /**
     * The live SDK's picture loader (Picasso, one for the process) asks every address at https (UIUtil.loadImage); as the
     * name lookup above, the start leads its requests for the stand-in's own address to the stand-in's plain http port.
     */
    private fun pictureLoader(host: String, port: Int) {
        if (pictureLoaderRouted) return
        val client = OkHttpClient.Builder().addInterceptor(LiveServiceNames(listOf(host), host, port)).build()
        Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(OkHttp3Downloader(client)).build())
        pictureLoaderRouted = true
    }

    private class LiveServiceNames(val names: List<String>, val host: String, val port: Int) : Interceptor {
        override fun intercept(chain: Interceptor.Chain) = chain.request().let { request ->
            if (request.url.host !in names) chain.proceed(request)
            else chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme("http").host(host).port(port).build()).build())
        }
    }

    /** Frees the port for the next test class (each may run in its own Robolectric sandbox). */
    fun stop() {
        // The app's calls still in flight are answered (and their answers reach the app) in this test, not at the next test's start.
        waitFor(1) { false }
        // The screens that the test opened end here, with their timers and self-scrolling lists, and what they post runs now;
        // then the picture loader, one for the process, goes with this test's app, and nothing of it reaches the next test.
        endScreens()
        shadowOf(Looper.getMainLooper()).idle()
        com.bumptech.glide.Glide.tearDown()
        server?.stop()
        server = null
    }

    /** What the system does with each screen when the app's task ends: pauses, stops and destroys it and removes its window. */
    private fun endScreens() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED)) {
            for (activity in monitor.getActivitiesInStage(stage)) {
                if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity)
                if (stage != Stage.STOPPED && stage != Stage.CREATED) instrumentation.callActivityOnStop(activity)
                instrumentation.callActivityOnDestroy(activity)
                if (activity.window.decorView.isAttachedToWindow) activity.windowManager.removeViewImmediate(activity.window.decorView)
            }
        }
    }

    /** Runs the main looper (its clock moving on with the wall clock, for the app's timers) and lets the app's background threads work until [done] holds or [seconds] pass. */
    fun waitFor(seconds: Int = 30, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** The launcher intent, SplashScreenActivity's boot chain against the stand-in, then the activity it starts; from onboarding, the guest path to the main screen. */
    fun toMainScreen(): AppCompatActivity {
        providers()
        backend()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        var next: Intent? = null
        check(waitFor { next = shadowOf(splash).peekNextStartedActivity(); next != null }) { "the splash screen started nothing; the server got ${backend().calls}" }
        @Suppress("UNCHECKED_CAST")
        var main = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<AppCompatActivity>, next).setup().get()
        if (main is OnBoardingActivity) {
            // The first start shows onboarding: the user goes on as a guest.
            check(Finger.tap((main.binding as FragmentTabsBinding).footerText))
            next = shadowOf(main).peekNextStartedActivity()
            check(next?.component?.className == MainActivity::class.java.name) { "the guest entry started ${next?.component?.className}" }
            @Suppress("UNCHECKED_CAST")
            main = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<AppCompatActivity>, next).setup().get()
        }
        waitFor(5) { false }
        return main
    }
}
