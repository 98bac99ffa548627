/*
 * Renders the empty-result item for the favorite clinics lazy list, choosing one of two layouts by
 * whether the filter header currently shows any filters. The class implements a composable
 * function of LazyItemScope, so an instance can be handed to the list as item content. It reads
 * nothing but state.filterHeaderState.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * Empty state when search returns no results.
 */
@Suppress("FunctionNaming")
internal class FavoriteClinicsScreenEmptySearchResultsClosure(
    private val state: FavoriteClinicsStateImpl,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // with(scope) is required because fillParentMaxWidth and fillParentMaxHeight are
        // LazyItemScope members, and they size the item against the list's viewport rather than
        // the item's own constraints.
        with(scope) {
            // True when displayedFilters is empty. An empty list selects the full-height layout
            // below, and any entry selects the compact one.
            val noFilters = state.filterHeaderState.displayedFilters.isEmpty()

            if (!noFilters) {
                // With at least one filter displayed, the column fills only the parent's width and
                // keeps its natural height, starting 48dp down because of the spacer.
                Column(
                    modifier = Modifier
                        .testTag("FavoriteDoctorsScreenEmptyColumn")
                        .fillParentMaxWidth()
                        .background(color = NpTheme.colors.backgroundSecondary),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Spacer(modifier = Modifier.height(48.dp))
                    Image(
                        painter = painterResource(R.drawable.img_nothing_found),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp))
                    Text(
                        text = stringResource(R.string.favorite_clinics_empty_title),
                        style = NpTheme.typography.body1,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        color = NpTheme.colors.surfaceTextSecondary)
                }
            } else {
                // Without filters, the column fills the whole viewport in both width and height,
                // so the weighted spacers have free height to share.
                Column(
                    modifier = Modifier
                        .testTag("FavoriteDoctorsScreenEmptyColumn")
                        .fillParentMaxWidth()
                        .fillParentMaxHeight()
                        .background(color = NpTheme.colors.background),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(40.dp),
                ) {
                    // The two weight(1f) spacers above and below split the leftover height
                    // equally, which centres the image and text vertically. spacedBy still adds
                    // 40dp between every child, including the spacers.
                    Spacer(modifier = Modifier
                        .weight(1f, true))
                    Image(
                        painter = painterResource(R.drawable.img_favorite_clinics_empty),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp))
                    Text(
                        text = stringResource(R.string.favorite_clinics_nothing_found),
                        style = NpTheme.typography.body1,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        color = NpTheme.colors.surfaceTextSecondary)
                    // This must keep the same weight as the top spacer, or the image and text
                    // shift off centre.
                    Spacer(modifier = Modifier
                        .weight(1f, true))
                }
            }
        }
    }
}
