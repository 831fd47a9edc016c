/*
 * Builds a payment method list that may start with an extra row for adding a new credit card,
 * followed by one row per payment method detail. The extra row exists only when
 * newCreditCardOption.show is true and the data that setData loaded holds no COD item. The count,
 * view type and bind steps each apply this rule, so positions shift by one only when that row is
 * present. Shared display flags and a discount value are stored on the adapter and passed to every
 * payment method row on bind, and each of their setters redraws the whole list.
 */
package com.selmevan.app.feature.payment.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.AddCreditCardBindingBase
import com.selmevan.app.databinding.ItemPaymentMethodBinding
import com.selmevan.app.databinding.PaymentMethodBottomBinding
import com.selmevan.app.payment.adapter.NewCreditCardViewHolder
import com.selmevan.app.payment.adapter.PaymentMethodListViewHolder
import com.selmevan.app.payment.adapter.PaymentMethodViewHolder
import com.selmevan.app.model2.NewCreditCardOption
import com.selmevan.app.model2.PaymentMethodDetail

class PaymentMethodListAdapter : BaseRecyclerAdapter<PaymentMethodDetail>() {

    private val typeNewCreditCard = 1
    private val typePaymentMethod = 2

    private var onNewCardClick: (() -> Unit)? = null
    private var primaryClick: ((payMethodDetail: PaymentMethodDetail, view: View) -> Unit)? = null
    private var secondaryClick: ((payMethodDetail: PaymentMethodDetail, view: View) -> Unit)? = null
    /**
     * This is a plain public var, so assigning it does not refresh the list. Callers must notify
     * afterwards for the row count to change.
     */
    var newCreditCardOption = NewCreditCardOption(true, false, "")
    private var hasCod = false
    private var showDivider = false
    private var selected = false
    private var enabled = false
    private var checked = false
    private var visible = false
    private var expanded = false
    private var discount = 0f

    private var useBottomLayout = false

    /**
     * With no COD item and the option shown, one extra row is counted, so three details give four
     * rows. A COD item hides the new card row whatever the option says.
     */
    override fun getItemCount(): Int {
        return if (!hasCod) {
            if (newCreditCardOption.show)
                items.size + 1
            else
                items.size
        } else items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (!hasCod) {
            if (newCreditCardOption.show) {
                if (position == 0) typeNewCreditCard else typePaymentMethod
            } else {
                typePaymentMethod
            }
        } else {
            // This branch runs only when hasCod is true, so it always returns the payment method
            // type.
            if (hasCod) typePaymentMethod else typeNewCreditCard
        }
    }

    /**
     * The COD flag is taken from the incoming list before the base class stores it, so the count
     * and view type rules match the new data.
     */
    override fun setData(data: List<PaymentMethodDetail>) {
        hasCod = data.find { it.code == "COD" } != null
        super.setData(data)
    }

    fun setOnNewCardClick(listener: (() -> Unit)?) {
        onNewCardClick = listener
    }

    fun setPrimaryClickListener(listener: ((payMethodDetail: PaymentMethodDetail, view: View) -> Unit)?) {
        primaryClick = listener
    }

    fun setSecondaryClickListener(listener: ((payMethodDetail: PaymentMethodDetail, view: View) -> Unit)?) {
        secondaryClick = listener
    }

    fun setSelected(isSelected: Boolean) {
        selected = isSelected
        notifyDataSetChanged()
    }

    fun setShowDivider(isShow: Boolean) {
        showDivider = isShow
        notifyDataSetChanged()
    }

    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
        notifyDataSetChanged()
    }

    fun setChecked(isChecked: Boolean) {
        checked = isChecked
        notifyDataSetChanged()
    }

    /**
     * setVisible and setExpanded share one discount field, and the last call sets the value passed
     * to every row.
     */
    fun setVisible(isVisible: Boolean, discount: Float) {
        visible = isVisible
        this.discount = discount
        notifyDataSetChanged()
    }

    fun setExpanded(isExpanded: Boolean, discount: Float) {
        expanded = isExpanded
        this.discount = discount
        notifyDataSetChanged()
    }

    /**
     * Does not redraw. It only picks the layout that new payment method holders inflate, so call
     * it before rows are created.
     */
    fun setUseBottomLayout(useBottomLayout: Boolean) {
        this.useBottomLayout = useBottomLayout
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewCreditCardViewHolder -> holder.bind(newCreditCardOption)
            is PaymentMethodViewHolder -> {
                if (!hasCod) {
                    if (newCreditCardOption.show)
                        // Position 0 is the new card row here, so row 2 binds items[1].
                        holder.bind(items[position - 1], showDivider, selected, enabled, checked, visible, discount, expanded)
                    else
                        holder.bind(items[position], showDivider, selected, enabled, checked, visible, discount, expanded)
                }
                else
                    holder.bind(items[position], showDivider, selected, enabled, checked, visible, discount, expanded)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            typeNewCreditCard -> {
                val binding = AddCreditCardBindingBase.inflate(inflater, parent, false)
                // The new card listener is captured when the holder is created, so set it before
                // rows are built.
                NewCreditCardViewHolder(binding = binding, onNewCardClick = onNewCardClick)
            }
            else -> {
                if (useBottomLayout) {
                    val binding = PaymentMethodBottomBinding.inflate(inflater, parent, false)
                    PaymentMethodViewHolder(binding = binding, primaryClick = primaryClick, secondaryClick = secondaryClick)
                } else {
                    val binding = ItemPaymentMethodBinding.inflate(inflater, parent, false)
                    PaymentMethodListViewHolder(binding = binding, primaryClick = primaryClick, secondaryClick = secondaryClick)
                }
            }
        }
    }

    /**
     * Each payload is bound as that row's detail in place of items[position], with the current
     * shared flags. With no payloads, the full bind runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNullOrEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.map { payload ->
                (holder as PaymentMethodViewHolder).bind(payload as PaymentMethodDetail, showDivider, selected, enabled, checked, visible, discount, expanded)
            }
        }
    }
}
