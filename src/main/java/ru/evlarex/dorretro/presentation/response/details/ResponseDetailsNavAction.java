/*
 * Two-argument function bound to a NavHostController whose kind selects between navigating to a
 * comment-add route and rendering a navigation host. Kinds 0 and 1 take an Integer comment id and
 * a String reply and call navigate with a route built from them. Kind 2 renders OnboardingNavHost
 * and any other kind renders OrganicNavHost, each with the Composer passed as the first argument.
 * Every branch returns Unit.
 */
package ru.evlarex.dorretro.presentation.response.details;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.extensions.IntExtensionKtKt;
import ru.dorretro.feature.onboarding.OnboardingNavHostKt;
import ru.dorretro.feature.onboarding.OrganicNavHostKt;

public final /* synthetic */ class ResponseDetailsNavAction implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ NavHostController controller;

    public /* synthetic */ ResponseDetailsNavAction(NavHostController navHostController, int kind) {
        this.kind = kind;
        this.controller = navHostController;
    }

    public /* synthetic */ ResponseDetailsNavAction(NavHostController navHostController, int i, int kind) {
        this.kind = kind;
        this.controller = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Integer commentId = (Integer) obj;
                String reply = (String) obj2;
                // A null comment id becomes -1 via orNegativeOne, so a call with id null and reply
                // "Anna" navigates to "response-details/comments/add?commentId=-1&reply=Anna". The
                // reply text is URI-encoded before it is appended.
                this.controller.navigate("response-details/comments/add?commentId=" + IntExtensionKtKt.orNegativeOne(commentId) + "&reply=" + Uri.encode(reply));
                unit = Unit.INSTANCE;
                break;
            case 1:
                Integer commentId2 = (Integer) obj;
                String reply2 = (String) obj2;
                // Same route as kind 0. Because the reply goes through Uri.encode, a reply such as
                // "a&b" is sent as "a%26b" and does not add a query parameter.
                this.controller.navigate("response-details/comments/add?commentId=" + IntExtensionKtKt.orNegativeOne(commentId2) + "&reply=" + Uri.encode(reply2));
                unit = Unit.INSTANCE;
                break;
            case 2:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed mask always comes from updateChangedFlags(1), so any flags from the
                // caller are not passed on.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingNavHostKt.OnboardingNavHost(this.controller, composer, flags);
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same steps as kind 2 but renders OrganicNavHost. Any kind other than 0, 1 and 2
                // lands here.
                OrganicNavHostKt.OrganicNavHost(this.controller, composer2, flags2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
