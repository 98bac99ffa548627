/*
 * Contract for choosing one OTP cell's border and background colours from its enabled flag and
 * OtpInputContentState, returned as state that composables read.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
interface OtpCharacterContainerColors {
    @Composable
    fun borderState(
        enabled: Boolean,
        state: OtpInputContentState,
    ): MutableState<Color>

    @Composable
    fun backgroundState(
        enabled: Boolean,
        state: OtpInputContentState,
    ): MutableState<Color>
}
