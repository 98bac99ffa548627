/*
 * Renders one row of the paged service list. It reads the item at the given index and highlights
 * the first case-insensitive match of the search query inside the service name. It also turns the
 * nearest appointment into a relative or full date-time label, then passes these, with the prices,
 * to WorkplaceServiceCard. The items, query holder and click callback are fixed constructor
 * fields, and invoke runs once per list position with that position's LazyItemScope.
 */
package ru.dorretro.feature.appointment.doctor.selectservice

import ru.dorretro.feature.appointment.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.paging.compose.LazyPagingItems
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ActionDispatcher
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition
import ru.dorretro.feature.appointment.doctor.selectservice.component.WorkplaceServiceCard
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl

internal class SelectWorkplaceServiceScreenSelectWorkplaceServiceScreenClosure1x1x1x1x2(
    private val items: LazyPagingItems<SelectWorkplaceServiceItem>,
    private val searchState: SelectServiceSearchQueryStateImpl,
    private val onServiceClick: (SelectWorkplaceServiceItem) -> Unit,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // Indexing LazyPagingItems also tells the pager which position is being read. A null means
        // the item is not loaded yet, and in that case the row composes nothing.
        val item = items[index] ?: return

        val service = item.service

        // Service name with the part matching the search query highlighted
        val startIndex = run {
            val query = service.name

            // A null or blank service name yields null, so the card receives no name text.
            if (query.isNullOrBlank()) {
                return@run null
            }

            // Only the first match counts. A null or empty query matches at 0 and adds a
            // zero-length style, which shows no highlight. Example: name "Consultation" with query
            // "SULT" gives index 3 and a highlight over characters 3 to 7.
            val indexOf = query.indexOf(searchState.query.orEmpty(), ignoreCase = true)

            // With no match the plain name is shown without any styling.
            if (indexOf == -1) {
                return@run AnnotatedString(query)
            }

            buildAnnotatedString {
                append(query)
                addStyle(
                    style = SpanStyle(NpTheme.colors.highlight),
                    start = indexOf,
                    end = indexOf + searchState.query.orEmpty().length
                )
            }
        }

        // Counts whole calendar days between today and the appointment date, ignoring time of day.
        // Today is remembered on the row's first composition, so it stays fixed while the row
        // remains composed.
        val nearestServiceDate = item.nearestAppointment?.let { nearestServiceDate ->
            val daysDiff = ChronoUnit.DAYS.between(
                remember { LocalDate.now() },
                nearestServiceDate.dateTime.toLocalDate()
            )
            // Differences of 0, 1 and 2 give a relative phrase plus the time. Anything else falls
            // back to the full date-time, including a negative value for a past appointment and
            // three or more days ahead. Example: an appointment one day away picks the tomorrow
            // string with its formatted time.
            when (daysDiff) {
                0L -> stringResource(R.string.workplace_service_nearest_today, DateTimeFormatUtils.formatTime(nearestServiceDate))
                1L -> stringResource(R.string.workplace_service_nearest_tomorrow, DateTimeFormatUtils.formatTime(nearestServiceDate))
                2L -> stringResource(R.string.workplace_service_nearest_after_tomorrow, DateTimeFormatUtils.formatTime(nearestServiceDate))
                else -> DateTimeFormatUtils.formatDateTime(nearestServiceDate)
            }
        }

        WorkplaceServiceCard(
            name = startIndex,
            time = nearestServiceDate,
            price = service.price,
            oldPrice = service.oldPrice,
            onClick = remember(onServiceClick, item) {
                // Remembered on the callback and the item, so the click lambda is rebuilt only
                // when either changes. The wrapper adapts the ActionDispatcher call to the card's
                // () -> Unit click type.
                ActionDispatcher(24, onServiceClick, item).let { action -> { action(); Unit } }
            },
            modifier = Modifier
                .fillMaxWidth()
                .testLazyListItemPosition(index),
        )
    }
}
