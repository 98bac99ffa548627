package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.runtime.internal.ComposableLambdaImpl

@Suppress("unused")
class SubscriptionStatisticsSectionSingletons {
    companion object {
        @JvmField
        val infoIcon: ComposableLambdaImpl = ComposableLambdaImpl(-1973752054, SubscriptionStatisticsInfoIconLambda, false)

        @JvmField
        val informerText: ComposableLambdaImpl = ComposableLambdaImpl(-120856835, SubscriptionStatisticsInformerTextLambda, false)

        init {
            // The title lambda is built but not kept
            ComposableLambdaImpl(-565142514, SubscriptionStatisticsTitleLambda, false)
        }
    }
}
