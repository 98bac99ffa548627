/*
 * Keeps the model in a Compose mutable state and exposes it read-only through the interface.
 * Composables that read it are therefore tracked and recompose when the state's value changes.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.slowing

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import ru.dorretro.core.ui.model.AboutSlowingInformerUiModel

@Stable
class AboutSlowingInformerStateImpl(
    model: AboutSlowingInformerUiModel?,
) : AboutSlowingInformerState {
    private val modelState = mutableStateOf(model)

    override val model: AboutSlowingInformerUiModel?
        get() = modelState.value
}
