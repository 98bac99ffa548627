/*
 * Wraps the scaffold body as a composable function object that publishes a fixed width and height
 * through LocalContentSize and then runs the content with the shared padding values.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.IntSize
import ru.dorretro.core.compose.utils.MutablePaddingValues

/**
 * Основной контент скаффолда; размер контента передаётся через [LocalContentSize].
 */
internal class NpLegacyScaffoldNpLegacySubcomposeScaffoldLayoutBodyContentPlaceablesClosure1x1x1(
    private val width: Int,
    private val height: Int,
    private val content: @Composable (PaddingValues) -> Unit,
    private val paddingValues: MutablePaddingValues,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // The width and height are fixed when the object is built, so showing a new size needs a
        // new instance.
        CompositionLocalProvider(LocalContentSize provides IntSize(width, height)) {
            content(paddingValues)
        }
    }
}
