/*
 * Holds an informer's text, icon and background colors plus a set of button colors, and hands each
 * out as Compose State through rememberUpdatedState. The returned State stays the same object
 * across recompositions but carries the value from the latest one. As a data class, instances with
 * equal fields compare equal.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal data class `DefaultInformerColors`(
    private val `textColor`: Color,
    private val `iconColor`: Color,
    private val `backgroundColor`: Color,
    private val `buttonColors`: NpButtonColors,
) : InformerColors {
    @Composable
    override fun backgroundColor(): State<Color> = rememberUpdatedState(backgroundColor)

    @Composable
    override fun textColor(): State<Color> = rememberUpdatedState(textColor)

    @Composable
    override fun iconColor(): State<Color> = rememberUpdatedState(iconColor)

    @Composable
    override fun buttonColor(): State<NpButtonColors> = rememberUpdatedState(buttonColors)
}
