/*
 * Renders SubscriptionDoctorsCard with two fake doctor models from FakeCommonDataProvider. Both
 * button callbacks get remembered PreviewStubProvider stubs, built with the arguments 4 and 5.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.search.details.component.PreviewStubProvider
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

internal class ComposableSingletonsSubscriptionDoctorsCardKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SubscriptionDoctorsCard(
            doctors = with(FakeCommonDataProvider) {
                listOf(
                    fakePromoblockSubscriptionDoctorUiModel(),
                    fakePromoblockSubscriptionDoctorUiModel()
                )
            },
            onSmallNpButtonClick = remember { PreviewStubProvider(4) },
            onLargeNpButtonClick = remember { PreviewStubProvider(5) },
            modifier = Modifier.sentryTag("<anonymous>")
        )
    }
}
