/*
 * Re-runs one of four settings and invite screens when Compose restarts a scope: invite rules
 * content (kind 0), settings screen (1), user info screen (2) and user info content (any other
 * kind). The caller gives kind, and the two constructors fill the same nine slots in different
 * orders. The first takes a state object first and a Modifier and PaddingValues last. The second
 * takes six callbacks, then first, eighth and an untyped ninth. invoke casts each slot per kind
 * and passes updateChangedFlags(1) as the changed mask.
 */
package ru.evlarex.dorretro.presentation.referral.rules;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.settings.SettingsScreenKt;
import ru.dorretro.feature.settings.userinfo.UserInfoScreenKt;
import ru.dorretro.feature.settings.userinfo.UserInfoState;
import ru.dorretro.feature.settings.userinfo.UserInfoViewModel;

public final class SettingsScreenRecomposer implements Function2 {
    public final int kind;
    /**
     * State object for kinds 0 and 3, and a Function0 callback for kinds 1 and 2.
     */
    public final Object first;
    public final Function0 second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function0 fifth;
    public final Function0 sixth;
    public final Function0 seventh;
    /**
     * Modifier for kinds 0 and 3, and Function0 for kinds 1 and 2.
     */
    public final Object eighth;
    /**
     * Padding for kinds 0 and 3, a Function0 for kind 1, and the view model for kind 2.
     */
    public final Object ninth;

    /**
     * eighth and ninth are declared as Modifier and PaddingValues. Kind 3 casts them to
     * Modifier.Companion and PaddingValuesImpl, so callers must pass those concrete types.
     */
    public SettingsScreenRecomposer(Object first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Modifier eighth, PaddingValues ninth, int changed, int kind) {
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
    }

    /**
     * Fits kinds 1 and 2: first and eighth must be Function0, and ninth must be a Function0 for
     * kind 1 or a UserInfoViewModel for kind 2.
     */
    public SettingsScreenRecomposer(Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Function0 first, Function0 eighth, Object ninth, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.first = first;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // ninth is read once because every branch passes it last.
        Object last = this.ninth;
        int kind = this.kind;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        switch (kind) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InviteRulesScreenKt.InviteRulesContent((InviteRulesUiState) this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, (Modifier) this.eighth, (PaddingValues) last, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int settingsFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // first is passed seventh, after the six callbacks, matching the second
                // constructor's parameter order.
                SettingsScreenKt.SettingsScreen(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, (Function0) this.first, (Function0) this.eighth, (Function0) last, composer, settingsFlags);
                return Unit.INSTANCE;
            case 2:
                int userInfoFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The view model comes from the last slot and is passed just before the composer.
                UserInfoViewModel userInfoViewModel = (UserInfoViewModel) last;
                UserInfoScreenKt.UserInfoScreen(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, (Function0) this.first, (Function0) this.eighth, userInfoViewModel, composer, userInfoFlags);
                return Unit.INSTANCE;
            default:
                int contentFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Default covers kind 3 and any other value.
                PaddingValuesImpl paddingValues = (PaddingValuesImpl) last;
                UserInfoScreenKt.UserInfoContent((UserInfoState) this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, (Modifier.Companion) this.eighth, paddingValues, composer, contentFlags);
                return Unit.INSTANCE;
        }
    }
}
