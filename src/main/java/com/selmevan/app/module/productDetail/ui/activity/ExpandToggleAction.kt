/*
 * Singleton function object that flips an ExpandableRelativeLayout: invoking it collapses an
 * expanded layout and expands a collapsed one, so repeated calls alternate between the two states.
 */
package com.selmevan.app.module.productDetail.ui.activity

import com.github.aakira.expandablelayout.ExpandableRelativeLayout

object ExpandToggleAction: ((ExpandableRelativeLayout) -> Unit) {
    private fun toggle(expandableLayout: ExpandableRelativeLayout) {
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse()
        } else {
            expandableLayout.expand()
        }
    }

    override fun invoke(expandableLayout: ExpandableRelativeLayout) {
        toggle(expandableLayout)
    }
}
