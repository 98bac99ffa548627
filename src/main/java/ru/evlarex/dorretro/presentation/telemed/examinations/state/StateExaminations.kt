/*
 * Snapshot-backed state that the examinations list reads in Compose. Implementers also receive the
 * card clicks through the listener interface they extend.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationCardUiListener
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationUiModel

/**
 * The recommended examinations; selectedExamination tells whether their promotions are shown
 * (null until known).
 */
@Stable
interface StateExaminations : ExaminationCardUiListener {
    val examinationsType: ExaminationsTypeUiModel
    /**
     * This can be null, true or false, and readers must treat null as not yet known.
     */
    val selectedExamination: MutableState<Boolean?>
    /**
     * A snapshot list, so adding or removing recommendations recomposes the readers.
     */
    val recommendations: SnapshotStateList<RecommendationUiModel>
}
