/*
 * Backs the email page of the onboarding form. It reads the form position and flow type from saved
 * state, finds the parent screen, and builds the email field state, seeding it from any answer
 * already cached for the email question. It also logs an analytics event for each new non-blank
 * validation error while the ViewModel lives. The Next-click closure classes run validation, store
 * the accepted email back into the same cache, call logSubmitEvent and set uiEventState.
 */
package ru.dorretro.feature.onboarding.form.email

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionType
import ru.evlarex.domain.user.CheckEmailUseCase
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingScreen

internal class FormOnboardingEmailViewModel(
    savedStateHandle: SavedStateHandle,
    private val emailValidator: Map<Validator, String>,
    internal val repository: OnboardingRepository,
    internal val analyticsLogger: AnalyticsLogger,
    private val checkEmailUseCase: CheckEmailUseCase,
) : ViewModel() {

    internal val formId: Int = OnboardingRoute.Form.Args.getPosition(savedStateHandle)
    internal val flowType: OnboardingFormFlowType = OnboardingRoute.Form.Args.getFlow(savedStateHandle)

    /**
     * The cast throws if the controller returns any screen that is not OnboardingScreen.Parent, so
     * construction fails for such a position.
     */
    val parentScreen: OnboardingScreen.Parent = repository.screenController.getScreen(formId, flowType) as OnboardingScreen.Parent
    /**
     * The back button is offered as on the other form pages: once the controller is ready.
     */
    val isFormEnabled: Boolean = repository.screenController.isReady()
    /**
     * Stays null until an accepted submit sets it to a fresh UiEvent.
     */
    val uiEventState: MutableState<UiEvent<Unit>?> = mutableStateOf(null)
    /**
     * derivedStateOf re-evaluates only when snapshot state read inside the getter changes; the
     * result is cast to Boolean.
     */
    val canProceed: State<Boolean> = derivedStateOf {
        EmailFormStateGetter(this, 0).invoke() as Boolean
    }
    /**
     * Assigned once in init, so it is ready before any closure reads it; only this class may
     * reassign it.
     */
    lateinit var emailFieldState: FormOnboardingEmailFieldState
        private set

    internal var job: Job? = null

    init {
        // first throws if the page has no EMAIL question, so the page content must contain one.
        val question = parentScreen.page.content.questions.first {
            it.type == OnboardingPageQuestionType.EMAIL
        }
        // Only a CustomAnswer is restored; a missing entry or any other answer type starts the
        // field empty.
        val initialValue = (parentScreen.cache[question] as? OnboardingFormAnswer.CustomAnswer)
            ?.value.orEmpty()
        emailFieldState = FormOnboardingEmailFieldState(
            validator = emailValidator,
            question = question,
            checkEmail = { email -> checkEmailUseCase(email).first() },
            initialValue = initialValue,
        )
        // Reports every non-blank validation error of the email field
        snapshotFlow { emailFieldState.error.value.orEmpty() }
            .distinctUntilChanged()
            .filter { it.isNotBlank() }
            .onEach { error ->
                val payload = repository.getAnalyticsPayload()
                val appsflyer = payload.appsFlyerSource
                val analytics = buildMap {
                    this["eventaction"] = "error"
                    this["eventlabel"] = FormOnboardingAnalyticsUtils.screenName(parentScreen)
                    this["error"] = error
                    this["onboarding_title"] = payload.analyticName
                    // With no AppsFlyer source, every af field and media_source is put as null.
                    this["media_source"] = appsflyer?.source
                    this["af_campaign"] = appsflyer?.afCampaign
                    this["af_adset"] = appsflyer?.afAdset
                    this["af_ad"] = appsflyer?.afAd
                    this["af_sub1"] = appsflyer?.afSub1
                    this["af_sub2"] = appsflyer?.afSub2
                    this["af_sub3"] = appsflyer?.afSub3
                    this["af_timeout_first_install"] = payload.appsflyerTimeout
                }
                analyticsLogger.logEvent(
                    event = OnboardingAnalytics(analytics),
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * true logs "send_email" and false logs "not_now"; the accepted-submit closure passes true.
     */
    internal fun logSubmitEvent(goToOnboarding: Boolean) {
        analyticsLogger.logEvent(
            OnboardingAnalytics.stepCompleted(
                onboarding = repository.getAnalyticsPayload(),
                eventLabel = FormOnboardingAnalyticsUtils.screenName(parentScreen),
                answer = if (goToOnboarding) {
                    "send_email"
                } else {
                    "not_now"
                },
            ),
        )
    }
}
