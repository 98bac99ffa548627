/*
 * Hosts the profile-editing navigation graph and serves as the one listener for the screens in it,
 * with the user's data kept in a single LiveData owned by UserInfoFlowViewModel. On creation it
 * waits for the first loaded user, then chooses the graph's start destination from the launch
 * route and that user, and sets the graph once. Screens report edits through the listener
 * callbacks, which copy the shared UserInfo with the changed field and then pop, navigate or
 * finish. The phone change runs from the request screen through captcha and OTP entry to a result
 * screen, and this activity navigates each step.
 */
package ru.dorretro.feature.settings.userinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.analytics.models.events.UserProfileSettingsAccountAnalytics
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.navigateToDestinationSafely
import ru.dorretro.core.ui.model.PhoneAlreadyExistError
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.SentryNavigationObserver
import ru.dorretro.feature.settings.userinfo.email.EditEmailFragmentArgs
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneCaptchaFragmentDirections
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneRequestOtpFragmentArgs
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneRequestOtpFragmentDirections
import ru.dorretro.feature.settings.R

class UserInfoFlowActivity :
    AppActivity(R.layout.edit_profile_activity),
    UserInfoListener,
    NewUserInfoListener,
    EditPasswordListener,
    EditEmailListener,
    EditNameListener,
    EditPhoneRequestOtpListener,
    EditPhoneOtpListener,
    EditPhoneCaptchaListener,
    EditPhoneResultListener {

    /**
     * Read lazily from the launching Intent and null when the Intent has no route extra, in which
     * case onCreate picks new_user_info or user_info. The unsynchronized lazy is read only inside
     * the LiveData observer, which runs on the main thread.
     */
    private val startRoute: UserInfoFlowStartRoute? by lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getSerializableExtra(intent, KEY_START_ROUTE, UserInfoFlowStartRoute::class.java)
    }

    /**
     * Null when the extra is absent, in which case the phone route passes StartFlow.NONE to its
     * first screen.
     */
    private val startFlow: StartFlow? by lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableExtra(intent, KEY_START_FLOW, StartFlow::class.java)
    }

    private val viewModel by viewModel<UserInfoFlowViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The LiveData starts with no value, so this fires only after the view model's first load
        // arrives. The observer removes itself straight away, so later edits to the same LiveData
        // never rebuild the graph.
        viewModel.userInfoLiveData.observe(this, object : Observer<UserInfo?> {
            override fun onChanged(userInfo: UserInfo?) {
                viewModel.userInfoLiveData.removeObserver(this)
                val navController = findNavController(R.id.edit_profile_nav_host)
                val graph = navController.navInflater.inflate(R.navigation.nav_graph_edit_profile)
                // Pairs the start destination id with its argument bundle, or with null when that
                // destination takes no arguments.
                val (startDestination, args) = when (startRoute) {
                    UserInfoFlowStartRoute.EditPhoneNumber -> {
                        // Stores the phone held before editing as pendingPhone, which onOtpEntered
                        // reads later to choose its analytics label and exit path.
                        onNameUpdated(userInfo!!.phone)
                        R.id.edit_phone to
                            EditPhoneRequestOtpFragmentArgs(startFlow ?: StartFlow.NONE).toBundle()
                    }

                    UserInfoFlowStartRoute.EditMail -> R.id.edit_email to
                        EditEmailFragmentArgs(email = userInfo!!.email).toBundle()

                    null -> {
                        // A user with neither name nor email set opens the new_user_info form;
                        // anyone with either value opens the user_info screen.
                        if (userInfo!!.name.isEmpty() && userInfo.email.isEmpty()) {
                            R.id.new_user_info to null
                        } else {
                            R.id.user_info to null
                        }
                    }
                }
                // The start destination must be set on the inflated graph before setGraph, and
                // setGraph passes args to that first destination.
                graph.setStartDestination(startDestination)
                navController.setGraph(graph, args)
            }
        })
        lifecycle.addObserver(SentryNavigationObserver { findNavController(R.id.edit_profile_nav_host) })
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    /**
     * Replaces only the name. Because copy is reached through ?., a null state stays null. The
     * callback then leaves the screen.
     */
    override fun onNameChange(name: String) {
        viewModel.userInfoLiveData.value = viewModel.userInfoLiveData.value?.copy(name = name)
        finishIfNoEntries()
    }

    /**
     * Replaces the whole state, unlike the single-field copies elsewhere, and jumps to the
     * settings destination instead of popping.
     */
    override fun onUserInfoChanged(userInfo: UserInfo) {
        viewModel.userInfoLiveData.value = userInfo
        findNavController(R.id.edit_profile_nav_host).navigateToDestinationSafely(R.id.navigation_settings)
    }

    override fun onPasswordValidityChange(isValid: Boolean) {
        viewModel.userInfoLiveData.value =
            viewModel.userInfoLiveData.value?.copy(passwordSet = isValid)
        finishIfNoEntries()
    }

    /**
     * Gives the screen the same LiveData that the callbacks edit, so every observing screen sees
     * each change; getResultLiveData returns this same object.
     */
    override fun getSaveState(): MutableLiveData<UserInfo?> {
        return viewModel.userInfoLiveData
    }

    override fun onSaveClick() {
        KeyboardUtils.hideKeyboard(this, null)
        finishIfNoEntries()
    }

    override fun onSaveClicked() {
        onSaveClick()
    }

    override fun onPasswordSubmit() {
        KeyboardUtils.hideKeyboard(this, null)
        finishIfNoEntries()
    }

    override fun getResultLiveData(): MutableLiveData<UserInfo?> {
        return viewModel.userInfoLiveData
    }

    override fun onResultConfirm() {
        navigateBackOrFinish()
    }

    override fun onResultDismiss() {
        navigateBackOrFinish()
    }

    override fun onRequestCancel() {
        KeyboardUtils.hideKeyboard(this, null)
        finishIfNoEntries()
    }

    /**
     * popBackStack returns false when nothing can be popped, so the activity closes instead. For
     * example, closing the start screen finishes the whole flow.
     */
    private fun finishIfNoEntries() {
        if (!findNavController(R.id.edit_profile_nav_host).popBackStack()) {
            finish()
        }
    }

    /**
     * Pops back to new_user_info and keeps it on the stack. When that screen was never opened, for
     * example when the flow began at edit_phone, the pop fails and the activity finishes.
     */
    private fun navigateBackOrFinish() {
        if (!findNavController(R.id.edit_profile_nav_host).popBackStack(R.id.new_user_info, false)) {
            finish()
        }
    }

    /**
     * Saves the email and hides the keyboard, then leaves through the back dispatcher, so any
     * registered back callback runs before the email screen closes.
     */
    override fun onEmailChange(email: String) {
        viewModel.userInfoLiveData.value = viewModel.userInfoLiveData.value?.copy(email = email)
        KeyboardUtils.hideKeyboard(this, null)
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Only updates the state; the calling screen stays open.
     */
    override fun onCitySelected(city: CityResult) {
        viewModel.userInfoLiveData.value = viewModel.userInfoLiveData.value?.copy(city = city)
    }

    /**
     * First step of the phone change: the entered number is passed to the captcha screen.
     */
    override fun onPhoneChanged(phone: String) {
        val action = EditPhoneRequestOtpFragmentDirections.toEditPhoneCaptcha(
            phone = phone,
        )
        findNavController(R.id.edit_profile_nav_host).navigateSafely(action)
    }

    /**
     * Records the given phone as pendingPhone without touching the shared UserInfo.
     */
    override fun onNameUpdated(phone: String) {
        viewModel.pendingPhone = phone
    }

    override fun onCaptchaCancel() {
        KeyboardUtils.hideKeyboard(this, null)
        finishIfNoEntries()
    }

    fun onCloseClick() {
        KeyboardUtils.hideKeyboard(this, null)
        finishIfNoEntries()
    }

    /**
     * Once the captcha passes, wraps the raw token in CaptchaToken and moves to OTP entry together
     * with the OTP request result.
     */
    override fun onCaptchaResult(otp: OtpResult, token: String) {
        val action = EditPhoneCaptchaFragmentDirections.actionEditPhoneCaptchaToEditPhoneOtpFragment(
            otpResult = otp,
            token = CaptchaToken(token),
        )
        findNavController(R.id.edit_profile_nav_host).navigateSafely(action)
    }

    /**
     * Hands the address to IntentUtils.sendEmail, with no change to state or navigation.
     */
    override fun onPhoneResult(email: String) {
        val context = this@UserInfoFlowActivity
        IntentUtils.sendEmail(context, email)
    }

    override fun onDismiss() {
        KeyboardUtils.hideKeyboard(this, null)
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Goes straight from the request screen to OTP entry, without the captcha step.
     */
    override fun onOtpRequested(otpResult: OtpResult) {
        val action = EditPhoneRequestOtpFragmentDirections.toEditPhoneOtpFragment(
            otpResult = otpResult,
        )
        findNavController(R.id.edit_profile_nav_host).navigateSafely(action)
    }

    /**
     * A number already in use leads to the result screen, whose confirm and dismiss callbacks both
     * return through navigateBackOrFinish.
     */
    override fun onPhoneAlreadyExists(error: PhoneAlreadyExistError) {
        val action = EditPhoneRequestOtpFragmentDirections.toEditPhoneResultFragment(
            error = error,
        )
        findNavController(R.id.edit_profile_nav_host).navigateSafely(action)
    }

    /**
     * Last phone step: stores the confirmed number in the shared state, then logs an event and
     * exits according to pendingPhone.
     */
    override fun onOtpEntered(phone: String) {
        viewModel.userInfoLiveData.apply {
            value = value?.copy(phone = phone)
        }
        // An empty pendingPhone means no phone was recorded before the edit. For example,
        // pendingPhone "" logs save_info and navigates home, while any non-empty value logs
        // update_info and returns through navigateBackOrFinish.
        val analyticsEvent = if (viewModel.pendingPhone.isEmpty()) {
            UserProfileSettingsAccountAnalytics(mapOf("eventaction" to "save_info", "eventlabel" to "phone", "flow" to "user_profile"))
        } else {
            UserProfileSettingsAccountAnalytics(mapOf("eventaction" to "update_info", "eventlabel" to "phone", "flow" to "user_profile"))
        }
        viewModel.analyticsLogger.logEvent(analyticsEvent)
        if (viewModel.pendingPhone.isBlank()) {
            findNavController(R.id.edit_profile_nav_host).navigateToDestinationSafely(R.id.navigation_home)
        } else {
            navigateBackOrFinish()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
        private const val KEY_START_ROUTE = "KEY_START_ROUTE"
        private const val KEY_START_FLOW = "KEY_START_FLOW"

        /**
         * Always supplies both extras, so launches from here never reach the null route branch in
         * onCreate.
         */
        fun start(
            context: Context,
            startRoute: UserInfoFlowStartRoute,
            startFlow: StartFlow,
        ) {
            context.startActivity(
                Intent(context, UserInfoFlowActivity::class.java)
                    .putExtra(KEY_START_ROUTE, startRoute)
                    .putExtra(KEY_START_FLOW, startFlow),
            )
        }
    }
}
