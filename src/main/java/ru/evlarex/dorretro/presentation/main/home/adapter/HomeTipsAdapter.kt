/*
 * Binds each TipsSection from the adapter's list into one TipsBlockView row inflated from
 * item_home_tips. The listener given to the adapter is attached once, when each view holder is
 * created, so every row sends its taps to it. Binding then only pushes the section's title and its
 * items into the block.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemHomeTipsBinding
import ru.evlarex.dorretro.presentation.main.home.model.TipsSection
import ru.evlarex.dorretro.presentation.main.home.views.TipsBlockView
import ru.dorretro.core.ui.model.asString

internal class HomeTipsAdapter(
  private val listener: TipsBlockView.TipsListener
) : ListAdapter<TipsSection, HomeTipsAdapter.ViewHolder>(
  object : DiffUtil.ItemCallback<TipsSection>() {
    /**
     * Identity uses full equality, like the contents check, so a section whose title or items
     * change is diffed as a removal plus an insertion rather than an in-place change.
     */
    override fun areItemsTheSame(oldItem: TipsSection, newItem: TipsSection) = oldItem == newItem
    override fun areContentsTheSame(oldItem: TipsSection, newItem: TipsSection) = oldItem == newItem
  }
) {
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    with(getItem(position)) {
      holder.binding.tipsBlock.apply {
        // The title is resolved against the block's own context at bind time.
        setTitle(title.asString(context))
        setData(items)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    LayoutInflater.from(parent.context).inflate(R.layout.item_home_tips, parent, false)
      .let { ItemHomeTipsBinding.bind(it) }
      .let { ViewHolder(listener, it) }

  class ViewHolder(
    listener: TipsBlockView.TipsListener,
    val binding: ItemHomeTipsBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    init {
      binding.tipsBlock.setListener(listener)
    }
  }
}
