package com.selmevan.app

import com.selmevan.app.checkout.viewmodel2.QueueViewModel
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.account.ui.activity.AboutUsActivity
import com.selmevan.app.request.Token
import com.selmevan.app.util.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's core: SelmevanApp's Dagger component injects a screen, whose view-model factory gives a view
 * model that reaches the server through the API classes: the plain key call, then an RPC encrypted with it.
 */
@RunWith(RobolectricTestRunner::class)
class CoreTest {
    @After
    fun stopServer() = Boot.stop()

    @Test
    fun componentGivesViewModelWhoseApiCallsTheServer() {
        Boot.providers()
        val server = Boot.backend()
        val viewModel = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
            .getViewModel(QueueViewModel::class.java)

        viewModel.loadRawData()
        Boot.waitFor { viewModel.rawData.value != null }
        assertEquals(server.publicKeyText(), viewModel.rawData.value?.data)

        AppPreferences.encryptKey = viewModel.rawData.value?.data
        viewModel.loadAppInitial(Token(token = null))
        Boot.waitFor { viewModel.appInitial.value != null }
        assertEquals(ResultStatus.SUCCESS, viewModel.appInitial.value?.status)
        assertTrue(server.calls.contains("Session.appInitial"))
    }
}
