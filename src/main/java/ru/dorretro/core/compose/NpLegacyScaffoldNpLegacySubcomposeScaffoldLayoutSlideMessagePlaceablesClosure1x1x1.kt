/*
 * Wraps the slide message as a composable function object that publishes its position through
 * LocalSlideMessagePosition to everything slideMessage composes.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Слайд-сообщение скаффолда; его позиция передаётся через [LocalSlideMessagePosition].
 */
internal class NpLegacyScaffoldNpLegacySubcomposeScaffoldLayoutSlideMessagePlaceablesClosure1x1x1(
    private val slideMessagePosition: SlideMessagePosition,
    private val slideMessage: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The position is fixed when the object is built; descendants read it from the local
        // rather than from a parameter.
        CompositionLocalProvider(LocalSlideMessagePosition provides slideMessagePosition) {
            slideMessage()
        }
    }
}
