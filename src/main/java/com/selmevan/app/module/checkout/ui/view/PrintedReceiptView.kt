/*
 * A receipt options panel for checkout with an email input, a print checkbox row and a tax switch,
 * whose state is stored in AppPreferences.currentCookie.needReceipt. Construction inflates the
 * layout and then runs setupViews, which configures the input and attaches every listener. Each
 * edit updates the public email field, and the keyboard's Done action hands that value to
 * onCheckEmailButtonClickListener. Tapping the printer row reports the requested checkbox state
 * without changing the checkbox itself. The host pushes the results back through the public
 * setters, and each of them flushes pending bindings at once.
 */
package com.selmevan.app.module.checkout.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.selmevan.app.R
import com.selmevan.app.databinding.PrintedReceiptBinding3
import com.selmevan.app.util.AppPreferences

class PrintedReceiptView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val mBinding: PrintedReceiptBinding3
    /**
     * Holds the input's current text, refreshed on every edit; it starts empty, so Done before any
     * typing reports "".
     */
    var email = ""

    var onCheckEmailButtonClickListener: ((email: String) -> Unit)? = null
    var onCheckboxSubscribeClickListener: ((isChecked: Boolean) -> Unit)? = null

    init {
        mBinding = PrintedReceiptBinding3.inflate(
            LayoutInflater.from(context), this, true
        )

        setupViews()

    }

    fun setupViews() {
        // Starts the tax section from the stored preference, so its state carries over between
        // instances.
        mBinding.setShowTax(AppPreferences.currentCookie.needReceipt)

        mBinding.emailInput.setClearButtonVisible(false)
        mBinding.emailInput.setInputConfig(
            EditorInfo.IME_ACTION_DONE,
            InputType.TYPE_CLASS_TEXT
        )
        mBinding.emailInput.setHintText(
            hint = mBinding.emailInput.resources.getString(
                R.string.login_email_address
            )
        )
        // For Done, the current email is passed on and false is returned; every other action
        // returns true without calling anything.
        mBinding.emailInput.onEditorActionListener = { editText, imeOptions, keyEvent ->
            when (imeOptions) {
                EditorInfo.IME_ACTION_DONE -> {
                    onCheckEmailButtonClickListener?.invoke(email)
                    false
                }
                else -> {
                    true
                }
            }
        }
        // Each edit stores the text and clears any shown error. The clear button appears only
        // while the text is non-empty.
        mBinding.emailInput.onTextChangeListener = { editText, start, before, count ->
            email = editText.toString()
            mBinding.emailInput.showError(false, "")
            if (email.isEmpty()) mBinding.emailInput.setClearButtonVisible(false)
            else mBinding.emailInput.setClearButtonVisible(true)
        }
        mBinding.printerSection.setOnClickListener {
            // Sends the opposite of the current checked state but leaves the box as it is; the
            // host must call setReceiptChecked or setReceiptOptions to show the change.
            onCheckboxSubscribeClickListener?.invoke(!mBinding.printCheckBox.isChecked)
        }

        // Toggles the stored receipt preference and refreshes the binding
        mBinding.taxSwitch.setOnClickListener {
            with(AppPreferences) {
                // The preference is written first and then read back, so the binding shows the
                // value that was just stored.
                currentCookie.set(needReceipt = !currentCookie.needReceipt)
                mBinding.setShowTax(currentCookie.needReceipt)
            }
        }

        mBinding.executePendingBindings()
    }

    /**
     * A valid result also shows the clear button, even if the text is empty; an invalid one shows
     * the message and leaves the button as it was.
     */
    fun showEmailError(isValid: Boolean, errorMessage: String = "") {
        if (isValid) {
            mBinding.emailInput.showError(false, "")
            mBinding.emailInput.setClearButtonVisible(true)
        } else {
            mBinding.emailInput.showError(true, errorMessage)
        }
        mBinding.executePendingBindings()
    }

    /**
     * The single isSubscribed value drives both the tax-enabled binding and the checkbox, so the
     * two cannot disagree after this call.
     */
    fun setReceiptOptions(printReceipt: Boolean, isSubscribed: Boolean) {
        mBinding.setPrintReceipt(printReceipt)
        mBinding.setTaxEnabled(isSubscribed)
        mBinding.printCheckBox.isChecked = isSubscribed
        mBinding.executePendingBindings()
    }

    fun setEnabledState(enabled: Boolean) {
        mBinding.setEmailReceipt(enabled)
        mBinding.executePendingBindings()
    }

    fun setReceiptChecked(checked: Boolean) {
        mBinding.printCheckBox.isChecked = checked
        mBinding.executePendingBindings()
    }
}
