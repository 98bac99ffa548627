/*
 * Shows AdvantagesSection values in a RecyclerView, each row holding one advantages view from the
 * item binding. The ViewHolder gives the shared AdvantagesListener to that view once, at creation,
 * so binding a row only pushes the section's resolved title and its items. DiffUtil compares
 * sections by equality in both callbacks, and a section with no items keeps its row but hides the
 * advantages view.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemHomeAdvantagesBinding
import ru.evlarex.dorretro.presentation.main.home.model.AdvantagesSection
import ru.evlarex.dorretro.presentation.main.home.views.AdvantagesListener
import ru.dorretro.core.ui.model.asString

class HomeAdvantagesAdapter(
    private val listener: AdvantagesListener
): ListAdapter<AdvantagesSection, HomeAdvantagesAdapter.ViewHolder>(diffCallback) {

    class ViewHolder(listener: AdvantagesListener, val binding: ItemHomeAdvantagesBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.advantagesView.setListener(listener)
        }
    }

    private companion object {
        
        /**
         * Both checks use full equality, so any change inside a section makes DiffUtil treat it as
         * a removed old item plus an inserted new one, not an in-place update of the same row.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AdvantagesSection>() {
            
            override fun areItemsTheSame(oldItem: AdvantagesSection, newItem: AdvantagesSection): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: AdvantagesSection, newItem: AdvantagesSection): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            listener,
            ItemHomeAdvantagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val advantagesSection = getItem(position)
        with (holder.binding.advantagesView) {
            val title = advantagesSection.title.asString(context)
            val data = advantagesSection.items

            // Only the inner advantages view is hidden here; the row itself stays in the adapter.
            visibility = if (data.isEmpty()) View.GONE else View.VISIBLE

            setTitle(title)
            setData(data)
        }
    }
}
