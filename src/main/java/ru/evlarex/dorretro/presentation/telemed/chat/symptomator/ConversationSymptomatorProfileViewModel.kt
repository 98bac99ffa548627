/*
 * Loads symptomator questions for one conversation profile and turns them, together with the
 * profile's saved answers and symptoms, into a list of detail rows held as Compose state. Loading
 * starts in init and runs again on retry. Each load cancels the previous collection, so only the
 * newest flow writes uiState. A successful result becomes Content with a header, symptom titles,
 * question rows and an other-symptoms row, and a failed result becomes Error.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.telemed.GetSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.ConversationSymptomatorQuestionUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorDetailUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorDetailUiModel.Header
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorDetailUiModel.OtherSymptoms
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorDetailUiModel.QuestionWithAnswer
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorDetailUiModel.Title
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.toNavigatorCategoryUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.questions.model.toQuestionUiModels

class ConversationSymptomatorProfileViewModel(
  app: Application,
  private val profile: ConversationSymptomatorProfile,
  private val symptomatorQuestionsUseCase: GetSymptomatorQuestionsUseCase,
) : AndroidViewModel(app) {

  /**
   * Starts as Loading and is changed only by the collector below. A retry does not reset it to
   * Loading first.
   */
  val uiState = mutableStateOf<UiState<SymptomatorProfileDetailUiModel>>(UiState.Loading)

  /**
   * Holds the running collection so that the next load can cancel it.
   */
  private var questionsJob: Job? = null

  init {
    loadSymptomatorQuestions()
  }

  fun onRetryClick() {
    loadSymptomatorQuestions()
  }

  private fun loadSymptomatorQuestions() {
    // Cancelling first stops an older flow from overwriting the state set by the newer one.
    questionsJob?.cancel()

    val profileId = profile.profile.id
    // The second navigator's action wins over the first one. If neither has an action, the type
    // falls back to SYMPTOM.
    val action = profile.navigator?.action ?: profile.firstNavigator?.action
    val type = action?.let { SymptomatorType.fromNavigatorAction(it) } ?: SymptomatorType.SYMPTOM
    val payload = SymptomatorQuestionsPayload(profileId, type, null)
    questionsJob = symptomatorQuestionsUseCase(payload)
      .onEach { result ->
        if (result.isSuccess) {
          val questions = result.getOrThrow()
          val questionsList = questions.toQuestionUiModels(isEmergency = questions.isEmergency)
          val currentProfile = profile.profile
          val firstNavigator = profile.firstNavigator?.toNavigatorCategoryUiModel()
          val secondNavigator = profile.navigator?.toNavigatorCategoryUiModel()
          val uiModel = SymptomatorProfileDetailUiModel(
            currentProfile.id,
            buildList<SymptomatorDetailUiModel> {
              // In an emergency no questions are listed: only the header and every suggested
              // symptom, with no filtering by answers.
              if (questions.isEmergency) {
                add(Header(firstNavigator, secondNavigator))
                val suggestSymptoms = currentProfile.symptoms.map { it.name }
                val symptoms = currentProfile.additionalSymptoms + suggestSymptoms
                add(OtherSymptoms(symptoms))
              } else {
                // groupBy keeps the order in which each symptom first appears, so sections follow
                // the question order. Questions without a symptom fall under a null key.
                val groupedBySymptom = questionsList.groupBy { it.symptom }
                val sectionItems = groupedBySymptom.map { (symptom, symptomQuestions) ->
                  symptom to symptomQuestions.map { question ->
                    val answers = currentProfile.answers.filter {
                      // An answer must match both the symptom id and the question id. Several
                      // matches are joined with ", ", and no match gives an empty answer string.
                      it.symptomId == question.symptom?.id && it.symptomQuestionId == question.id
                    }
                    QuestionWithAnswer(
                      ConversationSymptomatorQuestionUiModel(
                        id = question.id,
                        name = question.name,
                        answer = answers.joinToString { it.name },
                      ),
                    )
                  }
                }
                add(Header(firstNavigator, secondNavigator))
                sectionItems.forEach { (symptom, items) ->
                  add(Title(symptom))
                  addAll(items)
                }

                // Suggested symptoms that already have any recorded answer are left out of the
                // other-symptoms row.
                val suggestSymptoms = currentProfile.symptoms
                  .filter { it.id !in currentProfile.answers.mapNotNull { answer -> answer.symptomId }.toHashSet() }
                  .map { it.name }
                val symptoms = currentProfile.additionalSymptoms + suggestSymptoms
                if (symptoms.isNotEmpty()) {
                  // Other symptoms go before the first section that has no symptom
                  val index = indexOfFirst { it is Title && it.symptom == null }
                  if (index >= 0) {
                    add(index, OtherSymptoms(symptoms))
                  } else {
                    add(OtherSymptoms(symptoms))
                  }
                }
              }
            },
            (secondNavigator?.action ?: firstNavigator?.action)
              ?.let { SymptomatorType.fromNavigatorAction(it) }
              ?: SymptomatorType.SYMPTOM,
          )
          uiState.value = UiState.Content(uiModel)
        }

        // A failure sets Error, but collection goes on, so a later successful emission can replace
        // it.
        result.exceptionOrNull()?.let {
          uiState.value = UiState.Error(it)
        }
      }
      .launchIn(viewModelScope)
  }
}
