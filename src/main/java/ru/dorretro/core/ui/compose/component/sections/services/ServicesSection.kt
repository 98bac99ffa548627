/*
 * Draws service rows from a ServicesBlockState, or nothing when it holds no services.
 * ServicesSection checks emptiness, reports onShown on entering composition, then lays out a
 * title, a fixed subtitle and one ServiceItem per service. Each item shows an image, the name and
 * an optional price badge, and passes its own model to the state's onServiceClick.
 */
package ru.dorretro.core.ui.compose.component.sections.services

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
fun ServicesSection(
    state: ServicesBlockState,
    title: String,
    modifier: Modifier = Modifier,
) {
    // Returning before LaunchedEffect keeps onShown from firing while empty; since isNotEmpty is
    // derived state, the section recomposes and appears once services arrive.
    if (!state.isNotEmpty) return
    // Keyed on Unit, this runs once per entry into composition; if the list empties and refills,
    // onShown fires again.
    LaunchedEffect(Unit) { state.onShown() }

    Column(modifier = modifier) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp, start = 16.dp, end = 16.dp),
            style = NpTheme.typography.sectionTitle,
            text = title,
            color = NpTheme.colors.textPrimary,
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            style = NpTheme.typography.sectionSubtitle,
            text = stringResource(R.string.solve_your_case_in_clinics),
            color = NpTheme.colors.textPrimary,
        )
        // A plain Column without keys composes every service at once, in list order.
        state.services.forEach { service ->
            ServiceItem(
                service = service,
                onServiceClick = state::onServiceClick,
            )
        }
    }
}

@Composable
fun ServiceItem(
    service: ServiceUiModel,
    onServiceClick: (ServiceUiModel) -> kotlin.Unit,
    modifier: Modifier = Modifier,
) {
    // Padding precedes clickable, so only the content inside the 16 dp and 10 dp insets reacts to
    // clicks.
    Row(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp,
            )
            .clickable(
                onClick = {
                    onServiceClick(service)
                }
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Placeholder shows while loading, the error drawable on failure; Crop fills the 64 dp
        // square before the 20 dp clip.
        AsyncImage(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(20.dp)),
            model = service.imageUrl,
            placeholder = painterResource(id = R.drawable.ic_shortline),
            error = painterResource(id = R.drawable.icn_doctor),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // Weight 1 gives the name all leftover width, pushing the badge to the row's end.
        Text(
            modifier = Modifier.weight(1f),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.itemTitle,
            text = service.name,
        )
        // The badge appears only for a non-null minPrice, passed as the from_rub format argument,
        // e.g. 1200.
        service.minPrice?.let { minPrice ->
            Text(
                modifier = Modifier
                    .background(
                        color = NpTheme.colors.badgeBackground,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = NpTheme.colors.badgeText,
                style = NpTheme.typography.badge,
                text = stringResource(R.string.from_rub, minPrice),
            )
        }
    }
}
