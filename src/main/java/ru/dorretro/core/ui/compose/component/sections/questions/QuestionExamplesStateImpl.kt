/*
 * Snapshot-backed state that holds the question list and derives from it whether the list is
 * empty. Writes to the list trigger recomposition in readers of the list or of hasItems.
 */
package ru.dorretro.core.ui.compose.component.sections.questions

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
class QuestionExamplesStateImpl(
    initialQuestionExamples: List<QuestionExampleUiModel> = emptyList(),
) : QuestionExamplesState {
    /**
     * The derivedStateOf block runs only when hasItems is first read, which is after the list
     * property has been initialised. Its readers are notified only when the empty or non-empty
     * result flips.
     */
    private val hasItemsState = derivedStateOf { questionExamples.isNotEmpty() }

    override val questionExamples: SnapshotStateList<QuestionExampleUiModel> = mutableStateListOf()
    override val hasItems: Boolean
        get() = hasItemsState.value

    /**
     * Replaces the contents in place rather than swapping the list object. So readers keep
     * observing the same SnapshotStateList. An empty argument leaves it empty, and hasItems turns
     * false.
     */
    fun setQuestionExamples(questionExamples: List<QuestionExampleUiModel>) {
        val list = this.questionExamples
        list.clear()
        list.addAll(questionExamples)
    }

    init {
        setQuestionExamples(questionExamples = initialQuestionExamples)
    }
}
