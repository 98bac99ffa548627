/*
 * Captures every argument of PhoneForRtaBottomSheetKt.PhoneForRtaBottomSheetScreen so the same
 * call can be repeated later with whatever Composer is supplied. The constructor only stores
 * values. invoke casts its first argument to Composer and reads and ignores the integer second
 * argument. It then forwards the stored values unchanged, except for the changed mask, which gets
 * its low bit set and passes through updateChangedFlags. Nothing is mutated between calls, so
 * invoke can run any number of times with the same result.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet;

import kotlin.Unit;

public final class PhoneForRtaBottomSheetComposable implements kotlin.jvm.functions.Function2 {
    public final java.lang.String title;
    public final kotlin.jvm.functions.Function0 onSkip;
    public final androidx.compose.ui.Modifier modifier;
    public final int index;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function0 onConfirm;
    /**
     * Caller's changed bitmask. invoke ORs in 1 before use, so a stored 4 becomes 5 before
     * updateChangedFlags sees it.
     */
    public final int changedFlags;
    /**
     * Passed through untouched as the defaults mask of the screen call.
     */
    public final int defaultFlags;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onCancel;
    public PhoneForRtaBottomSheetComposable(java.lang.String title, int index, boolean selected, boolean expanded, kotlin.jvm.functions.Function0 onSkip, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, androidx.compose.ui.Modifier modifier, int changed, int defaults) { super();
        
        this.title = title;
        this.index = index;
        this.selected = selected;
        this.expanded = expanded;
        this.onSkip = onSkip;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }
    
    @Override
    public final Object invoke(Object v0, Object v1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)v0;
        ((Number)v1).intValue();
        // The low bit is set on every replay, whatever the caller stored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        java.lang.String title = this.title;
        int index = this.index;
        boolean selected = this.selected;
        boolean expanded = this.expanded;
        kotlin.jvm.functions.Function0 onSkip = this.onSkip;
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
        kotlin.jvm.functions.Function0 onCancel = this.onCancel;
        int defaults = this.defaultFlags;
        // Argument order differs from the constructor's: the Composer sits between the modifier
        // and the two masks.
        PhoneForRtaBottomSheetKt.PhoneForRtaBottomSheetScreen(title, index, selected, expanded, onSkip, onDismiss, onConfirm, onCancel, this.modifier, composer, changed, defaults);
        return Unit.INSTANCE;
    }
    
    
}
