/*
 * Renders SubscriptionComparison with a Sentry tag and 16 dp padding. Both callbacks are wired to
 * PreviewStubProvider instances built with the arguments 2 and 3.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.search.details.component.PreviewStubProvider

internal class ComposableSingletonsSubscriptionComparisonKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SubscriptionComparison(
            modifier = Modifier.sentryTag("<anonymous>").padding(16.dp),
            onAutoPatch = remember { PreviewStubProvider(2) },
            onEmailVeteran = remember { PreviewStubProvider(3) }
        )
    }
}
