/*
 * Renders one row of paged transactions as an indexed lazy item lambda, reading the transaction
 * from LazyPagingItems and drawing it above a divider.
 */
package ru.evlarex.dorretro.presentation.points.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import ru.evlarex.domain.points.model.PointsTransaction
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Lazy list item for a single paged transaction; placeholders (null items) render nothing.
 */
internal class PointsHistoryScaffoldPagedTransactionsClosure2(
    private val pagedItems: LazyPagingItems<PointsTransaction>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Indexing LazyPagingItems through get also tells the pager which position is shown, which
        // lets further pages load while scrolling. A null result is a placeholder that has not
        // loaded yet; no content is emitted for it, so the item takes no space.
        pagedItems[index]?.let {
            Column(
                modifier = with(scope) { Modifier.animateItem() }
            ) {
                PointsTransactionItem(
                    transaction = it,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                )
                HorizontalDivider(
                    color = NpTheme.colors.divider,
                )
            }
        }
    }
}
