/*
 * Renders one section of the bottom-pinned reception in-app for a given InAppUiModel, chosen by
 * the section index. Section 0 draws the title, 1 the price, 2 the buttons, and any other value
 * the whole bottom-pinned content. Every branch passes the same model and the constant mask 7
 * through updateChangedFlags.
 */
package ru.dorretro.feature.inapp.fullscreen.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.inapp.InAppUiModel;

public final class ReceptionInAppBottomPinnedLambda implements Function2 {
    public final int section;
    public final InAppUiModel model;

    /**
     * section comes last, after another int argument. Swapping the two ints at a call site still
     * compiles but picks a different section.
     */
    public ReceptionInAppBottomPinnedLambda(InAppUiModel model, int i, int section) {
        this.section = section;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int changed;
        int changed2;
        int changed3;
        int changed4;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (this.section) {
            case 0:
                changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ReceptionInAppBottomPinnedContentKt.BottomPinnedTitle(this.model, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ReceptionInAppBottomPinnedContentKt.BottomPinnedPrice(this.model, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                changed3 = RecomposeScopeImplKt.updateChangedFlags(7);
                ReceptionInAppBottomPinnedContentKt.BottomPinnedButtons(this.model, composer, changed3);
                return Unit.INSTANCE;
            // Any section outside 0 to 2, negatives included, lands here and draws the full
            // BottomPinnedContent.
            default:
                changed4 = RecomposeScopeImplKt.updateChangedFlags(7);
                ReceptionInAppBottomPinnedContentKt.BottomPinnedContent(this.model, composer, changed4);
                return Unit.INSTANCE;
        }
    }
}
