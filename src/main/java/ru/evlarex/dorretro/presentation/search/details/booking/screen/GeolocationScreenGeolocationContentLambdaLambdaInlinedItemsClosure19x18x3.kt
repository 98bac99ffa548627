package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import io.sentry.compose.SentryModifier
import kotlin.jvm.internal.Lambda
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingListItem
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Row content for the metro station list: name, muted count, checkbox state and coloured dot.
 */
class GeolocationScreenGeolocationContentLambdaLambdaInlinedItemsClosure19x18x3(
    val items: List<*>,
    val data: GeolocationData,
    val isEnabled: Boolean,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not fixed the scope's change state, it is compared here and recorded
        // in dirty.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Runs the body unless both scope and index are known unchanged and skipping is allowed.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The items are expected to all be MetroStation; any other element throws
            // ClassCastException.
            val metroStation = items[index] as MetroStation
            composer.startReplaceGroup(-1169492969)
            composer.startReplaceGroup(-314819197)
            val text = buildAnnotatedString {
                append(metroStation.name)
                withStyle(SpanStyle(color = NpTheme.colors(composer).textSecondary)) {
                    // Example: a station with total 12 gets the suffix " (12)" in the secondary
                    // text colour.
                    append(" (" + metroStation.total + ")")
                }
            }
            composer.endReplaceGroup()
            val isSelected = data.selectedMetroStations.contains(metroStation)
            // The row's enabled flag is the inverse of isEnabled.
            val enabled = !isEnabled
            composer.startReplaceGroup(-1633490746)
            // The toggle is rebuilt only when data or this station changes.
            val invalid = composer.changedInstance(data) or composer.changed(metroStation)
            var onCheckedChange = composer.rememberedValue()
            if (invalid || onCheckedChange === Composer.Empty) {
                onCheckedChange = MetroStationToggle(data, metroStation)
                composer.updateRememberedValue(onCheckedChange)
            }
            composer.endReplaceGroup()
            BookingListItem(
                text,
                isSelected,
                onCheckedChange as Function1<Boolean, Unit>,
                SentryModifier.a("<anonymous>"),
                enabled,
                rememberComposableLambda(-109578547, true, MetroStationDot(metroStation), composer),
                composer,
                196608,
                8
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
