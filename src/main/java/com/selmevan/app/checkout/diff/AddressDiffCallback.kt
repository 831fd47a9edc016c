/*
 * Compares two address lists for DiffUtil; every position pair counts as the same item, so changes
 * show as content updates or size-based inserts and removals.
 */
package com.selmevan.app.checkout.diff

import androidx.recyclerview.widget.DiffUtil
import com.selmevan.app.model2.Address

class AddressDiffCallback(oldAddressList: List<Address>, newAddressList: List<Address>): DiffUtil.Callback() {
    private val oldList = oldAddressList
    private val newList = newAddressList

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * The payload is the whole new Address for that position.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return newList[newItemPosition]
    }
}
