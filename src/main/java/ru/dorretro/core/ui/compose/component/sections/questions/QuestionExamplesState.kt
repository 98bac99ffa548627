/*
 * Read-only view of the data that QuestionExamplesSection renders.
 */
package ru.dorretro.core.ui.compose.component.sections.questions

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
public interface QuestionExamplesState {
    public val questionExamples: SnapshotStateList<QuestionExampleUiModel>
    /**
     * When this is false, the section emits nothing.
     */
    public val hasItems: Boolean
}
