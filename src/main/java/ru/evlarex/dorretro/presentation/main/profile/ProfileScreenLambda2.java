package ru.evlarex.dorretro.presentation.main.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import ru.evlarex.dorretro.presentation.main.profile.model.ProfileStateImpl;
import ru.dorretro.core.ui.model.UiState;

/**
 * Restart callback for ProfileScreenContent. It keeps every argument from the original call so
 * that the scope can call it again with the same values.
 */
public final class ProfileScreenLambda2 implements Function2 {
    public final UiState uiState;
    public final ProfileStateImpl profileState;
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
    public final Function0 sixteenthAction;
    public final Function1 itemCallback;
    public final Function0 seventeenthAction;
    public final Function0 eighteenthAction;
    public final StateFlow stateFlow;
    /**
     * The composable takes three changed-flag words because it has more parameters than one int of
     * flags can describe. All three must be replayed in this order.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ProfileScreenLambda2(UiState uiState, ProfileStateImpl profileStateImpl, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function0 function013, Function0 function014, Function0 function015, Function0 function016, Function1 function1, Function0 function017, Function0 function018, StateFlow stateFlow, int changed, int changed1, int changed2) {
        this.uiState = uiState;
        this.profileState = profileStateImpl;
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
        this.sixteenthAction = function016;
        this.itemCallback = function1;
        this.seventeenthAction = function017;
        this.eighteenthAction = function018;
        this.stateFlow = stateFlow;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // Only the first word gets the force bit OR-ed in. The other two are passed through
        // updateChangedFlags unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The argument order must match the ProfileScreenContent signature exactly. All actions
        // except itemCallback are Function0, so swapping two of them still compiles but wires the
        // wrong handler.
        ProfileScreenKt.ProfileScreenContent(this.uiState, this.profileState, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.eleventhAction, this.twelfthAction, this.thirteenthAction, this.fourteenthAction, this.fifteenthAction, this.sixteenthAction, this.itemCallback, this.seventeenthAction, this.eighteenthAction, this.stateFlow, composer, flags, flags1, flags2);
        return Unit.INSTANCE;
    }
}
