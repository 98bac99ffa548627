/*
 * Handles the result of loading a survey. On success it copies the survey's UI model into the view
 * model's state. If a profile id is already stored it shows the content; otherwise it starts
 * creating a survey profile. The first time through it also logs a start analytics event. On
 * failure it sets an error UI state. The profile-creation flow runs in viewModelScope, and its
 * values and errors go to two other handlers that share the same SurveyViewModel state.
 */
package ru.evlarex.dorretro.presentation.survey

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.data.db.booking.takeMappedFlow
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SelfDiagnosticsAnalytics
import ru.evlarex.domain.survey.model.CreateSurveyProfileData
import ru.evlarex.domain.survey.model.Survey
import ru.evlarex.domain.survey.model.SurveyAnswer
import ru.evlarex.domain.survey.model.SurveySource
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.survey.model.toSurveyUiModel

internal class SurveyViewModelLoadDataClosure2(
  private val viewModel: SurveyViewModel
) : suspend (Result<Survey>) -> Unit {

  override suspend fun invoke(result: Result<Survey>) {
    with(viewModel) {
      result.onSuccess { survey ->
        survey
          .toSurveyUiModel()
          ?.let { surveyUi ->
            state.surveyInfo = surveyUi.surveyInfo
            // Questions are replaced rather than appended, so a repeated load does not duplicate
            // them.
            state.surveyQuestions.clear()
            state.surveyQuestions += surveyUi.questions
            // Answers already in state are kept, so a reload leaves earlier answers alone; only an
            // empty map is filled from the loaded survey.
            if (state.surveyAnswers.isEmpty()) {
              state.surveyAnswers.putAll(surveyUi.answers)
            }
          }
        val currentInput = input
        // A null conversation uuid is stored as an empty string.
        state.answerText = currentInput.conversationUuid.orEmpty()

        // A stored profile id means the profile was already created, so only the content is shown
        val hasProfileUuid = state.profileId.value != null
        val patientId = currentInput.patientId

        if (hasProfileUuid) {
          setUiState(UiState.Content(stateView))
        } else {
          // No existing profile, create new one
          stateView.info?.let { surveyInfo ->
            val surveyAnswers = stateView.surveyAnswers.entries.map { SurveyAnswer(it.key, it.value) }
            val data = CreateSurveyProfileData(patientId, surveyInfo.id, surveyAnswers, SurveySource.OTHER)

            takeMappedFlow(createSurveyProfileUseCase(data))
              .onEach(SurveyViewModelCreateSurveyProfileClosure2(viewModel))
              .catch(SurveyViewModelCreateSurveyProfileClosure3(viewModel))
              .launchIn(viewModelScope)
          }
        }

        // The start event is reported only once per view model
        if (!isSubmitting) {
          isSubmitting = true
          val selfDiagnosticsParams = buildMap<String, Any?> {
            put("eventaction", "start")
            put("eventlabel", currentInput.surveyId)
            put("name", stateView.info?.shortName.orEmpty())
            put("start_flow", currentInput.startFlow.value)
            put("patient_id", patientId)
            put("patient_new", currentInput.isPatientNew)

            // Tag params are only populated when `start_flow` is not OTHER_TEST
            val tags = currentInput.selectedTags
            // Example: with startFlow not OTHER_TEST and tags A (id 1) and B (id 2), tag_names is
            // "[A, B]" and tag_ids is "[1, 2]". With no tags both are null and tag_num is 0.
            val tagNames = if (currentInput.startFlow == StartFlow.OTHER_TEST || tags.isEmpty()) null
            else tags.joinToString(prefix = "[", postfix = "]") { it.name }
            val tagIds = if (currentInput.startFlow == StartFlow.OTHER_TEST || tags.isEmpty()) null
            else tags.map { it.id }.joinToString(prefix = "[", postfix = "]")
            put("tag_names", tagNames)
            put("tag_ids", tagIds)
            put("tag_num", if (currentInput.startFlow == StartFlow.OTHER_TEST) null else tags.size)
          }
          analyticsLogger.logEvent(SelfDiagnosticsAnalytics(parameters = selfDiagnosticsParams))
        }
      }

      // This check is separate from the success branch, so only a failed result sets the error
      // state.
      result.exceptionOrNull()?.let { setUiState(UiState.Error(it)) }
    }
  }
}
