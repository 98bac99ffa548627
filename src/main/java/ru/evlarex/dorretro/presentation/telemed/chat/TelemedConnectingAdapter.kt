/*
 * Shows a fixed "connecting" row in a RecyclerView. The list holds Unit items, so each entry only
 * inflates the connecting layout and there is nothing to bind. Submitting a list with one Unit
 * shows one row, and an empty list shows none.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemChatConnectingBinding
import ru.dorretro.core.ui.paging.UnitDiffUtilCallback

class TelemedConnectingAdapter :
  ListAdapter<Unit, TelemedConnectingAdapter.ViewHolder>(
    UnitDiffUtilCallback(true),
  ) {
  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
      fun create(parent: ViewGroup): ViewHolder {
        val binding = ItemChatConnectingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ViewHolder = ViewHolder.create(parent)

  /**
   * The inflated layout is static, so the holder needs no per-position data.
   */
  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int,
  ) {
    // nop
  }
}
