package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

@Suppress("unused")
internal object SubscriptionStatisticsInformerTextLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips only when bits 16 and 1 show no change and the composer allows skipping.
        if (!(changed and 17 == 16) || !(composer.j())) {
            TextKt.b(StringResources_androidKt.d(composer, 2132019868), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            composer.F()
        }
    }
}
