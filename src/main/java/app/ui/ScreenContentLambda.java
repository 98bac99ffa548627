/*
 * Packs a single no-argument callback and an index into a two-argument function. Depending on the
 * index, it either calls one of thirteen functions that take a Composer or, for index 7, acts as a
 * boolean listener. For the Composer cases, the first argument is cast to a Composer and handed,
 * together with the callback and RecomposeScopeImplKt.a(1), to the chosen function. Index 7
 * instead reads both arguments as Booleans and may run the callback directly. Which argument types
 * invoke accepts therefore depends on the index fixed at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.patients.PatientsScreenKt;
import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesScreenKt;
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursScreenKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_.StaticBannersSectionKt;
import ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeScreenKt;
import ru.dorretro.core.ui.broadcast.DateTimeChangedBroadcastReceiverKt;
import ru.dorretro.feature.diaries.select.SelectDiariesScreenKt;
import ru.dorretro.feature.onboarding.organic.OrganicPushNotificationsScreenKt;
import ru.dorretro.feature.onboarding.standard.StandardOnboardingScreenKt;
import ru.dorretro.feature.subscription.backoffer.save.current.BackOfferSaveCurrentPriceScreenKt;
import ru.dorretro.feature.subscription.payment.success.PaymentSuccessScreenKt;
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionScreenKt;
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursScreenKt;

public final class ScreenContentLambda implements Function2 {
    public final int index;
    /**
     * Passed as the first argument to every Composer-taking function, and called directly only in
     * the index 7 branch.
     */
    public final Function0 content;

    /**
     * Always yields index 7, so objects built this way must be invoked with two Booleans, never
     * with a Composer.
     */
    public ScreenContentLambda(Function0 function0) {
        this.index = 7;
        this.content = function0;
    }

    /**
     * The index comes from the second int argument.
     */
    public ScreenContentLambda(int i, int i2, Function0 function0) {
        this.index = i2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            // Every case except 7 requires obj2 to be a non-null Integer and obj to be a Composer,
            // else the casts throw before the target function is called.
            case 0:
                ((Integer) obj2).intValue();
                DateTimeChangedBroadcastReceiverKt.a(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 1:
                ((Integer) obj2).intValue();
                PatientsScreenKt.d(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 2:
                ((Integer) obj2).intValue();
                InviteRulesScreenKt.h(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 3:
                ((Integer) obj2).intValue();
                PeakHoursScreenKt.e(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 4:
                ((Integer) obj2).intValue();
                StaticBannersSectionKt.a(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 5:
                ((Integer) obj2).intValue();
                ChooseConnectionTimeScreenKt.e(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 6:
                ((Integer) obj2).intValue();
                SelectDiariesScreenKt.g(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 7:
                // Here obj and obj2 must both be non-null Booleans, and the callback runs only
                // when the first is false. For example, invoke(false, true) calls content, while
                // invoke(true, false) does nothing.
                boolean value = ((Boolean) obj).booleanValue();
                ((Boolean) obj2).booleanValue();
                if (!value) {
                    this.content.invoke();
                }
                return Unit.a;
            case 8:
                ((Integer) obj2).intValue();
                OrganicPushNotificationsScreenKt.b(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 9:
                ((Integer) obj2).intValue();
                StandardOnboardingScreenKt.e(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 10:
                ((Integer) obj2).intValue();
                BackOfferSaveCurrentPriceScreenKt.c(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 11:
                ((Integer) obj2).intValue();
                PaymentSuccessScreenKt.c(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 12:
                ((Integer) obj2).intValue();
                SuspendSubscriptionScreenKt.h(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            // Reached for index 13 and for any other value outside 0 to 12, such as -1; all of
            // them call SymptomatorPeakHoursScreenKt.e.
            default:
                ((Integer) obj2).intValue();
                SymptomatorPeakHoursScreenKt.e(this.content, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
