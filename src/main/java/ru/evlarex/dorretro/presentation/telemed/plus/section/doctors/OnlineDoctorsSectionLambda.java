/*
 * Lets Compose re-run OnlineDoctorsSection for the captured state, block model and modifier when
 * its scope restarts. The 0 branch and the default branch make the same call with the same
 * arguments, so the variant does not change behaviour. The Composer comes from the first invoke
 * argument, and the second argument is unused.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel;

/* Restart lambda that recomposes the online doctors section with updated changed flags. */
public final class OnlineDoctorsSectionLambda implements Function2 {
    public final int variant;
    public final OnlineDoctorsState state;
    public final BlockUiModel model;
    public final Modifier modifier;
    public final int changed;
    /**
     * Default-argument mask from the original call, forwarded as is so that the section applies
     * the same defaults on every restart.
     */
    public final int defaults;

    public OnlineDoctorsSectionLambda(OnlineDoctorsState state, BlockUiModel model, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = state;
        this.model = model;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg0, Object value) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) arg0;
                    // OR-ing 1 into changed sets the force bit before updateChangedFlags, so a
                    // stored value of 0 becomes 1 and the section is redrawn even if no parameter
                    // changed.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = this.modifier;
                    int defaults = this.defaults;
                    OnlineDoctorsSectionKt.OnlineDoctorsSection(state, model, modifier, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg0;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = this.modifier;
                    int defaults = this.defaults;
                    OnlineDoctorsSectionKt.OnlineDoctorsSection(state, model, modifier, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
