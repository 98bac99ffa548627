/*
 * Shows the current UI event in a slide message host; reading uiEvent.value subscribes this
 * composable, so setting a new event recomposes it.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.compose.runtime.Composable

import ru.dorretro.core.ui.compose.component.SlideMessageHost

internal class SymptomsScreenSymptomsScaffoldClosure2(
    private val state: SymptomsStateImpl,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SlideMessageHost(state.uiEvent.value)
    }
}
