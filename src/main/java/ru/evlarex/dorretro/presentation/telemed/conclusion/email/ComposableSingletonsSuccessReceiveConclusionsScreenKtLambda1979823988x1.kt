/*
 * Renders SuccessReceiveConclusionsScreen with a fixed sample email string, false as the second
 * argument and an empty callback.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.runtime.Composable

internal class ComposableSingletonsSuccessReceiveConclusionsScreenKtLambda1979823988x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SuccessReceiveConclusionsScreen(
            "test@mail.example",
            false,
            {}
        )
    }
}
