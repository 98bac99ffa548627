/*
 * Forwards a popular-link click to the listener with the stored link, code and position, plus a
 * click source read from the row's view holder. Kind selects which adapter's holder type to cast
 * to. All values except the click source are fixed when the listener is built.
 */
package app.ui.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.evlarex.domain.popular.model.PopularCode;
import ru.evlarex.domain.popular.model.PopularLink;
import ru.evlarex.dorretro.presentation.popular.PopularLinkListener;
import ru.evlarex.dorretro.presentation.popular.PopularSplitIconTextAdapter;
import ru.evlarex.dorretro.presentation.popular.PopularVerticalAdapter;

// adapter1: PopularSplitIconTextAdapter
// adapter2: PopularVerticalAdapter
public final class PopularLinkClickListener implements View.OnClickListener {

    public final int kind;

    public final PopularLinkListener listener;
    public final PopularLink link;
    public final PopularCode code;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    /**
     * The holder must match kind: a split icon-text ViewHolder for kind 0, or a vertical
     * ItemViewHolder for any other value. A mismatch throws ClassCastException on click.
     */
    public PopularLinkClickListener(PopularLinkListener listener, PopularLink link, PopularCode code, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.link = link;
        this.code = code;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The listener is not null-checked, so a null listener throws NullPointerException on
        // click. The click source is read from the holder at click time, not at construction.
        switch (kind) {
            case 0:
                PopularSplitIconTextAdapter.ViewHolder holder0 = (PopularSplitIconTextAdapter.ViewHolder) holder;
                listener.onPopularLinkClick(link, code, position, holder0.clickSource);
                break;
            default:
                PopularVerticalAdapter.ItemViewHolder holder1 = (PopularVerticalAdapter.ItemViewHolder) holder;
                listener.onPopularLinkClick(link, code, position, holder1.clickSource);
                break;
        }
    }
}
