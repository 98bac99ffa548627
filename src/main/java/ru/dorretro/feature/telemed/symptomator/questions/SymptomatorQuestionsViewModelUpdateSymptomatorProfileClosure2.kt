/*
 * Handles each result of saving the symptomator profile after question questionIndex. A success
 * logs a step-completed analytics event, plus submit events when submitted is true. With submitted
 * true it then either shows the failure's error, or refreshes the view model's subscription flag
 * and, if the view model is ready to navigate, sends a navigation event chosen by the source. A
 * failure with submitted false has no effect.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.flow.first
import ru.evlarex.domain.analytics.models.SymptomatorType
import ru.evlarex.domain.analytics.models.events.SubscriptionSymptomQuestionnaireAnalytics
import ru.evlarex.domain.analytics.models.events.SymptomatorFreeAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.questions.model.toProfileAnswers
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput

internal class SymptomatorQuestionsViewModelUpdateSymptomatorProfileClosure2(
    private val viewModel: SymptomatorQuestionsViewModel,
    private val questionIndex: Int,
    private val submitted: Boolean,
) : suspend (Result<SymptomatorProfile>) -> Unit {
    override suspend fun invoke(result: Result<SymptomatorProfile>) {
        val isFailure = result.isFailure
        if (!isFailure) {
            val answerState = viewModel.questionsState.answerState(questionIndex)
            val profileAnswers = answerState.toProfileAnswers()
            val wasPrefilled = answerState.question.isPrefilled
            // True if any answer of this question has initialValueChanged set, and false for a
            // question with no answers.
            val hasChangedPrefilled = profileAnswers.any { it.initialValueChanged }
            val questionId = viewModel.questionsState.answerState(questionIndex).question.id
            val params = viewModel.params
            val isTelemedSource = params.source is SymptomatorSource.Telemed
            // The type value depends only on whether the source is Telemed.
            val symptomatorType = SymptomatorType.fromBoolean(isTelemedSource).value
            // True only for a prefilled question with a changed answer; a question that was not
            // prefilled always logs false here.
            val isPrefiledAnswerChanged = wasPrefilled && hasChangedPrefilled

            // This event is logged for every successful result, before any submit event; step
            // comes from questionIndex through incrementOrNull.
            viewModel.analyticsLogger.logEvent(
                SubscriptionSymptomQuestionnaireAnalytics(
                    mapOf(
                        "eventaction" to "step_completed",
                        "step" to questionIndex.incrementOrNull(),
                        "question_id" to questionId,
                        "is_prefilled_answer" to wasPrefilled,
                        "is_prefiled_answer_changed" to isPrefiledAnswerChanged,
                        "symptomator_type" to symptomatorType,
                    )
                )
            )

            if (submitted) {
                val source = params.source
                val isSourceTelemed = source is SymptomatorSource.Telemed
                // Telemed sources skip the free symptomator submit event and log only the
                // questionnaire submit below.
                if (!isSourceTelemed) {
                    val startFlow = params.startFlow
                    viewModel.analyticsLogger.logEvent(
                        SymptomatorFreeAnalytics(
                            mapOf(
                                "eventaction" to "submit",
                                "patient_id" to params.patientId,
                                "start_flow" to startFlow.value,
                                "start_flow_analytic_name" to params.startFlowAnalyticName,
                            )
                        )
                    )
                }

                // The questionnaire submit event is logged for every source on a submitted
                // success.
                val isSourceTelemed2 = params.source is SymptomatorSource.Telemed
                viewModel.analyticsLogger.logEvent(
                    SubscriptionSymptomQuestionnaireAnalytics(
                        mapOf(
                            "eventaction" to "submit",
                            "symptomator_type" to SymptomatorType.fromBoolean(isSourceTelemed2).value,
                        )
                    )
                )
            }
        }

        // Only submitted results get this handling, so a failure of a non-submitting step is not
        // reported to the user.
        if (submitted) {
            if (isFailure) {
                val error = result.exceptionOrNull()
                // A failed Result always holds an exception, so this branch always shows the
                // error.
                if (error != null) {
                    viewModel.showError(error)
                }
            } else {
                // Suspends until the subscription use case gives its first value; a null value
                // leaves hasActiveSubscription false.
                val subscription = viewModel.subscriptionUseCase(Unit).mapResultOrNull().first()
                viewModel.hasActiveSubscription = subscription != null && subscription.isActive

                // Without readiness the submit ends after the analytics and the subscription
                // refresh, with no navigation.
                if (viewModel.isReadyToNavigate(viewModel.params.symptomatorProfileId)) {
                    val source2 = viewModel.params.source
                    val event = when (source2) {
                        is SymptomatorSource.Telemed -> {
                            val hasActiveSubscription = viewModel.hasActiveSubscription
                            val hasSpeciality = viewModel.hasSpeciality
                            // Both flags are required: for example, an active subscription with a
                            // draft that lacks a speciality still goes to Chat.
                            // UpdateDraftClosure3 sets hasSpeciality from the draft.
                            if (hasActiveSubscription && hasSpeciality) {
                                SymptomatorQuestionsUiEvent.ChooseOperator(source2.draftId)
                            } else {
                                SymptomatorQuestionsUiEvent.Chat(source2.draftId)
                            }
                        }
                        is SymptomatorSource.Other -> SymptomatorQuestionsUiEvent.Results(
                            SymptomatorResultsInput(
                                viewModel.params.patientId,
                                viewModel.params.symptomatorProfileId,
                                startFlowAnalyticName = viewModel.params.startFlowAnalyticName,
                                startFlow = viewModel.params.startFlow,
                            )
                        )
                    }
                    viewModel.sendEvent(event)
                }
            }
        }
    }
}
