/*
 * Wraps one of two search-screen composables as a two-argument function taking a Composer, so the
 * caller can hold it as a plain Function2 value. The content field is cast according to variant: a
 * Function0 for ActionContent when variant is 0, a PopularLinkUiModel for PopularLinkItem
 * otherwise.
 */
package ru.evlarex.dorretro.presentation.searchnew;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.searchnew.model.PopularLinkUiModel;

public final class NewSearchPopularLinkContent implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final Object content;
    public final Modifier modifier;

    /**
     * The changed argument is not kept; invoke builds its flags from the constant 1 instead of
     * from it or from the changedArg it receives.
     */
    public NewSearchPopularLinkContent(Object content,
            Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The cast to Function0 throws ClassCastException if an instance with variant
                    // 0 was built with content of another type.
                    NewSearchActivityKt.ActionContent((Function0) content, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    NewSearchActivityKt.PopularLinkItem((PopularLinkUiModel) content, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
