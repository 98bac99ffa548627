/*
 * Draws the leading filter icon: the fill-filter drawable tinted with the theme's primary icon
 * colour, with no content description.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * As a singleton function object it holds no state, so leadingIconContent wraps this one instance
 * for every call.
 */
internal object LeadingIconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The null description is static.
        Icon(
            painterResource(R.drawable.ic_fill_filter_icon),
            null,
            Modifier.sentryTag("<anonymous>"),
            NpTheme.colors.iconPrimary,
        )
    }
}
