/*
 * Builds one question state per question of a med card category from the saved answers, and keeps
 * the category's own state: how many questions are filled and whether it is expanded. The child
 * states are created once, at construction, and the error, change and completion checks read them
 * on every call. The filled count is a snapshot held in Compose state, so it changes only when
 * updateSelectedCount recounts it, which callers have to do after a question is answered.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.state

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardAnswerUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardCategoryUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.QuestionTypeUiModel

/**
 * A med card category of questions: one question state per question of the category, each seeded
 * with the saved answers of that question.
 */
@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class MedCardCategoryStateImpl(
  savedStateHandle: SavedStateHandle,
  override val category: MedCardCategoryUiModel,
  answers: List<MedCardAnswerUiModel>,
  val editable: Boolean = false,
) : MedCardCategoryState {

  /**
   * Each question gets only the answers carrying its id. For example, with answers to questions 3,
   * 3 and 7, question 3 gets two and a question 5 gets none; answers to questions outside the
   * category are dropped.
   */
  override val childCategories: List<MedCardQuestionState> = category.questions.map { question ->
    val questionAnswers = answers.filter { it.medicalCardQuestionId == question.id }
    when (question.type) {
      QuestionTypeUiModel.SINGLE ->
        MedCardSingleQuestionStateImpl(savedStateHandle, question, variantAnswers(question, questionAnswers))
      QuestionTypeUiModel.MULTIPLE ->
        MedCardMultipleQuestionStateImpl(savedStateHandle, question, variantAnswers(question, questionAnswers))
      // Input and text questions take only the first of their saved answers, or null when there is
      // none.
      QuestionTypeUiModel.INPUT ->
        MedCardInputQuestionStateImpl(savedStateHandle, question, questionAnswers.firstOrNull())
      QuestionTypeUiModel.TEXT ->
        MedCardTextQuestionStateImpl(savedStateHandle, question, questionAnswers.firstOrNull())
    }
  }

  /**
   * Every question counts once.
   */
  override val maxSelectedCount: Int = category.questions.size

  override val selectedCount: Int
    get() = selectedCountState.intValue

  /**
   * Must stay declared after childCategories: property initializers run in declaration order, and
   * this one reads the children.
   */
  private val selectedCountState: MutableIntState =
    mutableIntStateOf(childCategories.count { it.isFilled })

  /**
   * Stored through the SavedStateHandle, so the flag also survives the process being recreated.
   */
  private val expandedState: MutableState<Boolean> = savedStateHandle.saveable(
    key = key("Expanded"),
    saver = autoSaver(),
  ) {
    // Editable categories start expanded; the saved value wins after restoration.
    mutableStateOf(editable)
  }

  /**
   * True when every question of the category is complete.
   */
  val isComplete: Boolean
    get() = childCategories.all { it.isComplete }

  override fun isLoading(): Boolean = false
  /**
   * A category shows an error when any of its questions has one, and it has changes when any of
   * its questions was touched.
   */
  override fun isError(): Boolean = childCategories.any { it.hasErrors }
  override fun isEditable(): Boolean = editable
  override fun isDisabled(): Boolean = false
  override fun isSelectable(): Boolean = true
  override fun isEnabled(): Boolean = true
  override fun hasDiseases(): Boolean = false
  override fun hasChanges(): Boolean = childCategories.any { it.isTouched }

  override fun isExpanded(): Boolean = expandedState.value
  override fun expand() { expandedState.value = true }
  override fun toggleExpanded() { expandedState.value = !isExpanded() }

  /**
   * Recounts from each child's current isFilled; readers of selectedCount then recompose with the
   * new value.
   */
  override fun updateSelectedCount() {
    selectedCountState.intValue = childCategories.count { it.isFilled }
  }

  /**
   * Saved answers of a choice question, one per picked variant; a variant with a comment field
   * needs its text.
   */
  private fun variantAnswers(
    question: MedCardQuestionUiModel,
    questionAnswers: List<MedCardAnswerUiModel>,
  ): ArrayList<MedCardAnswerState> = ArrayList(
    questionAnswers.map { answer ->
      MedCardAnswerStateImpl(
        initialAnswer = answer,
        model = question.inputType,
        required = question.variants.find { it.id == answer.id }?.hasComment == true,
      )
    },
  )
}
