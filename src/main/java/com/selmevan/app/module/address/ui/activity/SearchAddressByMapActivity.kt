/*
 * Lets the user pick an address by panning a Google map. When the camera comes to rest above zoom
 * 15, the map centre is sent to the view model's fetchAddress, and SuggestionObserver shows the
 * returned suggestion and its messages. The camera starts at the coordinates from the intent
 * extras; failing that, at the device location from fused location updates once permission and
 * location settings allow it; failing that, at a fixed default. The fields suggestion,
 * buildingText, loading and apiErrorShown feed updateConfirmState, which sets the view model's
 * savingLiveData flag that gates confirmAddress. Confirming returns the suggestion, with the
 * building text appended, as the activity result.
 */
package com.selmevan.app.module.address.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.common.showKeyboard
import com.selmevan.app.model2.AddressSuggestion
import com.selmevan.app.model2.AddressSuggestionMessage
import com.selmevan.app.model2.FieldError
import com.selmevan.app.request.Coordinates
import com.selmevan.app.databinding.ActionButtonBinding2
import com.selmevan.app.databinding.AddressFormBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.address.setting.viewmodel.AddressDetailViewModel

/**
 * Implements OnMapReadyCallback so that the getMapAsync call in setupViews delivers the map to
 * onMapReady.
 */
class SearchAddressByMapActivity : BaseActivity<AddressFormBinding>(), OnMapReadyCallback {

    override fun getLayoutId2() = R.layout.activity_search_address_by_map

    /**
     * Stays null until onMapReady runs, and every use goes through a safe call, so camera calls
     * made before then do nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The callback and client are set in setupViews, and the request is set in
     * requestLocationUpdates. clearSuggestionState and moveCameraTo use the client and callback,
     * so they must not run before setupViews.
     */
    private lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * The suggestion currently on screen. While it is null, updateConfirmState keeps saving
     * disabled and confirmAddress does nothing.
     */
    private var suggestion: AddressSuggestion? = null
    /**
     * Set only by error code 20100. Nothing in this class resets it, so afterwards successful
     * results are ignored and saving stays disabled.
     */
    private var apiErrorShown: Boolean = false
    /**
     * Mirrors loadingLiveData through the observer in observeViewModel. While true, results are
     * ignored and saving is disabled.
     */
    private var loading: Boolean = false
    private var errorDialog: AlertDialog? = null

    /**
     * These timers hide the check and delete indicators once the first and second messages have
     * been shown for their timeouts.
     */
    private var firstTimer: CountDownTimer? = null
    private var secondTimer: CountDownTimer? = null

    /**
     * These come from the intent extras, where a missing extra reads as 0.0. onMapReady uses them
     * only when both are positive.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private var routeName: String = "app::address/search_address_by_map"

    override fun getScreenGroupPrefix(): String {
        return routeName
    }

    /**
     * Lazy, so the view model is created on first use, which is the binding.setItem call in
     * readIntentExtras.
     */
    private val viewModel: AddressDetailViewModel by lazy {
        getViewModel(AddressDetailViewModel::class.java)
    }

    /**
     * Fallback camera target, shown at zoom 10 when there are no coordinates in the extras and no
     * location permission.
     */
    private var defaultLocation = LatLng(22.28552, 114.15769)

    /**
     * Mirrors the text of addressInput. It is required for suggestion types 0 and 2 and is
     * appended to the address on confirm.
     */
    private var buildingText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)

        // readIntentExtras must bind the view model before setupViews wires the listeners that
        // read it.
        readIntentExtras()
        setupViews()
        observeViewModel()
    }

    /**
     * Installs three camera listeners, then chooses the starting camera position.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // At the start of each move, the pin is animated up and the view model's disposables are
        // cleared while the camera is moving.
        this.googleMap?.setOnCameraMoveStartedListener {
            // Pin icon move up effect
            val slideUpAnimation = AnimationUtils.loadAnimation(
                context,
                R.anim.map_pin_translate_up
            )
            val scaleDownAnim =
                AnimationUtils.loadAnimation(context, R.anim.map_pin_scale_down)
            binding.deleteIcon.startAnimation(slideUpAnimation)
            binding.editIcon.startAnimation(scaleDownAnim)
            viewModel.disposables.clear()
        }

        // Each time the camera stops, the pin animates down and updateAddressFromCamera runs. This
        // includes stops after programmatic animations, such as the zoom-17 move from
        // moveCameraTo, which triggers a lookup.
        this.googleMap?.setOnCameraIdleListener {
            // Pin icon slide down effect
            val slideDownAnimation = AnimationUtils.loadAnimation(
                context,
                R.anim.map_pin_translate_down
            )
            val scaleUpAnim =
                AnimationUtils.loadAnimation(context, R.anim.map_pin_scale_up)
            binding.deleteIcon.startAnimation(slideDownAnimation)
            binding.editIcon.startAnimation(scaleUpAnim)
            this.updateAddressFromCamera()
        }

        // A cancelled move resets the input, marks loading and stops location updates through
        // clearSuggestionState.
        this.googleMap?.setOnCameraMoveCanceledListener { this.clearSuggestionState() }

        // Example: extras of 0.0/0.0 are not positive, so the permission branch runs.
        // checkLocationPermission also starts the permission request when it returns false, and
        // the map then goes to the default location.
        if (latitude > 0 && longitude > 0) {
            moveCameraTo(latitude, longitude)
        } else {
            if (checkLocationPermission()) {
                requestLocationUpdates()
            } else {
                moveCameraToDefault()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // This matches the request code given to startResolutionForResult in
            // requestLocationUpdates. If the user accepts the settings change, location updates
            // are retried; any other result leaves the camera where it is.
            10025 -> {
                if (resultCode == RESULT_OK) {
                    requestLocationUpdates()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // This matches the request code used in checkLocationPermission. Updates start only
            // when the first grant result is PERMISSION_GRANTED.
            20001 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocationUpdates()
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onBackPressed() {
        // Hides the keyboard before the activity finishes; the slide-right transition is applied
        // after super has started the finish.
        hideAddressDetailInput()
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onDestroy() {
        // Also removes location updates and dismisses any error dialog still showing, before the
        // window goes away.
        hideAddressDetailInput()
        clearSuggestionState()
        errorDialog?.dismiss()
        super.onDestroy()
    }


    /**
     * Opened from the clickable span made in bindMessageText: shows the edit field and gives it
     * focus and the keyboard.
     */
    private fun focusAddressDetail() {
        binding.setShowEdit(true)
        binding.addressInput.let {
            it.showKeyboard(context)
            it.requestFocus()
        }
    }

    /**
     * Without display_address, the first message is shown and the suggestion is dropped, so
     * nothing can be confirmed. Otherwise the first message goes to addressLabel and an optional
     * second one goes to apartmentUnitRoomFloor. Each message has a timer of timeout × 1000 ms: a
     * timeout of 3 hides its indicator after 3000 ms, while a timeout of 0 never starts the timer,
     * so the indicator stays visible.
     */
    private fun showSuggestionMessages() {
        this.suggestion?.let {
            if (it.display_address == null) {
                val messages = it.messages
                if (messages != null) {
                    binding.setShowCheck(true)
                    firstTimer?.cancel()
                    bindMessageText(binding.addressLabel, AddressSuggestionMessage(messages[0].timeout, messages[0].text))
                    suggestion = null
                    binding.errorLabel.text = ""
                    binding.apartmentUnitRoomFloorInput.setTextWithImage(
                        "",
                        false
                    )
                }
            } else {
                val messages = it.messages
                if (messages != null && messages.isNotEmpty()) {
                    binding.setShowCheck(true)
                    bindMessageText(binding.addressLabel, messages[0])
                    firstTimer?.cancel()
                    // The previous timer is cancelled before being replaced, so at most one timer
                    // per slot is running.
                    firstTimer =
                            FirstMessageTimer(
                                messages,
                                messages[0].timeout * 1000L,
                                1000L,
                                this
                            )
                    if (messages[0].timeout > 0) {
                        firstTimer?.start()
                    }
                    if (messages.size > 1) {
                        binding.setShowDelete(true)
                        bindMessageText(binding.apartmentUnitRoomFloor, messages[1])
                        secondTimer?.cancel()
                        secondTimer =
                                SecondMessageTimer(
                                    messages,
                                    messages[1].timeout * 1000L,
                                    1000L,
                                    this
                                )
                        if (messages[1].timeout > 0) {
                            secondTimer?.start()
                        }
                    }
                }
            }
        }
        updateConfirmState()
    }

    /**
     * Text containing the "[inputBuilding:" marker becomes a clickable red link. Example: "Tap
     * [inputBuilding:add building]" is shown as "Tap add building", and "add building" opens the
     * detail input. Text without the marker is shown as it is.
     */
    private fun bindMessageText(view: TextView, message: AddressSuggestionMessage) {
        if (message.text.contains("[inputBuilding:")) {

            val split = message.text.split("[inputBuilding:")

            // Takes the text between the end of the marker and the first "]". This needs a "]"
            // after the marker, or substring throws.
            val linkString = message.text.substring((message.text.indexOf("[inputBuilding:") + "[inputBuilding:".length), (message.text.indexOf("]")))
            val linkStringSpan = SpannableString(split[0] + linkString)
            val start = linkStringSpan.toString().indexOf(linkString)
            // onClick is overridden, so a tap focuses the detail input instead of opening the
            // span's URL.
            val spanClick = object : URLSpan(linkStringSpan.toString()) {
                override fun onClick(widget: View) {
                    focusAddressDetail()
                }
            }

            linkStringSpan.setSpan(
                spanClick,
                start,
                start + linkString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            linkStringSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.sms_verification_red)),
                start,
                start + linkString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Without LinkMovementMethod, the TextView does not deliver clicks to the span.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setText(linkStringSpan, TextView.BufferType.SPANNABLE)
        } else {
            view.text = message.text
        }
    }

    /**
     * Sets loading to true, so updateConfirmState disables saving and SuggestionObserver ignores
     * results until loading is cleared. It also empties the building input and timers and stops
     * location updates.
     */
    private fun clearSuggestionState() {
        viewModel.loadingLiveData.value = true
        hideAddressDetailInput()
        binding.addressInput.setTextWithImage("")
        buildingText = ""
        firstTimer?.cancel()
        secondTimer?.cancel()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * For types 0 and 2, or whenever building text exists, the building is appended. Example:
     * "Block A" with building "12" becomes "Block A 12" and sets the building component. The
     * suggestion and the error flag are returned with RESULT_OK.
     */
    private fun confirmAddress() {
        binding.addressInput.hideKeyboard(this)
        this.suggestion?.let {
            if (it.showMsgType == 0 || it.showMsgType == 2 || buildingText != "") {
                it.display_address = it.display_address + " " + buildingText
                it.address_components?.building = buildingText
            }
            val resultIntent = Intent()
            resultIntent.putExtra("EXTRA_ADDRESS_SUGGESTION", it)
            resultIntent.putExtra("EXTRA_IS_API_ERROR", this.apiErrorShown)
            finishAndSlideRight(resultIntent, Activity.RESULT_OK)
        }
    }

    /**
     * Zoom 10 is not above 15, so the idle listener then shows the move-map prompt instead of
     * fetching. onFinish reveals the check indicator.
     */
    private fun moveCameraToDefault() {
        this.googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    defaultLocation,
                    10f,
                    0f,
                    0f
                )
            ), 500, object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    binding.setShowCheck(true)
                }

                override fun onCancel() {
                }
            }
        )
    }

    /**
     * Saving is disabled while loading, after an API error, or with no suggestion. Types 0 and 2
     * need building text; other types are always allowed. Example: a type 2 suggestion with empty
     * text gives false, and typing "5" gives true.
     */
    private fun updateConfirmState() {
        if (loading || apiErrorShown) {
            viewModel.savingLiveData.value = false
            return
        }
        val suggestion = this.suggestion
        if (suggestion != null) {
            val type = suggestion.showMsgType
            if (type == 0 || type == 2) { // Need building no.
                viewModel.savingLiveData.value = buildingText.isNotEmpty()
            } else {
                viewModel.savingLiveData.value = true
            }
        } else {
            viewModel.savingLiveData.value = false
        }
    }

    /**
     * Opens this app's system settings page, so the user can grant location permission there.
     */
    private fun openAppSettings() {
        val settingsIntent = Intent()
        settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        settingsIntent.data = uri
        startSlideLeftActivity(settingsIntent)
    }

    /**
     * Zoom 17 is above 15, so the idle listener fetches an address here. Updates are removed on
     * finish or cancel, so a single location fix moves the camera.
     */
    private fun moveCameraTo(lat: Double, lng: Double) {
        this.googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(lat, lng),
                    17f,
                    0f,
                    0f
                )
            ), 500, object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    fusedLocationClient.removeLocationUpdates(locationCallback)
                }

                override fun onCancel() {
                    fusedLocationClient.removeLocationUpdates(locationCallback)
                }
            }
        )
    }

    private fun hideAddressDetailInput() {
        binding.setShowEdit(false)
        binding.addressInput.let {
            it.hideKeyboard(context)
            it.clearFocus()
        }
    }


    /**
     * A missing extra gives 0.0, which onMapReady treats as having no coordinates. The edit field
     * and check indicator start hidden.
     */
    private fun readIntentExtras() {
        latitude = intent.getDoubleExtra("EXTRA_ADDRESS_SUGGESTION_LAT", 0.toDouble())
        longitude = intent.getDoubleExtra("EXTRA_ADDRESS_SUGGESTION_LNG", 0.toDouble())

        binding.setItem(viewModel)
        binding.setShowEdit(false)
        binding.setShowCheck(false)
    }

    /**
     * Returns true when fine location is already granted. Otherwise it starts the permission
     * request with code 20001 and returns false; the answer arrives in onRequestPermissionsResult.
     */
    private fun checkLocationPermission(): Boolean {
        var result = true
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                20001
            )
            result = false
        }
        return result
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(this, Observer {
            // The double bang throws if a null value is posted to loadingLiveData.
            loading = it!!
        })

        // Error code 20100 marks the API error and opens the blocking dialog. Every error clears
        // the suggestion and labels and recomputes the save state.
        viewModel.addressResult.observe(this, SuggestionObserver<AddressSuggestion>(this, { errorCode, _, _ ->

            if (errorCode == 20100) {
                this.apiErrorShown = true
                showErrorDialog()
                binding.addressInput.hideKeyboard(context)
            }
            suggestion = null
            binding.errorLabel.text = ""
            binding.apartmentUnitRoomFloorInput.setTextWithImage(
                "",
                false
            )
            updateConfirmState()

        }, null, this))
    }

    /**
     * On SUCCESS with data, and only when there is no API error and no loading, it stores the
     * suggestion, stamps it with the camera target, fills the labels and shows the messages. On
     * ERROR it hands the error to the activity's handleError with the given callbacks. Any other
     * status goes to reportError.
     */
    private class SuggestionObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: ((Int, List<FieldError>?, String) -> Unit)? = null,
        private val onRetry: (() -> Unit)? = null,
        private val host: SearchAddressByMapActivity
    ) : Observer<ApiResult<AddressSuggestion?>> {

        override fun onChanged(result: ApiResult<AddressSuggestion?>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { data ->
                        host.binding.setShowCheck(false)
                        host.binding.setShowDelete(false)

                        if (!host.apiErrorShown && !host.loading) {
                            host.apiErrorShown = false
                            host.suggestion = data
                            // The coordinates are taken from the camera target at the moment the
                            // result arrives, not from the request.
                            host.suggestion?.let { suggestion -> suggestion.latitude = host.googleMap?.cameraPosition?.target?.latitude }
                            host.suggestion?.let { suggestion -> suggestion.longitude = host.googleMap?.cameraPosition?.target?.longitude }

                            data.display_address?.let { address -> host.binding.errorLabel.text = address }

                            host.binding.apartmentUnitRoomFloorInput.setHintText(
                                hint = host.binding.apartmentUnitRoomFloorInput.resources.getString(R.string.address)
                            )
                            host.binding.apartmentUnitRoomFloorInput.setTextWithImage()
                            host.binding.apartmentUnitRoomFloorInput.setTextWithImage(
                                " ",
                                false
                            )

                            host.showSuggestionMessages()
                        }
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Polls every 500 ms, or as fast as every 100 ms, at balanced accuracy. The settings check
     * runs first: on success, fixes reach locationCallback, which moves the camera. When
     * resolution is required, the system dialog is shown and its result returns to
     * onActivityResult. Other failures do nothing. Each caller reaches this after a permission
     * check or grant.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        locationRequest = LocationRequest().apply {
            interval = 500
            fastestInterval = 100
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        }

        task.addOnFailureListener { exception ->
            if ((exception as ApiException).statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                // Show the dialog by calling startResolutionForResult(),
                // and check the result in onActivityResult().
                val resolvable = exception as ResolvableApiException
                resolvable.startResolutionForResult(
                    this@SearchAddressByMapActivity,
                    10025
                )
            }
        }
    }

    /**
     * The fetch runs only above zoom 15. Example: zoom 17 after moveCameraTo fetches, while zoom
     * 10 from the default position shows the move-map prompt.
     */
    private fun updateAddressFromCamera() {
        val position = googleMap?.cameraPosition

        position?.let {
            if (it.zoom > 15) {
                // Coordinates takes longitude first, then latitude.
                val coordinates = Coordinates(it.target.longitude, it.target.latitude)
                viewModel.fetchAddress(
                    coordinates
                )
            } else {
                // Below the threshold, loading is cleared, the suggestion and building are
                // dropped, the move-map prompt is shown and saving is disabled.
                viewModel.loadingLiveData.value = false
                binding.errorLabel.text = ""
                binding.apartmentUnitRoomFloorInput.setTextWithImage("", false)
                binding.apartmentUnitRoomFloorInput.setHintText(hint = binding.apartmentUnitRoomFloorInput.resources.getString(R.string.search_address_by_map_move_map_msg))
                binding.apartmentUnitRoomFloorInput.setTextWithImage()
                binding.setShowCheck(true)
                binding.addressLabel.text = getString(R.string.search_address_by_map_move_map_msg)
                buildingText = ""
                this.suggestion = null
                updateConfirmState()
            }
        }
    }

    /**
     * The dialog cannot be cancelled. Its only way out is the action button, which finishes with
     * RESULT_CANCELED and returns the error flag.
     */
    private fun showErrorDialog() {
        val dialogBuilder = AlertDialog.Builder(context)
        val dialogBinding = DataBindingUtil.inflate<ActionButtonBinding2>(
            layoutInflater,
            R.layout.view_search_address_error_dialog,
            null,
            false
        )
        dialogBinding.actionButton.setOnClickListener {
            errorDialog?.dismiss()

            val returnIntent = Intent()
            returnIntent.putExtra("EXTRA_IS_API_ERROR", this.apiErrorShown)
            finishAndSlideRight(returnIntent, Activity.RESULT_CANCELED)
        }

        dialogBuilder.setView(dialogBinding.root)
        errorDialog = dialogBuilder.create()
        errorDialog?.setCanceledOnTouchOutside(false)
        errorDialog?.setCancelable(false)

        if (errorDialog?.isShowing == false) {
            errorDialog?.show()
        }
    }

    private fun setupViews() {
        // The map arrives later through onMapReady.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)


        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Each location result moves the camera to its last location, and moveCameraTo then
        // removes the updates.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult != null) {
                    moveCameraTo(locationResult.lastLocation!!.latitude, locationResult.lastLocation!!.longitude)
                }
            }
        }

        binding.apartmentUnitRoomFloorInput.setHintText(hint = binding.apartmentUnitRoomFloorInput.resources.getString(R.string.address))
        binding.apartmentUnitRoomFloorInput.setTextWithImage()
        // Without permission, checkLocationPermission also starts the system request, and the
        // snackbar offers the app settings page.
        binding.autofillIcon.setOnClickListener {
            if (checkLocationPermission()) {
                requestLocationUpdates()
            } else {
                showSnackBarMessage(
                    context.getString(R.string.location_service_disable_msg),
                    context.getString(R.string.location_service_disable_sub_msg),
                    context.getString(R.string.setting)
                ) {
                    openAppSettings()
                }
            }
        }

        // The building input is capped at 6 characters.
        binding.addressInput.setTextInputEditTextMaxLength(6)
        binding.addressInput.setHintText(hint = binding.addressInput.resources.getString(R.string.search_address_by_map_address_detail_hint))
        // Done confirms only when savingLiveData is true. It returns false so the Done action is
        // not consumed; every other action returns true.
        binding.addressInput.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                if (viewModel.savingLiveData.value == true) {
                    confirmAddress()
                }
                return@setOnEditorActionListener false
            }
            true
        }
        // Each change updates buildingText and recomputes whether saving is allowed.
        binding.addressInput.setOnTextChangeListener { s, _, _, _ ->
            buildingText = s.toString()
            updateConfirmState()
        }

        binding.save.setButtonClickListener {
            confirmAddress()
        }

        // The check icon behaves like the back button.
        binding.checkIcon.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Hides the check indicator once the first message's timeout has elapsed; ticks do nothing.
     */
    private class FirstMessageTimer(
        private val messages: List<AddressSuggestionMessage>,
        millisInFuture: Long,
        countDownInterval: Long,
        private val activity: SearchAddressByMapActivity
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            activity.binding.setShowCheck(false)
        }

        override fun onTick(millisUntilFinished: Long) {
        }

    }

    /**
     * Hides the delete indicator once the second message's timeout has elapsed; ticks do nothing.
     */
    private class SecondMessageTimer(
        private val messages: List<AddressSuggestionMessage>,
        millisInFuture: Long,
        countDownInterval: Long,
        private val activity: SearchAddressByMapActivity
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            activity.binding.setShowDelete(false)
        }

        override fun onTick(millisUntilFinished: Long) {
        }

    }

}
