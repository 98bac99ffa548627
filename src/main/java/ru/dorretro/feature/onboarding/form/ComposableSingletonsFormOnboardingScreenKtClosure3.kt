/*
 * Composable lambda with no content: it skips to the group end when allowed and otherwise emits
 * nothing.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composer

internal object ComposableSingletonsFormOnboardingScreenKtClosure3 : (Composer, Int) -> Unit {override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } }
