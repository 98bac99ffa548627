/*
 * Zero-argument action that reads a captured comment model and passes values from it to a captured
 * two-argument callback. The kind chooses what is passed: the comment id with null, the
 * responder's id and type, or the comment id with the responder's display name. Every kind returns
 * Unit after the callback has run.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.response.clinicordoctor.model.ResponderType;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentResponderUiModel;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel;

public final /* synthetic */ class AllCommentsReplyAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function2 callback;
    public final /* synthetic */ CommentUiModel model;

    public /* synthetic */ AllCommentsReplyAction(Function2 callback, CommentUiModel commentUiModel, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.model = commentUiModel;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                Integer id = this.model.getId();
                // Kinds 0 to 2 do the same thing. The comment id, which may be null, goes first,
                // and the second argument is always null.
                this.callback.invoke(id, null);
                unit = Unit.INSTANCE;
                break;
            case 1:
                Integer id2 = this.model.getId();
                this.callback.invoke(id2, null);
                unit = Unit.INSTANCE;
                break;
            case 2:
                Integer id3 = this.model.getId();
                this.callback.invoke(id3, null);
                unit = Unit.INSTANCE;
                break;
            case 3:
                // Kind 3 requires the comment to have a responder: getResponder is dereferenced
                // directly, so a null responder throws NullPointerException.
                CommentResponderUiModel responder = this.model.getResponder();
                Integer id4 = responder.getId();
                ResponderType type = responder.getType();
                this.callback.invoke(id4, type);
                unit = Unit.INSTANCE;
                break;
            default:
                CommentUiModel commentUiModel = this.model;
                Integer id5 = commentUiModel.getId();
                CommentResponderUiModel responder2 = commentUiModel.getResponder();
                // A CLINIC responder gives its clinic name and any other type gives its user name,
                // while a missing responder gives null. For example, a clinic responder named
                // "North Clinic" on comment 7 leads to callback(7, "North Clinic").
                String stateName = responder2 != null ? responder2.getType() == ResponderType.CLINIC ? responder2.getClinicName() : responder2.getUserName() : null;
                this.callback.invoke(id5, stateName);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
