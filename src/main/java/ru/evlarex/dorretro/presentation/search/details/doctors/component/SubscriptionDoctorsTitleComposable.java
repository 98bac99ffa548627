/*
 * Restartable Compose content that draws a title string with a modifier. Variant 0 uses the
 * subscription doctors card Title, and any other variant uses the settings screen SectionTitle.
 * Both branches pass updateChangedFlags(1) as the changed flags.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.settings.SettingsScreenKt;

public final class SubscriptionDoctorsTitleComposable implements Function2 {
    public final int variant;
    public final Modifier.Companion modifier;
    public final String text;

    /**
     * The fourth argument picks the variant. The modifier is typed as Modifier.Companion, so only
     * that companion value fits.
     */
    public SubscriptionDoctorsTitleComposable(String str, Modifier.Companion companion, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.modifier = companion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        String str = this.text;
        // The second argument is only unboxed, and its value does not reach either title call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionDoctorsCardKt.Title(str, this.modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreenKt.SectionTitle(str, this.modifier, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
