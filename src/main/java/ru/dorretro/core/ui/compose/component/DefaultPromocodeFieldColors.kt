/*
 * Holds four fixed colours for a promocode field and returns each through rememberUpdatedState.
 * Each getter therefore yields a remembered State whose value is set to the colour passed in the
 * latest composition rather than the first one.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal data class DefaultPromocodeFieldColors(
    private val borderColor: Color,
    private val textColor: Color,
    private val iconColor: Color,
    private val containerColor: Color,
) : PromocodeFieldColors {
    @Composable override fun getLabelColor() = rememberUpdatedState(newValue = borderColor)

    @Composable override fun getBorderColor() = rememberUpdatedState(newValue = iconColor)

    @Composable override fun getBackgroundColor() = rememberUpdatedState(newValue = textColor)

    @Composable override fun getTextColor() = rememberUpdatedState(newValue = containerColor)
}
