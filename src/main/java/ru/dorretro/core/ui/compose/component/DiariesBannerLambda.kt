package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.plus.PlusLambdas
import ru.dorretro.core.ui.compose.preview.FakeStaticBannerDataProvider

/**
 * Баннер рекомендаций на тестовых данных с small = false.
 */
internal object DiariesBannerPreviewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one PlusLambdas instance across recompositions, so onClick stays stable.
        // With small = false, this shows the disabled state of the same test banner.
        DiariesRecommendationBanner(
            banner = FakeStaticBannerDataProvider.createBanner(),
            small = false,
            onPatientClick = remember { PlusLambdas(29) }::invoke,
            modifier = Modifier.padding(vertical = 16.dp),
        )
    }
}
