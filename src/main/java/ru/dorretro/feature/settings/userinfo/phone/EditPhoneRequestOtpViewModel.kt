/*
 * Drives the screen that takes a new phone number and requests a one-time code for it. On creation
 * it loads the phone masks. If no mask is saved yet, it picks one by the device's detected
 * country, and contentStateFlow moves from LOADING to CONTENT either way. requestOtp saves the
 * text, validates it, may log analytics, then runs the captcha check. A true result posts
 * otpSentEvent; anything else triggers requestOtpUseCase, whose outcome becomes otpResultEvent,
 * phoneAlreadyExistEvent or a field error. Text, error and mask live in SavedStateHandle, so they
 * outlive recreation, while the loading flag blocks overlapping requests.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.data.net.common.exceptions.AuthDataExistException
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.EditPhoneAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.auth.GetPhoneMaskByCountryCodeUseCase
import ru.evlarex.domain.auth.GetPhoneMasksAndUpdateInMemoryDatabaseUseCase
import ru.evlarex.domain.auth.model.PhoneMask
import ru.evlarex.domain.captcha.ShouldUseCaptchaUseCase
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.user.RequestOtpParam
import ru.evlarex.domain.user.RequestOtpUseCase
import ru.evlarex.domain.utils.LocaleUtils
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.core.ui.extensions.extractEmail
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.PhoneAlreadyExistError
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.feature.settings.R

/**
 * SavedStateHandle holds both the navigation arguments read for startFlow and the values the
 * screen saves under the companion keys.
 */
class EditPhoneRequestOtpViewModel(
    app: Application,
    internal val savedStateHandle: SavedStateHandle,
    private val validatorWrapper: Map<Validator, @JvmSuppressWildcards String>,
    private val shouldUseCaptchaUseCase: ShouldUseCaptchaUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val getPhoneMaskByCountryCodeUseCase: GetPhoneMaskByCountryCodeUseCase,
    private val getPhoneMasksAndUpdateInMemoryDatabaseUseCase:
    GetPhoneMasksAndUpdateInMemoryDatabaseUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(app) {

    /**
     * startFlow is null when the argument is StartFlow.NONE, so the analytics event in requestOtp
     * is logged only for a real start flow.
     */
    private val startFlow = EditPhoneRequestOtpFragmentArgs.fromSavedStateHandle(savedStateHandle)
        .startFlow
        .takeIf { it != StartFlow.NONE }

    /**
     * Starts as LOADING and is set to CONTENT on every path out of init's loading coroutine.
     */
    private val mutableContentState: MutableStateFlow<ContentState> = MutableStateFlow(ContentState.LOADING)
    val contentStateFlow: StateFlow<ContentState> = mutableContentState.asStateFlow()
    val phoneAlreadyExistEvent = MutableLiveData<Event<PhoneAlreadyExistError>>()

    /**
     * Carries the digits-only phone when the captcha check returned true.
     */
    val otpSentEvent = MutableLiveData<Event<String>>()
    val otpResultEvent = MutableLiveData<Event<OtpResult>>()

    /**
     * Stays null until the first requestOtp call stores the typed text.
     */
    val phoneTextFlow = savedStateHandle.getStateFlow<String?>(KEY_PHONE_TEXT, null)

    /**
     * Written both by validation and by failed code requests, so a later valid check replaces an
     * earlier server error.
     */
    internal val phoneErrorFlow = savedStateHandle.getStateFlow<String?>(KEY_PHONE_ERROR, null)

    /**
     * Because saved state restores this value, a recreated view model keeps the chosen mask and
     * skips country detection.
     */
    val phoneMaskFlow = savedStateHandle.getStateFlow<PhoneMask?>(KEY_PHONE_MASK, null)

    /**
     * True from the start of a request flow until its result arrives; requestOtp returns early
     * while it is true.
     */
    val loading = MutableLiveData(false)

    init {
        viewModelScope.launch {
            mutableContentState.value = ContentState.LOADING
            // Only the first emission is read; no emission or a failed Result counts as false.
            val isSuccess = getPhoneMasksAndUpdateInMemoryDatabaseUseCase(Unit).firstOrNull()?.getOrNull() ?: false
            // After a failed load no default mask is chosen, and a mask already saved is never
            // overwritten.
            if (!isSuccess || phoneMaskFlow.value != null) {
                mutableContentState.value = ContentState.CONTENT
                return@launch
            }
            val defaultCountryCode = LocaleUtils.detectCountryCode(getApplication<Application>())

            // The detected code is uppercased before lookup, so "ru" is searched as "RU".
            val phoneMask = getPhoneMaskByCountryCodeUseCase(defaultCountryCode.uppercase())
                .firstOrNull()
                ?.getOrNull()

            // If no mask matches the country, the saved mask stays null.
            phoneMask?.let {
                savedStateHandle[KEY_PHONE_MASK] = it
            }
            mutableContentState.value = ContentState.CONTENT
        }
    }

    /**
     * Keeps the typed phone, checks it and, when valid, asks whether a captcha is needed before
     * the code is sent; clicks while a request runs are ignored.
     */
    fun requestOtp(phone: String?) {
        // The text is saved before the loading check, so input made during a running request is
        // still kept.
        savedStateHandle[KEY_PHONE_TEXT] = phone
        // loading.value is nullable; only true blocks, while false or null proceeds.
        if (loading.value == true) return
        // A failed rule stores its message as the field error; a pass clears it.
        val isValid = ValidatorWrapper(validatorWrapper).validate(phone.orEmpty(), ::onPhoneValidated)
        if (!isValid) return
        startFlow?.let { startFlow ->
            analyticsLogger.logEvent(
                EditPhoneAnalytics(
                    "login",
                    AnalyticsSystemType.entries,
                    mapOf("eventaction" to "get_phone_code", "start_flow" to startFlow.value),
                )
            )
        }
        // The same phoneNumber goes to the captcha check, to the code request and into
        // otpSentEvent.
        val phoneNumber = digitsOnly(phone)
        // onStart sets loading before the first result, and onEach hands each result with the
        // number to onRequestSmsCodeResult. The collection runs in viewModelScope and ends when
        // the view model is cleared.
        shouldUseCaptchaUseCase(phoneNumber)
            .onStart(EditPhoneRequestOtpViewModelRequestSmsCodeClosure2(this))
            .onEach(EditPhoneRequestOtpViewModelRequestSmsCodeClosure3(this, phoneNumber))
            .launchIn(viewModelScope)
    }

    internal fun onPhoneValidated(error: String?) {
        savedStateHandle[KEY_PHONE_ERROR] = error
    }

    internal fun onRequestSmsCodeStart() {
        loading.value = true
    }

    internal fun onRequestSmsCodeResult(result: Result<Boolean>, phone: String) {
        loading.value = false
        // A failed Result counts as false and falls through to requesting the code directly.
        val isOtpSent = result.getOrNull() ?: false
        if (isOtpSent) {
            otpSentEvent.value = Event(phone)
        } else {
            val requestOtpParam = RequestOtpParam(phone, null)
            // loading was just set false above and is set true again once this flow starts
            // collecting.
            requestOtpUseCase(requestOtpParam)
                .onStart { onRequestOtpStart() }
                .onEach { onRequestOtpResult(it) }
                .launchIn(viewModelScope)
        }
    }

    private fun onRequestOtpStart() {
        loading.value = true
    }

    private fun onRequestOtpResult(result: Result<OtpResult>) {
        loading.value = false
        result.onSuccess {
            otpResultEvent.value = Event(it)
        }
        result.onFailure { exception ->
            when (exception) {
                is AuthDataExistException -> {
                    // A null message becomes empty; the same string supplies both the shown text
                    // and the email pulled from it.
                    val errorMessage = exception.message.orEmpty()
                    phoneAlreadyExistEvent.value = Event(
                        PhoneAlreadyExistError(
                            errorMessage,
                            errorMessage.extractEmail(),
                        )
                    )
                }

                else -> {
                    // The server's phone field message wins. If it is blank, the exception message
                    // is used, so an empty phoneMessage with message "Invalid" yields "Invalid".
                    // Exceptions that are neither NoInternetFailure nor ApiException also show the
                    // no-internet text.
                    val phoneError = when (exception) {
                        is NoInternetFailure -> getStringRes(R.string.no_internet_connection)
                        is ApiException -> {
                            exception.errors?.phoneMessage.orEmpty().ifBlank {
                                exception.message.orEmpty()
                            }
                        }

                        else -> getStringRes(R.string.no_internet_connection)
                    }

                    // Stored as the field error rather than an event, so it survives recreation.
                    savedStateHandle[KEY_PHONE_ERROR] = phoneError
                }
            }
        }
    }

    /**
     * Keys into SavedStateHandle; renaming one drops the value restored from earlier saved state.
     */
    companion object {
        private const val KEY_PHONE_TEXT = "KEY_PHONE_TEXT"
        private const val KEY_PHONE_ERROR = "KEY_PHONE_ERROR"
        private const val KEY_PHONE_MASK = "KEY_PHONE_MASK"
    }
}
