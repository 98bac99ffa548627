/*
 * Keeps every argument of one ProfileScreenContent call so the Compose runtime can replay that
 * call when its scope restarts. The constructor captures the UI state, the profile state, eighteen
 * no-argument actions, one one-argument item callback and a StateFlow, plus three packed
 * change-flag words. invoke takes the Composer and an int from the runtime, recomputes the flag
 * words and forwards everything, in the captured order, to ProfileScreenContent.
 */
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
    /**
     * The only Function1 among the callbacks; it sits between the sixteenth and seventeenth
     * actions, and invoke passes it in that same position.
     */
    public final Function1 itemCallback;
    public final Function0 seventeenthAction;
    public final Function0 eighteenthAction;
    public final StateFlow stateFlow;
    /**
     * Compose packs each parameter's change state into int words, and a call with this many
     * parameters needs three of them; the three are kept apart and forwarded in order.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ProfileScreenLambda2(UiState uiState, ProfileStateImpl profileStateImpl, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, Function0 tenthAction, Function0 eleventhAction, Function0 twelfthAction, Function0 thirteenthAction, Function0 fourteenthAction, Function0 fifteenthAction, Function0 sixteenthAction, Function1 itemCallback, Function0 seventeenthAction, Function0 eighteenthAction, StateFlow stateFlow, int changed, int changed1, int changed2) {
        this.uiState = uiState;
        this.profileState = profileStateImpl;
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
        this.sixteenthAction = sixteenthAction;
        this.itemCallback = itemCallback;
        this.seventeenthAction = seventeenthAction;
        this.eighteenthAction = eighteenthAction;
        this.stateFlow = stateFlow;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The runtime's first argument is the Composer; the second is a Number whose value is
        // never used, and calling getClass on it only throws if it is null.
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // Only the first word is ORed with 1, the force bit, so the replayed call does not skip
        // just because its arguments look unchanged; for example changed 6 becomes 7 before
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second and third words carry only per-parameter state, so they go through
        // updateChangedFlags without the force bit.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // Arguments must stay in exactly the constructor's field order; because the actions are
        // all Function0, swapping two of them still compiles but wires a different handler to a
        // different control.
        ProfileScreenKt.ProfileScreenContent(this.uiState, this.profileState, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.eleventhAction, this.twelfthAction, this.thirteenthAction, this.fourteenthAction, this.fifteenthAction, this.sixteenthAction, this.itemCallback, this.seventeenthAction, this.eighteenthAction, this.stateFlow, composer, flags, flags1, flags2);
        return Unit.INSTANCE;
    }
}
