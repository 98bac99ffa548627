/*
 * Replays a call to one of two PatientInfo composables, which take the same title, subtitle,
 * caption and modifier. Variant 0 uses the diary-recommendations version, and any other value uses
 * the diary-patients version.
 */
package ru.dorretro.feature.inapp.custom.block;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.inapp.fullscreen.component.InAppDiaryPatientsKt;

public final class DescriptionLambda implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final Modifier modifier;

    /**
     * The variant comes from the last int. The int in second position is not kept.
     */
    public DescriptionLambda(String str, int i, String str2, String str3, Modifier modifier, int i2) {
        this.variant = i2;
        this.title = str;
        this.subtitle = str2;
        this.caption = str3;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches derive their flags from the same constant 3073 rather than from
                // the incoming argument, so the two renderers get identical flags.
                int iA = RecomposeScopeImplKt.updateChangedFlags(3073);
                InAppCustomDiaryRecommendsKt.PatientInfo(this.title, this.subtitle, this.caption, this.modifier, composer, iA);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                InAppDiaryPatientsKt.PatientInfo(this.title, this.subtitle, this.caption, this.modifier, composer2, iA2);
                break;
        }
        return Unit.INSTANCE;
    }
}
