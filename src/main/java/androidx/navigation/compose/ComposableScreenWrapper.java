/*
 * Stores the arguments of one composable call and replays it when invoked with a composer and a
 * changed int: NavHost for variant 0, ConclusionScaffold for variant 1, and UserInfoScaffold for
 * any other variant. Fields are typed Object or Function so one class can carry all three argument
 * lists, and each branch casts them back to its callee's parameter types, so a field's meaning
 * depends on the variant. If the stored values don't match the casts of the chosen branch, invoke
 * throws ClassCastException.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionScreenKt;
import ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionState;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.settings.userinfo.UserInfoScreenKt;

public final class ComposableScreenWrapper implements Function2 {
    public final int variant;
    public final Object onBack;
    public final Object onAction;
    public final Object changedFlags;
    public final Object onDismiss;
    public final Object onNavigate;
    public final Function onSecondary;
    public final Function state;
    public final Function onTertiary;
    public final Function onFirst;
    public final Function onSecond;
    public final int changedFlagsExtra;

    /**
     * General constructor: the caller picks the variant and must pass values whose runtime types
     * match that branch's casts.
     */
    public ComposableScreenWrapper(Object onBack, Object onAction, Object changedFlags, Object onDismiss, Object onNavigate, Function onSecondary, Function state, Function onTertiary, Function onFirst, Function onSecond, int changedFlagsExtra, int variant) {
        this.variant = variant;
        this.onBack = onBack;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.onDismiss = onDismiss;
        this.onNavigate = onNavigate;
        this.onSecondary = onSecondary;
        this.state = state;
        this.onTertiary = onTertiary;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets bit 0 before updateChangedFlags: a stored 6 becomes 7, and a stored 7 stays
                // 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsExtra | 1);
                NavHostKt.NavHost((NavHostController) this.onBack, this.onAction, (Modifier) this.changedFlags, (BiasAlignment) this.onDismiss, (Map) this.onNavigate, (Function1) this.onSecondary, (Function1) this.state, (Function1) this.onTertiary, (Function1) this.onFirst, (Function1) this.onSecond, composer, changed);
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsExtra | 1);
                // Arguments go out in a different order than the fields are declared, matching the
                // second constructor's parameter order.
                ConclusionScreenKt.ConclusionScaffold((ConclusionState) this.onBack, (Function0) this.onAction, (Function0) this.changedFlags, (Function0) this.onDismiss, (Function1) this.onSecondary, (Function0) this.onNavigate, (Function0) this.onFirst, (Function1) this.state, (Function0) this.onSecond, (Function1) this.onTertiary, composer2, changed2);
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsExtra | 1);
                // Nine callback fields are cast to Function0 here, so this variant needs
                // no-argument callbacks in every field after the first.
                UserInfoScreenKt.UserInfoScaffold((UiState) this.onBack, (Function0) this.onAction, (Function0) this.changedFlags, (Function0) this.onDismiss, (Function0) this.onNavigate, (Function0) this.onSecondary, (Function0) this.state, (Function0) this.onTertiary, (Function0) this.onFirst, (Function0) this.onSecond, composer3, changed3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes variant 1, with parameters in the order ConclusionScaffold takes them, so the
     * Function1 arguments land in the fields that variant 1 casts to Function1.
     */
    public ComposableScreenWrapper(ConclusionState onBack, Function0 onAction, Function0 changedFlags, Function0 onDismiss, Function1 onSecondary, Function0 onNavigate, Function0 onFirst, Function1 state, Function0 onSecond, Function1 onTertiary, int changedFlagsExtra) {
        this.variant = 1;
        this.onBack = onBack;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.onDismiss = onDismiss;
        this.onSecondary = onSecondary;
        this.onNavigate = onNavigate;
        this.onFirst = onFirst;
        this.state = state;
        this.onSecond = onSecond;
        this.onTertiary = onTertiary;
        this.changedFlagsExtra = changedFlagsExtra;
    }
}
