/*
 * Composable lambda that wraps the `lambda-157527668` singleton content in NpTheme, passing false,
 * and skips instead when the composer allows.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsFormOnboardingScreenKtClosure4 : (Composer, Int) -> Unit {override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            NpTheme(false, `ComposableSingletons$FormOnboardingScreenKt`.`lambda-157527668`, composer, 48)
        }
    } }
