/*
 * Two-argument function that ignores its arguments and returns Unit, so it works as an empty
 * handler.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.response.clinicordoctor.model.ResponderType;

public final /* synthetic */ class ResponseDetailsNoOpHandler implements Function2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ ResponseDetailsNoOpHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        // Kind 0 expects an Integer and a ResponderType, and any other kind an Integer and a
        // String. The casts still run, so a mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                ResponderType responderType = (ResponderType) obj2;
                unit = Unit.INSTANCE;
                break;
            default:
                Integer num2 = (Integer) obj;
                String str = (String) obj2;
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
