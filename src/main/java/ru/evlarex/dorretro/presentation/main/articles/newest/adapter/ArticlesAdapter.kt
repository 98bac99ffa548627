/*
 * Shows articles as cards in a RecyclerView and feeds their pictures to an image preloader.
 * Submitted lists are diffed by id to match rows and by equality to detect changed content.
 * Binding loads the picture, sets the name and attaches a click handler built from the holder,
 * position and item. modelsAt gives the preloader the picture for a given position.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.listeners.ItemClickListener

import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.library.model.Article
import ru.evlarex.dorretro.app.coil.ListPreloader
import ru.evlarex.dorretro.databinding.ItemContentBlockMoreBinding
import ru.evlarex.dorretro.presentation.main.Utils
import ru.evlarex.dorretro.presentation.main.articles.newest.ArticleListener
import ru.dorretro.core.ui.extensions.loadImageWithDefaults

class ArticlesAdapter(
	val listener: ArticleListener,
	val analyticsParam: LibraryCardParams
) : ListAdapter<Article, ArticlesAdapter.ContentBlockMoreViewHolder>(object : DiffUtil.ItemCallback<Article>() {
	// Compares whole items
	override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean =
		oldItem == newItem

	// Compares item ids
	override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean =
		oldItem.id == newItem.id
}), ListPreloader.PreloadModelProvider {
	// Holds the listener and analytics params next to the binding for each row.
	class ContentBlockMoreViewHolder(
		val binding: ItemContentBlockMoreBinding,
		val listener: ArticleListener,
		val analyticsParam: LibraryCardParams
	) : RecyclerView.ViewHolder(binding.root) {
		companion object
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentBlockMoreViewHolder {
		val binding = ItemContentBlockMoreBinding.inflate(LayoutInflater.from(parent.context), parent)
		return ContentBlockMoreViewHolder(binding, listener, analyticsParam)
	}

	override fun onBindViewHolder(holder: ContentBlockMoreViewHolder, position: Int) {
		val item = getItem(position)
		with(holder.binding) {
			Utils.applyRoundedCorners(imageView)
			imageView.loadImageWithDefaults(item.picture)
			moreText.text = item.name
			cardView.setOnClickListener(ItemClickListener(holder, position, item, 0))
		}
	}

	// Positions outside 0 until itemCount give an empty list, so with 5 items position 5 asks for
	// no preload.
	override fun modelsAt(position: Int): List<Any?> =
		if (position in 0 until itemCount) listOf(getItem(position).picture) else emptyList()
}
