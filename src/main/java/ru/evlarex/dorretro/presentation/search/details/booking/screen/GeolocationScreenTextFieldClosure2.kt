package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

/** The search field's clear button: shown while the field holds text, it empties the query. */
internal class GeolocationScreenTextFieldClosure2(
    val text: String,
    val onClear: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (!text.isBlank()) {
            // The clear action is rebuilt only when the callback changes, so the icon button
            // keeps a stable handler.
            val clear = remember(onClear) { { onClear("") } }
            IconButton(
                onClick = clear,
                modifier = Modifier.sentryTag("TextField"),
            ) {
                Icon(painterResource(R.drawable.ic_clear), contentDescription = null)
            }
        }
    }
}
