/*
 * Fills a lazy list with the search screen's rows. The class is a LazyListScope receiver function,
 * so it can be passed where a lazy list's content lambda is expected. Each model in SearchData
 * becomes one lazy item. A Header draws a title. A SearchPopularLink draws a clickable
 * PopularLinkRow followed by a gap, and a tap passes the link to onItemClick.
 */
package ru.evlarex.dorretro.presentation.searchnew

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.search.details.booking.BookingLambdaSwitch
import ru.evlarex.dorretro.presentation.searchnew.model.SearchData
import ru.evlarex.dorretro.presentation.searchnew.model.SearchItemModel
import ru.dorretro.core.compose.theme.NpTheme

class SearchItemsContent(
    val data: SearchData,
    val onItemClick: (ParsedLink) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            val models = data.models
            // Because count is models.size, every index given to itemContent is valid in models.
            // Key and content type for each index are built by closure objects that hold the same
            // list.
            items(
                count = models.size,
                key = NewSearchActivitySearchScreenContentLambdaLambdaInlinedItemsClosure7x6x1(
                    BookingLambdaSwitch(24),
                    models
                ),
                contentType = NewSearchActivitySearchScreenContentLambdaLambdaInlinedItemsClosure7x6x2(models),
                itemContent = { index ->
                    when (val model = models[index]) {
                        is SearchItemModel.Header -> {
                            // Header's own fields are not read; the title is always the
                            // all_categories string.
                            Text(
                                text = stringResource(R.string.all_categories),
                                modifier = Modifier.padding(bottom = 16.dp),
                                color = NpTheme.colors.textPrimary,
                                style = NpTheme.typography.title
                            )
                        }

                        is SearchItemModel.SearchPopularLink -> {
                            // Keyed on onItemClick and model, the click handler is reused across
                            // recompositions and rebuilt only when either one changes.
                            val onClick = remember(onItemClick, model) {
                                NewSearchActivitySearchScreenContentClosure1x1x3x1x1(onItemClick, model)
                            }
                            PopularLinkRow(
                                model = model.popularLink,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(onClick = onClick)
                            )
                            // The spacer is part of each link item, so the 12.dp gap also follows
                            // the last row.
                            Spacer(modifier = Modifier.size(12.dp))
                        }
                    }
                },
            )

        }
    }
}
