/*
 * A Compose restart block that calls one of three event-handling composables again with the event
 * flow and handler it captured. caseId 0 selects the email handler, 1 the name handler and any
 * other value the password handler. Each call passes the stored changed flags with the low bit
 * set.
 */
package ru.dorretro.feature.settings.userinfo.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.dorretro.feature.settings.userinfo.name.EditNameScreenKt;
import ru.dorretro.feature.settings.userinfo.password.EditPasswordScreenKt;

public final class EditScreenContent implements Function2 {
    public final int caseId;
    public final Flow events;
    public final Function1 onEvent;
    /**
     * These are the changed flags from the first call; they are never passed on directly but
     * always ORed with 1 first.
     */
    public final int changed;

    /**
     * The argument order is flow, handler, changed flags, then caseId last.
     */
    public EditScreenContent(Flow flow, Function1 function1, int i, int i2) {
        this.caseId = i2;
        this.events = flow;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // ORing in 1 sets the low bit of the flags, which Compose treats as a forced call
                // rather than one it may skip.
                EditEmailScreenKt.HandleEditEmailEventsEffect(this.events, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                EditNameScreenKt.HandleEditNameEvents(this.events, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                EditPasswordScreenKt.HandleEditPasswordEvents(this.events, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
