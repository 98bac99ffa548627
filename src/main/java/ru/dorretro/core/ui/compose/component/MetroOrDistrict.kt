/*
 * Shows one line of location text: the first metro station with a colored dot, otherwise the first
 * city district with a pin icon, otherwise nothing. Stations are checked first, so a district
 * shows only when the station list is empty. The station text depends on whether the name is blank
 * and whether a distance is set. When a distance is shown, that part is tinted inside the
 * formatted string.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.filled.Pin
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
fun MetroOrDistrict(
    metroStations: List<MetroStation>,
    cityDistricts: List<CityDistrict>,
    modifier: Modifier = Modifier
) {
    when {
        metroStations.isNotEmpty() -> {
            val station = metroStations.first()
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The dot takes the color of the station's line and falls back to the theme's
                // textBlue when the line or its color is null.
                MetroDot(
                    color = station.line?.color?.let { Color(it.colorInt) } ?: NpTheme.colors.textBlue,
                    modifier = Modifier.size(12.dp),
                    dotSize = 8.dp,
                )
                // At most one line, ellipsized when the text is too long.
                Text(
                    text = when {
                        // A blank name shows the placeholder string instead, whatever the
                        // distance.
                        station.name.isBlank() -> AnnotatedString(
                            stringResource(R.string.adv_not_indicated_metro_station)
                        )
                        // A zero distance shows only the name, with no distance part.
                        station.distanceMeters == 0 -> AnnotatedString(station.name)
                        else -> {
                            val source = stringResource(
                                R.string.adv_metro_distance_format,
                                station.name,
                                station.distanceText,
                            )
                            // The span covers the first place where distanceText appears in the
                            // formatted string. For example, name "Central" with distance "300 m",
                            // formatted as "Central, 300 m", gives start 9 and end 14.
                            val start = source.indexOf(station.distanceText)
                            val end = start + station.distanceText.length
                            buildAnnotatedString {
                                append(source)
                                addStyle(SpanStyle(color = NpTheme.colors.secondary), start, end)
                            }
                        }
                    },
                    style = NpTheme.typography.subtitleMedium,
                    color = NpTheme.colors.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // Districts are reached only when there are no stations; with both lists empty the
        // composable emits nothing.
        cityDistricts.isNotEmpty() -> {
            val cityDistrict = cityDistricts.first()
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // The pin is decorative, so it has no content description.
                Icon(
                    imageVector = NpIcons16.Filled.Pin,
                    tint = NpTheme.colors.textGray,
                    contentDescription = null,
                )
                Text(
                    text = cityDistrict.name,
                    style = NpTheme.typography.subtitleMedium,
                    color = NpTheme.colors.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
