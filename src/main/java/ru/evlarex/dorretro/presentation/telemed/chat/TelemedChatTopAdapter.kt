/*
 * Supplies placeholder rows to a RecyclerView. Each Unit in the submitted list inflates the
 * ItemEmptyZeroViewBinding layout, and binding does nothing, so only the number of items matters.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemEmptyZeroViewBinding
import ru.dorretro.core.ui.paging.UnitDiffUtilCallback

class TelemedChatTopAdapter : ListAdapter<Unit, TelemedChatTopAdapter.ViewHolder>(
    UnitDiffUtilCallback(false)
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    /**
     * Nothing to bind, because every Unit item is identical and the view never changes.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // no-op
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @Suppress("UnusedPrivateClass")
        companion object {

            /**
             * attachToParent is false because RecyclerView adds the inflated view itself.
             */
            fun create(parent: ViewGroup): ViewHolder = ViewHolder(
                ItemEmptyZeroViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )

        }

    }

}
