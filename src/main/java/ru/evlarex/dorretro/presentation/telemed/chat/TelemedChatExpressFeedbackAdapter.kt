/*
 * Shows an express rating card as a RecyclerView list whose items are Booleans, each telling
 * whether a rating request is in progress. Each item view is a ComposeView whose content is set
 * once, when its holder is created. Binding only writes the item into the holder's Compose state,
 * which recomposes the card. Both click callbacks are handed from the adapter to every holder
 * unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.view.ChatExpressFeedbackCard
import ru.dorretro.core.compose.theme.NpTheme

class TelemedChatExpressFeedbackAdapter(
    private val onPositiveClick: () -> Unit,
    private val onNegativeClick: () -> Unit,
) : ListAdapter<Boolean, TelemedChatExpressFeedbackAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Boolean>() {
        /**
         * Booleans have no identity of their own, so an item counts as the same only when equal;
         * in a one-item list, going from false to true is diffed as a removal plus an insertion
         * rather than an update.
         */
        override fun areItemsTheSame(oldItem: Boolean, newItem: Boolean) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Boolean, newItem: Boolean) = oldItem == newItem
    },
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Writing the MutableState instead of calling setContent again lets the existing
        // composition redraw the card with the new progress flag.
        holder.isInProgress.value = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val composeView = ComposeView(
            context = parent.context,
        )
        return ViewHolder(
            view = composeView,
            onPositiveClick = onPositiveClick,
            onNegativeClick = onNegativeClick,
        )
    }

    class ViewHolder(
        view: ComposeView,
        private val onPositiveClick: () -> Unit,
        private val onNegativeClick: () -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Starts as false until the first bind; reading it inside setContent subscribes the
         * composition to later changes.
         */
        val isInProgress: MutableState<Boolean> = mutableStateOf(false)

        init {
            view.setContent {
                NpTheme(false) {
                    ChatExpressFeedbackCard(
                        titleText = stringResource(R.string.telemed_chat_express_rating_title),
                        likeText = stringResource(R.string.telemed_chat_express_rating_positive),
                        unlikeText = stringResource(R.string.telemed_chat_express_rating_negative),
                        subtitleText = stringResource(R.string.telemed_chat_express_rating_subtitle),
                        isInProgress = isInProgress.value,
                        modifier = Modifier
                            .fillMaxWidth(fraction = 1f)
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        onPositiveClick = onPositiveClick,
                        onNegativeClick = onNegativeClick,
                    )
                }
            }
        }
    }
}
