/*
 * Two-argument function that opens a responder's screen from the AppActivity held at construction,
 * given an Integer responder id and a ResponderType.
 */
package ru.evlarex.dorretro.presentation.response.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.response.clinicordoctor.model.ResponderType;
import ru.dorretro.core.ui.activity.AppActivity;

public final /* synthetic */ class ResponseDetailsActivityAction implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AppActivity activity;

    public /* synthetic */ ResponseDetailsActivityAction(AppActivity appActivity, int kind) {
        this.kind = kind;
        this.activity = appActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        // A call with arguments that are not an Integer and a ResponderType throws
        // ClassCastException here, while null passes both casts.
        Integer responderId = (Integer) obj;
        ResponderType responderType = (ResponderType) obj2;
        // Both kinds make the same openResponder call with the held activity, so the kind never
        // changes the outcome, and the result is always Unit.
        switch (this.kind) {
            case 0:
                ResponseDetailsFlowKt.openResponder(this.activity, responderId, responderType);
                unit = Unit.INSTANCE;
                break;
            default:
                ResponseDetailsFlowKt.openResponder(this.activity, responderId, responderType);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
