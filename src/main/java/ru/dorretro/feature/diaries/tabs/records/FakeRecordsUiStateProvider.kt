/*
 * Supplies Compose preview parameters of RecordsState, but its values getter always returns an
 * empty sequence, so no states are produced.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import ru.dorretro.feature.diaries.tabs.records.state.RecordsState

internal class FakeRecordsUiStateProvider : PreviewParameterProvider<RecordsState> {
    override val values: Sequence<RecordsState>
        get() = emptySequence()
}
