/*
 * Shows loyalty checks in a RecyclerView, each row a ComposeView that draws CheckListItem.
 * Submitted lists are diffed by action type for identity and by equals for content. Each holder
 * sets its Compose content once when created and afterwards only swaps the check held in a Compose
 * state, so the same view recomposes with new data on rebind. Taps on a row or its button report
 * the check's action type to the single listener given to the adapter.
 */
package ru.evlarex.dorretro.presentation.points.checklist

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.points.model.LoyaltyCheck
import ru.evlarex.domain.points.model.LoyaltyCheckType
import ru.dorretro.core.compose.theme.NpTheme

class CheckListAdapter(
    val listener: OnLoyaltyClickListener
) : ListAdapter<LoyaltyCheck, CheckListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<LoyaltyCheck>() {
        override fun areItemsTheSame(
            oldItem: LoyaltyCheck,
            newItem: LoyaltyCheck
        ): Boolean {
            // Identity is the action type alone, so two checks with the same type in one list
            // count as the same row.
            return oldItem.action.type == newItem.action.type
        }

        override fun areContentsTheSame(
            oldItem: LoyaltyCheck,
            newItem: LoyaltyCheck
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    interface OnLoyaltyClickListener {
        fun onLoyaltyClick(kind: LoyaltyCheckType)
    }

    class ViewHolder(
        view: ComposeView,
        val clickListener: OnLoyaltyClickListener
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Starts as null and is the only thing bind changes; writing it makes the content set in
         * init recompose with the new check.
         */
        private val checkState: MutableState<LoyaltyCheck?> = mutableStateOf(null)
        fun bind(data: LoyaltyCheck) {
            checkState.value = data
        }

        init {
            view.setContent {
                NpTheme {
                    // Nothing is drawn until bind has stored the first check.
                    checkState.value?.let { check ->
                        CheckListItem(
                            check = check,
                            onClick = {
                                clickListener.onLoyaltyClick(check.action.type)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    if (check.isCompleted) {
                                        NpTheme.colors.completedBackground
                                    } else {
                                        NpTheme.colors.itemBackground
                                    },
                                    shape = RectangleShape
                                )
                                .clickable(enabled = !check.isCompleted) {
                                    // Disabled for completed checks, so only unfinished rows
                                    // respond to a tap anywhere on the row; the inner button
                                    // reports the same type.
                                    clickListener.onLoyaltyClick(check.action.type)
                                }
                                .padding(16.dp)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ComposeView(parent.context),
            listener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
