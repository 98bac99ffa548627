/*
 * Replays one of two text-card composables that take the same number, modifier, title, subtitle
 * and caption. The constructor overload fixes the variant: variant 0 draws a benefit card and
 * variant 1 an appointment option. Both calls put the int number first, then the flags built from
 * the constant 1, then the composer.
 */
package ru.dorretro.feature.inapp.custom.block;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.inapp.fullscreen.makeappointment.MakeAppointmentScreenKt;

public final class TextBlockLambda implements Function2 {
    public final int variant;
    public final String title;
    public final int number;
    public final String subtitle;
    public final String caption;
    public final Modifier modifier;

    /**
     * This overload takes three Strings and then the number, and always sets variant 0. The
     * trailing int is not kept.
     */
    public TextBlockLambda(String str, String str2, String str3, int i, Modifier modifier, int i2) {
        this.variant = 0;
        this.title = str;
        this.subtitle = str2;
        this.caption = str3;
        this.number = i;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // These locals are shared by both branches, but only the default branch writes the shared
        // composer. Case 0 uses its own local.
        Composer composer;
        int iA;
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                iA = RecomposeScopeImplKt.updateChangedFlags(1);
                InAppCustomBenefitCardsKt.InAppCustomBenefitCard(this.number, iA, composer2, this.modifier, this.title, this.subtitle, this.caption);
                break;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                iA = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reached only through the variant-1 constructor, so the default branch means the
                // appointment option.
                MakeAppointmentScreenKt.appointmentOption(this.number, iA, composer, this.modifier, this.title, this.subtitle, this.caption);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This overload has the number right after the title. That placement alone is what selects
     * variant 1, the appointment option.
     */
    public TextBlockLambda(String str, int i, String str2, String str3, Modifier modifier, int i2) {
        this.variant = 1;
        this.title = str;
        this.number = i;
        this.subtitle = str2;
        this.caption = str3;
        this.modifier = modifier;
    }
}
