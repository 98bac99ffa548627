/*
 * Renders the favorite filter apply button's label as a single-line Text whose wording comes from
 * a plurals resource keyed by count. It is a composable RowScope content lambda, so it runs inside
 * a Row-scoped slot.
 */
package ru.evlarex.dorretro.presentation.favorites.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource

import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

internal class FavoriteFilterScreenFavoriteFilterApplyButtonClosure(
    val count: Int,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // count picks the plural form and fills the number, so count 1 and count 5 can yield
        // differently worded labels.
        Text(
            // plurals resource, formatted with the count
            text = pluralStringResource(R.plurals.filter_apply_count, count, count),
            modifier = Modifier.sentryTag("FavoriteFilterApplyButton"),
            maxLines = 1,
        )
    }
}
