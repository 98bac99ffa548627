/*
 * Shows a list of first-appointment banner cards in a RecyclerView, each drawn with Compose inside
 * a ComposeView. submitList keeps only participating entries, and ListAdapter diffs them.
 * onBindViewHolder pushes each item into its holder's state, which makes the card recompose. One
 * shared onClick callback reaches every card's button.
 */
package ru.evlarex.dorretro.presentation.main.appointments.points

import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.card.FirstAppointmentSmallCard

class FirstAppointmentAdapter(
    private val onClick: () -> Unit
) : ListAdapter<FirstAppointmentPointsData, FirstAppointmentAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<FirstAppointmentPointsData>() {
        /**
         * Items match only when they are equal, so a changed entry is diffed as a removal plus an
         * insertion rather than as an update.
         */
        override fun areItemsTheSame(
            oldItem: FirstAppointmentPointsData,
            newItem: FirstAppointmentPointsData
        ): Boolean = oldItem == newItem

        /**
         * Returning true means an item already matched by equality is never rebound; only new
         * positions reach onBindViewHolder.
         */
        override fun areContentsTheSame(
            oldItem: FirstAppointmentPointsData,
            newItem: FirstAppointmentPointsData
        ): Boolean = true
    }
) {

    override fun submitList(list: List<FirstAppointmentPointsData>?) {
        // Entries with isParticipating false are dropped before diffing. A null list passes
        // through as null, which clears the adapter.
        super.submitList(list?.filter { it.isParticipating })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.setData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every holder receives the same onClick, so a card cannot tell the caller which item was
        // tapped.
        return ViewHolder.create(parent, onClick)
    }

    class ViewHolder(
        view: ComposeView,
        val onClick: () -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Starts from a default FirstAppointmentPointsData, and the card renders only when
         * isActive is true, so a holder shows nothing until it is bound with an active item.
         */
        private val dataState = mutableStateOf(FirstAppointmentPointsData())

        init {
            // Content is set once per holder; rebinding only changes dataState, and Compose
            // recomposes the card from it.
            view.setContent {
                NpTheme {
                    if (dataState.value.isActive) {
                        dataState.value.apply {
                            FirstAppointmentSmallCard(
                                activeTill = DateTimeFormatUtils.formatDate(view.context, activeTill),
                                title = banner?.title.orEmpty(),
                                button = banner?.buttonText.orEmpty(),
                                image = banner?.imageLink.orEmpty(),
                                contentColor = banner?.color?.base?.let { Color(it) },
                                containerColor = banner?.color?.secondary?.let { Color(it) },
                                onClick = onClick,
                                modifier = Modifier
                                    .fillMaxWidth(1f)
                                    .padding(16.dp)
                            )
                        }
                    }
                }
            }
        }

        fun setData(data: FirstAppointmentPointsData) {
            dataState.value = data
        }

        companion object {
            fun create(parent: ViewGroup, onClick: () -> Unit): ViewHolder {
                return ViewHolder(
                    ComposeView(parent.context), onClick
                )
            }
        }
    }

}
