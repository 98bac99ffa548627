/*
 * Re-exposes the character-container lambda from
 * ComposableSingletonsOtpInputFieldKtLambda1567002767_1, so both fields hold the same instance.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable

object ComposableSingletonsOtpInputFieldKt {
    @JvmField
    val characterContainer: @Composable (String, OtpInputContentState, Boolean) -> Unit =
        ComposableSingletonsOtpInputFieldKtLambda1567002767_1.characterContainer
}
