/*
 * Removes one selected district or metro station from a Compose snapshot list and keeps related
 * selection state in step. invoke deletes the item, reports its id through onItemRemoved when the
 * id is known, and calls onListEmpty once both this list and the other list are empty. classId
 * decides whether the item is treated as a CityDistrict or a MetroStation. Both lists belong to
 * the caller and are changed in place.
 */
package ru.evlarex.dorretro.presentation.search.details.component;

import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.common.model.CityDistrict;
import ru.evlarex.domain.common.model.MetroStation;

public final class RemoveSelectedItemAction implements Function0 {
    public final int classId;
    public final SnapshotStateList selectedList;
    public final Parcelable item;
    public final Function1 onItemRemoved;
    public final SnapshotStateList otherList;
    public final Function0 onListEmpty;

    public RemoveSelectedItemAction(SnapshotStateList selectedList, Parcelable item, Function1 onItemRemoved, SnapshotStateList otherList, Function0 onListEmpty, int classId) {
        this.classId = classId;
        this.selectedList = selectedList;
        this.item = item;
        this.onItemRemoved = onItemRemoved;
        this.otherList = otherList;
        this.onListEmpty = onListEmpty;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId 0 casts item to CityDistrict and any other id casts it to MetroStation. An item
        // of the other type fails with ClassCastException before anything is removed.
        switch (this.classId) {
            case 0:
                SnapshotStateList this_removeSelectedItem = this.selectedList;
                CityDistrict item = (CityDistrict) this.item;
                Function1 onItemRemoved = this.onItemRemoved;
                SnapshotStateList otherList = this.otherList;
                Function0 onListEmpty = this.onListEmpty;
                // Removal comes before the emptiness check so that removing the last entry is
                // seen. Example: with one selected district and an empty other list, the list
                // becomes empty and onListEmpty runs. If the item is not in the list, nothing is
                // removed but the steps below still run.
                this_removeSelectedItem.remove(item);
                Integer districtId = item.getId();
                // A null id skips onItemRemoved, yet the item is still removed and the empty check
                // still runs.
                if (districtId != null) {
                    onItemRemoved.invoke(Integer.valueOf(districtId.intValue()));
                }
                if (this_removeSelectedItem.isEmpty() && otherList.isEmpty()) {
                    onListEmpty.invoke();
                }
                return Unit.INSTANCE;
            default:
                SnapshotStateList this_removeSelectedItem2 = this.selectedList;
                MetroStation item2 = (MetroStation) this.item;
                Function1 onItemRemoved2 = this.onItemRemoved;
                SnapshotStateList otherList2 = this.otherList;
                Function0 onListEmpty2 = this.onListEmpty;
                this_removeSelectedItem2.remove(item2);
                Integer stationId = item2.getId();
                if (stationId != null) {
                    onItemRemoved2.invoke(Integer.valueOf(stationId.intValue()));
                }
                // The operands are checked in the opposite order to the district branch, but both
                // are plain isEmpty calls, so the outcome is the same.
                if (otherList2.isEmpty() && this_removeSelectedItem2.isEmpty()) {
                    onListEmpty2.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
