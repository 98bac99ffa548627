package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.icons.filled.info_16Icon

@Suppress("unused")
internal object SubscriptionStatisticsInfoIconLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !(composer.j())) {
            IconKt.b(info_16Icon, null, null, 0L, composer, 48, 12)
        } else {
            composer.F()
        }
    }
}
