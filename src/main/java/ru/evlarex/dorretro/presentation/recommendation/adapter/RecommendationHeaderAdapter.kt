/*
 * Shows header items, each with a title and a subtitle, and hides each text view whose text is
 * blank. onCreateViewHolder inflates the layout and builds the binding by hand from the views it
 * finds by id, and onBindViewHolder sets text and visibility from the item.
 */
package ru.evlarex.dorretro.presentation.recommendation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemRecommendationHeaderBinding
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationHeaderUiModel

/**
 * Адаптер для отображения заголовка и описания рекомендаций.
 */
internal class RecommendationHeaderAdapter(callback: DiffUtil.ItemCallback<RecommendationHeaderUiModel>) :
    ListAdapter<RecommendationHeaderUiModel, RecommendationHeaderAdapter.ViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommendation_header, parent, false)
        // A missing description or title view fails at once with a NullPointerException naming the
        // resource id; the root must be a ConstraintLayout, or the cast throws.
        val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.description))
            )
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title))
            )
        val rootView = view as ConstraintLayout
        val binding = ItemRecommendationHeaderBinding(
            rootView,
            description,
            title
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // The title shows only when it is non-null and not blank; the description shows when
            // subtitle is not blank. Text is set only for a shown view, so a hidden one keeps the
            // text from its previous bind.
            val isTitleVisible = !item.title.isNullOrBlank()
            val isRecommendationsEmpty = item.subtitle.isBlank()
            // The null test is repeated so the compiler treats item.title as non-null; the result
            // of isNullOrBlank held in a local Boolean does not narrow its type.
            if (isTitleVisible && item.title != null) {
                title.text = item.title
            }
            title.isVisible = isTitleVisible
            if (!isRecommendationsEmpty) {
                description.text = item.subtitle
            }
            description.isVisible = !isRecommendationsEmpty
        }
    }

    class ViewHolder(val binding: ItemRecommendationHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        private companion object {
            const val defaultIndex = 0
        }
    }

    companion object {

        /**
         * Both checks use equality, so any changed field makes DiffUtil treat the header as a
         * different item and replace it rather than update it in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<RecommendationHeaderUiModel>() {

            override fun areItemsTheSame(
                oldItem: RecommendationHeaderUiModel,
                newItem: RecommendationHeaderUiModel
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: RecommendationHeaderUiModel,
                newItem: RecommendationHeaderUiModel
            ): Boolean = oldItem == newItem
        }
    }
}
