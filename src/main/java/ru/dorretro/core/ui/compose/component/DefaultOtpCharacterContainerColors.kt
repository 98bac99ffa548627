package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Border and content colours of one OTP character. A disabled field (after a confirmed code) uses
 * its own pair whatever the state; otherwise the pair of the state is used.
 */
@Immutable
internal data class DefaultOtpCharacterContainerColors(
    private val disabledBorderColor: Color,
    private val inputBorderColor: Color,
    private val successBorderColor: Color,
    private val failureBorderColor: Color,
    private val disabledContentColor: Color,
    private val successContentColor: Color,
    private val inputContentColor: Color,
    private val failureContentColor: Color,
) : OtpCharacterContainerColors {

    @Composable
    override fun borderState(
        enabled: Boolean,
        state: OtpInputContentState,
    ): MutableState<Color> = colorState(
        when {
            !enabled -> disabledBorderColor
            state == OtpInputContentState.Input -> inputBorderColor
            state == OtpInputContentState.Success -> successBorderColor
            else -> failureBorderColor
        }
    )

    @Composable
    override fun backgroundState(
        enabled: Boolean,
        state: OtpInputContentState,
    ): MutableState<Color> = colorState(
        when {
            !enabled -> disabledContentColor
            state == OtpInputContentState.Input -> inputContentColor
            state == OtpInputContentState.Success -> successContentColor
            else -> failureContentColor
        }
    )

    /** One state per call site, updated to the current colour on each composition. */
    @Composable
    private fun colorState(color: Color): MutableState<Color> =
        remember { mutableStateOf(color) }.apply { value = color }
}
