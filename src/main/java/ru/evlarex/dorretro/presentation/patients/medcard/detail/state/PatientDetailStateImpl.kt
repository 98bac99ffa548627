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

/**
 * Holds the med card screen state and forwards listener calls to the given listener.
 */
@Stable
class PatientDetailStateImpl(
    private val listener: PatientDetailListener,
    private val stateHandle: SavedStateHandle
) : PatientDetailListener by listener, PatientDetailState {

    var uiState: UiState by mutableStateOf(UiState.Loading)

    var error: UiError? by mutableStateOf(null)
    var selectedCategory: MedCardCategoryState? by mutableStateOf(null)
    val categories =
        mutableStateListOf<MedCardCategoryState>()

    var refreshing by mutableStateOf(false)

    /**
     * Saving needs at least one category and every category complete; with an empty list it stays
     * off.
     */
    val saveEnabled by derivedStateOf {
        categories.isNotEmpty() && categories.all { it.isComplete }
    }

    fun setCategories(
        categories: List<MedCardCategoryUiModel>,
        answers: List<MedCardAnswerUiModel>,
        initialChronic: List<Any?>,
        initialHereditary: List<Any?>,
    ) {
        // Clearing first replaces the old categories, so calling this again does not add
        // duplicates.
        this.categories.clear()
        this.categories.addAll(categories.map {
            when (it.specialType) {
                // Disease categories get their own preset lists and no answers, while other
                // categories get only answers whose category id matches and whose question belongs
                // to that category.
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
