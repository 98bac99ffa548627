/*
 * Recomposition lambda for three back-offer screens, chosen by kind: 0 restarts the diary
 * scaffold, 1 the save-current-price scaffold, and any other value the statistics scaffold. Each
 * restart passes the same captured UI state and the four callbacks in the fixed order primary,
 * secondary, tertiary, dismiss, followed by the composer. The changed flags are derived from the
 * captured flags, not from the argument Compose passes in. Reordering the constructor's callback
 * parameters would silently wire the wrong actions to every scaffold.
 */
package ru.dorretro.feature.subscription.backoffer.diary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.subscription.backoffer.save.current.BackOfferSaveCurrentPriceScreenKt;
import ru.dorretro.feature.subscription.backoffer.statistics.BackOfferStatisticsScreenKt;

public final class BackOfferDiaryScreenContent implements Function2 {
    // Selects which back-offer screen is recomposed.
    public final int kind;
    /**
     * State and callbacks are captured at construction and reused unchanged on every recomposition
     * of this scope.
     */
    public final UiState state;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final Function0 onDismiss;
    /**
     * Changed-flag bits from the original composable call; invoke sets the lowest bit on them
     * before each restart.
     */
    public final int flags;

    public BackOfferDiaryScreenContent(UiState uiState, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, Function0 onDismiss, int flags, int kind) {
        this.kind = kind;
        this.state = uiState;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // changedArg is only cast and dereferenced: a non-Integer throws
                // ClassCastException and a null throws NullPointerException, and its value never
                // reaches the scaffold.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORing in 1 sets the lowest bit whatever was captured, so 6 becomes 7 and 7 stays
                // 7; updateChangedFlags then adjusts that result for the restarted call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 onTertiaryAction = this.onTertiaryAction;
                Function0 onDismiss = this.onDismiss;
                BackOfferDiaryScreenKt.BackOfferDiaryScaffold(state, onPrimaryAction, onSecondaryAction, onTertiaryAction, onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Same arguments and flag handling as the diary branch; only the scaffold being
                // called differs.
                BackOfferSaveCurrentPriceScreenKt.BackOfferSaveCurrentPriceScaffold(state, onPrimaryAction, onSecondaryAction, this.onTertiaryAction, this.onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Every kind other than 0 and 1 falls through to the statistics scaffold, so an
                // unexpected kind still renders this screen instead of failing.
                BackOfferStatisticsScreenKt.BackOfferStatisticsScaffold(state, onPrimaryAction, onSecondaryAction, this.onTertiaryAction, this.onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
