package com.selmevan.app.module.home.ui.view

import android.widget.LinearLayout
import com.selmevan.app.home.adapter.MembershipOfferAdapter

/**
 * Home widget that holds a membership offer adapter and a title.
 */
class MemberShipOfferView protected constructor() : LinearLayout(null) {

    /**
     * Only stored here; this class does not display the title itself.
     */
    var title: String? = null
    val mMemberShipOfferAdapter: MembershipOfferAdapter? = null

    fun setUnderLine(underLine: String?) {
    }
}
