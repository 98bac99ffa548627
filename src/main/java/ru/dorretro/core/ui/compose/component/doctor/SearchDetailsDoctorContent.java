/*
 * Captures every argument of one SearchDetailsDoctorKt.SearchDetailsDoctor call so that it can be
 * run again with a Composer supplied later. invoke checks the Integer argument only by casting it
 * and normalises the two stored masks. It then forwards the state, all twelve callback and content
 * functions, the modifier and flags in constructor order.
 */
package ru.dorretro.core.ui.compose.component.doctor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState;

public final class SearchDetailsDoctorContent implements Function2 {
    public final SearchDetailsDoctorState state;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function0 onOpenMap;
    public final Function1 onSearch;
    public final Function2 onItemClick;
    public final Function0 onClear;
    public final Function1 onSelectTab;
    public final Function2 onSelectItem;
    public final Function2 leadingContent;
    public final Function2 sectionContent;
    public final Function0 footer;
    public final Modifier modifier;
    public final int changed;
    public final int changedDefault;
    /**
     * Forwarded raw, unlike changed and changedDefault, which are normalised first.
     */
    public final int flags;

    /**
     * Fields are final and set only here, so repeated invokes always redraw with the same state
     * and callbacks.
     */
    public SearchDetailsDoctorContent(SearchDetailsDoctorState searchDetailsDoctorState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function2 function2, Function0 function05, Function1 function12, Function2 function22, Function2 function23, Function2 function24, Function0 function06, Modifier modifier, int i, int i2, int i3) {
        this.state = searchDetailsDoctorState;
        this.onBack = function0;
        this.onRetry = function02;
        this.onClose = function03;
        this.onOpenMap = function04;
        this.onSearch = function1;
        this.onItemClick = function2;
        this.onClear = function05;
        this.onSelectTab = function12;
        this.onSelectItem = function22;
        this.leadingContent = function23;
        this.sectionContent = function24;
        this.footer = function06;
        this.modifier = modifier;
        this.changed = i;
        this.changedDefault = i2;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is set before normalising; changedDefault is normalised as stored.
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changedDefault);
        Modifier modifier = this.modifier;
        // The argument order matches the constructor's parameter order one to one, so a new
        // parameter must go at the same position in the constructor, the fields and this call.
        SearchDetailsDoctorKt.SearchDetailsDoctor(this.state, this.onBack, this.onRetry, this.onClose, this.onOpenMap, this.onSearch, this.onItemClick, this.onClear, this.onSelectTab, this.onSelectItem, this.leadingContent, this.sectionContent, this.footer, modifier, composer, a2, a3, this.flags);
        return Unit.INSTANCE;
    }
}
