/*
 * Holds the arguments of one of five composable calls and replays that call when Compose restarts
 * a recompose scope. The Composer arrives as the first argument, and the second argument is
 * unboxed and discarded. The kind field picks which function receives the stored values. Most
 * slots are untyped, and their meaning depends on kind, so the constructor that filled them and
 * the cast in invoke must agree on position. Before each replay, the stored changed mask gets its
 * lowest bit set and goes through updateChangedFlags.
 */
package ru.evlarex.dorretro.presentation.referral.rules;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsKt;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel;
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination;
import ru.dorretro.core.compose.InformerColors;
import ru.dorretro.core.compose.LargeInformerKt;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppDataUiModel;
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppStateImpl;
import ru.dorretro.feature.inapp.fullscreen.InAppFullScreenKt;

/**
 * Restart lambda shared by several composables; {@link #kind} selects which one is recomposed.
 */
public final class AppointmentPatientsUpdateScope implements Function2 {
    /**
     * Selects the branch in invoke: 0 rules scaffold, 1 response details, 2 large informer, 3
     * crossfade, and any other value in-app content.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Function0 second;
    public final Function fifth;
    public final Function sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    /**
     * Changed mask captured from the original call and reused on every restart.
     */
    public final int changedFlags;

    /**
     * The caller gives kind directly, so it must pass argument types that the matching branch in
     * invoke can cast back.
     */
    public AppointmentPatientsUpdateScope(Object first, Object third, Object fourth, Function0 second, Function fifth, Function sixth, Object seventh, Object eighth, Object ninth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changedFlags = changedFlags;
    }

    /**
     * Types the second to fourth slots as Function0 and the rest as Function, which fits the
     * all-callback shape of kind 0, but kind is still taken as given.
     */
    public AppointmentPatientsUpdateScope(Object first, Function0 second, Function0 third, Function0 fourth, Function fifth, Function sixth, Function seventh, Function eighth, Function ninth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changedFlags = changedFlags;
    }

    /**
     * Always builds kind 1. The destination goes into third, the Function0 into second and the
     * modifier into ninth, in the slots that the ResponseDetails branch reads.
     */
    public AppointmentPatientsUpdateScope(ResponseUiModel first, PatientStartDestination third, Function1 fourth, Function2 fifth, Function1 sixth, Function1 seventh, Function0 second, Function1 eighth, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.second = second;
        this.eighth = eighth;
        this.ninth = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // ninth is read once because every branch passes it as the final argument, with a
        // different type per kind.
        Object last = this.ninth;
        int kind = this.kind;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        switch (kind) {
            case 0:
                // Example: stored flags 6 become 6 | 1 = 7 before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                InviteRulesScreenKt.InviteRulesScaffold((UiState) this.first, this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Function0) this.eighth, (Function0) last, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int responseFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // second, the Function0, is passed in the seventh parameter position, after third
                // through seventh in their order.
                ResponseDetailsKt.ResponseDetails((ResponseUiModel) this.first, (PatientStartDestination) this.third, (Function1) this.fourth, (Function2) this.fifth, (Function1) this.sixth, (Function1) this.seventh, this.second, (Function1) this.eighth, (Modifier) last, composer, responseFlags);
                return Unit.INSTANCE;
            case 2:
                int informerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The content slots are cast to ComposableLambdaImpl and the padding slot to
                // PaddingValuesImpl, so the caller must store those concrete classes or the cast
                // fails.
                InformerColors informerColors = (InformerColors) this.eighth;
                RoundedCornerShape roundedCornerShape = (RoundedCornerShape) last;
                LargeInformerKt.LargeInformer((String) this.first, (AnnotatedString) this.third, (Modifier) this.fourth, this.second, (ComposableLambdaImpl) this.fifth, (ComposableLambdaImpl) this.sixth, (PaddingValuesImpl) this.seventh, informerColors, roundedCornerShape, composer, informerFlags);
                return Unit.INSTANCE;
            case 3:
                int crossfadeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The in-app state sits in first here but in third for the content branch below.
                InAppFullScreenKt.UiStateCrossfade((FullScreenInAppStateImpl) this.first, this.second, (Function0) this.third, (Function0) this.fourth, (Function2) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Function1) this.eighth, (Function1) last, composer, crossfadeFlags);
                return Unit.INSTANCE;
            default:
                int contentFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Any kind outside 0 to 3 lands here, so a wrong kind surfaces as a
                // ClassCastException rather than a silent no-op.
                InAppFullScreenKt.InAppContent((FullScreenInAppDataUiModel) this.first, (FullScreenInAppStateImpl) this.third, (PaddingValues) this.fourth, this.second, (Function1) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Function2) this.eighth, (Function1) last, composer, contentFlags);
                return Unit.INSTANCE;
        }
    }
}
