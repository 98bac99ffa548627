/*
 * Shows one clinic card per workplace in a horizontal pager, with the clinic name, a clinic row
 * and an optional phone row. With more than one page it sizes pages with ShrinkWidth(0.95f)
 * instead of PageSize.Fill. It also keeps each card at least as wide as the last placed card,
 * through a width state shared by all pages. Clicks go back to the caller together with that
 * page's workplace.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Workplace
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsInfoCard
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsInfoCardDefaults
import ru.dorretro.core.ui.compose.utils.ShrinkWidth

@Composable
fun WorkplacesPager(
    workplaces: List<Workplace>,
    pagerState: PagerState,
    onPlaceClick: (Workplace) -> Unit,
    onPhoneClick: (Workplace, Phone) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    title: String? = null,
    showPhone: Boolean = true,
    expanded: Boolean = false,
) {
    val density = LocalDensity.current
    // Shared by all pages and written from onPlaced. It starts at 0 dp, so it sets no minimum
    // until some card has been placed.
    val pageWidth = remember { mutableStateOf(0.dp) }
    val pageSize = if (pagerState.pageCount > 1) ShrinkWidth(0.95f) else PageSize.Fill

    // beyondViewportPageCount equals pageCount, so off-screen pages are also composed and placed
    // and can report their width.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = pagerState.pageCount,
        pageSpacing = 8.dp,
    ) { page ->
        val workplace = workplaces.getOrNull(page) ?: return@HorizontalPager
        // The getOrNull above leaves a page blank when pageCount exceeds the workplace list. With
        // several pages, each card takes pageWidth as its minimum and then writes its own placed
        // width back, so a card narrower than one already placed is widened to match.
        val pagerModifier = if (pagerState.pageCount > 1) {
            Modifier
                .widthIn(min = pageWidth.value)
                .onPlaced(
                    remember(density) {
                        { coordinates: LayoutCoordinates ->
                            with(density) {
                                // The placed size is in pixels and is converted to dp for widthIn.
                                // The callback is remembered per density, so it is not recreated
                                // on every recomposition.
                                pageWidth.value = coordinates.size.width.toDp()
                            }
                        }
                    }
                )
        } else {
            Modifier
        }
        // The title is passed as remoteness only on page 0; every other page gets null.
        SearchDetailsInfoCard(
            top = { padding ->
                SearchDetailsInfoCardDefaults.InfoText(
                    text = workplace.clinic?.name,
                    modifier = Modifier,
                    padding = padding,
                )
            },
            middle = { padding ->
                SearchDetailsInfoCardDefaults.ClinicRow(
                    clinic = workplace.clinic,
                    remoteness = title.takeIf { page == 0 },
                    onClick = remember(onPlaceClick, workplace) {
                        { _ -> onPlaceClick(workplace) }
                    },
                    padding = padding,
                )
            },
            bottom = if (showPhone) {
                { bottomContentPadding ->
                    val phone = workplace.clinic?.phones?.firstOrNull()
                    // Only the clinic's first phone is shown. The click callback drops a null
                    // phone, so onPhoneClick always receives a non-null one.
                    SearchDetailsInfoCardDefaults.PhoneRow(
                        phone = phone,
                        onClick = remember(onPhoneClick, workplace) {
                            { phone -> if (phone != null) onPhoneClick(workplace, phone) }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        padding = bottomContentPadding,
                    )
                }
            } else {
                // When showPhone is false, the card gets no bottom content at all.
                null
            },
            modifier = pagerModifier,
        )
    }
}
