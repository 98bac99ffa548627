/*
 * Shows the active geographic filter as a panel of removable city-district and metro-station tags,
 * with cancel and apply buttons. GeoFilterPanel animates the panel in while a filter is present,
 * and it passes the remembered filter and all callbacks to its content lambda. GeoFilterContent
 * keeps editable copies of both lists, and GeoFilterTag draws each entry. Removing a tag clears
 * the other kind of entry, reports the removal and then calls onDismiss. The apply button passes
 * both current lists upward, and Scrim is a contentless clickable box.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.search.model.GeoFilter
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.clickable
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MetroDot

@Composable
fun GeoFilterPanel(
    filter: GeoFilter?,
    onCityRemove: (CityDistrict) -> Unit,
    onMetroRemove: (MetroStation) -> Unit,
    onDismiss: () -> Unit,
    onNoClick: () -> Unit,
    onApplyClick: (List<CityDistrict>, List<MetroStation>) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier,
) {
    // keeps the last non-null filter so the content stays visible during the exit animation
    val currentFilter = remember { Ref<GeoFilter>() }
    // Writing to a Ref does not trigger recomposition. The value is only read by the content
    // lambda during the same or a later composition.
    filter?.let {
        currentFilter.value = it
    }

    // Both offsets are the negated full height. The panel enters by sliding down from one full
    // height above its place and exits back upward, and each movement is combined with a fade.
    AnimatedVisibility(
        visible = filter != null,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { -it }) + fadeIn(),
        exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut(),
        content = GeoFilterGeoFilterClosure3(
            currentFilter,
            onDismiss,
            onCityRemove,
            onMetroRemove,
            onNoClick,
            onApplyClick,
            contentPadding,
        ),
    )
}

@Composable
fun GeoFilterContent(
    cityDistricts: List<CityDistrict>,
    metroStations: List<MetroStation>,
    onCityRemove: (CityDistrict) -> Unit,
    onMetroRemove: (MetroStation) -> Unit,
    onDismiss: () -> Unit,
    onApplyClick: (List<CityDistrict>, List<MetroStation>) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier,
) {
    // Only the bottom corners are rounded. The vertical 24dp padding is applied before
    // contentPadding, so the two insets add up, and the children are spaced 20dp apart.
    Column(
        modifier = modifier
            .surface(
                elevation = 32.dp,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = 16.dp,
                    bottomEnd = 16.dp,
                ),
            )
            .pointerInput(Unit) {}
            .padding(vertical = 24.dp)
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Text(
            text = stringResource(R.string.details_filtered_by_geo),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.dp),
            style = NpTheme.typography.headline4,
            color = NpTheme.colors.onSurface,
            textAlign = TextAlign.Center,
        )
        // The copies are re-created whenever a different list instance is passed for cityDistricts
        // or metroStations, which drops any local removals. Otherwise they survive recomposition.
        val selectedCities = remember(cityDistricts) { cityDistricts.toMutableStateList() }
        val selectedMetros = remember(metroStations) { metroStations.toMutableStateList() }
        // The tag row scrolls horizontally, so any number of tags stays on one line. Cities are
        // laid out first, then metro stations.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            selectedCities.forEach { city ->
                val name = city.name
                // Removing a city also empties the metro list. For example, with cities [A, B] and
                // metros [M], tapping B's close icon leaves cities [A] and metros [], then calls
                // onCityRemove(B) and onDismiss in that order.
                GeoFilterTag(
                    color = null,
                    text = name,
                    onClick = {
                        selectedCities.remove(city)
                        selectedMetros.clear()
                        onCityRemove(city)
                        onDismiss()
                    },
                    modifier = Modifier,
                )
            }
            selectedMetros.forEach { metro ->
                val color = metro.line?.color?.let { Color(it.colorInt) }
                // This mirrors the city case: removing a station clears all city districts before
                // onMetroRemove and onDismiss run.
                GeoFilterTag(
                    color = color,
                    text = metro.name,
                    onClick = {
                        selectedMetros.remove(metro)
                        selectedCities.clear()
                        onMetroRemove(metro)
                        onDismiss()
                    },
                    modifier = Modifier,
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // Cancel only calls onDismiss and does not report the local removals.
            NpButton(
                onClick = onDismiss,
                modifier = Modifier
                    .weight(1f),
                shape = RoundedCornerShape(16.dp),
                colors = NpButtonDefaults.secondaryColors(),
                contentPadding = PaddingValues(vertical = 14.dp),
                content = {
                    Text(
                        text = stringResource(id = R.string.action_cancel),
                        style = NpTheme.typography.button,
                    )
                },
            )
            // This passes the snapshot lists themselves, so the receiver gets the tags still shown
            // at the time of the click rather than the original inputs.
            NpButton(
                onClick = {
                    onApplyClick(
                        selectedCities,
                        selectedMetros,
                    )
                },
                modifier = Modifier
                    .weight(1f),
                shape = RoundedCornerShape(16.dp),
                colors = NpButtonDefaults.primaryColors(),
                contentPadding = PaddingValues(vertical = 14.dp),
                content = {
                    Text(
                        text = stringResource(id = R.string.action_deselect),
                        style = NpTheme.typography.button,
                    )
                },
            )
        }
    }
}

@Composable
fun GeoFilterTag(
    color: Color?,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The end padding is half the start padding, sitting next to the 24dp close icon. The pill
    // background is drawn before the padding, so it covers the padded area.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(
                color = NpTheme.colors.surfaceContentSecondary,
                shape = RoundedCornerShape(20.dp),
            )
            .padding(
                start = 16.dp,
                top = 4.dp,
                end = 8.dp,
                bottom = 4.dp,
            ),
    ) {
        // Only metro tags get a color; city tags pass null and show no dot.
        if (color != null) {
            MetroDot(color = color)
        }

        // Long names stay on a single line, because the row around them does not wrap.
        Text(
            text = text,
            style = NpTheme.typography.caption,
            color = NpTheme.colors.onSurface,
            maxLines = 1,
        )

        // Only this icon reacts to taps, not the whole tag. Color.Unspecified leaves the
        // drawable's own colors untinted, and the null description gives accessibility services no
        // label for the icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_circle),
            tint = Color.Unspecified,
            contentDescription = null,
            modifier = Modifier
                .size(size = 24.dp)
                .clickable(
                    onClick = onClick,
                ),
        )
    }
}

@Composable
fun Scrim(onClick: () -> Unit, modifier: Modifier) {
    // The box has no content, so its size comes only from the passed modifier and the parent's
    // constraints. The clickable modifier is applied after the passed one.
    Box(modifier.clickable(onClick = onClick))
}
