/*
 * Pairs the form input with a flow of events that ask the screen to show the save warning sheet.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.Event

@Immutable
data class DiaryFormContract(
    val input: DiaryFormInput,
    val showSaveWarningBottomSheetEventFlow: Flow<Event<Any>>,
) {
    companion object
}
