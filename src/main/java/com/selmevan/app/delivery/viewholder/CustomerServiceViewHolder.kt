/*
 * Binds a vendor's contact details into a row and makes three of its views act on them. The phone
 * view dials the customer-service number, the email view opens WhatsApp with the cs_whatsapp
 * value, and the name view passes the email address to onEmailClick.
 */
package com.selmevan.app.delivery.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.VendorContactBinding
import com.selmevan.app.model2.Vendor
import com.selmevan.app.util.AppUtils

class CustomerServiceViewHolder(
    val mBinding: VendorContactBinding,
    var onEmailClick: ((String) -> Unit)?
) : RecyclerView.ViewHolder(mBinding.root) {
    fun bind(vendor: Vendor?) {
        mBinding.setContact(vendor)
        // Listeners are set again on every bind, so each one captures the current vendor; a null
        // vendor or a null field makes the tap do nothing.
        mBinding.phone.setOnClickListener {
            vendor?.let { item ->
                item.cs_contact_number?.let {
                    AppUtils.dialPhone(mBinding.root.context, it)
                }
            }
        }
        mBinding.email.setOnClickListener {
            vendor?.let { item ->
                item.cs_whatsapp?.let {
                    AppUtils.openWhatsApp(mBinding.root.context, it)
                }
            }
        }
        mBinding.name.setOnClickListener {
            vendor?.let { item ->
                item.cs_email_address?.let {
                    onEmailClick?.invoke(it)
                }
            }
        }
        mBinding.executePendingBindings()
    }
}
