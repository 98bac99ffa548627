/*
 * Handles a row click by type. Type 0 treats the data as an advantage, tells the holder's listener
 * and opens the advantage's blog URL. Any other type passes the data as an article to the tips
 * holder.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.main.model.Advantage
import ru.evlarex.dorretro.presentation.main.articles.details.ArticleViewer

internal class ItemClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val data: Any,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val advantage = data as Advantage
                (holder as AdvantagesView.AdvantagesAdapter.ViewHolder).let { holder ->
                    holder.listener.onAdvantageClick(advantage, position)
                    // The viewer opens after the listener has been told, using the row view's own
                    // context.
                    ArticleViewer.openViewerWithDefaults(holder.itemView.context, advantage.blogUrl)
                }
            }

            else -> {
                (holder as TipsBlockView.TipsAdapter.ViewHolder).let { holder ->
                    holder.onClickItem(data as Article, position)
                }
            }
        }
    }
}
