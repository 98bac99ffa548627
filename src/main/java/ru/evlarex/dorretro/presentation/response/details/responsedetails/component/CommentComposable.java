/*
 * Restart lambda for a response comment: when Compose invokes it with a Composer as the first
 * argument, it renders the stored comment with the stored modifier through either the clinic or
 * the doctor comment composable and returns Unit. The second argument is ignored, and both
 * branches pass the same fixed flags.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel;

public final class CommentComposable implements Function2 {

    // 0 renders the clinic comment, any other value the doctor comment
    public final int variant;
    public final CommentUiModel comment;
    public final Modifier modifier;

    public CommentComposable(CommentUiModel comment, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.comment = comment;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer; anything else throws ClassCastException.
        Composer composer = (Composer) object;
        switch (this.variant) {
            case 0: {
                // Flags are derived from the constant 49, the same value the doctor branch below
                // uses.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                ResponseDetailsCommentClinicKt.ResponseDetailsCommentClinic(comment, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                ResponseDetailsCommentDoctorKt.ResponseDetailsCommentDoctor(comment, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
