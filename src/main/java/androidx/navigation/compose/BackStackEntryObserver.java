/*
 * Keeps one back stack entry in a shared snapshot list in step with lifecycle events: it adds the
 * entry on start and removes it on stop. When addOnCreate is set, it first adds the entry on any
 * event.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

public final class BackStackEntryObserver implements LifecycleEventObserver {
    public final boolean addOnCreate;
    public final SnapshotStateList backStack;
    public final NavBackStackEntry entry;

    public BackStackEntryObserver(boolean addOnCreate, SnapshotStateList snapshotStateList, NavBackStackEntry navBackStackEntry) {
        this.addOnCreate = addOnCreate;
        this.backStack = snapshotStateList;
        this.entry = navBackStackEntry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        NavBackStackEntry navBackStackEntry = this.entry;
        SnapshotStateList snapshotStateList = this.backStack;
        boolean addOnCreate = this.addOnCreate;
        // With addOnCreate true, this runs for every event, not just creation; on ON_STOP the
        // entry is added here and then removed below, so it ends up absent.
        if (addOnCreate && !snapshotStateList.contains(navBackStackEntry)) {
            snapshotStateList.add(navBackStackEntry);
        }
        // The contains checks mean this observer never adds a second copy of the entry.
        if (event == Lifecycle.Event.ON_START && !snapshotStateList.contains(navBackStackEntry)) {
            snapshotStateList.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            snapshotStateList.remove(navBackStackEntry);
        }
    }
}
