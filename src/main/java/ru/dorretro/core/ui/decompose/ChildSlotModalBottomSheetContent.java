/*
 * Captures the arguments of one ChildSlotModalBottomSheet call so Compose can run that call again.
 * invoke receives a Composer and re-calls the composable with the stored values. Nothing changes
 * after construction, so each rerun sees the same slot, callbacks, modifier, shape, color and
 * content.
 */
package ru.dorretro.core.ui.decompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.arkivanov.decompose.value.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChildSlotModalBottomSheetContent implements Function2 {
    public final Value childSlot;
    /**
     * These flags come from the original call; only this one is altered on rerun, while
     * changedSecondary passes through as is.
     */
    public final int changed;
    public final int changedSecondary;
    public final Function1 onValueChange;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final boolean dismissible;
    public final ComposableLambdaImpl content;

    public ChildSlotModalBottomSheetContent(final Value childSlot, final Function0 onDismiss, final Modifier modifier, final Shape shape, final long color, final boolean dismissible, final Function1 onValueChange, final ComposableLambdaImpl content, final int changed, final int changedSecondary) {
        this.childSlot = childSlot;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.dismissible = dismissible;
        this.onValueChange = onValueChange;
        this.content = content;
        this.changed = changed;
        this.changedSecondary = changedSecondary;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The int handed to invoke is only checked by the cast above and otherwise ignored. The
        // stored flags are used instead, with the lowest bit set before updateChangedFlags, so
        // changed 6 becomes 7 and 7 stays 7.
        ChildSlotModalBottomSheetKt.ChildSlotModalBottomSheet(this.childSlot, this.onDismiss, this.modifier, this.shape, this.color, this.dismissible, this.onValueChange, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), this.changedSecondary);
        return Unit.INSTANCE;
    }
}
