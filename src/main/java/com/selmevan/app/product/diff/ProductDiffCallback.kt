/*
 * Tells DiffUtil how two product lists differ when the RecyclerView also holds header rows, footer
 * rows and, if footerPosition is above 0, one extra row at that position. Each callback first maps
 * an adapter position to a product index. Positions that map below zero count as unchanged, and
 * products match by id for identity and by equality for content.
 */
package com.selmevan.app.product.diff

import androidx.recyclerview.widget.DiffUtil
import com.selmevan.app.common.booleanToInt
import com.selmevan.app.model2.Product

class ProductDiffCallback (
    private val oldProduct: List<Product>,
    private val newProduct: List<Product>,
    private val headerCount: Int,
    private val footerCount: Int,
    private val footerPosition: Int = 0
) : DiffUtil.Callback() {

    /**
     * Converts the position in Recycler view to its corresponding position in Products.
     */
    private fun Int.toProductIndex(): Int {
        // With footerPosition 0, the index is position minus headerCount and footerCount:
        // headerCount 1, footerCount 0 and position 3 give 2. Otherwise only headers are
        // subtracted before footerPosition, the footerPosition row itself gives -1, and later rows
        // also drop footerCount and that row: headerCount 1, footerCount 0, footerPosition 4 and
        // position 5 give 3.
        var result = this
        result -= if (footerPosition == 0) headerCount + footerCount else headerCount
        return when {
            footerPosition == 0 -> result
            footerPosition <= this -> {
                if (footerPosition == this) {
                    -1
                } else {
                    result - footerCount - 1
                }
            }
            else -> result
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldIndex = oldItemPosition.toProductIndex()
        val newIndex = newItemPosition.toProductIndex()
        return if (oldIndex < 0 || newIndex < 0){
            true
        }else{
            oldProduct[oldIndex].id == newProduct[newIndex].id
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldIndex = oldItemPosition.toProductIndex()
        val newIndex = newItemPosition.toProductIndex()
        return if(oldIndex < 0 || newIndex < 0 ){
            true
        }else{
            oldProduct[oldIndex] == newProduct[newIndex]
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Only tries to update the view if two products have the same ids but different content.
        val productIndex = newItemPosition.toProductIndex()
        return newProduct[productIndex]
    }

    /**
     * Both sizes add one row when footerPosition is above 0, matching the -1 slot in
     * toProductIndex.
     */
    override fun getNewListSize() = newProduct.size + headerCount + footerCount + (footerPosition > 0).booleanToInt()

    override fun getOldListSize() = oldProduct.size + headerCount + footerCount + (footerPosition > 0).booleanToInt()
}
