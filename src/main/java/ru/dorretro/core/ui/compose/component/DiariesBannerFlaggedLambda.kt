/*
 * Renders DiariesRecommendationBanner from FakeStaticBannerDataProvider.createBanner() with small
 * = true and 16 dp vertical padding; it serves as lambda-4 of
 * DiariesRecommendationsBannerSingletons.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.plus.PlusLambdas
import ru.dorretro.core.ui.compose.preview.FakeStaticBannerDataProvider

/**
 * Баннер рекомендаций на тестовых данных с small = true.
 */
internal object DiariesBannerFlaggedLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The bound ::invoke reference is rebuilt on each recomposition, but its receiver is the
        // one remembered PlusLambdas, so the callbacks compare equal.
        DiariesRecommendationBanner(
            banner = FakeStaticBannerDataProvider.createBanner(),
            modifier = Modifier.padding(vertical = 16.dp),
            onPatientClick = remember { PlusLambdas(29) }::invoke,
            small = true,
        )
    }
}
