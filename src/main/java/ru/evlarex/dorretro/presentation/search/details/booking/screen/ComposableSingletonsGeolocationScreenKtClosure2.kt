/*
 * Shows the clear icon from drawable resources with no content description and tags its modifier
 * for Sentry as "<anonymous>".
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

/**
 * As an object it has a single shared instance, so every use gets the same lambda.
 */
internal object ComposableSingletonsGeolocationScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The null description is static; the tint is left at its default.
        Icon(
            painterResource(R.drawable.ic_clear),
            null,
            Modifier.sentryTag("<anonymous>"),
        )
    }
}
