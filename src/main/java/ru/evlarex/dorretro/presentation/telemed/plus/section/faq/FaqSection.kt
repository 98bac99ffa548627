/*
 * Draws the FAQ block from a FaqState. Nothing is emitted while the state reports itself
 * invisible. Otherwise a column holds the block's title and description, then one FaqItem for each
 * entry of state.faqs, in list order. Each item writes its own measured height into a float state,
 * and that same state object goes to onExpandFaq together with the entry when the item is
 * expanded, so the caller can read the latest height.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.faq

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.faq.FaqItem
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon

@Composable
fun renderFaqSection(
    state: FaqState,
    block: BlockUiModel,
    modifier: Modifier = Modifier,
    onExpandFaq: (FaqUiModel, MutableFloatState) -> Unit,
) {
    if (state.isVisible) {
        // One Markwon instance is remembered for the whole section and handed to every item as
        // onLinkClick.
        val markwon =
            rememberMarkwon(MarkwonFactory.MarkwonColors.MUTED)

        Column(
            modifier = modifier
        ) {
            // The argument passed to onShown is ignored; the section is reported as shown through
            // state.onFaqSectionShown, which FaqState inherits from FaqSectionListener.
            PlusSectionTitle(
                title = block.title,
                description = block.description,
                contentPadding = PaddingValues(
                    start = 8.dp,
                    top = 24.dp,
                    end = 8.dp,
                    bottom = 8.dp
                ),
                onShown = { _ -> state.onFaqSectionShown() },
            )

            state.faqs.forEachIndexed { i, item ->
                val expandingHeight: MutableFloatState = remember { mutableFloatStateOf(0f) }

                // Keying by id keeps each item's composition tied to its faq when the list
                // changes, so duplicate ids would clash here.
                key(item.id) {
                    // With i > 0 the first entry gets false and each later one gets true. The
                    // height is stored in pixels every time layout places the item, so it stays 0
                    // until the first layout.
                    FaqItem(
                        faq = item,
                        // FaqItem draws its divider above itself when this flag is set.
                        isLastElement = i > 0,
                        onLinkClick = markwon,
                        modifier = Modifier
                            .onGloballyPositioned { coordinates ->
                                expandingHeight.floatValue = coordinates.size.height.toFloat()
                            },
                        onExpand = { onExpandFaq(item, expandingHeight) }
                    )
                }
            }
        }
    }
}
