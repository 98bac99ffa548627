/*
 * Shows an icon button with the shared secondIcon that calls onClearClick, using the query as
 * captured at construction, so an empty query yields no button.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.sentry.compose.SentryModifier.sentryTag

class DiseasesScreenSearchTextFieldClosure2(
    val query: String,
    val onClearClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The clear button appears only while a query is entered
        if (query.length > 0) {
            IconButton(
                onClick = onClearClick,
                modifier = Modifier.sentryTag("SearchTextField"),
                content = secondIcon,
            )
        }
    }
}
