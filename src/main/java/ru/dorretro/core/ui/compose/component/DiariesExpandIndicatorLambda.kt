/*
 * Ignores the FlowRowOverflowScope it receives and renders DiariesRecommendationFooter with a null
 * argument; DiariesRecommendationsBannerSingletons exposes it as lambda-1.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.FlowRowOverflowScope
import androidx.compose.runtime.Composable

/**
 * Индикатор раскрытия для expandIndicator.
 */
internal object DiariesExpandIndicatorLambda : @Composable (FlowRowOverflowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowOverflowScope) {
        DiariesRecommendationFooter(null)
    }
}
