/*
 * Shows a list of informer texts, one string per row, with item identity decided by the DiffUtil
 * callback the caller passes in. Each holder keeps its view binding, so binding a row only sets
 * the text view to that item's string.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemTelemedChatExtendedRenewInformerBinding

class TelemedChatExtendedRenewInformerAdapter(
    callback: DiffUtil.ItemCallback<String>,
) : ListAdapter<String, TelemedChatExtendedRenewInformerAdapter.ViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTelemedChatExtendedRenewInformerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val text = getItem(position)
        // Rows are reused, so the text is overwritten on every bind.
        holder.binding.informerText.text = text
    }

    class ViewHolder(
        val binding: ItemTelemedChatExtendedRenewInformerBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
