/*
 * Two-argument composable function that renders one of three screens, passing its two captured
 * zero-argument functions as their first two parameters. Kind 0 renders AddCommentScreen, kind 1
 * renders ChooseClinicRoute, and any other kind renders ExtendedDefaultBackOfferScreen. Each
 * screen gets the Composer passed in and a mask from updateChangedFlags(1).
 */
package ru.evlarex.dorretro.presentation.response.details.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.clinic.chooseclinic.ChooseClinicScreenKt;
import ru.dorretro.feature.subscription.extended.backoffer.ExtendedDefaultBackOfferFragmentKt;

public final /* synthetic */ class CommentScreenContentRenderer implements Function2 {
    public final /* synthetic */ int kind;
    /**
     * first and second are passed in this order to whichever screen the kind selects. What each
     * one does depends on that screen's parameter order.
     */
    public final /* synthetic */ Function0 first;
    public final /* synthetic */ Function0 second;

    public /* synthetic */ CommentScreenContentRenderer(Function0 first, Function0 second, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                AddCommentScreenKt.AddCommentScreen(this.first, this.second, composer, a);
                unit = Unit.INSTANCE;
                break;
            case 1:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ChooseClinicScreenKt.ChooseClinicRoute(this.first, this.second, composer, a2);
                unit = Unit.INSTANCE;
                break;
            default:
                int a3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExtendedDefaultBackOfferFragmentKt.ExtendedDefaultBackOfferScreen(this.first, this.second, composer, a3);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
