/*
 * Calls one of several Compose screens or rows that take a single callback. When invoked with a
 * Composer, it calls the composable chosen by type, passing the stored action and recomputed
 * change flags, and returns Unit. Type 0 renders the pagination error row, 1 the express rating
 * apology screen, 2 the blocked access screen, and 3 the records paging error row. Any other type
 * renders the subscription behaviour rules screen.
 */
package ru.evlarex.dorretro.presentation.common.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.expressrating.apologize.ExpressRatingApologizeScreenKt;
import ru.dorretro.feature.diaries.blocked.BlockedAccessScreenKt;
import ru.dorretro.feature.diaries.tabs.records.RecordsPagingProgressRowKt;
import ru.dorretro.feature.subscription.SubscriptionBehaviorRulesActivityKt;

public final class ComposableScreenDispatcher implements Function2 {
    public final int type;
    public final Function0 action;
    /**
     * The change flags from the original call, stored so the composable can be called again with
     * them.
     */
    public final int changed;

    public ComposableScreenDispatcher(int changed, int type, Function0 action) {
        this.type = type;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int type = this.type;
        Composer composer = (Composer) o;
        switch (type) {
            case 0:
                {
                    // Setting bit 0 before updateChangedFlags gives the flags the call is repeated
                    // with. For example, changed 0b0110 becomes 0b0111 before conversion. Every
                    // branch does the same.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PaginationLoadStateAdapterKt.ErrorRow(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExpressRatingApologizeScreenKt.ExpressRatingApologizeScreen(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BlockedAccessScreenKt.BlockedAccessScreen(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    RecordsPagingProgressRowKt.RecordsPagingErrorRow(action, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SubscriptionBehaviorRulesActivityKt.SubscriptionBehaviorRulesScreen(action, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
