/*
 * Serves as a two-argument callback for the express rating variants screen in two roles that share
 * three untyped fields. The constructor that ran sets kind, and invoke casts the fields back to
 * the types that constructor stored. A mismatch between kind and stored types would throw
 * ClassCastException. Kind 1 re-runs ExpressRatingVariants with the stored state, modifier and
 * padding.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// Kind 0 reacts to a size change by bringing the checkbox into view; kind 1 recomposes the variants screen.
public final class ExpressRatingVariantsContent implements Function2 {
    public final int kind;
    /**
     * This field holds the CoroutineScope for kind 0 and the ExpressRatingVariantsState for kind
     * 1; the next two fields are shared between roles in the same way.
     */
    public final Object scopeOrVariantsState;
    public final Object stateOrModifier;
    public final Object requesterOrPadding;

    public ExpressRatingVariantsContent(ExpressRatingVariantsState expressRatingVariantsState, Modifier modifier, PaddingValues paddingValues, int i) {
        this.kind = 1;
        this.scopeOrVariantsState = expressRatingVariantsState;
        this.stateOrModifier = modifier;
        this.requesterOrPadding = paddingValues;
    }

    public ExpressRatingVariantsContent(CoroutineScope coroutineScope, State state, BringIntoViewRequester bringIntoViewRequester) {
        this.kind = 0;
        this.scopeOrVariantsState = coroutineScope;
        this.stateOrModifier = state;
        this.requesterOrPadding = bringIntoViewRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                IntSize intSize = (IntSize) obj;
                IntSize it = (IntSize) obj2;
                // The two sizes are not inspected; only the Boolean held in the stored state
                // decides whether anything happens, so while it is false a size change has no
                // effect.
                if (((Boolean) ((SnapshotMutableStateImpl) (State) this.stateOrModifier).getValue()).booleanValue()) {
                    // Each qualifying call hands a new block, built around the stored requester,
                    // to BuildersKt.d in the stored scope, so repeated size changes while the flag
                    // is true each produce one.
                    BuildersKt.d((CoroutineScope) this.scopeOrVariantsState, null, null, new ExpressRatingVariantsScreenKt$VariantCheckbox$3$1$1((BringIntoViewRequester) this.requesterOrPadding, null), 3);
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The change flags passed on come from the constant 1 through updateChangedFlags,
                // not from the incoming Integer.
                ExpressRatingVariantsScreenKt.ExpressRatingVariants((ExpressRatingVariantsState) this.scopeOrVariantsState, (Modifier) this.stateOrModifier, (PaddingValues) this.requesterOrPadding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
