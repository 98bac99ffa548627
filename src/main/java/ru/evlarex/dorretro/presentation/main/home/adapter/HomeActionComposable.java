/*
 * Renders one action element through a Compose composer. A text string, a no-argument callback and
 * a modifier go to one of nine composables, chosen by the variant field. Variants 0 to 7 each name
 * a target: ActionButton, BannerButton, PromotionsButton, PromoButton, ByClickingAgreeText,
 * ChooseServiceField, PrepareInfoText and the in-app ActionButton. Every other value falls to
 * ExtendedSubscriptionLandingActivityKt.ActionButton. All branches call their target with the same
 * argument order: flags first, then the composer, modifier, text and callback. The fields are set
 * once in the constructor and read on each invoke.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.search.details.component.OnlineDoctorsBannerKt;
import ru.evlarex.dorretro.presentation.search.details.component.PromotionsModelItemKt;
import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.SearchSpecialitiesPromoBlockKt;
import ru.dorretro.core.ui.compose.component.ByClickingAgreeTextKt;
import ru.dorretro.core.ui.compose.component.doctor.ChooseServiceFieldKt;
import ru.dorretro.feature.appointment.component.PrepareInfoTextKt;
import ru.dorretro.feature.inapp.fullscreen.content.InAppDefaultContentKt;
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivityKt;

public final class HomeActionComposable implements Function2 {
    public final int variant;
    public final String supportClarification;
    public final Function0 onContactSupport;
    public final Modifier modifier;
    /**
     * Change flags captured at construction; unlike the incoming invoke argument, these feed into
     * each target call.
     */
    public final int changed;

    public HomeActionComposable(String supportClarification, Function0 onContactSupport, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.supportClarification = supportClarification;
        this.onContactSupport = onContactSupport;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // The stored flags get bit 1 set before updateChangedFlags adjusts them; for
                    // example changed = 6 becomes 6 | 1 = 7, and changed = 7 stays 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onContactSupport = this.onContactSupport;
                    // Targets take flags and composer before the modifier, text and callback, so
                    // the argument order differs from the field order.
                    TelemedDoctorsPromoSplitItemAdapterKt.ActionButton(flags, composer, modifier, this.supportClarification, onContactSupport);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onContactSupport = this.onContactSupport;
                    OnlineDoctorsBannerKt.BannerButton(flags, composer, modifier, this.supportClarification, onContactSupport);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onContactSupport = this.onContactSupport;
                    PromotionsModelItemKt.PromotionsButton(flags, composer, modifier, this.supportClarification, onContactSupport);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onContactSupport = this.onContactSupport;
                    SearchSpecialitiesPromoBlockKt.PromoButton(flags, composer, modifier, this.supportClarification, onContactSupport);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onContactSupport = this.onContactSupport;
                    ByClickingAgreeTextKt.ByClickingAgreeText(flags, composer, modifier, this.supportClarification, onContactSupport);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // This branch copies the text into a local before the call; the value passed
                    // is the same field the other branches read directly.
                    String supportClarification = this.supportClarification;
                    Function0 onContactSupport = this.onContactSupport;
                    ChooseServiceFieldKt.ChooseServiceField(flags, composer, modifier, supportClarification, onContactSupport);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onContactSupport = this.onContactSupport;
                    PrepareInfoTextKt.PrepareInfoText(flags, composer, modifier, this.supportClarification, onContactSupport);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onContactSupport = this.onContactSupport;
                    // Variant 7 and the default both call a method named ActionButton, but from
                    // different classes, so swapping them changes which class's composable runs.
                    InAppDefaultContentKt.ActionButton(flags, composer, modifier, this.supportClarification, onContactSupport);
                    return Unit.INSTANCE;
                }
            // Variant 8 and any value outside 0 to 7, including negatives, land here.
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onContactSupport = this.onContactSupport;
                    ExtendedSubscriptionLandingActivityKt.ActionButton(flags, composer, modifier, this.supportClarification, onContactSupport);
                    return Unit.INSTANCE;
                }
        }
    }
}
