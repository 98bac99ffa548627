/*
 * Captures an enabled flag, a click callback, a modifier and a changed mask so one Function2 can
 * later call one of six composables that share the parameter order (flags, composer, modifier,
 * onClick, enabled). The variant picks the target: 0 favoriteFilterButton, 1
 * ActiveVpnInformerHostView, 2 SearchView, 3 ProfileScreenItem, 4 PatientDetailItem, and any other
 * value EditFeedbackCongratsScreen. The stored fields are forwarded unchanged except the mask,
 * which gets bit 0 set and goes through updateChangedFlags.
 */
package ru.evlarex.dorretro.presentation.favorites.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.main.ActiveVpnInformerHostViewKtKt;
import ru.evlarex.dorretro.presentation.main.home.views.SearchViewKt;
import ru.evlarex.dorretro.presentation.main.profile.ProfileScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailScreenKt;
import ru.dorretro.feature.feedback.edit.congratulations.EditFeedbackCongratsScreenKtKt;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this shared lambda class invokes
    public final int variant;
    /**
     * Mask from the composable that built this lambda. It is never modified, so each invocation
     * starts from the same value; for example, 6 always becomes updateChangedFlags(7).
     */
    public final int $changed;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier $modifier;

    /**
     * Shortcut that always builds variant 0, the favoriteFilterButton case. Its parameter order
     * differs from the other constructor, but each value still lands in the field of the same
     * name.
     */
    public ScreenContentLambda(int changed, Modifier modifier, Function0 onClick, boolean enabled) {
        this.variant = 0;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    public ScreenContentLambda(boolean enabled, Function0 onClick, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = null;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Arguments are reordered for the callee: flags and composer come first, then
                // modifier and onClick, with enabled last.
                FavoriteFilterHeaderKt.favoriteFilterButton(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ActiveVpnInformerHostViewKtKt.ActiveVpnInformerHostView(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SearchViewKt.SearchView(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ProfileScreenKt.ProfileScreenItem(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PatientDetailScreenKt.PatientDetailItem(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                unit = Unit.INSTANCE;
                break;
            }
            // Reached for variant 5 and for any value outside 0 to 4.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                EditFeedbackCongratsScreenKtKt.EditFeedbackCongratsScreen(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
