/*
 * Restart lambda for two composables that both take a text, a boolean and a modifier: invoked with
 * a Composer, it calls either the non-existent card or the telemed doctor avatar with the stored
 * values and returns Unit. The second argument is ignored.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.suggest.TelemedDoctorCardKt;

public final class ResponseComposable implements Function2 {

    // 0 renders the non-existent card, any other value the doctor avatar
    public final int variant;

    public final String text;

    public final boolean enabled;

    public final Modifier modifier;

    public ResponseComposable(String text, boolean enabled, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) object;
        switch (variant) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                boolean enabled = this.enabled;
                Modifier modifier = this.modifier;
                ResponseDetailsKt.NonExistentCard(text, enabled, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Unlike the card branch, which uses 49, the avatar branch derives its flags from
                // 1, so the two composables receive different changed bits.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean enabled = this.enabled;
                Modifier modifier = this.modifier;
                TelemedDoctorCardKt.doctorAvatar(text, enabled, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
