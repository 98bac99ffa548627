package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Border and content colours of one OTP character. `enabled` is true for the cell that takes the
 * next digit: in Input it gets the input border and the other cells the disabled one. Success and
 * Failure colour every cell by the state (a full code leaves no next cell).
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
        when (state) {
            OtpInputContentState.Input -> if (enabled) inputBorderColor else disabledBorderColor
            OtpInputContentState.Success -> successBorderColor
            OtpInputContentState.Failure -> failureBorderColor
        }
    )

    @Composable
    override fun backgroundState(
        enabled: Boolean,
        state: OtpInputContentState,
    ): MutableState<Color> = colorState(
        when (state) {
            OtpInputContentState.Input -> inputContentColor
            OtpInputContentState.Success -> successContentColor
            OtpInputContentState.Failure -> failureContentColor
        }
    )

    /** One state per call site, updated to the current colour on each composition. */
    @Composable
    private fun colorState(color: Color): MutableState<Color> =
        remember { mutableStateOf(color) }.apply { value = color }
}
