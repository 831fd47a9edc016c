/*
 * Lets the signed-in user view and edit profile details: title, names, email, phone numbers,
 * company, birth month and year, and a subscription checkbox. onCreate reads intent flags, wires
 * the form, builds the title dialog, asks UserProfileViewModel for the profile and then observes
 * its LiveData. AccountInfoObserver copies the loaded profile into both the form and the
 * activity's plain fields, text listeners keep those fields current as the user types, and
 * saveAccountInfo packs them into a ProfileUpdate for the view model. UpdateResultObserver and
 * FacebookConnectObserver react to the save and Facebook-link results, and server field errors are
 * mapped onto the matching inputs. The language code decides which pair of name inputs feeds
 * firstName and lastName.
 */
package com.selmevan.app.module.account.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.request.AccessTokenHolder
import com.selmevan.app.request.ProfileUpdate
import com.selmevan.app.databinding.AccountFormBinding2
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils
import com.selmevan.app.viewmodel.UserProfileViewModel

class EditAccountInfoActivity : BaseActivity<AccountFormBinding2>() {
    override fun getLayoutId2(): Int = R.layout.activity_edit_account_info
    /**
     * Last profile received from the server; onBackPressed compares the current form against it to
     * decide whether to warn about unsaved edits.
     */
    private var accountInfo: UserInfo2? = null

    /**
     * Dialog positions 0 to 3 used as branches in onTitleItemSelected, continued by
     * titleCodeSecond to titleCodeFourth below; the title sent to the server is one higher than
     * the position.
     */
    private val titleCodeFirst = 0
    /**
     * Title value placed in the request; stays 0 until a loaded profile or a dialog choice sets
     * it.
     */
    private var titleCode = 0
    /**
     * 0 means unset for both birth fields: the pickers skip presetting and buildAccountInfoRequest
     * sends null.
     */
    private var birthMonth = 0
    private var birthYear = 0

    /**
     * Taken from the SDK's current token in initIntentData when still null, and replaced after a
     * successful Facebook login.
     */
    private var accessToken: AccessToken? = null
    /**
     * Mirrors viewModel.loading; while true, saveAccountInfo does nothing and finishOrGoBack skips
     * the exit animation.
     */
    private var isLoading = false
    private var titleDialog: AlertDialog? = null

    private val titleCodeSecond = 1
    private val titleCodeThird = 2
    private val titleCodeFourth = 3
    /**
     * Mirrors viewModel.pending; decides between slide-down and slide-right exits and whether a
     * successful save closes the screen.
     */
    private var isBaseInfoInput = false
    /**
     * Read from the reminder extra and cleared by AccountInfoObserver after it opens the missing
     * birth picker once.
     */
    private var isFromReminder = false

    private var pagePath = "/user/info"

    /**
     * Title labels loaded in initIntentData; createTitleDialog uses them as the dialog items.
     */
    private var titleOptions = arrayOf<String>()
    // Input text
    private var email = ""
    /**
     * Updated only by the text listeners of the name pair that matches the language.
     */
    private var lastName = ""
    private var firstName = ""
    /**
     * Set from the loaded profile in AccountInfoObserver; saveAccountInfo checks its prefix before
     * saving.
     */
    private var mobile = ""
    private var contactNo = ""
    private var company = ""
    /**
     * Receives Facebook login results once onActivityResult forwards them.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Created lazily on first access, which in onCreate comes after activityComponent.inject.
     */
    private val viewModel: UserProfileViewModel by lazy {
        getViewModel(UserProfileViewModel::class.java)
    }
    override fun getScreenGroupPrefix(): String = pagePath

    /**
     * Maps a dialog position to titleCode and writes the chosen label into both title inputs, one
     * for each name layout. Example: position 2 sets titleCode 3 and both inputs to the third
     * array entry. A position outside 0 to 3, such as -1 from a profile title of 0, matches no
     * branch and changes nothing.
     */
    private fun onTitleItemSelected(index: Int) {
        when (index) {
            titleCodeFirst -> {
                titleCode = 1
                binding.streetInput.mBinding.input.setText(resources.getStringArray(R.array.my_account_dropdown_arrays)[0].toString())
                binding.confirmInput.mBinding.input.setText(resources.getStringArray(R.array.my_account_dropdown_arrays)[0].toString())

            }
            titleCodeSecond -> {
                titleCode = 2
                binding.streetInput.mBinding.input.setText(resources.getStringArray(R.array.my_account_dropdown_arrays)[1].toString())
                binding.confirmInput.mBinding.input.setText(resources.getStringArray(R.array.my_account_dropdown_arrays)[1].toString())
            }
            titleCodeThird -> {
                titleCode = 3
                binding.streetInput.mBinding.input.setText(resources.getStringArray(R.array.my_account_dropdown_arrays)[2].toString())
                binding.confirmInput.mBinding.input.setText(resources.getStringArray(R.array.my_account_dropdown_arrays)[2].toString())
            }
            titleCodeFourth -> {
                titleCode = 4
                binding.streetInput.mBinding.input.setText(resources.getStringArray(R.array.my_account_dropdown_arrays)[3].toString())
                binding.confirmInput.mBinding.input.setText(resources.getStringArray(R.array.my_account_dropdown_arrays)[3].toString())
            }
        }
    }

    /**
     * Sets each input's IME action, input type and hint, chains focus between inputs, and attaches
     * listeners that copy typed text into the activity's fields. It also registers the Facebook
     * callback, the picker and retry taps, and builds the consent text.
     */
    fun initViews() {
        val toolbar = binding.toolbar
        configureToolbar(toolbar, "",true)

        binding.setInput(AppPreferences.languageCode)
        // titleDialog is read at click time, so these listeners work even though createTitleDialog
        // runs after initViews.
        binding.regionText.setOnClickListener {
            titleDialog?.show()
        }
        binding.hintText.setOnClickListener {
            titleDialog?.show()
        }

        // lastInput is set up as the optional email field with an email keyboard; email field
        // errors are shown on it.
        val editTextEmail = binding.lastInput
            editTextEmail.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            editTextEmail.setPasswordMode(hint = editTextEmail.resources.getString(R.string.edit_account_info_email) + editTextEmail.resources.getString(R.string.general_optional))

        // Non-English name pair: postcodeInput holds the surname and cityInput the given name.
        val txtSecondName = binding.postcodeInput
            txtSecondName.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            txtSecondName.setPasswordMode(hint = txtSecondName.resources.getString(R.string.edit_account_info_surname))
        val txtFirstName = binding.cityInput
            txtFirstName.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            txtFirstName.setPasswordMode(hint = txtFirstName.resources.getString(R.string.edit_account_info_given_name))

        // streetInput and confirmInput both show the title; onTitleItemSelected and title errors
        // always update both.
        binding.streetInput.setPasswordMode(hint = binding.streetInput.resources.getString(R.string.edit_account_info_title))

        // English name pair: passwordInput holds the given name and phoneInput the surname.
        // AccountInfoObserver fills both pairs, but only the pair matching the language feeds
        // firstName and lastName.
        val pwdFirstName = binding.passwordInput
            pwdFirstName.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            pwdFirstName.setPasswordMode(hint = pwdFirstName.resources.getString(R.string.edit_account_info_given_name))
        val pwdSecondName = binding.phoneInput
            pwdSecondName.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            pwdSecondName.setPasswordMode(hint = pwdSecondName.resources.getString(R.string.edit_account_info_surname))

        binding.confirmInput.setPasswordMode(hint = binding.confirmInput.resources.getString(R.string.edit_account_info_title))

        // Month and year are hinted as optional, matching the null sent for an unset value.
        binding.remarkInput.setPasswordMode(hint = binding.remarkInput.resources.getString(R.string.edit_account_info_month) + " " + binding.remarkInput.resources.getString(R.string.general_optional))
        binding.extraInput.setPasswordMode(hint = binding.extraInput.resources.getString(R.string.edit_account_info_year) + " " + binding.extraInput.resources.getString(R.string.general_optional))

        val txtMobile = binding.buildingInput
            // Numeric keyboard and at most 8 characters, the same limits as the backup number
            // below.
            txtMobile.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_NUMBER)
            txtMobile.setTextInputEditTextMaxLength(8)
            txtMobile.setPasswordMode(hint = txtMobile.resources.getString(R.string.edit_account_info_phone))
        val txtContactNo = binding.nameInput
            txtContactNo.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_NUMBER)
            txtContactNo.setTextInputEditTextMaxLength(8)
            txtContactNo.setPasswordMode(hint = txtContactNo.resources.getString(R.string.edit_account_info_backup_phone))

        // emailInput holds the company and ends the chain, so its IME action is DONE, which saves.
        val txtCompany = binding.emailInput
            txtCompany.setInputConfig(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_TEXT)
            txtCompany.setPasswordMode(hint = txtCompany.resources.getString(R.string.edit_account_info_company))

        // Each listener returns false for the handled action and true otherwise
        editTextEmail.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // In English the keyboard is hidden here instead of moving focus; otherwise focus
                // moves on to the non-English surname input.
                if (AppPreferences.languageCode == "en") {
                    hideKeyboard()
                } else {
                    binding.postcodeInput.requestFocus()
                }
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
        txtSecondName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Non-English chain runs surname, given name, then hides the keyboard.
                binding.cityInput.requestFocus()
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
        txtFirstName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard()
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
        pwdFirstName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // English chain runs given name, surname, then hides the keyboard.
                binding.phoneInput.requestFocus()
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
        pwdSecondName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard()
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }


        // Backup phone moves on to the company field.
        txtContactNo.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.emailInput.requestFocus()
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
        txtCompany.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // DONE on the last field saves directly, the same as the continue button.
                saveAccountInfo()
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }



        // buildAccountInfoRequest reads these plain fields rather than the views, so each input
        // that should reach the request needs a listener like this.
        editTextEmail.setOnTextChangeListener { text, start, before, count ->
            email = text.toString()
        }
        // Choosing one pair here means edits in the other pair never reach firstName or lastName.
        if(AppPreferences.languageCode == "en") {
            pwdFirstName.setOnTextChangeListener { text, start, before, count ->
                firstName = text.toString()
            }
            pwdSecondName.setOnTextChangeListener { text, start, before, count ->
                lastName = text.toString()
            }
        } else {
            txtSecondName.setOnTextChangeListener { text, start, before, count ->
                lastName = text.toString()
            }
            txtFirstName.setOnTextChangeListener { text, start, before, count ->
                firstName = text.toString()
            }
        }


        txtContactNo.setOnTextChangeListener { text, start, before, count ->
            contactNo = text.toString()
        }
        txtCompany.setOnTextChangeListener { text, start, before, count ->
            company = text.toString()
        }

        // Hides the keyboard first, then saves; saveAccountInfo hides it again as well.
        binding.continueButton.setButtonClickListener {
            hideKeyboard()
            saveAccountInfo()
        }

        // errorText and noteText act as tap targets for the month and year pickers; the reminder
        // flow in AccountInfoObserver taps them in code.
        binding.errorText.setOnClickListener {
            showBirthMonthPicker()
        }

        binding.noteText.setOnClickListener {
            showBirthYearPicker()
        }

        // Tapping the form row toggles the subscription checkbox, whose state becomes is_subscribe
        // in the request.
        binding.formLayout.setOnClickListener {
            binding.agreeCheckBox.performClick()
        }

        binding.submitButton.setOnClickListener {
            // Asks for public_profile and email read permissions; the outcome reaches the callback
            // registered below through callbackManager.
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
            hideKeyboard()
        }

        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // Stores the new token and sends it to the view model; the server reply arrives on
            // phoneResult and is handled by FacebookConnectObserver.
            override fun onSuccess(loginResult: LoginResult) {
                accessToken = loginResult.accessToken
                // updatePhone is called only when token returns a non-null value.
                accessToken?.token?.let {
                    viewModel.updatePhone(AccessTokenHolder(it))
                }
            }

            // Cancelling leaves the token and form unchanged.
            override fun onCancel() {
            }

            // Failures are only logged, and only when they carry a message; nothing is shown to
            // the user.
            override fun onError(exception: FacebookException) {
                exception.message?.let {
                    Log.d("FacebookException", it)
                }
            }
        })

        // Retry reloads the profile through the same path as the first load.
        binding.errorView.setOnRetryButtonClickListener {
            refreshAccountInfo()
        }

        setupPrivacyText()
    }

    /**
     * Marks the view model as submitting and hides the keyboard.
     */
    override fun onQueueDismissed() {
        viewModel.submitting.value = true
        hideKeyboard()
    }

    /**
     * Forwarding to callbackManager is what delivers the Facebook login result to the callback
     * registered in initViews.
     */
    override fun onActivityResult(requestCode: Int,resultCode: Int, data: Intent?) {
        // Pass the activity result to the Facebook SDK.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
        // 10005 is the request code AccountInfoObserver uses to start SMS verification; RESULT_OK
        // reloads the profile so the new mobile and verified state appear, and any other result is
        // ignored.
        if (requestCode == 10005) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                        viewModel.loadProfile()
                }
            }
        }
    }

    /**
     * Builds a request from the current fields and asks isEdited whether it differs from
     * accountInfo; if so, a dialog runs before leaving, otherwise the screen closes at once.
     */
    override fun onBackPressed() {
        hideKeyboard()
        val data = buildAccountInfoRequest()
        if (data.isEdited(accountInfo)) {
            showEditedDialog {
                finishOrGoBack()
            }
        } else {
            finishOrGoBack()
        }
    }

    /**
     * Order matters: initIntentData fills titleOptions before createTitleDialog reads them, and
     * the load is started before the observers attach; LiveData still hands the latest value to
     * each observer once it is active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)

        binding.setAddress(viewModel)

        initIntentData()
        initViews()
        createTitleDialog()
        refreshAccountInfo()
        observeViewModel()

        // Applies pending binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Hands the new intent to startActivity and finishes this instance, so the extras are read
     * fresh in onCreate rather than merged here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intent = intent
        if (intent != null) {
            startActivity(intent)
        }
        finish()
    }


    /**
     * Keeps any token already held; the two extras set the base-info flag through
     * viewModel.pending and the reminder flag directly.
     */
    fun initIntentData() {
        if (accessToken == null) {
            accessToken = AccessToken.getCurrentAccessToken()
        }
        titleOptions = resources.getStringArray(R.array.my_account_dropdown_arrays)

        viewModel.pending.value = intent.getBooleanExtra("EXTRA_EDIT_ACCOUNT_INFO_INPUT_BASE_INFO", false)
        isFromReminder = intent.getBooleanExtra("EXTRA_EDIT_ACCOUNT_INFO_FROM_MEMBER_DATA_COLLECTION_REMINDER", false)

    }

    /**
     * Starts a profile load; the result arrives through AccountInfoObserver on viewModel.profile.
     */
    fun refreshAccountInfo() {
        viewModel.loadProfile()
    }

    /**
     * All observers use this activity as lifecycle owner, so they only receive values while it is
     * active.
     */
    private fun observeViewModel() {
        viewModel.loading.observe(this, Observer {
            isLoading = it
        })

        // No error handler or retry is passed, so profile errors get only what handleError does
        // with nulls.
        viewModel.profile.observe(this, AccountInfoObserver(this,null,null,this))
        // Save errors are matched by field name and code: 30001 marks a field invalid, and for
        // email 30002 means already registered. Title and name errors are set on both inputs of
        // each pair, so the message appears whichever pair is in use.
        viewModel.updateResult.observe(this, UpdateResultObserver(this,
                { code, fieldErrors, _ ->
                    if(fieldErrors != null)
                    {

                        for (fieldError in fieldErrors){
                            if (fieldError.field == "email" && fieldError.error_code == 30001){
                                binding.lastInput.showError(true, resources.getString(R.string.edit_account_info_error_email))
                            }
                            if (fieldError.field == "email" && fieldError.error_code == 30002){
                                binding.lastInput.showError(true, resources.getString(R.string.register_used_email_error_message))
                            }
                            if (fieldError.field == "title" && fieldError.error_code == 30001){
                                binding.streetInput.showError(true, resources.getString(R.string.edit_account_info_error_title))
                                binding.confirmInput.showError(true, resources.getString(R.string.edit_account_info_error_title))
                            }
                            if (fieldError.field == "first_name" && fieldError.error_code == 30001){
                                binding.passwordInput.showError(true, resources.getString(R.string.edit_account_info_error_first_name))
                                binding.cityInput.showError(true, resources.getString(R.string.edit_account_info_error_first_name))
                            }
                            if (fieldError.field == "last_name" && fieldError.error_code == 30001){
                                binding.phoneInput.showError(true, resources.getString(R.string.edit_account_info_error_last_name))
                                binding.postcodeInput.showError(true, resources.getString(R.string.edit_account_info_error_last_name))
                            }
                            if (fieldError.field == "mobile" && fieldError.error_code == 30001){
                                binding.buildingInput.showError(true, resources.getString(R.string.edit_account_info_error_telephone))
                            }
                            if (fieldError.field == "contact_no" && fieldError.error_code == 30001){
                                binding.nameInput.showError(true, resources.getString(R.string.edit_account_info_error_telephone))
                            }
                            if (fieldError.field == "birth_month" && fieldError.error_code == 30001){
                                binding.remarkInput.showError(true, resources.getString(R.string.edit_account_info_error_birthday_month))
                            }

                        }
                    }
                },null,this))

        // Code 20044 from the Facebook link call shows a dedicated snackbar; other codes get no
        // extra message here.
        viewModel.phoneResult.observe(this, FacebookConnectObserver(this,
                { code, _, _ ->
                    if(code == 20044) {
                        showSnackBarMessage(getString(R.string.edit_account_info_error_fb))
                    }
                },null,this))

        viewModel.pending.observe(this, Observer {
            isBaseInfoInput = it
        })
    }

    /**
     * Builds the consent line beside the checkbox: text before the privacy label toggles the
     * checkbox, and the label itself opens the privacy policy in WebViewActivity.
     */
    private fun setupPrivacyText() {
        val privacy = resources.getString(R.string.on_boarding_privacy)
        val privacyContent = resources.getString(R.string.edit_account_info_notification)
        val spannableString = SpannableString(String.format(privacyContent))

        // Both spans below depend on the privacy label being found inside the notice.
        val preIndex = spannableString.toString().indexOf(privacy)

        // Built with the whole notice as its URL, but onClick is overridden, so that URL is never
        // opened.
        val listener = object : URLSpan(spannableString.toString()) {
            override fun onClick(widget: View) {
                val newIntent = Intent(context, WebViewActivity::class.java)
                newIntent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.privacyPolicyUrl)
                newIntent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", this@EditAccountInfoActivity.getString(R.string.on_boarding_privacy))
                startSlideLeftActivity(newIntent)
            }
        }
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                binding.agreeCheckBox.performClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // Black with no underline, so the clickable lead-in looks like plain text.
                ds.color = ContextCompat.getColor(context, R.color.black)
            }

        }
        binding.formLayout.setOnClickListener {
            binding.agreeCheckBox.performClick()
        }
        // The end is preIndex - 1 and exclusive, so the character just before the label stays
        // unspanned. Example: label at index 40 gives a checkbox span over 0 to 38 and a link from
        // 40 to 40 plus the label length.
        spannableString.setSpan(clickableSpan, 0, preIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(listener, preIndex, preIndex + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.labelText.let {
            // LinkMovementMethod is needed for taps to reach the spans' onClick.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Leaves through the default back handling, then picks the animation: none while loading,
     * slide down for base-info input, slide right otherwise.
     */
    private fun finishOrGoBack() {
        super.onBackPressed()
        if (!isLoading) {
            if (!isBaseInfoInput) {
                applySlideRightTransition()
            } else {
                applySlideDownTransition()
            }
        }
    }

    /**
     * Depends on titleOptions being loaded first; each item tap passes its position to
     * onTitleItemSelected.
     */
    private fun createTitleDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.my_account_user_title)
        builder.setItems(titleOptions) { dialog, position ->
            onTitleItemSelected(position)
            dialog.dismiss()
        }
        titleDialog = builder.create()
    }

    /**
     * Range 1 to 12; with no month set the picker starts at its minimum, so confirming without
     * scrolling picks 1. Confirming the current month changes nothing. English shows the bare
     * number, other languages append 月.
     */
    private fun showBirthMonthPicker() {
        val numberPicker = NumberPicker(this)
        numberPicker.minValue = 1
        numberPicker.maxValue = 12

        if (birthMonth != 0) {
            numberPicker.value = birthMonth
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.edit_account_info_month))
        builder.setPositiveButton(R.string.confirm) { _, _ ->
            if (numberPicker.value != birthMonth) {
                if(AppPreferences.languageCode == "en") {
                    binding.remarkInput.mBinding.input.setText("${numberPicker.value}")
                }
                else
                {
                    binding.remarkInput.mBinding.input.setText("${numberPicker.value}" + "月")
                }
                birthMonth = numberPicker.value
            }
        }
        builder.setView(numberPicker).create()
        builder.show()
    }
    /**
     * Range 1900 to 2022, starting at 1900 when no year is set. Example: with birthYear and
     * birthMonth both 0, confirming 1985 writes 1985 into the year input and then opens the month
     * picker, because no month has been chosen.
     */
    private fun showBirthYearPicker() {
        val numberPicker = NumberPicker(this)
        numberPicker.minValue = 1900
        numberPicker.maxValue = 2022

        if (birthYear != 0) {
            numberPicker.value = birthYear
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.edit_account_info_year))
        builder.setPositiveButton(R.string.confirm) { _, _ ->
            if (numberPicker.value != birthYear) {
                binding.extraInput.mBinding.input.setText("${numberPicker.value}")
                birthYear = numberPicker.value

            }
            if (birthMonth == 0) {
                showBirthMonthPicker()
            }
        }
        builder.setView(numberPicker).create()
        builder.show()
    }

    /**
     * Snapshot used both for saving and for the unsaved-changes check. A 0 birth month or year
     * becomes null, remark is always empty and is_subscribe is read straight from the checkbox.
     */
    private fun buildAccountInfoRequest(): ProfileUpdate {
        return ProfileUpdate(
                email = email,
                title = titleCode,
                first_name = firstName,
                last_name = lastName,
                contact_no = contactNo,
                company = company,
                mobile = mobile,
                remark = "",
                birth_month = if (birthMonth == 0) null else birthMonth,
                birth_year = if (birthYear == 0) null else birthYear,
                is_subscribe = binding.agreeCheckBox.isChecked
        )
    }

    /**
     * Does nothing while loading. The prefix check marks the phone input with an error, and the
     * update request is sent after it; its result and field errors come back through
     * UpdateResultObserver.
     */
    private fun saveAccountInfo() {
        hideKeyboard()
        if (!isLoading) {
            if (!AppUtils.isMobilePhoneInList(mobile, AppConfig.mobilePhonePrefixes())) {
                binding.buildingInput.showError(true, resources.getString(R.string.edit_account_info_error_telephone))
            }
            viewModel.updateProfile(buildAccountInfoRequest())
        }
    }

    /**
     * Uses whichever view has focus; with none, a null window token is passed.
     */
    private fun hideKeyboard() {
        val view = currentFocus
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Nested rather than inner, so the activity is passed in explicitly; Kotlin still lets it
     * reach the activity's private members. SUCCESS with data fills the form and activity state,
     * ERROR goes to handleError, and any other status to reportError.
     */
    class AccountInfoObserver(private val baseActivity: BaseActivity<*>,
                                private val errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
                                private val retry: (() -> Unit)?,
                            private val activity: EditAccountInfoActivity): Observer<ApiResult<UserInfo2>?> {
        override fun onChanged(result: ApiResult<UserInfo2>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                result!!.data?.let {
                    val binding = activity.binding
                    // save user email
                    AppPreferences.currentUserInfo.set(it.id, it.sn, email = it.email)
                    binding.setAccount(it)
                    activity.accountInfo = it
                    activity.email = it.email ?: ""
                    activity.titleCode = it.title
                    activity.mobile = it.mobile
                    it.birth_month?.let { birthMonth -> activity.birthMonth = birthMonth }
                    // A birth year of 0 counts as absent, so birthYear keeps its previous value.
                    it.birth_year?.let { birthYear -> if (birthYear == 0) null else birthYear }?.let { birthYear -> activity.birthYear = birthYear }
                    // month feeds the tap label and the month input, while birth_month sets the
                    // number used in requests.
                    binding.errorText.text = it.month
                    it.month?.let { birthMonth ->
                        binding.remarkInput.mBinding.input.setText(birthMonth.toString())
                    }
                    it.birth_year?.let { birthYear ->
                        if(birthYear != 0) {
                            binding.noteText.text = birthYear.toString()
                            binding.extraInput.mBinding.input.setText(birthYear.toString())
                        }
                    }
                    // Both name pairs are filled, so whichever layout is in use shows the loaded
                    // names.
                    binding.postcodeInput.mBinding.input.setText(it.last_name)
                    binding.cityInput.mBinding.input.setText(it.first_name)
                    binding.passwordInput.mBinding.input.setText(it.first_name)
                    binding.phoneInput.mBinding.input.setText(it.last_name)
                    // A verified mobile gets a tick, a red change-mobile action and a disabled
                    // input; an unverified one stays editable with a verify action that passes the
                    // current mobile. Both start SMSVerificationActivity with request code 10005,
                    // handled in onActivityResult.
                    if(it.is_verified) {
                        binding.buildingInput.setTextWithImage(it.mobile, drawable = ContextCompat.getDrawable(activity.context, R.drawable.ic_tick))
                    }
                    else
                    {
                        binding.buildingInput.mBinding.input.setText(it.mobile)
                    }
                    binding.nameInput.mBinding.input.setText(it.contact_no)
                    it.company?.let {
                        binding.emailInput.mBinding.input.setText(it)
                    }

                    if(it.is_verified) {
                        binding.buildingInput.setActionText(activity.context.getString(R.string.sms_verification_title_change_mobile),
                                ContextCompat.getColor(activity.context, R.color.sms_verification_red),
                                action = {
                                    val intent = Intent(activity.context, SMSVerificationActivity::class.java)
                                    intent.putExtra("EXTRA_VALIDATION_TYPE", 3)
                                    activity.startSlideUpActivity(intent, 10005)
                                }
                        )
                       binding.buildingInput.mBinding.inputLayout.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                       binding.buildingInput.mBinding.input.isEnabled = false
                    }
                    else
                    {
                        binding.buildingInput.setActionText(activity.context.getString(R.string.edit_account_info_verify_mobile),
                                ContextCompat.getColor(activity.context, R.color.black),
                                action = {
                                    val intent = Intent(activity.context, SMSVerificationActivity::class.java)
                                    intent.putExtra("EXTRA_VALIDATION_TYPE", 3)
                                    intent.putExtra("EXTRA_ACCOUNT_MOBILE", activity.mobile)
                                    activity.startSlideUpActivity(intent, 10005)
                                }
                        )
                    }
                    // Profile titles start at 1 and dialog positions at 0. Example: title 3
                    // selects position 2, which sets titleCode 3 and the third label.
                    activity.accountInfo?.let { info -> activity.onTitleItemSelected(info.title - 1) }

                    // With a year but no month, scrolls to and opens the month picker; with no
                    // year, opens the year picker, which chains to the month picker when needed.
                    // Clearing the flag keeps later reloads, such as after a save, from reopening
                    // pickers.
                    if (activity.isFromReminder) {
                        if (it.birth_year != null && it.birth_year != 0) {
                            if (it.birth_month == null || it.birth_month == 0) {
                                binding.scrollView.smoothScrollTo(0, binding.errorText.top)
                                binding.errorText.performClick()
                            }
                        } else {
                            binding.scrollView.smoothScrollTo(0, binding.noteText.top)
                            binding.noteText.performClick()
                        }

                        activity.isFromReminder = false
                    }

                }
                }
                // Uses the handler and retry given at construction; both are null for the profile
                // observer.
                ResultStatus.ERROR -> baseActivity.handleError(result!!.error!!, result.isSuccess, errorHandler, retry)
                else -> baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * On a SUCCESS carrying true, a normal edit reloads the profile and shows a success snackbar,
     * while base-info input returns RESULT_OK and closes with a slide-down. A false result does
     * nothing.
     */
    class UpdateResultObserver(private val baseActivity: BaseActivity<*>,
                                private val errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
                                private val retry: (() -> Unit)?,
                             private val activity: EditAccountInfoActivity): Observer<ApiResult<Boolean>?> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                result!!.data?.let {
                    if (it) {
                        if (!activity.isBaseInfoInput) {
                            activity.viewModel.loadProfile()
                            activity.showSnackBarMessage(activity.getString(R.string.edit_account_info_updated_success), actionName = activity.getString(R.string.snack_bar_action_close))
                        } else {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                            activity.applySlideDownTransition()
                        }
                    }
                }
                }
                ResultStatus.ERROR -> baseActivity.handleError(result!!.error!!, result.isSuccess, errorHandler, retry)
                else -> baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * A true SUCCESS shows the linked message and reloads the profile; ERROR goes to handleError
     * with the 20044 handler from observeViewModel.
     */
    class FacebookConnectObserver(private val baseActivity: BaseActivity<*>,
                           private val errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
                           private val retry: (() -> Unit)?,
                           private val activity: EditAccountInfoActivity): Observer<ApiResult<Boolean>?> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    if (result!!.data!!) {
                        activity.showSnackBarMessage(activity.getString(R.string.edit_account_info_fb_connect_success))
                        activity.refreshAccountInfo()
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(result!!.error!!, result.isSuccess, errorHandler, retry)
                else -> baseActivity.reportError(result?.error!!)
            }
        }
    }
}
