/*
 * Restart callback for ProfileSections: it keeps sixteen no-argument actions and one one-argument
 * item callback, and each time the runtime invokes it, it calls ProfileSections again with the
 * supplied Composer and these captured values. No change state from the original call is kept, so
 * each replay is forced.
 */
package ru.evlarex.dorretro.presentation.main.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileSectionsLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final Function0 tenthAction;
    public final Function0 eleventhAction;
    public final Function0 twelfthAction;
    public final Function0 thirteenthAction;
    public final Function0 fourteenthAction;
    public final Function0 fifteenthAction;
    /**
     * The item callback is the sixteenth of seventeen arguments; invoke passes it between the
     * fifteenth and sixteenth actions, matching this field order.
     */
    public final Function1 itemCallback;
    public final Function0 sixteenthAction;

    /**
     * The trailing int is accepted but never stored, so no change-flag information from the
     * original call reaches invoke.
     */
    public ProfileSectionsLambda(Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, Function0 tenthAction, Function0 eleventhAction, Function0 twelfthAction, Function0 thirteenthAction, Function0 fourteenthAction, Function0 fifteenthAction, Function1 itemCallback, Function0 sixteenthAction, int changed) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.twelfthAction = twelfthAction;
        this.thirteenthAction = thirteenthAction;
        this.fourteenthAction = fourteenthAction;
        this.fifteenthAction = fifteenthAction;
        this.itemCallback = itemCallback;
        this.sixteenthAction = sixteenthAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes from the runtime; the Number that follows is not used and its
        // getClass call only throws on null.
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // A constant 1 is just the force bit, so ProfileSections always recomposes fully instead
        // of skipping unchanged parameters.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order must match the field order; all actions share the Function0 type, so a
        // swap still compiles but connects the wrong handler.
        ProfileScreenKt.ProfileSections(this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.eleventhAction, this.twelfthAction, this.thirteenthAction, this.fourteenthAction, this.fifteenthAction, this.itemCallback, this.sixteenthAction, composer, flags);
        return Unit.INSTANCE;
    }
}
