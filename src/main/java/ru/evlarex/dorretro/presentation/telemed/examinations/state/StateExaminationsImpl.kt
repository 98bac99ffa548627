/*
 * Keeps the examinations state in Compose snapshot holders and forwards each card click,
 * unchanged, to the listener it was built with.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationCardUiListener
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationUiModel

class StateExaminationsImpl(
    private val listener: ExaminationCardUiListener,
    override val examinationsType: ExaminationsTypeUiModel,
) : StateExaminations {
    /**
     * Starts as null, and the flag stays unknown until something writes it.
     */
    override val selectedExamination: MutableState<Boolean?> = mutableStateOf(null)
    /**
     * Starts empty and is filled in place, so readers recompose as items change.
     */
    override val recommendations: SnapshotStateList<RecommendationUiModel> = mutableStateListOf()

    /**
     * Passes the click straight through without changing any state here.
     */
    override fun onRecommendationClick(recommendation: RecommendationUiModel) {
        listener.onRecommendationClick(recommendation)
    }

    /**
     * Passes the click straight through, like the plain click above.
     */
    override fun onRecommendationDetailsClick(recommendation: RecommendationUiModel) {
        listener.onRecommendationDetailsClick(recommendation)
    }
}
