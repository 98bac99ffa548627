/*
 * A Function2 whose variant field, fixed by the constructor used, picks what invoke does. Variant
 * 0 takes a measured IntSize and Constraints and builds draggable anchors for a SheetState through
 * SheetAnchorsConfigurer. It returns those anchors paired with a sheet value the anchors accept,
 * falling back in a fixed order. Variant 1 re-runs TestimonialRating with the stored float and
 * Modifier.
 */
package ru.dorretro.core.compose;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.compose.material3.internal.DraggableAnchors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsTestimonialsKt;

public final class BottomSheetAnchorCalculator implements Function2 {
    /**
     * The SheetState constructor sets 0 and the Modifier constructor sets 1; invoke sends any
     * non-zero value to the TestimonialRating branch.
     */
    public final int variant;
    public final float sheetPeekHeight;
    /**
     * Holds a SheetState in variant 0 and a Modifier in variant 1, so invoke's cast must match the
     * variant.
     */
    public final Object bottomSheetState;

    /**
     * Builds variant 1, where f becomes TestimonialRating's first argument.
     */
    public BottomSheetAnchorCalculator(float f, Modifier modifier, int i) {
        this.variant = 1;
        this.sheetPeekHeight = f;
        this.bottomSheetState = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                IntSize size = (IntSize) obj;
                float h = Constraints.h(((Constraints) obj2).a);
                // the lower 32 bits of the packed size hold the height
                float height = (int) (size.a & 0xffffffffL);
                float f = this.sheetPeekHeight;
                SheetState sheetState = (SheetState) this.bottomSheetState;
                DraggableAnchors anchors = AnchoredDraggableKt.a(new SheetAnchorsConfigurer(sheetState, h, f, height));
                // Starts from the sheet's current value, read through sheetState.c.h, and replaces
                // it only when a candidate passes anchors.d. If no candidate passes, the current
                // value is returned unchanged.
                SheetValue value = (SheetValue) sheetState.c.h.getValue();
                SheetValue candidate;
                switch (value) {
                    case Hidden:
                        candidate = SheetValue.Hidden;
                        if (anchors.d(candidate)) {
                            value = candidate;
                        }
                        break;
                    // Tries PartiallyExpanded, then Expanded, then Hidden, and keeps the first
                    // that anchors.d accepts. For example, with only Expanded and Hidden accepted,
                    // the result is Expanded.
                    case PartiallyExpanded:
                        candidate = SheetValue.PartiallyExpanded;
                        if (anchors.d(candidate)) {
                            value = candidate;
                            break;
                        }
                        candidate = SheetValue.Expanded;
                        if (anchors.d(candidate)) {
                            value = candidate;
                            break;
                        }
                        candidate = SheetValue.Hidden;
                        if (anchors.d(candidate)) {
                            value = candidate;
                        }
                        break;
                    // Prefers Expanded, then PartiallyExpanded, then Hidden. For example, if only
                    // PartiallyExpanded is accepted, an Expanded sheet yields PartiallyExpanded.
                    case Expanded:
                        candidate = SheetValue.Expanded;
                        if (anchors.d(candidate)) {
                            value = candidate;
                            break;
                        }
                        candidate = SheetValue.PartiallyExpanded;
                        if (anchors.d(candidate)) {
                            value = candidate;
                            break;
                        }
                        candidate = SheetValue.Hidden;
                        if (anchors.d(candidate)) {
                            value = candidate;
                        }
                        break;
                    // Reached only by an enum constant not listed above; a null value already
                    // throws a NullPointerException at the switch.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return new Pair<>(anchors, value);
            default:
                // The cast and getClass call make a null or non-Integer second argument throw
                // before rendering; its number is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses a fixed mask of 1 here rather than a captured changed value.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchDetailsTestimonialsKt.TestimonialRating(this.sheetPeekHeight, (Modifier) this.bottomSheetState, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }

    public BottomSheetAnchorCalculator(SheetState sheetState, float f) {
        this.variant = 0;
        this.bottomSheetState = sheetState;
        this.sheetPeekHeight = f;
    }
}
