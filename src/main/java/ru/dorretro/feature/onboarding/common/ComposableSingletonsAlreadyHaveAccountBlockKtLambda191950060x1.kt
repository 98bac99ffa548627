/*
 * Renders AlreadyHaveAccountBlock in the theme's hint text color, as a composable that takes no
 * parameters.
 */
package ru.dorretro.feature.onboarding.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.appointment.auth.email.ClickAction

internal class ComposableSingletonsAlreadyHaveAccountBlockKtLambda191950060x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps the same ClickAction(22) instance across recompositions.
        AlreadyHaveAccountBlock(
            onLoginClick = remember { ClickAction(22) },
            textColor = NpTheme.colors.textHint
        )
    }
}
