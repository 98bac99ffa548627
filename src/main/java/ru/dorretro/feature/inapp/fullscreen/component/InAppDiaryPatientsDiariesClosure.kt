/*
 * FlowRow content that emits one TitledBlock per diary, in list order. Each block is titled with
 * the diary name and shows InAppDiaryPatientsDiariesClosure1x1 for that diary, and an empty list
 * yields only the trailing preview.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.inapp.InAppContentPatientDiaryUiModel

@Suppress("ParameterWrapping")
internal class InAppDiaryPatientsDiariesClosure(
    private val diaries: List<InAppContentPatientDiaryUiModel>,
    private val onDiaryClick: (InAppContentPatientDiaryUiModel) -> Unit
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        for (diary in diaries) {
            // The click lambda is remembered per callback and diary, so TitledBlock receives the
            // same instance across recompositions until either key changes.
            TitledBlock(
                content = InAppDiaryPatientsDiariesClosure1x1(diary),
                title = diary.name, onClick = remember(onDiaryClick, diary) { { onDiaryClick(diary) } }
            )
        }
        // Item placed after all diaries in the row
        TitledBlockPreview()
    }
}
