/*
 * Displays a static extended renew card for each Unit item, so the list's length alone decides
 * whether the card appears. The card's listener is set once per created view, and binding does
 * nothing because the items carry no data.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemTelemedChatExtendedRenewBinding
import ru.dorretro.core.ui.paging.UnitDiffUtilCallback
import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedChatExtendedRenewCardView

class TelemedChatExtendedRenewAdapter(
    private val listener: TelemedChatExtendedRenewCardView.Listener,
) : ListAdapter<Unit, TelemedChatExtendedRenewAdapter.ViewHolder>(
    UnitDiffUtilCallback(false)
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTelemedChatExtendedRenewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listener is attached through the binding here because the holder keeps only the root
        // view.
        return ViewHolder(binding.root).also {
            binding.cardView.listener = listener
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
