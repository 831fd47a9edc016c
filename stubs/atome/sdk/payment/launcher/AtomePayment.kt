// Stand-in for the Atome pay-later SDK (no registry serves it), with only the members the app calls: no Atome here, so a
// payment is declined: nothing is opened and nothing is paid.
package atome.sdk.payment.launcher

import android.app.Application
import android.util.Log

object AtomePayment {
    fun init(application: Application) {
    }

    fun openPaymentUrl(url: String) {
        Log.d("AtomePayment", "declined: $url")
    }
}
