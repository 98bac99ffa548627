/*
 * Exposes the info icon and informer text lambdas as static fields that hold single shared
 * objects.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("unused")
class SubscriptionStatisticsSectionSingletons {
    companion object {
        @JvmField
        val infoIcon: @Composable () -> Unit = SubscriptionStatisticsInfoIconLambda

        @JvmField
        val informerText: @Composable RowScope.() -> Unit = SubscriptionStatisticsInformerTextLambda

        /**
         * Referencing the object here forces its initialization when the companion loads.
         */
        init {
            // The title lambda is built but not kept
            SubscriptionStatisticsTitleLambda
        }
    }
}
