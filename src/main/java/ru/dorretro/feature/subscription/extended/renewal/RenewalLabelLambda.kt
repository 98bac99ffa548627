package ru.dorretro.feature.subscription.extended.renewal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

/**
 * Shows the renewal label string as text inside a row.
 */
internal object RenewalLabelLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Text is emitted unless the low bits of changed (mask 17) equal 16 and composer.j() is
        // true.
        if (changed and 17 != 16 || !composer.j()) {
            TextKt.b(
                StringResources_androidKt.d(composer, 2132019445),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        } else {
            // No text is emitted on this path.
            composer.F()
        }
    }
}
