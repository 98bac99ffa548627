/*
 * Click listener whose onClick only reads the paging view holder's static $stable field and calls
 * nothing else.
 */
package ru.evlarex.dorretro.presentation.response.list;

import android.view.View;

public final class PagingResponseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = PagingResponsesAdapter.ResponseViewHolder.$stable;
    }
}
