/*
 * Previews WorkplacesPager over the fake workplace list in a 360×350 dp frame, with a pager state
 * sized to that list and every click callback left empty.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

@Preview(widthDp = 360, heightDp = 350, showBackground = true)
@Composable
internal fun WorkplacesPagerPreview() {
    val fakeWorkplaces = FakeCommonDataProvider.fakeWorkplaces()
    // The page-count lambda returns the list size, so there is one page per workplace, and paging
    // starts at the first.
    val pagerState = rememberPagerState(initialPage = 0) {
        fakeWorkplaces.size
    }

    WorkplacesPager(
        workplaces = fakeWorkplaces,
        onPlaceClick = {},
        modifier = Modifier.padding(vertical = 16.dp),
        pagerState = pagerState,
        onPhoneClick = { _, _ -> }
    )
}
