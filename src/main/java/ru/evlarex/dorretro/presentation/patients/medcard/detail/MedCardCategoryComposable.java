/*
 * Holds the arguments for one of two medical-card composables and replays the call when Compose
 * invokes it with a Composer and a changed mask. The kind field picks the target: 0 calls
 * MedCardCategory with a MedCardCategoryState and a Function1 callback, and any other value calls
 * MedCardAnswer with a MedCardAnswerState and a String. The state and payload must therefore match
 * the chosen kind, or the casts in invoke throw ClassCastException.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardAnswerState;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState;

public final class MedCardCategoryComposable implements Function2 {
    public final int kind;
    /**
     * Typed as Object; invoke casts it to the state type that kind selects.
     */
    public final Object state;
    public final Object payload;
    public final Modifier modifier;

    public MedCardCategoryComposable(int flags, int kind, Modifier modifier, Object state, Object payload) {
        this.kind = kind;
        this.state = state;
        this.payload = payload;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                // Dereferences the boxed mask, so a null second argument fails with
                // NullPointerException; its value is otherwise ignored.
                changed.getClass();
                // The mask passed on is always derived from 1, whose low bit is Compose's force
                // flag, and never from the incoming changed value.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback = (Function1) this.payload;
                Modifier modifier = this.modifier;
                MedCardCategoryKt.MedCardCategory((MedCardCategoryState) this.state, callback, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String text = (String) this.payload;
                Modifier modifier = this.modifier;
                MedCardCategoryKt.MedCardAnswer((MedCardAnswerState) this.state, text, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
