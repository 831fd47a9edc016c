/*
 * Shows which pickup methods a product lacks. `bind` and `bindWithIcons` each push the product and
 * state flags into the data-binding layout. Each then chooses a title and enabled state from the
 * locker and self-pickup flags, and finally applies the bindings at once. `bindWithIcons` also
 * sets an error flag, a loading flag and three method icons. Both methods reset `firstLabel`'s
 * background on every call, because the branch where both methods are supported replaces it.
 */
package com.selmevan.app.module.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.model2.Product
import com.selmevan.app.databinding.VolumeLabelBinding
import com.selmevan.app.util.AppPreferences

class VolumeLabelView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var binding: VolumeLabelBinding =
            VolumeLabelBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(product: Product, visible: Boolean = false, isEmpty: Boolean = false){
        binding.setViewModel(product)
        binding.setVisible(visible)
        // Marks the label empty only when `isEmpty` is set and at least one of locker or self
        // pickup is unsupported.
        binding.setEmpty((isEmpty && (product.is_support_locker != true || product.is_support_spu != true)))
        binding.setOffline(product.is_oversized == true)

        binding.firstLabel.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.grey92))
        // When neither method is supported, the title joins both names with ", " in English or
        // with "、" otherwise. The label is then disabled, and the offline flag is cleared even for
        // oversized products.
        if ( product.is_support_locker != true && product.is_support_spu != true){
            binding.setTitle(binding.root.context.getString(R.string.locker_pickup) + (if (AppPreferences.isEnglish()) ", " else "、") + binding.root.context.getString(R.string.self_pickup))
            binding.setEnabled(false)
            binding.setOffline(false)
        }else if (product.is_support_spu != true){
            binding.setTitle(binding.root.context.getString(R.string.self_pickup))
            binding.setEnabled(true)
        }else if (product.is_support_locker != true){
            binding.setTitle(binding.root.context.getString(R.string.locker_pickup))
            binding.setEnabled(true)
        }else{
            binding.setEnabled(false)
            binding.firstLabel.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_round_right_corner_grey92)
        }

        binding.executePendingBindings()
    }

    fun bindWithIcons(product: Product, visible: Boolean = false, isEmpty: Boolean = false, isViewModel: Boolean = false){
        binding.setViewModel(product)
        binding.setVisible(visible)
        // The error flag needs `isEmpty` plus at least one supported method, counting
        // dropshipping. Empty is always cleared in this variant.
        binding.setError(isEmpty && (( product.is_support_locker == true || product.is_support_spu == true || product.is_dropshipping == true)))
        binding.setEmpty(false)
        binding.setOffline(product.is_oversized == true)

        binding.firstLabel.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.grey92))
        // `isViewModel` also drives the loading flag and the icon visibility below.
        binding.setLoading(isViewModel)
        if ( product.is_support_locker != true && product.is_support_spu != true){
            binding.setTitle(binding.root.context.getString(R.string.locker_pickup) + (if (AppPreferences.isEnglish()) ", " else "、") + binding.root.context.getString(R.string.self_pickup))
            binding.setEnabled(false)
            binding.setOffline(false)
        }else if (product.is_support_spu != true){
            binding.setTitle(binding.root.context.getString(R.string.self_pickup))
            binding.setEnabled(true)
        }else if (product.is_support_locker != true){
            binding.setTitle(binding.root.context.getString(R.string.locker_pickup))
            binding.setEnabled(true)
        }else{
            binding.setEnabled(false)
            binding.firstLabel.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_round_right_corner_grey92)
        }
        // Pickup icons show when the flag is off; the dropshipping icon shows only when it is on.
        binding.firstIcon.visibility = if(!isViewModel && product.is_support_spu == true) View.VISIBLE else View.GONE
        // The second icon pairs with locker support, while the first icon above pairs with self
        // pickup.
        binding.secondIcon.visibility = if(!isViewModel && product.is_support_locker == true) View.VISIBLE else View.GONE
        binding.thirdIcon.visibility = if(isViewModel && product.is_dropshipping == true) View.VISIBLE else View.GONE

        // Applies all the bound variables before the visibility changes above are drawn.
        binding.executePendingBindings()
    }
}
