/*
 * Holds the state of one explanatory onboarding step. At construction it reads the position and
 * flow from saved navigation arguments and loads that child screen from the repository's screen
 * controller. It then builds a display copy of the screen. The copy keeps only fields that have a
 * String answer, and the title gets its placeholders replaced by their answers. onNextClick logs
 * completion and then hands the position and flow to the caller for navigation.
 */
package ru.dorretro.feature.onboarding.form.explanatory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingUtils
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentFieldUiModel
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingScreen

class FormOnboardingExplanatoryViewModel(
    savedStateHandle: SavedStateHandle,
    analyticsLogger: AnalyticsLogger,
    val repository: OnboardingRepository
) :
    ViewModel() {

    val logger: AnalyticsLogger = analyticsLogger

    val routeId = OnboardingRoute.Form.Args.getPosition(savedStateHandle)
    val flowType: OnboardingFormFlowType = OnboardingRoute.Form.Args.getFlow(savedStateHandle)

    val screen: OnboardingScreen.Child

    val resolvedText: String

    val isComplete: Boolean

    init {
        // The cast throws if the position and flow resolve to a screen that is not a Child.
        val originalScreen = repository.screenController
            .getScreen(routeId, flowType) as OnboardingScreen.Child

        val answers = repository.screenController.buildFormOnboardingData().answers
        // Example: fields A and B with answers {A: "Ann", B: 3} keep only A, with value Ann. A
        // field with a missing or non-String answer is dropped.
        val filteredContentFields = originalScreen.content.fields.mapNotNull { field ->
            val answer = answers[field.type]
            (answer as? String)?.let {
                OnboardingChildPageContentFieldUiModel(type = field.type, value = it)
            }
        }

        screen = originalScreen.copy(
            content = originalScreen.content.copy(
                fields = filteredContentFields
            )
        )

        // The title is the original one, since the copy changed only the fields.
        val placeholders = FormOnboardingUtils.extractPlaceholders(screen.content.title)

        // Positions are looked up in the builder's current text while replacing in the builder
        resolvedText = buildString {
            append(screen.content.title)
            placeholders.forEach { key ->
                val value = repository.screenController.getAnswer(key) as? String
                // A key with no String answer stays in the text as its wrapped placeholder.
                if (value != null) {
                    val wrapped = FormOnboardingUtils.wrapPlaceholder(key)
                    // Only the first occurrence is replaced on each pass. Example: a 6-character
                    // wrapped key at index 3 with a 2-character answer replaces characters 3 to 8,
                    // and everything after moves 4 places left.
                    val startIndex = indexOf(wrapped)
                    replace(startIndex, startIndex + wrapped.length, value)
                }
            }
        }

        // This is read once at construction and does not follow later changes to the screens.
        isComplete = repository.screenController.isReady()
    }

    /**
     * "Next": logs the step as completed, then goes on from this screen in its flow.
     */
    fun onNextClick(onNext: (Int, OnboardingFormFlowType) -> Unit) {
        logger.logEvent(
            OnboardingAnalytics.stepCompleted(
                onboarding = repository.getAnalyticsPayload(),
                eventLabel = FormOnboardingAnalyticsUtils.screenName(screen),
                explainingScreen = FormOnboardingAnalyticsUtils.answerValue(screen),
                screenVersion = FormOnboardingAnalyticsUtils.layoutStyle(screen),
            ),
        )
        // The caller does the navigation, using the position and flow this view model was opened
        // with.
        onNext(routeId, flowType)
    }
}
