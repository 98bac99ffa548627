/*
 * Repeats one of three composable calls, chosen by kind: a price filter scaffold, a chat express
 * feedback card or an extended back offer scaffold. Each constructor fixes its own kind and stores
 * its arguments in shared, loosely typed fields, and invoke casts them back for the chosen call.
 * The two Function0 actions keep typed fields because every branch passes them in the same
 * position.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.common.model.SourceType;
import ru.evlarex.dorretro.presentation.telemed.chat.view.ChatExpressFeedbackCardKt;
import ru.dorretro.core.ui.model.UiEvent;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.subscription.extended.backoffer.ExtendedDefaultBackOfferFragmentKt;

public final class PriceFilterContent implements Function2 {
    /**
     * 0 selects the price filter scaffold and 1 the feedback card; any other value, set only by
     * the first constructor as 2, selects the back offer scaffold.
     */
    public final int kind;
    /**
     * leading holds a SourceType for kind 0, a String for kind 1 and a UiEvent for kind 2; in the
     * same order, last holds a Function1, a Modifier and a Function0.
     */
    public final Object leading;
    public final Object main;
    public final Object middle;
    public final Object trailing;
    public final boolean flag;
    public final Object last;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;

    /**
     * Kind 2: the UiState goes to main and the UiEvent to leading, and the back offer call
     * receives them in the order main, leading.
     */
    public PriceFilterContent(UiState main, UiEvent leading, boolean flag, Function0 primaryAction, Function0 secondaryAction, Function0 middle, Function0 trailing, Function0 last, int changed) {
        this.kind = 2;
        this.main = main;
        this.leading = leading;
        this.flag = flag;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.middle = middle;
        this.trailing = trailing;
        this.last = last;
        this.changed = changed;
    }

    /**
     * Kind 1: the four strings fill leading, main, middle and trailing in that order, and the
     * modifier goes to last.
     */
    public PriceFilterContent(String leading, String main, String middle, String trailing, boolean flag, Modifier last, Function0 primaryAction, Function0 secondaryAction, int changed) {
        this.kind = 1;
        this.leading = leading;
        this.main = main;
        this.middle = middle;
        this.trailing = trailing;
        this.flag = flag;
        this.last = last;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    /**
     * Kind 0: the Function1 is kept in last and the final Function0 in trailing, and the scaffold
     * call passes last before trailing.
     */
    public PriceFilterContent(boolean flag, SourceType leading, UiState main, Function0 primaryAction, Function0 secondaryAction, Function0 middle, Function1 last, Function0 trailing, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.leading = leading;
        this.main = main;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.middle = middle;
        this.last = last;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Each branch sets the lowest bit of the stored changed value, so for changed 4
                // the value passed to updateChangedFlags is 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onLast = (Function1) this.last;
                Function0 onTrailing = (Function0) this.trailing;
                PriceFilterScreenKt.priceFilterScaffold(this.flag, (SourceType) this.leading, (UiState) this.main, this.primaryAction, this.secondaryAction, (Function0) this.middle, onLast, onTrailing, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onPrimary = this.primaryAction;
                Function0 onSecondary = this.secondaryAction;
                ChatExpressFeedbackCardKt.ChatExpressFeedbackCard((String) this.leading, (String) this.main, (String) this.middle, (String) this.trailing, this.flag, (Modifier) this.last, onPrimary, onSecondary, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onTrailing = (Function0) this.trailing;
                Function0 onLast = (Function0) this.last;
                ExtendedDefaultBackOfferFragmentKt.ExtendedDefaultBackOfferScaffold((UiState) this.main, (UiEvent) this.leading, this.flag, this.primaryAction, this.secondaryAction, (Function0) this.middle, onTrailing, onLast, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
