package ru.evlarex.dorretro.presentation.auth.phone

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.auth.GetPhoneMaskByCountryCodeUseCase
import ru.evlarex.domain.auth.LoginUseCase
import ru.evlarex.domain.auth.model.LoginResult
import ru.evlarex.domain.auth.model.PhoneMask
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.utils.LocaleUtils
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.managers.LoginManager
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.validators.Validator

class AuthRequestOtpViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    internal val validators: Map<Validator, String>,
    internal val analyticsLogger: AnalyticsLogger,
    internal val loginUseCase: LoginUseCase,
    private val getPhoneMaskByCountryCodeUseCase: GetPhoneMaskByCountryCodeUseCase,
    internal val loginManager: LoginManager,
    private val remoteConfigInteractor: RemoteConfigInteractor
) : AndroidViewModel(app),
    UiEventHost<AuthRequestOtpEvent> by UiEventHostImpl() {

    internal var intent: Intent? = null
    private var isCaptchaPending: Boolean = false

    val descriptionText = MutableLiveData<String>()
    val contentState = MutableLiveData(ContentState.LOADING)
    val phoneText: MutableLiveData<String> =
        savedStateHandle.getLiveData(LIVE_DATA_KEY_PHONE_TEXT)

    val errorMessage = MutableLiveData<String?>(null)
    val phoneMask = MutableLiveData<PhoneMask?>()
    val isLoading = MutableLiveData(false)

    val isMobileIdEnabled = mutableStateOf<Boolean?>(null)
    val isSmsAllowed = mutableStateOf<Boolean?>(true)

    val phoneInput = mutableStateOf("")

    /** Shown under the phone field; any edit of the number clears it. */
    val phoneError = MutableLiveData<String?>(null)

    /** The personal data consent: checked by default; unchecking it holds the code request back. */
    val personalDataChecked = mutableStateOf(true)

    /** The error under the personal data consent; blank when there is none. */
    val personalDataText = mutableStateOf("")

    /** Set once the user starts typing a number, so that start is logged once. */
    var isPhoneInputStarted: Boolean = false

    internal var requestSmsCodeJob: Job? = null

    /** The running VK sign-in request; a new one cancels it. */
    internal var vkLoginJob: Job? = null

    init {
        // The country code is uppercased before the lookup, so a lowercase region from the locale
        // still resolves to a mask.
        val phoneMaskFlow = getPhoneMaskByCountryCodeUseCase(LocaleUtils.detectCountryCode(getApplication()).uppercase())
            .mapResultOrNull()
        // The remote config is read once, and combine waits until both flows have emitted, so
        // content stays LOADING until the mask and the config are both available.
        val remoteConfigFlow = flow { emit(remoteConfigInteractor.getRemoteConfig()) }

        combine(phoneMaskFlow, remoteConfigFlow) { phoneMask, remoteConfig ->
            phoneMask?.let { mask -> this.phoneMask.value = mask }

            // Only the value 2 turns Mobile ID on, and nothing here sets it back to false, so the
            // flag stays null unless the value is 2.
            if (remoteConfig.mobileIdConfig.mobileIdValue == 2L) {
                isMobileIdEnabled.value = true
            }
            remoteConfig.mobileIdConfig.getOnboardingVariant(null)?.let {
                analyticsLogger.setUserProperty(UserPropertyKey.MOBILE_ID to it)
            }
            descriptionText.value = if (remoteConfig.mobileIdConfig.mobileIdValue == 2L) {
                getStringRes(R.string.phone_entry_description_with_noti_mobile_id)
            } else {
                getStringRes(R.string.phone_entry_description)
            }
            // This is set only after the description text, so the content never shows without its
            // text.
            contentState.value = ContentState.CONTENT
        }
            .launchIn(viewModelScope)
    }

    private var loadDataJob: Job? = null

    fun onVkLoginSuccess(result: Result<LoginResult>) {
        viewModelScope.launch {
            AuthRequestOtpViewModelOnVkLoginSuccessClosure(this@AuthRequestOtpViewModel).invoke(result)
        }
    }

    fun requestSmsCode() {
        // Each call starts a new job and overwrites the reference without cancelling the earlier
        // one, so two taps can run two flows at once.
        requestSmsCodeJob = viewModelScope.launch(block = AuthRequestOtpViewModelRequestSmsCodeClosure(this))
    }

    /**
     * The operator checkbox is the Mobile ID choice: the code request uses Mobile ID while it is
     * checked (it is shown only when the remote config turns Mobile ID on).
     */
    fun onOperatorCheckedChange(checked: Boolean) {
        isMobileIdEnabled.value = checked
    }

    fun onPersonalDataCheckedChange(checked: Boolean) {
        personalDataChecked.value = checked
        // Toggling the consent either way clears its error.
        personalDataText.value = ""
    }

    private fun validatePhone(
        phoneLiveData: MutableLiveData<String>,
        text: String
    ) {
        // The value is assigned directly, so this must run on the main thread.
        phoneLiveData.value = text
    }

    companion object {
        /**
         * This key ties phoneText to SavedStateHandle, so the entered number survives process
         * death; renaming it drops any saved value.
         */
        private const val LIVE_DATA_KEY_PHONE_TEXT = "PHONE_TEXT_LIVE_DATA"
    }
}
