/*
 * Replays three screen-level composables when Compose restarts their scope: invite rules screen
 * (kind 0), response details screen (kind 1) and geo filter content (kind 2, through default).
 * Each constructor fixes kind and fills shared slots, and second always holds a Function0. invoke
 * passes fixed masks to updateChangedFlags rather than a value from a field: 1 for both screens
 * and 12582913 for the filter.
 */
package ru.evlarex.dorretro.presentation.referral.rules;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsScreenKt;
import ru.evlarex.dorretro.presentation.search.details.component.GeoFilterKt;

public final class ResponseDetailsScreenUpdater implements Function2 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Function fourth;
    public final Function fifth;
    /**
     * The Function0 goes to a different parameter position per kind: second for kind 0, eighth for
     * kind 1, fifth for kind 2.
     */
    public final Function0 second;
    public final Function sixth;
    public final Object seventh;
    /**
     * Final argument in every branch: a Function0 for kind 0, a Function1 for kind 1, the Modifier
     * for kind 2.
     */
    public final Object eighth;

    /**
     * Kind 2 stores two lists, two Function1 callbacks, a Function0, a content lambda, padding and
     * a modifier.
     */
    public ResponseDetailsScreenUpdater(List first, List third, Function1 fourth, Function1 fifth, Function0 second, Function2 sixth, PaddingValues seventh, Modifier eighth, int changed) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Kind 1 takes its Function0 last but stores it in second, and invoke passes it last to
     * ResponseDetailsScreen.
     */
    public ResponseDetailsScreenUpdater(Function1 first, Function2 third, Function1 fourth, Function1 fifth, Function1 sixth, Function2 seventh, Function1 eighth, Function0 second, int changed) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.second = second;
    }

    /**
     * Kind 0 stores the view model in first and seven Function0 callbacks in the order
     * InviteRulesScreen takes them.
     */
    public ResponseDetailsScreenUpdater(InviteRulesViewModel first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Function0 eighth, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // eighth is read once because all branches pass it as the last argument.
        Object last = this.eighth;
        int kind = this.kind;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        switch (kind) {
            case 0:
                // Example: updateChangedFlags receives 1, the lowest bit alone.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InviteRulesScreenKt.InviteRulesScreen((InviteRulesViewModel) this.first, this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Function0) last, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int screenFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ResponseDetailsScreenKt.ResponseDetailsScreen((Function1) this.first, (Function2) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function2) this.seventh, (Function1) last, this.second, composer, screenFlags);
                return Unit.INSTANCE;
            default:
                // This is the only branch whose mask is not 1.
                int filterFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
                GeoFilterKt.GeoFilterContent((List) this.first, (List) this.third, (Function1) this.fourth, (Function1) this.fifth, this.second, (Function2) this.sixth, (PaddingValues) this.seventh, (Modifier) last, composer, filterFlags);
                return Unit.INSTANCE;
        }
    }
}
