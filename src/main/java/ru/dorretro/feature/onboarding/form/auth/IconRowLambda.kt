/*
 * Draws the NpTopAppBarDefaults icon row; when input is unchanged and the composer can skip, it
 * skips to the group end instead.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.IconRow

internal object IconRowLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            NpTopAppBarDefaults.IconRow(composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
