/*
 * Returns the per-index content for a paged list of archived requests: each loaded item shows a
 * clickable request card followed by a divider, or by a bottom spacer when it is the last item.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel
import ru.dorretro.core.compose.theme.NpTheme

internal fun FeedbackRequestsScreenArchivedRequestsClosure3(
    items: LazyPagingItems<FeedbackRequestUiModel>,
    onItemClick: (FeedbackRequestUiModel) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = content@{ index ->
    val scope = this
    // Null marks a placeholder that has not loaded yet, so nothing is drawn for that index.
    val item = items[index] ?: return@content

    Column(
        modifier = with(scope) { Modifier.animateItem() },
    ) {
        // The tag includes the index, so the third card is tagged ArchiveRequestItem-2.
        RequestCard(
            request = item,
            onClick = { onItemClick(item) },
            modifier = Modifier
                .testTag("ArchiveRequestItem-$index")
                .fillMaxWidth(),
        )

        // Divider between items, extra bottom space after the last one
        if (index != items.itemCount - 1) {
            // With itemCount 5, indices 0 to 3 get a divider and index 4 gets the spacer.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = NpTheme.colors.dividerBlack,
            )
        } else {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
