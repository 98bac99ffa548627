/*
 * Stores a flag and two callbacks. When invoked with a Composer, it passes them to
 * AttachDocumentBottomSheetKt.AttachDocumentActions for kind 0, or to AddFavoriteSuggestScreen for
 * any other kind.
 */
package ru.evlarex.dorretro.presentation.appointment.attach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.suggest.AddFavoriteSuggestScreenKt;

public final class AttachDocumentSheetComposable implements Function2 {
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * Passed unchanged as the first argument of either composable.
     */
    public final boolean enabled;
    // Selects which composable this instance calls.
    public final int kind;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        switch (this.kind) {
            case 0: {
                // The changed mask is always the constant 1 passed through updateChangedFlags;
                // nothing stored in the instance affects it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = this.onFirst;
                Function0 function02 = this.onSecond;
                AttachDocumentBottomSheetKt.AttachDocumentActions(this.enabled, function0, function02, composer, changed);
                return Unit.INSTANCE;
            }
        }
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 function03 = this.onFirst;
        Function0 function04 = this.onSecond;
        // Both targets take the same order: flag, first callback, second callback, Composer, mask.
        AddFavoriteSuggestScreenKt.AddFavoriteSuggestScreen(this.enabled, function03, function04, composer, changed);
        return Unit.INSTANCE;
    }

    public AttachDocumentSheetComposable(boolean bl, Function0 onFirst, Function0 onSecond, int n2, int n3) {
        // kind comes from the last argument, n3.
        this.kind = n3;
        this.enabled = bl;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }
}
