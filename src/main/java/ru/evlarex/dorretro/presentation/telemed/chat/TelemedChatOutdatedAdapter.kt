/*
 * Shows a list of strings as outdated-chat cards in a RecyclerView. Each string becomes a card's
 * title. The single listener given to the adapter is attached to every card once, when its view
 * holder is created, so binding only has to update the text.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemTelemedChatOutdatedBinding
import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedChatOutdatedCardView

class TelemedChatOutdatedAdapter(private val listener: TelemedChatOutdatedCardView.Listener) :
    ListAdapter<String, TelemedChatOutdatedAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<String>() {

            /**
             * Strings carry no separate id, so identity and content are both plain equality, and
             * an edited text counts as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem

        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(listener, parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemTelemedChatOutdatedBinding,
        listener: TelemedChatOutdatedCardView.Listener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is the same for every item, so it is set once here rather than on each
         * bind, and recycled holders keep it.
         */
        init {
            binding.cardView.listener = listener
        }

        fun bind(text: String) {
            binding.cardView.textTitle = text
        }

        companion object {

            fun create(
                listener: TelemedChatOutdatedCardView.Listener,
                parent: ViewGroup
            ): ViewHolder = ViewHolder(
                ItemTelemedChatOutdatedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener
            )

        }

    }

}
