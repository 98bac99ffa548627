package ru.evlarex.dorretro.presentation.response.list;

import android.view.View;

/**
 * One listener for three state-holder buttons, chosen by variant.
 */
public final class ResponsesStateClickListener implements View.OnClickListener {

    public final int variant;

    public final ResponsesStateAdapter.ResponsesStateViewHolder holder;

    public ResponsesStateClickListener(ResponsesStateAdapter.ResponsesStateViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls the action, 1 retries, and any other value calls the loading callback; unlike
        // the other listeners, the holder's listener is not null-checked. The action is
        // ResponsesListener.onWriteResponse and the loading callback its onLoadMore.
        switch (variant) {
            case 0:
                holder.getListener().onWriteResponse();
                return;
            case 1:
                holder.getListener().onRetry();
                return;
            default:
                holder.getListener().onLoadMore();
                return;
        }
    }
}
