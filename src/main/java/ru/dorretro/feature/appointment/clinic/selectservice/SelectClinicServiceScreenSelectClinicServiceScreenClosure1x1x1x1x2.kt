/*
 * Draws one row of the paged service list. It is called with a lazy item scope and an index, reads
 * that item from the paging items, highlights the current search query inside the service name,
 * and turns the nearest appointment into a relative-day label. It then draws a
 * WorkplaceServiceCard. The query is read from the shared search-query state, so rows recomposed
 * after a query change show the new highlight. A card click passes the item to onServiceClick, and
 * the more-services action passes it to onQueryChange.
 */
package ru.dorretro.feature.appointment.clinic.selectservice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.paging.compose.LazyPagingItems
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.clinic.selectservice.component.WorkplaceServiceCard
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl

internal class SelectClinicServiceScreenSelectClinicServiceScreenClosure1x1x1x1x2(
    private val pagingItems: LazyPagingItems<SelectClinicServiceItem>,
    private val searchQueryState: SelectServiceSearchQueryStateImpl,
    private val onServiceClick: (item: SelectClinicServiceItem) -> Unit,
    private val onQueryChange: (item: SelectClinicServiceItem) -> Unit
) {
    // Called from the items' content lambda with its scope and index (a LazyItemScope extension
    // function type cannot be a supertype).
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // A null item is a placeholder that has not loaded yet, and nothing is drawn for it;
        // indexing the paging items also signals access so that loading can continue.
        val item = pagingItems[index] ?: return
        val service = item.service
        val query = searchQueryState.query.orEmpty()
        // Highlights the first case-insensitive match of the query in the service name
        val title = service.name?.let {
            if (it.isBlank()) {
                null
            } else {
                val start = it.indexOf(query, ignoreCase = true)
                if (start == -1) {
                    AnnotatedString(it)
                } else {
                    val color = NpTheme.colors.highlight
                    buildAnnotatedString {
                        append(it)
                        addStyle(SpanStyle(color = color), start, start + query.length)
                    }
                }
            }
        }
        val nearestEntry = item.nearestAppointment?.let { nearest ->
            val today = remember { LocalDate.now() }
            // The result is the number of whole days between today and the appointment date. For
            // example, today the 10th and an appointment on the 12th gives 2, which shows the
            // after-tomorrow label with the time. Any other count, including a negative one, falls
            // to the full date and time.
            when (ChronoUnit.DAYS.between(today, nearest.dateTime.toLocalDate())) {
                0L -> stringResource(
                    R.string.entry_common_today_label,
                    DateTimeFormatUtils.formatTime(nearest)
                )
                1L -> stringResource(
                    R.string.entry_common_tomorrow_label,
                    DateTimeFormatUtils.formatTime(nearest)
                )
                2L -> stringResource(
                    R.string.entry_common_after_tomorrow_label,
                    DateTimeFormatUtils.formatTime(nearest)
                )
                else -> DateTimeFormatUtils.formatDateTime(nearest)
            }
        }
        // The index-based test modifier lets tests find a card by its list position.
        WorkplaceServiceCard(
            title = title,
            price = service.price,
            oldPrice = service.oldPrice,
            includedService = service.includedServices,
            dateTime = nearestEntry,
            onClick = {
                onServiceClick(item)
            },
            onMoreServicesClick = {
                onQueryChange(item)
            },
            modifier = Modifier
                .testTag("SelectWorkplaceServiceServiceItem")
                .fillMaxWidth()
                .testLazyListItemPosition(index)
        )
    }
}
