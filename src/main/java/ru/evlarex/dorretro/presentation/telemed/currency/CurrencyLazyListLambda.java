/*
 * Supplies a boxed Float computed from a LazyListState: 1.0 while the list can scroll backward,
 * 0.0 otherwise. Every variant gives the same result.
 */
package ru.evlarex.dorretro.presentation.telemed.currency;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class CurrencyLazyListLambda implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final LazyListState listState;

    public CurrencyLazyListLambda(LazyListState listState, int variant) {
        this.variant = variant;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Evaluated on every call, so it follows the scroll position. After scrolling down
                // from the top it yields 1.0; back at the top it yields 0.0.
                return listState.getCanScrollBackward() ? 1.0f : 0.0f;
            default:
                return listState.getCanScrollBackward() ? 1.0f : 0.0f;
        }
    }
}
