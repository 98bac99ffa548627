/*
 * Holds the state of the patient detail screen and forwards every listener callback to the given
 * listener. setCategories rebuilds the category list from loaded data. It picks a disease-list
 * state for the two special category types and a question-based state for all others. saveEnabled
 * and isActionsVisible are derived from that list and recompute when the snapshot state they read
 * changes.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.state

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailListener
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardAnswerUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardCategoryUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardDiseaseUiModel

@Stable
class PatientDetailStateImpl(
    private val listener: PatientDetailListener,
    private val stateHandle: SavedStateHandle
) : PatientDetailListener by listener, PatientDetailState {

    /**
     * Starts as Loading until the owner sets another state.
     */
    var uiState: UiState<Unit> by mutableStateOf<UiState<Unit>>(UiState.Loading)

    /**
     * These are kept as raw MutableState holders, so callers read and write value directly.
     */
    val errorEvent = mutableStateOf<UiEvent<Throwable>?>(null)
    val messageEvent = mutableStateOf<UiEvent<UiText>?>(null)
    val categories =
        mutableStateListOf<MedCardCategoryState>()

    val refreshing = mutableStateOf(false)

    /**
     * Saving needs at least one category and no category in error; with an empty list it stays
     * off.
     */
    val saveEnabled by derivedStateOf {
        categories.isNotEmpty() && categories.all { !it.isError() }
    }

    /**
     * The save actions are shown once any category has unsaved changes.
     */
    val isActionsVisible by derivedStateOf {
        categories.any { it.hasChanges() }
    }

    /**
     * Clears before adding, so a repeat call replaces the categories rather than appending to
     * them. The same stateHandle is passed to every category state.
     */
    fun setCategories(
        categories: List<MedCardCategoryUiModel>,
        answers: List<MedCardAnswerUiModel>,
        initialChronic: List<MedCardDiseaseUiModel>,
        initialHereditary: List<MedCardDiseaseUiModel>,
    ) {
        this.categories.clear()
        this.categories.addAll(categories.map {
            // Each category that is not special gets only the answers whose category id is its own
            // and whose question id is one of its questions. For category 3 with questions 10 and
            // 11, answers (3, 12) and (4, 10) are both dropped.
            when (it.specialType) {
                CategorySpecialTypeUiModel.CHRONICLE_DISEASES ->
                    MedCardDiseasesCategoryStateImpl(
                        stateHandle,
                        it,
                        initialChronic,
                        false
                    )
                CategorySpecialTypeUiModel.HEREDITARY_DISEASES ->
                    MedCardDiseasesCategoryStateImpl(
                        stateHandle,
                        it,
                        initialHereditary,
                        false
                    )
                else ->
                    MedCardCategoryStateImpl(
                        stateHandle,
                        it,
                        answers.filter { answer ->
                            it.id == answer.medicalCardQuestionCategoryId &&
                                it.questions.any { question -> question.id == answer.medicalCardQuestionId }
                        }
                    )
            }
        })
    }
}
