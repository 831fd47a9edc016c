/*
 * Builds a non-cancelable reminder dialog whose binding is inflated at construction, so the text
 * setters work before and after it is shown. onCreate first sets up the window and then sets the
 * content, binds the stored texts and wires both buttons to their listeners.
 */
package com.selmevan.app.checkout.reminder

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.selmevan.app.R
import com.selmevan.app.databinding.TitleTextBinding

/**
 * Dialog with a title, a description and confirm and cancel buttons. The constructor texts, or
 * those given to the setters since, are bound in onCreate, and the setters can change them at any
 * time after construction.
 */
class ReminderDialog(context: Context,
                     private var title: String,
                     private var description: String,
                     private var confirmButtonText: String,
                     private var cancelButtonText: String) : Dialog(context) {

    /**
     * Inflated with no parent in init, so the setters can write to it before onCreate runs.
     */
    private val binding: TitleTextBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_reminder, null, false)
    }

    private fun configureWindow() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The no-title feature has to be requested before content is set, which is why
        // configureWindow runs before setupViews in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and touches outside the dialog do not dismiss it, so only the button
        // listeners can act.
        setCancelable(false)
    }

    private fun setupViews() {
        setContentView(binding.root)
        setDialogTitle(title)
        setDescription(description)
        setConfirmButtonText(confirmButtonText)
        setCancelButtonText(cancelButtonText)
        // The listeners are read at click time, so a listener set after showing still works; a
        // null listener makes the click do nothing, and neither handler dismisses the dialog.
        binding.labelView.setOnClickListener {
            confirmListener?.invoke(it)
        }
        binding.hintView.setOnClickListener {
            cancelListener?.invoke(it)
        }
    }

    /**
     * Each setter keeps the text in its field, which setupViews binds again in onCreate, and also
     * pushes it to the binding at once.
     */
    fun setDialogTitle(title: String) {
        this.title = title
        binding.setTitle(title)
    }

    fun setDescription(description: String) {
        this.description = description
        binding.setSubtitle(description)
    }

    fun setConfirmButtonText(confirmButtonText: String) {
        this.confirmButtonText = confirmButtonText
        binding.setLabel(confirmButtonText)
    }

    fun setCancelButtonText(cancelButtonText: String) {
        this.cancelButtonText = cancelButtonText
        binding.setHint(cancelButtonText)
    }

    private var confirmListener: ((v: View) -> Unit)? = null

    fun getConfirmListener(): ((v: View) -> Unit)? = confirmListener

    fun setConfirmListener(confirmListener: ((v: View) -> Unit)?) {
        this.confirmListener = confirmListener
    }

    private var cancelListener: ((v: View) -> Unit)? = null

    fun getCancelListener(): ((v: View) -> Unit)? = cancelListener

    fun setCancelListener(cancelListener: ((v: View) -> Unit)?) {
        this.cancelListener = cancelListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow()
        setupViews()
    }
}
