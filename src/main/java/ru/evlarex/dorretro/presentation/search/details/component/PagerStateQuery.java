/*
 * Answers questions about a PagerState as a no-argument Kotlin function, for callers that need a
 * value computed lazily at read time. classId picks the query. Several ids compare pagerState.j()
 * with 0 or 2147483646 and return a Boolean, two test whether k() is non-zero, and four return j()
 * as an Integer or k() as a Float.
 */
package ru.evlarex.dorretro.presentation.search.details.component;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.SearchSpecialitiesPromoBlockKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage.HeaderImageSectionKt;
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsScreenKt;

public final class PagerStateQuery implements Function0 {
    public final int classId;
    public final PagerState pagerState;

    public PagerStateQuery(PagerState pagerState, int i) {
        this.classId = i;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = false;
        PagerState pagerState = this.pagerState;
        // Ids 0, 3 and 5, plus any id of 10 or above or below 0, all yield j() > 0; only id 1 uses
        // the 2147483646 bound. For j() of 5, ids 0 and 1 both return true; for j() of 0, id 0
        // returns false and id 1 true.
        switch (this.classId) {
            case 0:
                // The unused reads below keep the owning file classes initialized.
                RoundedCornerShape shape = OnlineDoctorsBannerKt.shape;
                return Boolean.valueOf(pagerState.j() > 0);
            case 1:
                RoundedCornerShape shape2 = OnlineDoctorsBannerKt.shape;
                return Boolean.valueOf(pagerState.j() < 2147483646);
            case 2:
                // Ids 2 and 4 return true for any k() other than exactly 0.0f, which includes
                // negative values and NaN.
                return Boolean.valueOf(!(pagerState.k() == 0.0f));
            case 3:
                return pagerState.j() > 0 ? Boolean.TRUE : Boolean.FALSE;
            case 4:
                RoundedCornerShape shape3 = SearchSpecialitiesPromoBlockKt.shape;
                return Boolean.valueOf(!(pagerState.k() == 0.0f));
            case 5:
                RoundedCornerShape shape4 = SearchSpecialitiesPromoBlockKt.shape;
                return Boolean.valueOf(pagerState.j() > 0);
            // Ids 6 and 8 box k() as a Float and ids 7 and 9 box j() as an Integer. The result
            // type thus depends on the id, and callers must cast to match.
            case 6:
                float imageHeight = HeaderImageSectionKt.imageHeight;
                return Float.valueOf(pagerState.k());
            case 7:
                return Integer.valueOf(pagerState.j());
            case 8:
                return Float.valueOf(pagerState.k());
            case 9:
                return Integer.valueOf(pagerState.j());
            default:
                RoundedCornerShape shape5 = RelatedSymptomsScreenKt.shape;
                if (pagerState.j() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
