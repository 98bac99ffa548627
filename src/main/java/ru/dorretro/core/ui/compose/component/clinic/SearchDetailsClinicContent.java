/*
 * Packages the arguments of one of two screen calls so that the call can be replayed with a
 * Composer. Kind 0 holds a SearchDetailsClinicState and a Modifier for
 * SearchDetailsClinicKt.SearchDetailsClinic. Kind 1 holds a ChooseWorkplaceDataImpl and
 * PaddingValues for ChooseWorkplaceScreenKt.ChooseWorkplaceContent. Each constructor sets kind
 * itself, so the data and modifier fields always match the branch that invoke takes. Both branches
 * share the callback fields and the three int masks.
 */
package ru.dorretro.core.ui.compose.component.clinic;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState;
import ru.dorretro.feature.appointment.doctor.chooseworkplace.ChooseWorkplaceScreenKt;
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.ChooseWorkplaceDataImpl;

public final class SearchDetailsClinicContent implements Function2 {
    /**
     * Set to 0 by the SearchDetailsClinicState constructor and to 1 by the ChooseWorkplaceDataImpl
     * one; invoke treats every value other than 0 like 1.
     */
    public final int kind;
    /**
     * Typed as Object because it holds either state type; invoke's casts succeed only because kind
     * and data are always set together by the same constructor.
     */
    public final Object data;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onSearch;
    public final Function1 onClear;
    public final Function0 onClose;
    public final Function1 onOpenMap;
    public final Function0 onConfirm;
    public final Function1 onItemClick;
    public final Function1 onPhoneClick;
    public final Function1 onAddressClick;
    /**
     * Holds a Modifier for kind 0 and PaddingValues for kind 1, and is cast back to match in
     * invoke.
     */
    public final Object modifier;
    public final int changed;
    public final int changedDefault;
    public final int flags;

    public SearchDetailsClinicContent(SearchDetailsClinicState searchDetailsClinicState, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function0 function03, Function1 function13, Function0 function04, Function1 function14, Function1 function15, Function1 function16, Modifier modifier, int i, int i2, int i3) {
        this.kind = 0;
        this.data = searchDetailsClinicState;
        this.onBack = function0;
        this.onRetry = function02;
        this.onSearch = function1;
        this.onClear = function12;
        this.onClose = function03;
        this.onOpenMap = function13;
        this.onConfirm = function04;
        this.onItemClick = function14;
        this.onPhoneClick = function15;
        this.onAddressClick = function16;
        this.modifier = modifier;
        this.changed = i;
        this.changedDefault = i2;
        this.flags = i3;
    }

    /**
     * Parameters arrive in ChooseWorkplaceContent's order, which differs from the first
     * constructor: onSearch and onClear come before onRetry, and onConfirm comes last. They are
     * stored under the same field names, so invoke reads them by role.
     */
    public SearchDetailsClinicContent(ChooseWorkplaceDataImpl chooseWorkplaceDataImpl, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function04, PaddingValues paddingValues, int i, int i2, int i3) {
        this.kind = 1;
        this.data = chooseWorkplaceDataImpl;
        this.onBack = function0;
        this.onSearch = function1;
        this.onClear = function12;
        this.onRetry = function02;
        this.onClose = function03;
        this.onOpenMap = function13;
        this.onItemClick = function14;
        this.onPhoneClick = function15;
        this.onAddressClick = function16;
        this.onConfirm = function04;
        this.modifier = paddingValues;
        this.changed = i;
        this.changedDefault = i2;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The local function1 holds onRetry, which is a Function0 and not a Function1, so read
        // these locals by the field they copy rather than by their names.
        Function0 function1 = this.onRetry;
        Function1 function12 = this.onSearch;
        Function1 function13 = this.onClear;
        Function0 function0 = this.onBack;
        Function0 function02 = this.onClose;
        Composer composer = (Composer) obj;
        int i2 = this.changedDefault;
        int i3 = this.flags;
        int i4 = this.changed;
        Object obj3 = this.data;
        Function1 function14 = this.onItemClick;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 0 of changed is set and both masks go through updateChangedFlags, while the
                // flags field is forwarded raw.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(i4 | 1);
                int a3 = RecomposeScopeImplKt.updateChangedFlags(i2);
                Modifier modifier = (Modifier) this.modifier;
                SearchDetailsClinicState searchDetailsClinicState = (SearchDetailsClinicState) obj3;
                Function1 function15 = this.onAddressClick;
                // Arguments follow the first constructor's order exactly: state, onBack, onRetry,
                // onSearch, onClear, onClose, onOpenMap, onConfirm, onItemClick, onPhoneClick,
                // onAddressClick, then modifier.
                SearchDetailsClinicKt.SearchDetailsClinic(searchDetailsClinicState, function0, function1, function12, function13, function02, this.onOpenMap, this.onConfirm, function14, this.onPhoneClick, function15, modifier, composer, a2, a3, i3);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(i4 | 1);
                int a5 = RecomposeScopeImplKt.updateChangedFlags(i2);
                PaddingValues paddingValues = (PaddingValues) this.modifier;
                Function0 function03 = this.onConfirm;
                Function1 function16 = this.onAddressClick;
                Function1 function17 = this.onPhoneClick;
                Function1 function18 = this.onOpenMap;
                Function0 function04 = this.onClose;
                ChooseWorkplaceDataImpl chooseWorkplaceDataImpl = (ChooseWorkplaceDataImpl) obj3;
                // Arguments follow the second constructor's order, with onSearch and onClear
                // before onRetry and onConfirm just before the padding. Changing either this order
                // or the constructor's alone would hand callbacks to the wrong parameters.
                ChooseWorkplaceScreenKt.ChooseWorkplaceContent(chooseWorkplaceDataImpl, function0, function12, function13, function1, function04, function18, function14, function17, function16, function03, paddingValues, composer, a4, a5, i3);
                return Unit.INSTANCE;
        }
    }
}
