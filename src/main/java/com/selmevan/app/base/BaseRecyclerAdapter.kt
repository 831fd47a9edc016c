/*
 * Keeps a mutable item list for a RecyclerView adapter. setData and replaceItems swap the whole
 * list and redraw every row, while the click listener and config are held for subclasses.
 */
package com.selmevan.app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.EcommerceProductActionHit

abstract class BaseRecyclerAdapter<M> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: MutableList<M> = mutableListOf()
    open fun setData(data: List<M>) {
        replaceItems(data)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The setter gets a different JVM name so it does not clash with setItemClickListener.
     */
    @set:JvmName("assignItemClickListener")
    var itemClickListener: ((M, View) -> Unit)? = null

    fun setItemClickListener(listener: ((M, View) -> Unit)?) {
        itemClickListener = listener
    }

    var config = EcommerceProductActionHit(null, null, null)

    fun replaceItems(items: List<M>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
