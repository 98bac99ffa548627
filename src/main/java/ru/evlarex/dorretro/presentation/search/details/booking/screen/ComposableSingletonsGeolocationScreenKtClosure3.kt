package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

/**
 * Singleton text content built from one string resource. Since it captures nothing, one shared
 * instance serves every call.
 */
internal object ComposableSingletonsGeolocationScreenKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every optional Text parameter stays at its default, so only the text and modifier apply.
        Text(
            stringResource(R.string.booking_geolocation_title),
            Modifier.sentryTag("<anonymous>"),
        )
    }
}
