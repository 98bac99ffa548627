/*
 * Shows multi-block home sections in a RecyclerView, inflating one view-binding layout per row. At
 * bind time each section's title is turned into a String and passed, together with the section's
 * item and the fragment listener, to the row's section view. The listener is given to the adapter
 * once and shared by every holder.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemHomeMultiBlockBinding
import ru.evlarex.dorretro.presentation.main.home.HomeFragmentMultiBlockListener
import ru.evlarex.dorretro.presentation.main.home.model.MultiBlockSection
import ru.dorretro.core.ui.model.asString

class HomeMultiBlockAdapter(val listener: HomeFragmentMultiBlockListener) :
    ListAdapter<MultiBlockSection, HomeMultiBlockAdapter.ViewHolder>(
        /* diffCallback = */ object : DiffUtil.ItemCallback<MultiBlockSection>() {
            /**
             * Items are matched by full equality, so any changed field makes DiffUtil treat the
             * section as a new item.
             */
            override fun areItemsTheSame(
                oldItem: MultiBlockSection,
                newItem: MultiBlockSection
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: MultiBlockSection,
                newItem: MultiBlockSection
            ): Boolean = oldItem == newItem
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeMultiBlockBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let(holder::bind)
    }

    class ViewHolder(
        private val binding: ItemHomeMultiBlockBinding,
        private val listener: HomeFragmentMultiBlockListener
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object

        fun bind(section: MultiBlockSection) {
            with(binding.sectionView) {
                // The title is resolved with the section view's own context before being passed to
                // its bind method.
                val title = section.title.asString(context)
                val data = section.item

                // This call runs on sectionView, not on the holder. The `with` receiver is what
                // selects the three-argument overload.
                bind(title, data, listener)
            }
        }
    }
}
