/*
 * Draws the main search button label as a Text from the search_button_label string resource,
 * tagged for Sentry. A single shared instance is called from SearchViewComposables.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

internal class SearchButtonLabelLambda {
	@Composable
	operator fun invoke(scope: RowScope) {
		Text(
				stringResource(R.string.search_button_label),
				Modifier.sentryTag("<anonymous>"),
		)
	}

	companion object {
		@JvmField
		val instance = SearchButtonLabelLambda()
	}
}
