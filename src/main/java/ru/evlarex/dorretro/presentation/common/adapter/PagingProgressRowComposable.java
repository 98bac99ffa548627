/*
 * Calls one of two paging progress row composables, then returns Unit. Each receives the stored
 * load state, retry callback, modifier, change flags and defaults mask. Type 0 calls the shared
 * LoadStateRow, and any other type calls RecordsPagingProgressRow. Only the Composer argument is
 * read.
 */
package ru.evlarex.dorretro.presentation.common.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.records.RecordsPagingProgressRowKt;

public final class PagingProgressRowComposable implements Function2 {
    public final int type;
    public final LoadState state;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final int changed;
    /**
     * Mask of the parameters left at their defaults in the original call. It is passed on
     * unchanged, unlike changed.
     */
    public final int defaults;

    public PagingProgressRowComposable(LoadState state, Function0 onRetry, Modifier modifier, int changed, int defaults, int type) {
        this.type = type;
        this.state = state;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.type) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // changed | 1 forces the lowest flag bit before updateChangedFlags, so changed
                    // 4 becomes 5 before conversion.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = this.modifier;
                    int defaults = this.defaults;
                    PaginationLoadStateAdapterKt.LoadStateRow(state, onRetry, modifier, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            // Same argument order as type 0, so both rows must accept load state, retry, modifier,
            // composer, flags and defaults in that order.
            default:
                {
                    Composer composer = (Composer) o;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = this.modifier;
                    int defaults = this.defaults;
                    RecordsPagingProgressRowKt.RecordsPagingProgressRow(state, onRetry, modifier, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
