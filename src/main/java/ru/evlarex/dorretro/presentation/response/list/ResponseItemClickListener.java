/*
 * Forwards a tap on a response item to the owning view holder's response listener, for either the
 * paging or the plain responses adapter, but only when userLiked is true; otherwise the click has
 * no effect beyond reading a static field.
 */
package ru.evlarex.dorretro.presentation.response.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.evlarex.domain.response.clinicordoctor.model.Response;

public final class ResponseItemClickListener implements View.OnClickListener {

    // 0 for the paging adapter's holder, any other value for the plain adapter's holder
    public final int variant;

    public final boolean userLiked;

    public final RecyclerView.ViewHolder holder;

    public final Response response;

    /**
     * holder must be the ViewHolder type that matches variant, or onClick throws
     * ClassCastException when it forwards the click.
     */
    public ResponseItemClickListener(boolean userLiked, RecyclerView.ViewHolder holder, Response response, int variant) {
        this.variant = variant;
        this.userLiked = userLiked;
        this.holder = holder;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        Response response = this.response;
        RecyclerView.ViewHolder holder = this.holder;
        boolean userLiked = this.userLiked;
        switch (variant) {
            case 0:
                // With userLiked false, neither branch calls the listener; for example, a false
                // flag with variant 0 just reads $stable and returns.
                if (userLiked) {
                    ((PagingResponsesAdapter.ResponseViewHolder) holder).responseListener.onResponseClick(response);
                } else {
                    int i = PagingResponsesAdapter.ResponseViewHolder.$stable;
                }
                return;
            default:
                if (userLiked) {
                    ((ResponsesAdapter.ResponseViewHolder) holder).responseListener.onResponseClick(response);
                } else {
                    int i = ResponsesAdapter.ResponseViewHolder.$stable;
                }
                return;
        }
    }
}
