/*
 * Exposes the item snapshot of a LazyPagingItems through a no-argument Kotlin function. The caller
 * reads the items when invoke runs instead of capturing them when the accessor is built.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;

/**
 * Both classId values return the same itemSnapshotList, so the id never changes behaviour here.
 */
public final class PagingItemsAccessor implements Function0 {
    public final int classId;
    public final LazyPagingItems items;

    public PagingItemsAccessor(LazyPagingItems lazyPagingItems, int classId) {
        this.classId = classId;
        this.items = lazyPagingItems;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Each call reads the snapshot again, so the returned list reflects the paging
                // state at the moment of the call.
                return this.items.getItemSnapshotList();
            default:
                return this.items.getItemSnapshotList();
        }
    }
}
