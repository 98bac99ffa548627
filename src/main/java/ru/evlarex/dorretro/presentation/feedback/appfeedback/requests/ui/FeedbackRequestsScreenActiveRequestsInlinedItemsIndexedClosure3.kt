/*
 * Builds the per-index row content for the active requests list. Each row shows a request card
 * that reports clicks with its own request. Below the card comes a divider, or a bottom spacer
 * after the final row. Rows animate their placement through animateItem.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel
import ru.dorretro.core.compose.theme.NpTheme

fun FeedbackRequestsScreenActiveRequestsInlinedItemsIndexedClosure3(
    items: List<FeedbackRequestUiModel>,
    allItems: List<FeedbackRequestUiModel>,
    onItemClick: (FeedbackRequestUiModel) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val itemScope = this
    val item = items[index]

    Column(
        modifier = with(itemScope) { Modifier.animateItem() },
    ) {
        // The click lambda is remembered with onItemClick and item as keys, so the card gets the
        // same lambda until either of them changes.
        RequestCard(
            request = item,
            onClick = remember(onItemClick, item) {
                {
                    onItemClick(item)
                }
            },
            modifier = Modifier.testTag("ActiveRequestItem-$index")
        )
        // Compares against allItems, not items: with three entries in allItems, indexes 0 and 1
        // get a divider and index 2 gets the 28dp spacer.
        if (index != allItems.lastIndex) {
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = NpTheme.colors.divider
            )
        } else {
            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}
