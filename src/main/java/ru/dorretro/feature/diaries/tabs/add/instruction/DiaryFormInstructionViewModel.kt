/*
 * Exposes the diary form instruction that navigation passed to this screen, rebuilt once from the
 * saved state when the view model is created.
 */
package ru.dorretro.feature.diaries.tabs.add.instruction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import ru.dorretro.feature.diaries.main.DiariesDestination

internal class DiaryFormInstructionViewModel(
    savedStateHandle: SavedStateHandle,
): ViewModel() {
    /**
     * The type map is needed to decode the route's custom argument types.
     */
    val instruction: DiariesDestination.DiaryFormInstruction = savedStateHandle.toRoute(
        typeMap = DiariesDestination.DiaryFormInstruction.navTypeMap
    )
}
