/*
 * Stores the arguments of one SpecialityChip call so that Compose can replay the call when its
 * restart scope is invalidated. invoke receives the composer and hands the saved values back to
 * SpecialityChip.
 */
package ru.dorretro.core.ui.compose.component.doctor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each field is written once in the constructor, and only invoke reads the fields.
 */
public final class SpecialityRowLambda implements Function2 {
    public final String speciality;
    public final long backgroundColor;
    public final long textColor;
    public final Modifier modifier;
    public final int changedFlags;
    public final int index;

    public SpecialityRowLambda(String speciality, long backgroundColor, long textColor, Modifier modifier, int changedFlags, int index) {
        this.speciality = speciality;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The saved flags get bit 0 set, which makes the replayed call run instead of skip, and
        // then pass through updateChangedFlags. The int that Compose passes to invoke is unboxed
        // and then discarded. The argument order follows SpecialityChip's parameter list, not the
        // field order.
        SpecialityRowKt.SpecialityChip(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index, this.backgroundColor, this.textColor, composer, this.modifier, this.speciality);
        return Unit.INSTANCE;
    }
}
