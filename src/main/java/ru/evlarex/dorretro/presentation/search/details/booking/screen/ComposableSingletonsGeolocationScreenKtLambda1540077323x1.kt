/*
 * Shows the small search icon from drawable resources with no content description and a
 * Sentry-tagged modifier.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

/**
 * As a Kotlin object it exists once, so each caller receives the same composable instance.
 */
internal object ComposableSingletonsGeolocationScreenKtLambda1540077323x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // As with the other icon, the null description is static.
        Icon(
            painterResource(R.drawable.ic_search_small),
            null,
            Modifier.sentryTag("<anonymous>"),
        )
    }
}
