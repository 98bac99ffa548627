/*
 * Re-runs one of two doctor-info composables with the Composer passed as the first argument. Both
 * receive the same stored name, specialty, clinic, two nullable Integer values, selection callback
 * and modifier. Variant 0 calls the draft card's DraftDoctorInfo and any other variant calls the
 * telemed card's doctorInfo, each with a different fixed flags input.
 */
package ru.evlarex.dorretro.presentation.telemed.operators;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.suggest.TelemedDoctorCardKt;

public final class TelemedDoctorCardComposable implements Function2 {
    public final int variant;
    public final String clinic;
    public final String name;
    public final Function0 onSelect;
    public final Modifier modifier;
    /**
     * A nullable Integer, passed through as is and never unboxed here.
     */
    public final Integer rating;
    public final Integer reviewCount;
    public final String specialty;

    /**
     * The arguments fill fields in declaration order, and i2 sets variant.
     */
    public TelemedDoctorCardComposable(String str, String str2, String str3, Integer num, Integer num2, Function0 function0, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.name = str;
        this.specialty = str2;
        this.clinic = str3;
        this.rating = num;
        this.reviewCount = num2;
        this.onSelect = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The fixed constant 1572865 is given to updateChangedFlags here, while the other
                // branch uses 1, so the two composables receive different flag values.
                int a = RecomposeScopeImplKt.updateChangedFlags(1572865);
                Function0 function0 = this.onSelect;
                Modifier modifier = this.modifier;
                DraftDoctorCardKt.DraftDoctorInfo(this.name, this.specialty, this.clinic, this.rating, this.reviewCount, function0, modifier, composer, a);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the same arguments as variant 0 in the same order. Only the flags input and
                // the target function differ.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Integer num = this.rating;
                Function0 function02 = this.onSelect;
                Modifier modifier2 = this.modifier;
                TelemedDoctorCardKt.doctorInfo(this.name, this.specialty, this.clinic, num, this.reviewCount, function02, modifier2, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
