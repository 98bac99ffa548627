/*
 * Keeps the slowing warning screen's data in observable Compose state and forwards every UI
 * listener call to the given listener through delegation.
 */
package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class SlowingWarningStateImpl(
    private val listener: SymptomatorSlowingWarningUiListener,
    initialData: SymptomatorSlowingWarningScreenInfoUiModel,
) : SymptomatorSlowingWarningState,
    SymptomatorSlowingWarningUiListener by listener {
    /**
     * Seeded from initialData. Assigning a new value recomposes any composable that reads it.
     */
    val state: MutableState<SymptomatorSlowingWarningScreenInfoUiModel> = mutableStateOf(initialData)
}
