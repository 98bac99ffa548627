/*
 * Forwards a click on a chat message to the holder's onParentEventClick callback, using the
 * position captured when the listener was created.
 */
package ru.evlarex.dorretro.presentation.telemed.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatViewHolderClickListener implements View.OnClickListener {
    // 0 for the opponent's view holder, otherwise the user's
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public ChatViewHolderClickListener(RecyclerView.ViewHolder holder, int position, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.variant) {
            case 0:
                ((TelemedChatAdapter.OpponentRemoteViewHolder) holder).onParentEventClick.invoke(position);
                return;
            default:
                ((TelemedChatAdapter.UserRemoteViewHolder) holder).onParentEventClick.invoke(position);
                return;
        }
    }
}
