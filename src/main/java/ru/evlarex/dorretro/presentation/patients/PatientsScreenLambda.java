/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer: kind 0 draws PatientsScreenLayout, kind 1 a SubscriptionCard and kind 2 the
 * ChooseDoctorScreen. Each constructor fixes kind and stores its parameters in shared Object
 * slots, and invoke casts the slots back to the types the chosen call expects. Slot names do not
 * match parameter roles, so a constructor and its switch branch must be read and changed together.
 */
package ru.evlarex.dorretro.presentation.patients;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.card.SubscriptionCardKt;
import ru.dorretro.core.ui.compose.component.card.SubscriptionCardType;
import ru.dorretro.core.ui.compose.component.card.SubscriptionSmallCardAppearance;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.appointment.clinic.choosedoctor.ChooseDoctorScreenKt;
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ChooseDoctorStateImpl;

public final class PatientsScreenLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2, so the default branch of invoke serves kind 2
     * alone.
     */
    public final int kind;
    /**
     * Holds the UiState for kind 0, the AnnotatedString text for kind 1 and the
     * ChooseDoctorStateImpl for kind 2.
     */
    public final Object stateArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * A Modifier for kinds 0 and 1, but PaddingValues for kind 2.
     */
    public final Object layoutArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Function0 firstAction;
    public final Object seventhArg;
    public final Function0 secondAction;
    /**
     * Changed mask given to the constructor; invoke ORs in the lowest bit and passes the result
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed unchanged as the final int argument of the wrapped call.
     */
    public final int defaults;

    /**
     * Kind 1: the slots keep the SubscriptionCard parameter order, so a new card parameter needs
     * its own slot and a matching cast in invoke.
     */
    public PatientsScreenLambda(AnnotatedString text, String secondArg, String thirdArg, SubscriptionCardType type, Modifier modifier, String fifthArg, String sixthArg, Function0 firstAction, SubscriptionSmallCardAppearance appearance, Function0 secondAction, int changed, int defaults) {
        this.kind = 1;
        this.stateArg = text;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = type;
        this.layoutArg = modifier;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.firstAction = firstAction;
        this.seventhArg = appearance;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 0: slots are filled out of declaration order and invoke reads them back in
     * PatientsScreenLayout order; for example thirdArg and fourthArg are passed eighth and ninth.
     */
    public PatientsScreenLambda(UiState state, Integer selected, Function0 firstAction, Function1 fifthArg, Function1 sixthArg, Function0 secondAction, Function1 seventhArg, Function0 thirdArg, Function0 fourthArg, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.stateArg = state;
        this.secondArg = selected;
        this.firstAction = firstAction;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.secondAction = secondAction;
        this.seventhArg = seventhArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.layoutArg = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 2: secondArg holds the last Function0 and fourthArg a middle Function0, so their casts
     * in invoke differ from those of kinds 0 and 1.
     */
    public PatientsScreenLambda(ChooseDoctorStateImpl state, Function0 firstAction, Function0 secondAction, Function0 thirdArg, Function1 fifthArg, Function1 sixthArg, Function0 fourthArg, Function1 seventhArg, Function0 secondArg, PaddingValues paddingValues, int changed, int defaults) {
        this.kind = 2;
        this.stateArg = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.fourthArg = fourthArg;
        this.seventhArg = seventhArg;
        this.secondArg = secondArg;
        this.layoutArg = paddingValues;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // A slot whose runtime type does not match its cast throws ClassCastException
                // here, when the call is drawn rather than when the object is built.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PatientsScreenKt.PatientsScreenLayout((UiState) this.stateArg, (Integer) this.secondArg, this.firstAction, (Function1) this.fifthArg, (Function1) this.sixthArg, this.secondAction, (Function1) this.seventhArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Modifier) this.layoutArg, composer, flags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SubscriptionCardKt.SubscriptionCard((AnnotatedString) this.stateArg, (String) this.secondArg, (String) this.thirdArg, (SubscriptionCardType) this.fourthArg, (Modifier) this.layoutArg, (String) this.fifthArg, (String) this.sixthArg, this.firstAction, (SubscriptionSmallCardAppearance) this.seventhArg, this.secondAction, composer2, flags2, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Reached only for kind 2; secondArg is cast back to Function0 and passed ninth,
                // and layoutArg is passed as PaddingValues.
                ChooseDoctorScreenKt.ChooseDoctorScreen((ChooseDoctorStateImpl) this.stateArg, this.firstAction, this.secondAction, (Function0) this.thirdArg, (Function1) this.fifthArg, (Function1) this.sixthArg, (Function0) this.fourthArg, (Function1) this.seventhArg, (Function0) this.secondArg, (PaddingValues) this.layoutArg, composer3, flags3, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
