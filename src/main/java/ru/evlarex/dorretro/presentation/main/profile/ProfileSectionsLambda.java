package ru.evlarex.dorretro.presentation.main.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for ProfileSections, which stores the same handlers in the same order as the
 * call.
 */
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
    public final Function1 itemCallback;
    public final Function0 sixteenthAction;

    /**
     * The changed parameter is accepted but not stored, because invoke always passes a fixed
     * value.
     */
    public ProfileSectionsLambda(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function0 function013, Function0 function014, Function0 function015, Function1 function1, Function0 function016, int changed) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.fifthAction = function05;
        this.sixthAction = function06;
        this.seventhAction = function07;
        this.eighthAction = function08;
        this.ninthAction = function09;
        this.tenthAction = function010;
        this.eleventhAction = function011;
        this.twelfthAction = function012;
        this.thirteenthAction = function013;
        this.fourteenthAction = function014;
        this.fifteenthAction = function015;
        this.itemCallback = function1;
        this.sixteenthAction = function016;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The force bit is passed alone, with no recorded changed bits, so ProfileSections
        // recomposes and treats all of its parameters as uncertain.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProfileScreenKt.ProfileSections(this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.eleventhAction, this.twelfthAction, this.thirteenthAction, this.fourteenthAction, this.fifteenthAction, this.itemCallback, this.sixteenthAction, composer, flags);
        return Unit.INSTANCE;
    }
}
