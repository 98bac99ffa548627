/*
 * Draws info_16Icon as an icon with a null content description, leaving it without an
 * accessibility label.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.icons.filled.info_16Icon

@Suppress("unused")
internal object SubscriptionStatisticsInfoIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(info_16Icon, null)
    }
}
