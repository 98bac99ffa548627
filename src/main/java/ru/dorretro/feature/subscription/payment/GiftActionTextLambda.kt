/*
 * Shows GiftActionText wired to an ExtendedLandingAction created with a fixed argument.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.Composable
import ru.dorretro.feature.subscription.extended.landing.ExtendedLandingAction

class GiftActionTextLambda {
    @Composable
    operator fun invoke() {
        GiftActionText(
            event = ExtendedLandingAction(19),
        )
    }
}
