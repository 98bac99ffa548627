/*
 * Replays a DraftCard call with the captured UI state, animate flag, both click handlers and the
 * toggleable modifier when Compose restarts the scope. The 0 and default branches are identical,
 * so the variant has no effect on what is drawn. The Composer is taken from the first invoke
 * argument, and the second argument is ignored.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.UiState;

/* Restart lambda that recomposes the draft card with updated changed flags. */
public final class DraftCardContentLambda implements Function2 {
    public final int variant;
    public final UiState uiState;
    public final boolean animate;
    /**
     * The primary and secondary click handlers are stored separately and passed to DraftCard in
     * that order, so swapping them in the constructor call swaps the card's actions.
     */
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    public final Modifier toggleableModifier;
    /**
     * Changed bitmask captured from the original DraftCard call and reused on every restart.
     */
    public final int changed;

    public DraftCardContentLambda(UiState uiState, boolean animate, Function0 onClick, Function0 onSecondaryClick, Modifier toggleableModifier, int changed, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.animate = animate;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.toggleableModifier = toggleableModifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object value) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) arg0;
                    // OR-ing 1 into changed sets the force bit, so a stored 4 becomes 5 before
                    // updateChangedFlags, and the card recomposes even when its inputs match.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onSecondaryClick = this.onSecondaryClick;
                    Modifier toggleableModifier = this.toggleableModifier;
                    DraftCardKt.DraftCard(uiState, animate, onClick, onSecondaryClick, toggleableModifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg0;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onSecondaryClick = this.onSecondaryClick;
                    Modifier toggleableModifier = this.toggleableModifier;
                    DraftCardKt.DraftCard(uiState, animate, onClick, onSecondaryClick, toggleableModifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
