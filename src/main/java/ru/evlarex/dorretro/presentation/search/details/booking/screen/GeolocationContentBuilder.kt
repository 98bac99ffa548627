/*
 * Fills a LazyListScope for the geolocation screen in a fixed order: title, text field, selected
 * tags, a sticky tabs header, and then the body for the tab held in selectedTab. The body lists
 * metro stations or city districts from data, followed by a spacer, or shows a single empty-state
 * item when that list is empty. Item keys and content types for the lists come from
 * BookingScreenMapper. The header and rows are drawn by the closure classes, which are given data,
 * showTextField, selectedTab and onTabSelected.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

// Builds the LazyColumn content of the geolocation screen.
class GeolocationContentBuilder(
    val listState: LazyListState,
    val data: GeolocationData,
    val showTextField: Boolean,
    val onTabSelected: (GeolocationTab) -> Unit,
    val selectedTab: MutableState<GeolocationTab>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "Title", contentType = ContentType.Title) {
            GeolocationTitle()
        }

        // Fixed string keys must stay unique within the list. "Spacer" and "Empty" can appear in
        // both branches because each invocation runs only one tab branch.
        scope.item(
            key = "TextField",
            contentType = ContentType.TextField,
            content = GeolocationScreenGeolocationContentClosure1x1x1(data, showTextField),
        )
        scope.item(
            key = "SelectedTags",
            contentType = ContentType.SelectedTags,
            content = GeolocationScreenGeolocationContentClosure1x1x2(data, showTextField),
        )

        // The header receives listState along with its key and content type, and its closure
        // receives selectedTab and onTabSelected so it can switch tabs.
        scope.stickyHeaderContentPaddingAware(
            listState,
            "Tabs",
            ContentType.Tabs,
            GeolocationScreenGeolocationContentClosure1x1x3(selectedTab, onTabSelected),
        )

        when (selectedTab.value) {
            GeolocationTab.METRO -> {
                if (data.metroStations.isNotEmpty()) {
                    val stations = data.metroStations
                    // For three stations, indices 0 to 2 get keys "metroStation_<id>" from mapper
                    // 12 and ContentType.Item from mapper 0, and the Spacer item follows last.
                    scope.items(
                        count = stations.size,
                        key = GeolocationScreenGeolocationContentLambdaLambdaInlinedItemsClosure19x18x1(BookingScreenMapper(12), stations),
                        contentType = GeolocationScreenGeolocationContentLambdaLambdaInlinedItemsClosure19x18x2(BookingScreenMapper(0), stations),
                        itemContent = GeolocationScreenGeolocationContentLambdaLambdaInlinedItemsClosure19x18x3(stations, data, showTextField),
                    )
                    scope.item(key = "Spacer", contentType = ContentType.Spacer) {
                        GeolocationListSpacer()
                    }
                } else {
                    // No spacer is added after the empty-state item.
                    scope.item(key = "Empty", contentType = ContentType.Empty) {
                        GeolocationEmptyContent()
                    }
                }
            }

            GeolocationTab.DISTRICT -> {
                if (data.cityDistricts.isNotEmpty()) {
                    val districts = data.cityDistricts
                    // This uses the same layout as the metro branch, with mapper 13 giving
                    // "cityDistrict_<id>" keys and mapper 1 giving ContentType.Item.
                    scope.items(
                        count = districts.size,
                        key = GeolocationScreenGeolocationContentLambdaLambdaInlinedItemsClosure19x18x4(BookingScreenMapper(13), districts),
                        contentType = GeolocationScreenGeolocationContentLambdaLambdaInlinedItemsClosure19x18x5(BookingScreenMapper(1), districts),
                        itemContent = GeolocationScreenGeolocationContentLambdaLambdaInlinedItemsClosure19x18x6(districts, data, showTextField),
                    )
                    scope.item(key = "Spacer", contentType = ContentType.Spacer) {
                        GeolocationListSpacer()
                    }
                } else {
                    scope.item(key = "Empty", contentType = ContentType.Empty) {
                        GeolocationEmptyContent()
                    }
                }
            }
        }
    }
}
