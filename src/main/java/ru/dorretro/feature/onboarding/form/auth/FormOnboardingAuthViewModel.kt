/*
 * Runs the onboarding authorization screen. It builds the screen state from the onboarding
 * repository and saved state, loads a phone mask for the detected country, and watches phone
 * edits. A phone submit checks the number and the agreement, then starts the SMS-code request.
 * OTP, VK and email logins each replace one shared login job. The request jobs and the resend
 * timer live in fields, so a new request cancels the previous one, and the timer is stopped when
 * the view model is cleared. Opening, phone entry and mobile-id outcomes log analytics events that
 * carry the repository's attribution payload.
 */
package ru.dorretro.feature.onboarding.form.auth

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.vk.id.AccessToken
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.evlarex.domain.auth.AuthRequestOtpParam
import ru.evlarex.domain.auth.AuthRequestOtpUseCase
import ru.evlarex.domain.auth.GetPhoneMaskByCountryCodeUseCase
import ru.evlarex.domain.auth.LoginUseCase
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.domain.auth.model.MobileIdType
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.utils.DateTimeFormatUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.ManageUserRefererUseCase
import ru.evlarex.domain.utils.LocaleUtils
import ru.dorretro.core.ui.CountDownDurationTimer
import ru.dorretro.core.ui.compose.component.OtpInputContentState
import ru.dorretro.core.ui.managers.LoginManager
import ru.dorretro.core.ui.managers.LoginManagerFactory
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils
import ru.dorretro.feature.onboarding.model.OnboardingScreen
import ru.dorretro.feature.onboarding.model.OnboardingType
import ru.dorretro.feature.onboarding.model.OnboardingUiModel
import timber.log.Timber

/**
 * The view model passes itself to helper closure classes, and its internal members are visible to
 * them within the module.
 */
internal class FormOnboardingAuthViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    internal val repository: OnboardingRepository,
    internal val analyticsLogger: AnalyticsLogger,
    private val phoneValidator: Map<Validator, String>,
    internal val emailValidators: Map<Validator, String>,
    private val getPhoneMaskByCountryCodeUseCase: GetPhoneMaskByCountryCodeUseCase,
    private val authRequestOtpUseCase: AuthRequestOtpUseCase,
    internal val loginUseCase: LoginUseCase,
    private val getUserUseCase: GetUserUseCase,
    loginManagerFactory: LoginManagerFactory,
    private val manageUserRefererUseCase: ManageUserRefererUseCase,
) : AndroidViewModel(app) {

    companion object {
        private val debounceDelay = 500.milliseconds
        private const val DEFAULT_INDEX = 0

        /**
         * How long a failed code stays shown before the input is cleared.
         */
        internal val OTP_RESET_DELAY = 1000.milliseconds
    }

    /**
     * Each job field holds the running work of one kind of request. Starting a new request cancels
     * the old one, so only the latest can update the screen state.
     */
    private var smsCodeJob: Job? = null
    private var otpRequestJob: Job? = null
    private var loginJob: Job? = null
    /**
     * Replaced by each startResendTimer call and cancelled in onCleared, so this view model never
     * keeps two countdowns running.
     */
    internal var resendTimer: CountDownDurationTimer? = null
    internal var authInProgress: Boolean = false

    val routeId = OnboardingRoute.Form.Args.getPosition(savedStateHandle)
    val flowType = OnboardingRoute.Form.Args.getFlow(savedStateHandle)
    /**
     * The cast throws ClassCastException if the controller returns anything but a Parent screen
     * for this route and flow, so this screen must only be opened on parent screens.
     */
    internal val parentScreen: OnboardingScreen.Parent = repository.screenController.getScreen(routeId, flowType) as OnboardingScreen.Parent
    val state: FormOnboardingAuthStateImpl = FormOnboardingAuthStateImpl(
        screen = parentScreen,
        savedStateHandle = savedStateHandle,
        totalSlides = run {
            // The slide count exists only for custom onboardings and is hidden for the appointment
            // form type. For example, a Custom model with 5 slides under AppointmentForm still
            // gives null.
            val total = (repository.input.onboarding as? OnboardingUiModel.Custom)?.totalSlides
            if (repository.getOnboardingType() != OnboardingType.AppointmentForm) total else null
        },
        isBackEnabled = repository.input.isLogged,
        showVkAuth = run {
            val input = repository.input
            val onboarding = input.onboarding
            if (onboarding is OnboardingUiModel.Custom) {
                val select = onboarding.onboardingId
                // VK sign-in is shown only when the onboarding is custom, the config's
                // mobileIdValue equals 2, and the onboarding id is non-null and not in the
                // disallowed list. Any other onboarding kind gives false.
                input.config.mobileIdValue == 2L && select != null && !input.config.disallowedOnboardingIds.contains(select)
            } else {
                false
            }
        },
    )
    val loginManager: LoginManager = loginManagerFactory.create(savedStateHandle)
    /**
     * One-off navigation events of the screen.
     */
    val eventState = mutableStateOf<UiEvent<FormOnboardingAuthNavigation>?>(null)

    init {
        // The open event is logged once per view model. Each attribution field is null when the
        // payload has no appsFlyerSource.
        val openPayload = repository.getAnalyticsPayload()
        val openSource = openPayload.appsFlyerSource
        analyticsLogger.logEvent(
            OnboardingAnalytics(
                mapOf(
                    "eventaction" to "open",
                    "media_source" to openSource?.source,
                    "af_campaign" to openSource?.afCampaign,
                    "af_adset" to openSource?.afAdset,
                    "af_ad" to openSource?.afAd,
                    "af_sub1" to openSource?.afSub1,
                    "af_sub2" to openSource?.afSub2,
                    "af_sub3" to openSource?.afSub3
                )
            )
        )

        val customId = (repository.input.onboarding as? OnboardingUiModel.Custom)?.onboardingId
        // The user property is set only when the config returns a variant for this onboarding id.
        // A null id is passed to getOnboardingVariant as it is.
        val mobileIdValue = repository.input.config.getOnboardingVariant(customId)
        mobileIdValue?.let { variant ->
            analyticsLogger.setUserProperty(
                UserPropertyKey.MOBILE_ID to variant
            )
        }

        val placementCountryCode = repository.screenController.placement?.country?.countryCode
        // The placement's country code wins. The locale code is only a fallback, used when the
        // placement or its country is null, and is uppercased with Locale.ROOT so it does not
        // depend on the device language.
        val localeCountryCode = LocaleUtils.detectCountryCode(getApplication<Application>()).uppercase(Locale.ROOT)
        getPhoneMaskByCountryCodeUseCase(placementCountryCode ?: localeCountryCode)
            .onEach(FormOnboardingAuthViewModelLoadDefaultPhoneMaskClosure(this))
            .launchIn(viewModelScope)

        // snapshotFlow turns the Compose phone text into a flow. Its first two emissions are
        // dropped, so the handler only sees values after those.
        FormOnboardingAuthViewModelFlowMap(
            snapshotFlow { state.phoneState.phoneTextValue }
                .drop(2)
        )
            .onEach(FormOnboardingAuthViewModelClosure3(this))
            .launchIn(viewModelScope)
    }

    /**
     * The enter event is logged before validation, so it is recorded even for invalid input. Both
     * checks run before the decision, so the phone error and the agreement error can appear
     * together.
     */
    fun submitPhone() {
        val payload = repository.getAnalyticsPayload()
        val source = payload.appsFlyerSource
        analyticsLogger.logEvent(
            OnboardingAnalytics(
                mapOf(
                    "eventaction" to "enter",
                    "eventlabel" to "phone",
                    "media_source" to source?.source,
                    "af_campaign" to source?.afCampaign,
                    "af_adset" to source?.afAdset,
                    "af_ad" to source?.afAd,
                    "af_sub1" to source?.afSub1,
                    "af_sub2" to source?.afSub2,
                    "af_sub3" to source?.afSub3
                )
            )
        )

        // Validation runs on digitsOnly of the typed text, and that same value is handed to the
        // SMS-code request.
        val phone = digitsOnly(state.phoneState.phoneTextValue.text)
        // The callback writes the validator's message into the phone state. A null error becomes
        // an empty string through orEmpty().
        val valid = ValidatorWrapper(phoneValidator).validate(phone) { error -> state.phoneState.phoneError = error.orEmpty() }
        val phoneState = state.phoneState
        val agreementChecked = phoneState.isAgreementChecked
        if (!agreementChecked) {
            // The agreement error is only set here, never cleared, when the box is checked.
            phoneState.agreementError = getApplication<Application>()
                .getString(R.string.agreement_not_checked)
        }
        if (valid && agreementChecked) {
            // Cancelling first means repeated taps never run two SMS-code requests at once.
            smsCodeJob?.cancel()
            smsCodeJob = viewModelScope.launch(
                block = FormOnboardingAuthViewModelOnRequestSmsCodeClickClosure(this, phone)
            )
        }
    }

    fun loginWithOtp(code: String) {
        // Once the OTP input has reached the Success state, further codes are ignored, so a
        // finished login is not sent again.
        if (state.otpState.otpInputState.contentState == OtpInputContentState.Success) return
        loginJob?.cancel()
        loginJob = viewModelScope.launch(block = FormOnboardingAuthViewModelLoginOtpClosure(this, code))
    }

    /**
     * The token's user id, token, phone and email go into a Vk login request along with the source
     * flow. The resulting flow is collected in viewModelScope, and its job replaces any running
     * login.
     */
    fun loginWithVk(accessToken: AccessToken) {
        Timber.d("onVkAuthSuccess")
        val vkId = accessToken.userID
        val user = accessToken.userData
        val phone = user.phone
        val flow = getSourceFlow()
        loginJob?.cancel()
        loginJob = loginUseCase(LoginRequest.Vk(vkId, accessToken.token, phone, user.email, flow))
            .onEach(FormOnboardingAuthViewModelOnVkAuthClosure(this))
            .launchIn(viewModelScope)
    }

    /**
     * Email login shares loginJob with the OTP and VK paths, so starting it cancels either of
     * those.
     */
    fun onEmailLoginClick() {
        val flow = getSourceFlow()
        loginJob?.cancel()
        loginJob = viewModelScope.launch(block = FormOnboardingAuthViewModelOnEmailLoginClickClosure(this, flow))
    }

    /**
     * The countdown lasts the seconds from now until nextAttemptAt, and the timeout text is
     * cleared when it finishes. The old timer is cancelled first so two timers never write the
     * same text.
     */
    internal fun startResendTimer(authTime: OtpResult) {
        resendTimer?.cancel()
        resendTimer = CountDownDurationTimer(
            millisInFuture = DateTimeFormatUtils.secondsUntil(authTime.nextAttemptAt).toDuration(DurationUnit.SECONDS),
            onTimerFinish = { state.otpState.timeoutText = "" },
            onTimerTick = FormOnboardingAuthInputHandler(this, 2),
        ).also { it.start() }
    }

    /**
     * The timer is started outside viewModelScope, so clearing the scope does not stop it; it is
     * cancelled here explicitly.
     */
    override fun onCleared() {
        super.onCleared()
        resendTimer?.cancel()
        resendTimer = null
    }

    // Combines the referer update with the user loading and waits for the first combined result
    internal suspend fun completeAuthorization() {
        // combine emits only after both flows have produced a value. take(1) then ends collection
        // after that first pair, so collect() suspends until it arrives and ignores any later
        // emissions.
        combine(
            manageUserRefererUseCase(Unit).mapResultOrNull(),
            getUserUseCase(Unit).mapResultOrNull(),
            FormOnboardingAuthViewModelCompleteAuthorizationClosure2(this),
        ).take(1)
            .collect()
    }

    /**
     * Logs a mobile-id error with its start flow and type. mobile_id_type is null when no type is
     * given.
     */
    internal fun logMobileIdError(mobileIdType: MobileIdType?) {
        val payload = repository.getAnalyticsPayload()
        val source = payload.appsFlyerSource
        analyticsLogger.logEvent(
            OnboardingAnalytics(
                mapOf(
                    "eventaction" to "mobile_id",
                    "eventlabel" to "error",
                    "start_flow" to OnboardingAnalytics.StartFlow.MOBILE_ID.value,
                    "mobile_id_type" to mobileIdType?.value,
                    "media_source" to source?.source,
                    "af_campaign" to source?.afCampaign,
                    "af_adset" to source?.afAdset,
                    "af_ad" to source?.afAd,
                    "af_sub1" to source?.afSub1,
                    "af_sub2" to source?.afSub2,
                    "af_sub3" to source?.afSub3
                )
            )
        )
    }

    /**
     * Same payload as logMobileIdError except for the submit label.
     */
    internal fun logMobileIdSubmit(mobileIdType: MobileIdType?) {
        val payload = repository.getAnalyticsPayload()
        val source = payload.appsFlyerSource
        analyticsLogger.logEvent(
            OnboardingAnalytics(
                mapOf(
                    "eventaction" to "mobile_id",
                    "eventlabel" to "submit",
                    "start_flow" to OnboardingAnalytics.StartFlow.MOBILE_ID.value,
                    "mobile_id_type" to mobileIdType?.value,
                    "media_source" to source?.source,
                    "af_campaign" to source?.afCampaign,
                    "af_adset" to source?.afAdset,
                    "af_ad" to source?.afAd,
                    "af_sub1" to source?.afSub1,
                    "af_sub2" to source?.afSub2,
                    "af_sub3" to source?.afSub3
                )
            )
        )
    }

    /**
     * Only the first result of the OTP request is used. onStart runs before the request, onEach
     * runs on that result, and onCompletion runs after it ends, fails or is cancelled, including
     * when a newer call cancels this job. The captcha token is wrapped only when it is non-null.
     */
    fun requestOtp(phone: String, captchaToken: String?) {
        otpRequestJob?.cancel()
        otpRequestJob =
            authRequestOtpUseCase(AuthRequestOtpParam(phone, captchaToken?.let(::CaptchaToken)))
                .take(1)
                .onStart(FormOnboardingAuthViewModelRequestOtpClosure(this))
                .onEach(FormOnboardingAuthViewModelRequestOtpClosure2(this))
                .onCompletion(FormOnboardingAuthViewModelRequestOtpClosure3(this))
                .launchIn(viewModelScope)
    }

    /**
     * Maps isTelemed of the built form data: true gives TELEMED, false gives APPOINTMENT, and null
     * leaves the source flow null.
     */
    internal fun getSourceFlow(): OnboardingSourceFlow? = when (repository.screenController.buildFormOnboardingData().isTelemed()) {
        true -> OnboardingSourceFlow.TELEMED
        false -> OnboardingSourceFlow.APPOINTMENT
        null -> null
    }

    /**
     * The view event takes its screen name and answer value from the parent screen, with the last
     * argument left null.
     */
    fun logScreenOpened() {
        val payload = repository.getAnalyticsPayload()
        val analytics = OnboardingAnalytics.viewOnboarding(
            FormOnboardingAnalyticsUtils.screenName(parentScreen),
            payload,
            FormOnboardingAnalyticsUtils.answerValue(parentScreen),
            null,
        )
        analyticsLogger.logEvent(analytics)
    }
}
