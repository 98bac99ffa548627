/*
 * Replays one of two patient composables: invoke treats its first argument as the Composer,
 * ignores the second, and calls either the card or the row form. Both get the same captured title,
 * patient, click handler, subtitle and modifier. The variant field picks the target, so one class
 * serves both without duplicating the captured state.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient;

public final class DiariesBannerLambda
implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    public final String title;
    public final StaticBannerDiaryPatient patient;
    public final Function0 onClick;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;

    /**
     * The second-to-last argument becomes changed and the last becomes variant, the reverse of the
     * field order, so callers must pass the two ints in that order.
     */
    public DiariesBannerLambda(String string, StaticBannerDiaryPatient staticBannerDiaryPatient, Function0 function0, String string2, Modifier modifier, int n, int n2) {
        this.variant = n2;
        this.title = string;
        this.patient = staticBannerDiaryPatient;
        this.onClick = function0;
        this.subtitle = string2;
        this.modifier = modifier;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            // Variant 0 draws the card; every other value, not just 1, falls to the row branch
            // below.
            case 0: {
                Composer composer = (Composer)object;
                // ORing 1 sets only the lowest bit, so stored bits 6 become 7 and 7 stays 7. All
                // other bits reach updateChangedFlags unchanged.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DiariesRecommendationsBannerKt.DiaryPatientCard(this.title, this.patient, this.onClick, this.subtitle, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DiariesRecommendationsBannerKt.DiaryPatientRow(this.title, this.patient, this.onClick, this.subtitle, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
