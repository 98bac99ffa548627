/*
 * Two-argument function that accepts its arguments, does nothing with them and returns Unit, so it
 * works as an empty handler.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.response.clinicordoctor.model.ResponderType;

public final /* synthetic */ class AllCommentsNoOpHandler implements Function2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ AllCommentsNoOpHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        // Kind 0 casts its arguments to Integer and String, and any other kind to Integer and
        // ResponderType. A wrong argument type still throws ClassCastException even though the
        // values are unused.
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                String str = (String) obj2;
                unit = Unit.INSTANCE;
                break;
            default:
                Integer num2 = (Integer) obj;
                ResponderType responderType = (ResponderType) obj2;
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
