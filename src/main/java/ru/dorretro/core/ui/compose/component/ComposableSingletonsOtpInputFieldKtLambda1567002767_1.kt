/*
 * Holds the lambda that draws one OTP character cell through
 * OtpInputFieldDefaults.CharacterContainer.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsOtpInputFieldKtLambda1567002767_1 {
    @JvmField
    val characterContainer: @Composable (String, OtpInputContentState, Boolean) -> Unit =
        { character, contentState, isCaretVisible ->
            OtpInputFieldDefaults.CharacterContainer(
                text = character,
                state = contentState,
                enabled = isCaretVisible,
            )
        }
}
