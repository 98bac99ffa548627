/*
 * Lists doctor search results, one card per SearchResult, with a single view type. The results
 * passed to the constructor are submitted straight away, and later lists can replace them through
 * submitList. Each bind builds the name text with a themed highlight, loads the photo with a
 * gender-based placeholder, and sets up a nested chip list.
 */
package ru.evlarex.dorretro.presentation.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSearchDoctorBinding
import ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown.SpecialtyChipAdapter
import ru.dorretro.core.ui.extensions.appendColored
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.ImageLoadingUtils

class SearchResultDoctorsAdapter(
    results: List<SearchResult>,
    private val onClickItem: (SearchResult, Int) -> Unit
) : ListAdapter<SearchResult, SearchResultDoctorsAdapter.DoctorViewHolder>(diffUtil) {

    /**
     * The adapter starts with no list, so this first submission has nothing to diff against and is
     * applied right away.
     */
    init {
        submitList(results)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorViewHolder {
        return DoctorViewHolder.create(parent, onClickItem)
    }

    override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
        val item = getItem(position)
        holder.handleItem(item, position)
    }

    class DoctorViewHolder(
        val binding: ItemSearchDoctorBinding,
        internal val onClickItem: (SearchResult, Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The title is followed by item.highlight, which is passed to appendColored with the color
         * resolved from the contentAccent theme attribute.
         */
        fun handleItem(item: SearchResult, position: Int) = with(binding) {
            root.setOnClickListener { onClickItem(item, position) }
            val title = item.title
            val textColor = binding.root.context.resolveAttributeData(R.attr.contentAccent)
            val colored = buildSpannedString {
                append(title)
                appendColored(textColor, item.highlight)
            }
            nameText.setText(colored)
            val avatarUrl = item.picture
            // The gender from item.params is passed along, presumably to choose the placeholder
            // shown while the picture loads or when it is missing.
            ImageLoadingUtils.loadImageWithGenderPlaceholder(avatarUrl, photoImage, item.params.gender)

            // A fresh SpecialtyChipAdapter is attached on every bind so the nested list shows only
            // this item's chips.
            resultsList.adapter = SpecialtyChipAdapter().apply { submitList(item.chips) }
        }

        companion object {
            fun create(parent: ViewGroup, onClickItem: (SearchResult, Int) -> Unit): DoctorViewHolder {
                val binding = ItemSearchDoctorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DoctorViewHolder(binding, onClickItem)
            }
        }
    }

    companion object {
        /**
         * Equality decides both identity and content here.
         */
        val diffUtil = object : DiffUtil.ItemCallback<SearchResult>() {
            override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
                return oldItem == newItem
            }
        }
    }
}
