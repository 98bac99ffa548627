/*
 * Returns a fixed int, boxed as Integer, from a no-argument Kotlin function. classId only chooses
 * which static shape field is read first and never changes the number returned.
 */
package ru.evlarex.dorretro.presentation.search.details.component;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.SearchSpecialitiesPromoBlockKtKt;
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsScreenKt;

public final class ConstantIntProvider implements Function0 {
    public final int classId;
    public final int value;

    public ConstantIntProvider(int value, int id) {
        this.classId = id;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int value = this.value;
        // Example: new ConstantIntProvider(8, 2).invoke() reads
        // RelatedSymptomsScreenKt.cornerShape and returns 8. Ids 0 and 1 with the same value also
        // return 8.
        switch (this.classId) {
            case 0:
                return Integer.valueOf(value);
            case 1:
                // The unused read keeps the owning file class initialized.
                RoundedCornerShape shape = SearchSpecialitiesPromoBlockKtKt.promoShape;
                return Integer.valueOf(value);
            default:
                RoundedCornerShape shape2 = RelatedSymptomsScreenKt.cornerShape;
                return Integer.valueOf(value);
        }
    }
}
