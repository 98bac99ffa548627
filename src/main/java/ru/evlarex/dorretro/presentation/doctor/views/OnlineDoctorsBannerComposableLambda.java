/*
 * Calls one of two text composables again from (Composer, Integer). classId 0 calls
 * DoctorHeaderLabel and passes value as a plain number, and classId 1 calls
 * OnlineDoctorsBannerTitle and uses value as its changed bits.
 */
package ru.evlarex.dorretro.presentation.doctor.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.search.details.component.OnlineDoctorsBannerKt;

public final class OnlineDoctorsBannerComposableLambda implements Function2 {
    public final int classId;
    public final String text;
    public final String secondaryText;
    public final Modifier modifier;
    /**
     * Its role depends on classId: for 0 it is an argument to DoctorHeaderLabel, and for 1 it is
     * ORed with 1 before updateChangedFlags.
     */
    public final int value;

    /**
     * Selects classId 0; the leading int becomes value and the label's number.
     */
    public OnlineDoctorsBannerComposableLambda(int value, int variant, Modifier modifier, String text, String secondaryText) {
        this.classId = 0;
        this.text = text;
        this.secondaryText = secondaryText;
        this.value = value;
        this.modifier = modifier;
    }

    public OnlineDoctorsBannerComposableLambda(String text, String secondaryText, Modifier modifier, int value) {
        this.classId = 1;
        this.text = text;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.classId;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // Uses a fixed constant rather than a stored value. DoctorHeaderLabel takes number
                // and flags before the Composer, the modifier and the two strings.
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                String str = this.text;
                String secondary = this.secondaryText;
                int number = this.value;
                Modifier modifier = this.modifier;
                DoctorHeaderKt.DoctorHeaderLabel(number, flags, composer, modifier, str, secondary);
                return unit;
            }
            default: {
                // Here value serves as the stored changed bits, and a fixed 1 is ORed in as in the
                // other restart lambdas.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                Modifier modifier = this.modifier;
                OnlineDoctorsBannerKt.OnlineDoctorsBannerTitle(this.text, this.secondaryText, modifier, composer, flags);
                return unit;
            }
        }
    }
}
