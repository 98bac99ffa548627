/*
 * Maps a boolean outcome to a close event, emitting Close with BUTTON_OK for true and
 * BUTTON_NOT_NOW for false.
 */
package ru.dorretro.feature.inapp.fullscreen

import ru.dorretro.core.ui.inapp.InAppResultType

internal class InAppFullScreenInAppFullScreenClosure2x1(private val viewModel: FullScreenInAppViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val result = if (it) InAppResultType.BUTTON_OK else InAppResultType.BUTTON_NOT_NOW
        viewModel.emit(FullScreenInAppUiEvent.SecondaryButton.Close(result))
    }
}
