/*
 * Searches the paged list's current snapshot for the first doctor entry. If one exists, it
 * launches a coroutine in the given scope with the list state and that entry's index. Nothing
 * happens when no doctor is present, and invoke returns without waiting for the coroutine.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.paging.compose.LazyPagingItems;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import ru.evlarex.domain.search.model.DoctorModel;
import ru.evlarex.domain.search.model.DoctorsSelectionModel;

// Scrolls the list to the first doctor item, if there is one.
public final class ScrollToFirstDoctorAction implements Function0 {
    public final LazyPagingItems items;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public ScrollToFirstDoctorAction(LazyPagingItems lazyPagingItems, CoroutineScope coroutineScope, LazyListState lazyListState) {
        this.items = lazyPagingItems;
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        LazyPagingItems items = this.items;
        CoroutineScope scope = this.scope;
        LazyListState listState = this.listState;
        // Only items already in the snapshot are scanned. Null placeholders fail the instanceof
        // test and are counted like non-doctor items, so the index counts every snapshot slot
        // before the first doctor. For example, the items banner, null, doctor give index 2.
        Iterator it = items.getItemSnapshotList().getItems().iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                // Minus one marks an exhausted iterator, an empty snapshot included, and is turned
                // into null below so no coroutine is launched.
                index = -1;
                break;
            }
            if (((DoctorsSelectionModel) it.next()) instanceof DoctorModel) {
                break;
            }
            index++;
        }
        Number firstDoctorIndex = index;
        if (index < 0) {
            firstDoctorIndex = null;
        }
        if (firstDoctorIndex != null) {
            int doctorIndex = firstDoctorIndex.intValue();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoctorsSearchResultScreenDoctorsSearchResultScreenClosure2x1x1x2x1x1(listState, doctorIndex));
        }
        return Unit.INSTANCE;
    }
}
