/*
 * Shows the checkout delivery-request options as four checkboxes and a remarks field, and sends
 * each change to its own callback. Listeners are attached once in init, while bind copies the
 * current flags, remark and notes text into the binding. The new-box and reused-box listeners
 * compare each change with optionFive and optionSix. Because of this, setting those fields first
 * through the setters keeps updates made in code from echoing back to their callbacks.
 */
package com.selmevan.app.delivery.viewholder

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemCheckoutDeliveryRequestBinding
import com.selmevan.app.model2.DeliveryOptions

class DeliveryOptionViewHolder(
    val binding: ItemCheckoutDeliveryRequestBinding,
    private val onPassToGuardChanged: ((Boolean) -> Unit)?,
    private val onCollectBoxChanged: ((Boolean) -> Unit)?,
    private val onNewBoxChanged: ((Boolean) -> Unit)?,
    private val onReusedBoxChanged: ((Boolean) -> Unit)?,
    private val onRemarkChanged: ((String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Pass-to-guard and collect-box changes are forwarded with no comparison, whatever caused
        // the checked state to change.
        binding.checkBoxFour.setOnCheckedChangeListener { compoundButton, checked ->
            onPassToGuardChanged?.invoke(checked)
        }
        binding.checkBoxOne.setOnCheckedChangeListener { compoundButton, checked ->
            onCollectBoxChanged?.invoke(checked)
        }
        // Only report changes that differ from the currently bound state
        binding.checkBoxTwo.setOnCheckedChangeListener { compoundButton, checked ->
            if (binding.optionFive != checked) {
                onNewBoxChanged?.invoke(checked)
            }
        }
        binding.checkBoxThree.setOnCheckedChangeListener { compoundButton, checked ->
            if (binding.optionSix != checked) {
                onReusedBoxChanged?.invoke(checked)
            }
        }
        binding.remarksInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every text change sends the whole current text, not just the edited span.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onRemarkChanged?.invoke(s.toString())
            }

        })
        binding.executePendingBindings()
    }
    fun bind(deliveryOptions: DeliveryOptions?, optionOne: Boolean, optionTwo: Boolean, optionThree: Boolean, optionFour: Boolean, optionFive: Boolean, optionSix: Boolean, remark: String) {
        binding.setDeliveryRequest(deliveryOptions)
        binding.setOptionOne(optionOne)
        binding.setOptionThree(optionThree)
        binding.setOptionTwo(optionTwo)
        binding.setOptionFour(optionFour)
        // optionFive and optionSix are also read back by the checkBoxTwo and checkBoxThree
        // listeners to drop changes that already match the bound state.
        binding.optionFive = optionFive
        binding.optionSix = optionSix
        binding.setRemarks(remark)
        // Notes are updated only when options exist. With null options, a recycled row keeps its
        // previous notes text. An empty timely_text clears it.
        if (deliveryOptions != null) {
            if (deliveryOptions.timely_text.isNotEmpty()) {
                binding.setNotes(deliveryOptions.timely_text)
            } else {
                binding.setNotes("")
            }
        }
    }

    /**
     * Setting optionFive to the new state before checkBoxTwo changes means its listener sees no
     * difference and skips onNewBoxChanged.
     */
    fun setNewBoxChecked(checked: Boolean) {
        binding.optionFive = checked
    }

    /**
     * Setting optionSix before checkBoxThree toggles suppresses onReusedBoxChanged in the same
     * way.
     */
    fun setReusedBoxChecked(checked: Boolean) {
        binding.optionSix = checked
    }
}
