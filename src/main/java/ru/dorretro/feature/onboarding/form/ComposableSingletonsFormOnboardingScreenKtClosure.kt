/*
 * Composable lambda that wraps the `lambda-1` content of the FormOnboardingScreen singletons
 * holder in NpTheme, passing false, unless recomposition can skip it.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsFormOnboardingScreenKtClosure : (Composer, Int) -> Unit {override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            NpTheme(false, `ComposableSingletons$FormOnboardingScreenKt`.`lambda-1`, composer, 48)
        }
    } }
