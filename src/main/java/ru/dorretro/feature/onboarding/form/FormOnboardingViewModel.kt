/*
 * Backs one onboarding form screen, found from the position and flow stored in the saved state.
 * The form state is built with this view model as its contract, so answer selections come back
 * through onAnswerSelected. A Next tap checks every question, logs analytics, stores non-blank
 * answers in the screen cache, may update the appointment placement, and then asks the repository
 * to handle what comes after the screen. Screen views and psych-symptom answers are also logged as
 * analytics events.
 */
package ru.dorretro.feature.onboarding.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerPlacement
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.core.ui.model.ChangeCityCountryResult
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.feature.onboarding.FormOnboardingContract
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel
import ru.dorretro.feature.onboarding.model.OnboardingScreen
import ru.dorretro.feature.onboarding.model.OnboardingUiModel
import timber.log.Timber

internal class FormOnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    dateValidator: Map<Validator, String>,
    ageValidator: Map<Validator, String>,
    numberValidator: Map<Validator, String>,
    private val repository: OnboardingRepository,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel(), FormOnboardingContract {

    internal val screenId = OnboardingRoute.Form.Args.getPosition(savedStateHandle)
    internal val flowType = OnboardingRoute.Form.Args.getFlow(savedStateHandle)

    /**
     * The cast throws a ClassCastException if the screen controller returns a screen that isn't a
     * Parent.
     */
    private val parentScreen = repository.screenController.getScreen(screenId, flowType)
            as OnboardingScreen.Parent

    /**
     * stepCount is null unless the onboarding is Custom. showPlanningOption is true only when the
     * stored "gender" answer equals "female".
     */
    val state = FormOnboardingState(
        screen = parentScreen,
        stepCount = (repository.input.onboarding as? OnboardingUiModel.Custom)?.totalSlides,
        isEditing = repository.screenController.isPageAvailable(screenId),
        showPlanningOption = repository.screenController.getAnswer("gender") == "female",
        dateValidator = dateValidator,
        ageValidator = ageValidator,
        numberValidator = numberValidator,
        contract = this,
    )

    fun trackScreenShown() {
        val analyticsPayload = repository.getAnalyticsPayload()

        analyticsLogger.logEvent(
            OnboardingAnalytics.viewOnboarding(
                eventLabel = FormOnboardingAnalyticsUtils.screenName(parentScreen),
                onboarding = analyticsPayload,
                explainingScreen = FormOnboardingAnalyticsUtils.answerValue(parentScreen),
                screenVersion = FormOnboardingAnalyticsUtils.layoutStyle(parentScreen),
            ),
        )
    }

    /**
     * Holds the latest Next-tap run so that a new tap can cancel it.
     */
    private var nextClickJob: Job? = null

    fun onNextClick() {
        // Cancelling the previous run stops two validations from writing to the cache and
        // repository at the same time.
        nextClickJob?.cancel()

        // A one-value flow runs the validation in viewModelScope. Any exception is logged with
        // Timber.d and not rethrown.
        nextClickJob = flow {
            // With no questions, all() returns true, so the form counts as valid.
            emit(state.questionStates.all { it.isValid })
        }.onEach { isValid ->

            val savedAnswers = state.questionStates.filterNot { it.isBlank }

            if (isValid) {
                // Clearing the cache first removes answers that have since become blank, so it
                // holds only this submission.
                parentScreen.cache.clear()
                val analyticsPayload = repository.getAnalyticsPayload()

                analyticsLogger.logEvent(
                    OnboardingAnalytics.stepCompleted(
                        onboarding = analyticsPayload,
                        eventLabel = FormOnboardingAnalyticsUtils.screenName(parentScreen),
                        explainingScreen = FormOnboardingAnalyticsUtils.answerValue(parentScreen),
                        answer = savedAnswers.filter {
                            // Personal fields are left out of the analytics answer. The remaining
                            // string values are joined with joinToString's default ", " separator.
                            it.question.name !in setOf(
                                "birthday",
                                "full_name",
                                "email",
                            )
                        }.joinToString { it.answer.stringValue }.nullIfBlank(),
                        screenVersion = FormOnboardingAnalyticsUtils.layoutStyle(parentScreen),
                    ),
                )

                savedAnswers.forEach { savedAnswer ->
                    val question = savedAnswer.question
                    val answer = savedAnswer.answer
                    parentScreen.cache.put(question, answer)

                    // Only single existing answers on an APPOINTMENT_PLACEMENT page set the
                    // placement. A City result gives only a city, a Country result gives only a
                    // country, and any other result sets it to null. If several answers match, the
                    // last one wins.
                    if (
                        answer is OnboardingFormAnswer.ExistingAnswer.Single &&
                        parentScreen.page.type == OnboardingPageType.APPOINTMENT_PLACEMENT
                    ) {
                        repository.screenController.placement = (
                            when (val result = answer.result) {
                                is ChangeCityCountryResult.City -> AppointmentOnboardingAnswerPlacement(result.cityResult, null)
                                is ChangeCityCountryResult.Country -> AppointmentOnboardingAnswerPlacement(null, result.country)
                                else -> null
                            }
                        )
                    }
                }

                // This runs after the cache is filled, so the next step sees this screen's
                // answers.
                repository.handleScreenAfter(parentScreen)

                // A fresh UiEvent is posted after each valid submission.
                state.errorMessage.value = UiEvent(Unit)
            }
        }.catch { cause ->
            Timber.d(cause)
        }.launchIn(viewModelScope)
    }

    override fun onAnswerSelected(
        question: OnboardingPageQuestionUiModel,
        answer: OnboardingPageQuestionItemUiModel,
    ) {
        // Only answers to the "has_psych_symptoms" question log the psychState event. A null name
        // or any other name does nothing.
        question.name?.takeIf {
            it == "has_psych_symptoms"
        }?.let {
            val payload = repository.getAnalyticsPayload()
            analyticsLogger.logEvent(
                OnboardingAnalytics.psychState(
                    answer = answer.title,
                    onboarding = payload,
                    eventLabel = FormOnboardingAnalyticsUtils.screenName(parentScreen),
                    explaining = FormOnboardingAnalyticsUtils.answerValue(parentScreen),
                ),
            )
        }
    }
}
