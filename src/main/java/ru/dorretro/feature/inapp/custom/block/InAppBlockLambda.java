/*
 * Replays one of three list-block composables with a shared argument set: items, modifier, content
 * padding, changed mask and defaults mask. Variant 0 renders benefit cards, 1 renders reviews, and
 * any other value renders bottom-pinned items. Each branch ORs bit 0 into the captured changed
 * mask before deriving flags, and passes defaults through unchanged as the last argument.
 */
package ru.dorretro.feature.inapp.custom.block;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.inapp.fullscreen.content.ReceptionInAppBottomPinnedContentKt;

public final class InAppBlockLambda implements Function2 {
    public final int variant;
    public final List items;
    public final Modifier modifier;
    public final PaddingValuesImpl contentPadding;
    public final int changed;
    public final int defaults;

    /**
     * The argument order is list, modifier, padding, changed, defaults, and variant last. Swapping
     * the int positions would mix the masks with the selector.
     */
    public InAppBlockLambda(List list, Modifier modifier, PaddingValuesImpl paddingValuesImpl, int i, int i2, int i3) {
        this.variant = i3;
        this.items = list;
        this.modifier = modifier;
        this.contentPadding = paddingValuesImpl;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 here changes an even mask and leaves an odd one alone. For
                // example, changed 6 becomes 7, while 5 stays 5.
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InAppCustomBenefitCardsKt.InAppCustomBenefitCards(this.items, this.modifier, this.contentPadding, composer, iA, this.defaults);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InAppCustomReviewsKt.InAppCustomReviews(this.items, this.modifier, this.contentPadding, composer2, iA2, this.defaults);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This branch catches every variant other than 0 and 1, for example 2 or -1.
                ReceptionInAppBottomPinnedContentKt.BottomPinnedItems(this.items, this.modifier, this.contentPadding, composer3, iA3, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
