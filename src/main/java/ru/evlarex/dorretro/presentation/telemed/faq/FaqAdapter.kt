/*
 * Shows paged FAQ entries in a RecyclerView, each row a ComposeView whose content is rebuilt on
 * every bind. The adapter passes the Markwon instance and the expand-finished callback to each
 * holder it creates. Each row then reports its bound position and model through that callback.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.noties.markwon.Markwon
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel
import ru.dorretro.core.compose.theme.NpTheme

/**
 * markwon may be null, and both constructor arguments go unchanged to every holder.
 */
class FaqAdapter(private val markwon: Markwon?, private val onFaqExpandingFinish: (position: Int, faq: FaqUiModel) -> Unit) :
    PagingDataAdapter<FaqUiModel, FaqAdapter.FaqViewHolder>(object :
        DiffUtil.ItemCallback<FaqUiModel>() {
        /**
         * Rows match by id alone, so an entry with changed text keeps its row and is rebound.
         */
        override fun areItemsTheSame(oldItem: FaqUiModel, newItem: FaqUiModel) =
            oldItem.id == newItem.id
        /**
         * FaqUiModel's equals decides whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: FaqUiModel, newItem: FaqUiModel) = oldItem == newItem
    }) {

    // The private constructor forces creation through create, which builds the ComposeView from
    // the parent's context.
    class FaqViewHolder private constructor(
        val composeView: ComposeView,
        val markwon: Markwon?,
        val onFaqExpandingFinish: (position: Int, faq: FaqUiModel) -> Unit,
    ) : RecyclerView.ViewHolder(composeView) {

        /**
         * Every item but the one at position 0 draws a divider above itself.
         */
        fun bind(faqItem: FaqUiModel, position: Int) {
            // Replaces the whole composition, so a recycled holder shows only the latest item.
            composeView.setContent {
                NpTheme(false) {
                    // The expand lambda is remembered with holder, position and item as keys, so
                    // it stays the same across recompositions and is replaced after rebinding.
                    FaqItem(
                        faq = faqItem,
                        isLastElement = position != 0,
                        onLinkClick = markwon,
                        onExpand = remember(this@FaqViewHolder, position, faqItem) {
                            // Called when expandable animation is finished
                            {
                                onFaqExpandingFinish(position, faqItem)
                            }
                        }
                    )
                }
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                markwon: Markwon?,
                onFaqExpandingFinish: (position: Int, faq: FaqUiModel) -> Unit,
            ): FaqViewHolder = FaqViewHolder(ComposeView(parent.context), markwon, onFaqExpandingFinish)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder.create(parent, markwon, onFaqExpandingFinish)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        // getItem returns null for paging placeholders, and then the holder keeps its previous
        // content.
        getItem(position)?.let { faq ->
            holder.bind(faq, position)
        }
    }
}
