/*
 * Renders NpTopAppBarDefaults.IconRow, or skips to the group end when the low two bits of changed
 * equal 2 and the composer reports skipping.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.IconRow

internal object ComposableSingletonsFormOnboardingScreenKtClosure10 : (Composer, Int) -> Unit {override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            NpTopAppBarDefaults.IconRow(composer, 0x6)
        }
    } }
