package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import io.sentry.compose.SentryModifier
import kotlin.jvm.internal.Lambda
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingListItem
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Row content for the city district list; same structure as the metro rows, but with no leading
 * dot.
 */
class GeolocationScreenGeolocationContentLambdaLambdaInlinedItemsClosure19x18x6(
    val items: List<*>,
    val data: GeolocationData,
    val isEnabled: Boolean,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The items are expected to all be CityDistrict; any other element throws
            // ClassCastException.
            val cityDistrict = items[index] as CityDistrict
            composer.startReplaceGroup(243104343)
            composer.startReplaceGroup(562032606)
            val text = buildAnnotatedString {
                append(cityDistrict.name)
                withStyle(SpanStyle(color = NpTheme.colors(composer).textSecondary)) {
                    // Example: total 5 renders as " (5)" in the secondary text colour.
                    append(" (" + cityDistrict.total + ")")
                }
            }
            composer.endReplaceGroup()
            val isSelected = data.selectedCityDistricts.contains(cityDistrict)
            composer.startReplaceGroup(-1633490746)
            // The toggle is rebuilt only when data or this district changes.
            val invalid = composer.changedInstance(data) or composer.changed(cityDistrict)
            var onCheckedChange = composer.rememberedValue()
            if (invalid || onCheckedChange === Composer.Empty) {
                onCheckedChange = CityDistrictToggle(data, cityDistrict)
                composer.updateRememberedValue(onCheckedChange)
            }
            composer.endReplaceGroup()
            // The enabled flag is passed inverted, as in the metro rows.
            BookingListItem(
                text,
                isSelected,
                onCheckedChange as Function1<Boolean, Unit>,
                SentryModifier.a("<anonymous>"),
                !isEnabled,
                null,
                composer,
                0,
                40
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
