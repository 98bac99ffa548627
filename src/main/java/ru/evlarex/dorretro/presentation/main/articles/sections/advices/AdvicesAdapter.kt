/*
 * Shows Article items as image-and-title rows in a RecyclerView and diffs each submitted list
 * first by id and then by full equality. Each bound row loads the article's picture and gets a
 * click handler built from the holder, the article and its position. The image preloader reads
 * from the same list through modelsAt, which returns the picture of the row at a position.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.advices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ItemClickListener
import ru.evlarex.domain.library.model.Article
import ru.evlarex.dorretro.app.coil.ListPreloader
import ru.evlarex.dorretro.databinding.ItemArticleBinding
import ru.dorretro.core.ui.extensions.loadImageWithDefaults

class AdvicesAdapter(
    val onAdviceClickListener: AdvicesFragment
) : ListAdapter<Article, AdvicesAdapter.ViewHolder>(DIFF_CALLBACK),
    ListPreloader.PreloadModelProvider {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onAdviceClickListener
        )
    }

    /**
     * Returns the picture of the article at a position, for preloading. Out-of-range positions
     * such as -1 or itemCount give an empty list instead of throwing.
     */
    override fun modelsAt(position: Int): List<Any?> {
        if (position >= 0 && position < itemCount) {
            return listOf(getItem(position).picture)
        }
        return emptyList()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.binding.imgContent.loadImageWithDefaults(it.picture)

            holder.binding.textView.text = it.name

            // A new handler is set on every bind, so a recycled row drops the handler of the item
            // it showed before.
            holder.binding.root.setOnClickListener(
                ItemClickListener(holder, it, position, 5)
            )
        }
    }

    interface OnAdviceClickListener {
    }

    class ViewHolder(
        val binding: ItemArticleBinding,
        val fragment: AdvicesFragment
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    companion object {
        /**
         * A matching id marks the same row, which may have moved or changed, and equal contents
         * skip rebinding. For example, an article with id 7 whose name changed is rebound in place
         * rather than removed and inserted.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Article>() {
            override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean {
                return oldItem == newItem
            }
        }
    }

}
