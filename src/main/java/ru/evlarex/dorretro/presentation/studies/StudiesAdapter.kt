/*
 * Binds each Story to a row with its preview image and title. ListAdapter diffs every submitted
 * list against the shown one, matching rows by id and redrawing a row when the story's equals says
 * it changed.
 */
package ru.evlarex.dorretro.presentation.studies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import ru.evlarex.domain.stories.model.Story
import ru.evlarex.dorretro.databinding.ItemStudyBinding

/**
 * The studies list: preview and title of each study; a click goes to [onClick].
 */
class StudiesAdapter(
    private val onClick: (Story) -> Unit,
) : ListAdapter<Story, StudiesAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Story>() {
        /**
         * The same id counts as the same row, even when other fields differ.
         */
        override fun areItemsTheSame(oldItem: Story, newItem: Story) = oldItem.id == newItem.id

        /**
         * Decides by Story's equals whether the row is rebound.
         */
        override fun areContentsTheSame(oldItem: Story, newItem: Story) = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemStudyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val story = getItem(position)
        holder.binding.imagePreview.load(story.previewUrl)
        holder.binding.textTitle.text = story.title
        // The listener is set again on each bind, so it holds the story now bound to this holder.
        holder.binding.root.setOnClickListener { onClick(story) }
    }

    class ViewHolder(val binding: ItemStudyBinding) : RecyclerView.ViewHolder(binding.root)
}
