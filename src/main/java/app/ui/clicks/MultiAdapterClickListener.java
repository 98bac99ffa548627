/*
 * Handles clicks for several lists with one class by storing untyped objects whose meaning depends
 * on kind. Popular kinds forward a link, code, position and section to a PopularLinkListener.
 * District and metro kinds toggle an item's selection, sync its checkbox, notify the adapter's
 * callback, and then refresh that row. Each branch casts its fields, so a kind paired with the
 * wrong objects throws ClassCastException when clicked.
 */
package app.ui.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.evlarex.domain.popular.model.PopularCode;
import ru.evlarex.domain.popular.model.PopularLink;
import ru.evlarex.dorretro.databinding.ItemSelectableCityDistrcitBinding;
import ru.evlarex.dorretro.databinding.ItemSelectableMetroStationBinding;
import ru.evlarex.dorretro.presentation.popular.PopularLinkListener;
import ru.evlarex.dorretro.presentation.popular.PopularSplitIconTextAdapter;
import ru.evlarex.dorretro.presentation.popular.PopularVerticalAdapter;
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts.CityDistrictAdapter;
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts.CityDistrictAdapterData;
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations.MetroStationAdapter;
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations.MetroStationAdapterData;

//adapter1: PopularHorizontalAdapter, PopularSplitIconTextAdapter, PopularVerticalAdapter
//adapter2: CityDistrictAdapter, MetroStationAdapter
public final class MultiAdapterClickListener implements View.OnClickListener {

    public final int kind; // 0 - popular1, 1 - popular2, 2 - popular3, 3 - district, other - metro

    /**
     * For popular kinds this holds the PopularLinkListener. For district and metro kinds it holds
     * the row's data item.
     */
    public final Object obj;
    /**
     * For popular kinds this holds the PopularCode. For district and metro kinds it holds the
     * adapter.
     */
    public final Object obj2;
    /**
     * For kind 0 this holds the PopularLink. For kinds 1–2 it holds the last-item view holder. For
     * district and metro kinds it holds the row binding.
     */
    public final Object view;
    public final int position;

    /**
     * This constructor stores the holder in view, which suits kinds 1 and 2. Kind 0 casts view to
     * PopularLink, so it needs the generic constructor instead.
     */
    public MultiAdapterClickListener(PopularLinkListener listener, PopularCode popularCode, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.obj = listener;
        this.obj2 = popularCode;
        this.position = position;
        this.view = holder;
    }

    public MultiAdapterClickListener(Object obj, Object view, Object obj2, int position, int kind) {
        this.kind = kind;
        this.obj = obj;
        this.view = view;
        this.obj2 = obj2;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // The section argument is null here, while kinds 1 and 2 read it from their holder.
            case 0:
                ((PopularLinkListener) obj).onLinkClick((PopularLink) view,
                        (PopularCode) obj2, position, null);
                break;
            case 1:
                // The last item has no link of its own, so an empty link is sent together with the
                // holder's section.
                PopularSplitIconTextAdapter.LastItemViewHolder holder1 = (PopularSplitIconTextAdapter.LastItemViewHolder) view;
                ((PopularLinkListener) obj).onLinkClick(PopularLink.Companion.empty(),
                        (PopularCode) obj2, position, holder1.getSection());
                break;
            case 2:
                PopularVerticalAdapter.LastItemViewHolder holder2 = (PopularVerticalAdapter.LastItemViewHolder) view;
                ((PopularLinkListener) obj).onLinkClick(PopularLink.Companion.empty(),
                        (PopularCode) obj2, position, holder2.getSection());
                break;
            case 3:
                ItemSelectableCityDistrcitBinding binding3 = (ItemSelectableCityDistrcitBinding) view;
                CityDistrictAdapterData data3 = (CityDistrictAdapterData) obj;
                // The flip happens before the checkbox and callback see the data. Example:
                // selected false becomes true, the checkbox is set checked, and the callback
                // receives data with selected true.
                data3.setSelected(!data3.isSelected());
                binding3.checkBox.setChecked(data3.isSelected());

                CityDistrictAdapter adapter3 = (CityDistrictAdapter) obj2;
                adapter3.getOnDistrictSelected().invoke(data3);
                // This refreshes only this row after the callback, so the bound view reflects the
                // new selection.
                adapter3.notifyItemChanged(position);
                break;
            default:
                ItemSelectableMetroStationBinding binding4 = (ItemSelectableMetroStationBinding) view;
                MetroStationAdapterData data4 = (MetroStationAdapterData) obj;
                // Same toggle order as districts: flip the flag, mirror it to the checkbox, notify
                // the callback, then refresh the row.
                data4.setSelected(!data4.isSelected());
                binding4.checkbox.setChecked(data4.isSelected());

                MetroStationAdapter adapter4 = (MetroStationAdapter) obj2;
                adapter4.getOnStationChecked().invoke(data4);
                adapter4.notifyItemChanged(position);
                break;
        }
    }
}
