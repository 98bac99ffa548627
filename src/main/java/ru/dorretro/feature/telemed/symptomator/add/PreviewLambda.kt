/*
 * Builds the add-symptom screen for previews with a fresh SavedStateHandle, an empty query and a
 * back action that does nothing.
 */
package ru.dorretro.feature.telemed.symptomator.add

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

internal val PreviewLambda: @Composable () -> Unit = {
    val addSymptomUiStateImpl = AddSymptomUiStateImpl(SavedStateHandle(), "")
    AddSymptomScreen(
        state = addSymptomUiStateImpl,
        onBackClick = {}
    )
}
