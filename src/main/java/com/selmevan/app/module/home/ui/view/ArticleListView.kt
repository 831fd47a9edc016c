package com.selmevan.app.module.home.ui.view

import android.widget.LinearLayout
import com.selmevan.app.home.adapter.HomeArticleAdapter

/**
 * Home widget that holds an article adapter and a title.
 */
class ArticleListView protected constructor() : LinearLayout(null) {

    /**
     * Only stored here; this class does not display the title itself.
     */
    var title: String? = null
    val mArticleAdapter: HomeArticleAdapter? = null

    fun setUnderLine(underLine: String?) {
    }
}
