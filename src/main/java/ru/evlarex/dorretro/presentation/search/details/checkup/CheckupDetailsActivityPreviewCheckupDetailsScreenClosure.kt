/*
 * Builds a preview of the whole checkup details screen from fake data. It uses a fake clinic, that
 * clinic's first workplace as the price, StartFlow.NONE and a null intent handler, and every
 * callback does nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

internal class CheckupDetailsActivityPreviewCheckupDetailsScreenClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val clinic = FakeCommonDataProvider.fakeClinic()
        CheckupDetailsScreen(
            state = CheckupDetailsStateImpl(
                input = CheckupDetailsInput.fromPrice(
                    clinic = clinic,
                    price = clinic.workplaces.first(),
                    startFlow = StartFlow.NONE
                ),
                intentHandler = null
            ),
            onBackClick = { },
            onPromoBannerRulesClick = { },
            onCityPriceClick = { },
            onBookClick = { },
            onRtaClick = { },
            onServicesListClick = { },
            modifier = Modifier.sentryTag("PreviewCheckupDetailsScreen"),
        )
    }
}
