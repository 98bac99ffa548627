/*
 * Draws one city-district row of a lazy list: the district's name with its total in the secondary
 * text colour, whether data already selects it, and a remembered CityDistrictToggle as its change
 * handler.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingListItem
import ru.dorretro.core.compose.theme.NpTheme

class GeolocationScreenGeolocationContentLambdaLambdaInlinedItemsClosure19x18x6(
    val items: List<*>,
    val data: GeolocationData,
    val isEnabled: Boolean,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The item at index must be a CityDistrict, or the cast throws ClassCastException.
        val cityDistrict = items[index] as CityDistrict
        val text = buildAnnotatedString {
            append(cityDistrict.name)
            withStyle(SpanStyle(color = NpTheme.colors.textSecondary)) {
                append(" (" + cityDistrict.total + ")")
            }
        }
        // Membership is checked with CityDistrict equality, so an equal instance from another list
        // still reads as selected.
        val isSelected = data.selectedCityDistricts.contains(cityDistrict)
        // Remembered per data and district, so recompositions reuse the same handler instance.
        val onCheckedChange = remember(data, cityDistrict) { CityDistrictToggle(data, cityDistrict) }
        BookingListItem(
            text,
            isSelected,
            onCheckedChange,
            Modifier.sentryTag("<anonymous>"),
            !isEnabled,
        )
    }
}
