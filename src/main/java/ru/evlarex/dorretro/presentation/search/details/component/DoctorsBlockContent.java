/*
 * Draws a speciality chip with given text and color as a Compose content lambda. classId selects
 * which SpecialityChip renders it: 0 the online doctors banner's, 1 the subscription doctors
 * card's, and any other id the specialities promo block's. The stored defaults value is passed
 * through unchanged as the last argument.
 */
package ru.evlarex.dorretro.presentation.search.details.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.search.details.doctors.component.SubscriptionDoctorsCardKt;
import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.SearchSpecialitiesPromoBlockKt;

public final class DoctorsBlockContent implements Function2 {
    public final int classId;
    public final String text;
    public final int defaults;
    public final long color;

    /**
     * Argument order differs from field order: i2 becomes defaults, i3 becomes classId, j the
     * color and str the text. Swapping i2 and i3 at a call site therefore selects a different chip
     * variant without any error.
     */
    public DoctorsBlockContent(int i, int i2, int i3, long j, String str) {
        this.classId = i3;
        this.text = str;
        this.color = j;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Each branch casts the first argument to Composer and builds its changed mask
                // from updateChangedFlags(1), independent of the caller.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OnlineDoctorsBannerKt.SpecialityChip(this.text, this.color, composer, changed, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionDoctorsCardKt.SpecialityChip(this.text, this.color, composer2, changed2, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchSpecialitiesPromoBlockKt.SpecialityChip(this.text, this.color, composer3, changed3, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
