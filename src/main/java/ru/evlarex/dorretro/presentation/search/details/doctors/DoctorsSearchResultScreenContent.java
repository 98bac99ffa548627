/*
 * Restartable Compose content for three blocks of the doctors search result screen, each rebuilt
 * from the two stored objects and a modifier. Variant 0 draws the actions block from two click
 * callbacks, and variant 1 draws the online doctors banner from its model and listener. Any other
 * value draws the subscription doctor block from its model and listener. The stored objects are
 * cast only when invoked, so a mismatch between the variant and the argument types surfaces then
 * as ClassCastException.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.search.model.OnlineDoctorsBannerModel;
import ru.evlarex.domain.search.model.SubscriptionDoctorModel;
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener;
import ru.evlarex.dorretro.presentation.search.details.doctors.model.SubscriptionDoctorModelListener;

public final class DoctorsSearchResultScreenContent implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Modifier modifier;

    /**
     * The variant comes from the second int. The objects are kept untyped because their meaning
     * depends on the variant.
     */
    public DoctorsSearchResultScreenContent(int i, int i2, Modifier modifier, Object obj, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object second = this.second;
        Object first = this.first;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = (Function0) second;
                DoctorsSearchResultScreenKt.ActionsBlock(changedFlags, composer, modifier, (Function0) first, function0);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DoctorsSearchResultScreenKt.OnlineDoctorsBanner((OnlineDoctorsBannerModel) first, (OnlineDoctorsBannerListener) second, modifier, composer, changedFlags2);
                return Unit.INSTANCE;
            default:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                DoctorsSearchResultScreenKt.SubscriptionDoctor((SubscriptionDoctorModel) first, (SubscriptionDoctorModelListener) second, modifier, composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
