/*
 * A Compose restart lambda shared by three composables. Each of the three constructors sets kind
 * to 0, 1 or 2 and spreads its arguments over generic Object and Function fields. invoke casts
 * those fields back per kind and calls MedCardScaffold, RtaSuccessAppointmentCard or
 * SettingsScaffold. Unlike the other restart wrappers, it keeps the caller's two changed masks and
 * runs both through updateChangedFlags on every replay, with the lowest bit ORed into the first.
 * Because one field holds a different type per kind, any change to a constructor's field
 * assignments needs a matching change to the casts in invoke.
 */
package ru.evlarex.dorretro.presentation.patients.medcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract;
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardPatientDiariesContract;
import ru.evlarex.dorretro.presentation.patients.medcard.events.MedCardPatientEventsContract;
import ru.dorretro.feature.appointment.model.MetroStationUiModel;
import ru.dorretro.feature.appointment.screen.success.rta.RtaSuccessAppointmentInfoKt;
import ru.dorretro.feature.settings.SettingsScreenKt;
import ru.dorretro.feature.settings.SettingsUiStateImpl;

// Recomposition entry for the med card scaffold (kind 0), the appointment card (kind 1) and the settings scaffold (kind 2)
public final class MedCardSectionComposable implements Function2 {
    public final int kind;
    /**
     * MedCardStateImpl for kind 0, a String for kind 1, SettingsUiStateImpl for kind 2; the second
     * through ninth values likewise change type per kind.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    /**
     * The diaries contract for kind 0, MetroStationUiModel for kind 1, a Function0 for kind 2.
     */
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;
    public final Object seventhValue;
    public final Object eighthValue;
    public final Object ninthValue;
    public final Function0 action;
    /**
     * A Function1 for kinds 0 and 1 but cast to Function0 for kind 2, hence the common Function
     * type.
     */
    public final Function handler;
    /**
     * A Function1 for kind 0, a Modifier for kind 1, a StateFlow for kind 2.
     */
    public final Object lastValue;
    /**
     * The caller's first mask; invoke ORs in 1 before updating, so for example 4 becomes 5 and 5
     * stays 5.
     */
    public final int changed;
    /**
     * The second mask, passed through updateChangedFlags without the OR.
     */
    public final int changed1;

    /**
     * function02 goes to fifthValue, the four Function1 values to handler, eighthValue, ninthValue
     * and lastValue, and the last two Function0 values to sixthValue and seventhValue. invoke
     * reads them back in this order.
     */
    public MedCardSectionComposable(MedCardStateImpl medCardStateImpl, MedCardPatientDetailContract medCardPatientDetailContract, MedCardPatientEventsContract medCardPatientEventsContract, MedCardPatientDiariesContract medCardPatientDiariesContract, Function0 action, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 sixthValue, Function0 seventhValue, int changed, int changed1) {
        this.kind = 0;
        this.firstValue = medCardStateImpl;
        this.secondValue = medCardPatientDetailContract;
        this.thirdValue = medCardPatientEventsContract;
        this.fourthValue = medCardPatientDiariesContract;
        this.action = action;
        this.fifthValue = function02;
        this.handler = function1;
        this.eighthValue = function12;
        this.ninthValue = function13;
        this.lastValue = function14;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch assigns i and i2 before using them, so the shared locals hold the two
        // updated masks of whichever kind runs.
        int i;
        int i2;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The same two-mask update is repeated in all three branches; only the target call
                // differs.
                int intValue = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i3 = this.changed1;
                i = intValue;
                i2 = RecomposeScopeImplKt.updateChangedFlags(i3);
                // The casts restore the kind 0 constructor's parameter order.
                MedCardScreenKt.MedCardScaffold((MedCardStateImpl) this.firstValue, (MedCardPatientDetailContract) this.secondValue, (MedCardPatientEventsContract) this.thirdValue, (MedCardPatientDiariesContract) this.fourthValue, this.action, (Function0) this.fifthValue, (Function1) this.handler, (Function1) this.eighthValue, (Function1) this.ninthValue, (Function1) this.lastValue, (Function0) this.sixthValue, (Function0) this.seventhValue, composer, i, i2);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i4 = this.changed1;
                i = intValue2;
                i2 = RecomposeScopeImplKt.updateChangedFlags(i4);
                // The nine display values are Strings except fourthValue, the metro station.
                // handler goes in as the Function1 and lastValue as the Modifier.
                RtaSuccessAppointmentInfoKt.RtaSuccessAppointmentCard((String) this.firstValue, (String) this.secondValue, (String) this.thirdValue, (MetroStationUiModel) this.fourthValue, (String) this.fifthValue, (String) this.sixthValue, (String) this.seventhValue, (String) this.eighthValue, (String) this.ninthValue, this.action, (Function1) this.handler, (Modifier) this.lastValue, composer2, i, i2);
                break;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i5 = this.changed1;
                i = intValue3;
                i2 = RecomposeScopeImplKt.updateChangedFlags(i5);
                // Callbacks are read as fifth, sixth, seventh, second, third, fourth, handler,
                // eighth, ninth, which is the kind 2 constructor's parameter order, so the
                // scaffold receives them as the caller passed them.
                SettingsScreenKt.SettingsScaffold((SettingsUiStateImpl) this.firstValue, this.action, (Function0) this.fifthValue, (Function0) this.sixthValue, (Function0) this.seventhValue, (Function0) this.secondValue, (Function0) this.thirdValue, (Function0) this.fourthValue, (Function0) this.handler, (Function0) this.eighthValue, (Function0) this.ninthValue, (StateFlow) this.lastValue, composer3, i, i2);
                break;
        }
        // Unit is returned for every kind; the second invoke argument is never read.
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 stores its nine text values and the metro station in the value fields and the
     * Modifier in lastValue.
     */
    public MedCardSectionComposable(String firstValue, String secondValue, String thirdValue, MetroStationUiModel metroStationUiModel, String fifthValue, String sixthValue, String seventhValue, String eighthValue, String ninthValue, Function0 action, Function1 handler, Modifier modifier, int changed, int changed1) {
        this.kind = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = metroStationUiModel;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
        this.ninthValue = ninthValue;
        this.action = action;
        this.handler = handler;
        this.lastValue = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Kind 2 stores the settings state in firstValue and the StateFlow in lastValue, and puts its
     * ten Function0 callbacks in action, handler and the second through ninth value fields.
     */
    public MedCardSectionComposable(SettingsUiStateImpl settingsUiStateImpl, Function0 action, Function0 fifthValue, Function0 sixthValue, Function0 seventhValue, Function0 secondValue, Function0 thirdValue, Function0 fourthValue, Function0 handler, Function0 eighthValue, Function0 ninthValue, StateFlow stateFlow, int changed, int changed1) {
        this.kind = 2;
        this.firstValue = settingsUiStateImpl;
        this.action = action;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.handler = handler;
        this.eighthValue = eighthValue;
        this.ninthValue = ninthValue;
        this.lastValue = stateFlow;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
