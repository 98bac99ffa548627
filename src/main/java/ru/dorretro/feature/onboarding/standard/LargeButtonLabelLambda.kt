/*
 * Row-scoped label content that passes the onboarding_large_button string with TextAlign.Center to
 * TextKt.b.
 */
package ru.dorretro.feature.onboarding.standard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import ru.evlarex.dorretro.R

internal object LargeButtonLabelLambda : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Mask 0x11 keeps bits 0 and 4; for example changed = 18 gives 18 and 17 = 16, so when
        // composer.skipping is also true the label body is skipped.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.b(StringResources_androidKt.d(composer, R.string.onboarding_large_button), null, 0L, 0L, null, null, null, 0L, null,
                TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558)
        }
    }
}
