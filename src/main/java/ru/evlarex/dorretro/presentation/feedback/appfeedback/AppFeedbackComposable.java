/*
 * One Function2 class that replays one of eleven small composables, chosen by the variant number:
 * variants 0 to 9 each name one, and every other value goes to the default. The outer invoke
 * unboxes the Composer and the flags and calls the typed invoke, which does the real per-variant
 * dispatch. Each branch combines the stored modifier and the flags value with the composer.
 * Depending on the target, that value is used either as a leading int argument or, after OR-ing in
 * 1, as the change mask. The second constructor fixes the variant to 5.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesScreenKt;
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.OnlineConsultationTooltipBottomSheetKt;
import ru.dorretro.core.ui.compose.component.CaptchaKt;
import ru.dorretro.core.ui.compose.component.FullScreenLoadingKt;
import ru.dorretro.core.ui.compose.component.DorretroPlusLogoKt;
import ru.dorretro.core.ui.compose.component.referral.ReferralBannerKt;
import ru.dorretro.core.ui.compose.component.statistics.SubscriptionStatisticsSectionKt;
import ru.dorretro.feature.inapp.fullscreen.InAppFullScreenKt;
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivityKt;

public final class AppFeedbackComposable implements Function2 {
    // Holds either the changed flags or the default mask, depending on the variant
    public final int flags;
    /**
     * Selects the composable in the typed invoke. Values 0 to 9 are distinct, and any other value
     * reaches ExtendedSubscriptionLandingHeader.
     */
    public final int variant;
    public final Modifier modifier;

    /**
     * The flags come first and the variant last. The changed parameter is not stored.
     */
    public AppFeedbackComposable(int flags, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.flags = flags;
        this.modifier = modifier;
    }

    /**
     * Always builds the FullScreenLoading variant (5). The third argument becomes flags, and
     * changed is not stored.
     */
    public AppFeedbackComposable(Modifier modifier, int changed, int flags) {
        this.variant = 5;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The byte parameter is not read. Here the variant is supplied by the caller, and flags takes
     * the second position.
     */
    public AppFeedbackComposable(Modifier modifier, int flags, int variant, byte overload) {
        this.variant = variant;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Every branch does the same thing: unbox the flags, call the typed invoke, and return
        // Unit.INSTANCE. The variant therefore matters only inside the typed invoke.
        switch (this.variant) {
            case 0:
                invoke((Composer) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((Composer) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            case 3:
                invoke((Composer) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            case 4:
                invoke((Composer) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            case 5:
                invoke((Composer) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            case 6:
                invoke((Composer) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            case 7:
                invoke((Composer) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            case 8:
                invoke((Composer) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            case 9:
                invoke((Composer) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The changedFlags parameter is not read in any branch. Each target receives either a constant
     * mask or one derived from the stored flags.
     */
    public final void invoke(Composer composer, int changedFlags) {
        // Two calling shapes are used. Variants 3, 4 and 6 take (modifier, composer, mask), with
        // the mask equal to updateChangedFlags(flags | 1); for example, flags = 2 gives 3. Every
        // other branch passes flags as an ordinary int together with a constant mask built from 1
        // or 49, and then the composer and the modifier.
        switch (this.variant) {
            case 0:
                UnreadMessageIndicatorKt.UnreadMessageIndicator(this.flags, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return;
            case 1:
                // This branch uses the constant 49 instead of 1, as variants 7 and 9 do. The other
                // flags-first branches (0, 2, 5, 8 and default) use 1.
                InviteRulesScreenKt.InviteRulesHeader(this.flags, RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier);
                return;
            case 2:
                InviteRulesScreenKt.InviteRulesFooter(this.flags, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return;
            case 3:
                OnlineConsultationTooltipBottomSheetKt.OnlineConsultationTooltipContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return;
            case 4:
                CaptchaKt.CaptchaPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return;
            case 5:
                // FullScreenLoading puts the mask before the stored flags. This is the reverse of
                // the flags-first order used by the other leading-int branches.
                FullScreenLoadingKt.FullScreenLoading(RecomposeScopeImplKt.updateChangedFlags(1), this.flags, composer, this.modifier);
                return;
            case 6:
                DorretroPlusLogoKt.DorretroPlusLogo(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return;
            case 7:
                ReferralBannerKt.ReferralBannerIcon(this.flags, RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier);
                return;
            case 8:
                SubscriptionStatisticsSectionKt.SubscriptionStatisticsHeader(this.flags, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return;
            case 9:
                InAppFullScreenKt.InAppFullScreenPlaceholder(this.flags, RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier);
                return;
            default:
                ExtendedSubscriptionLandingActivityKt.ExtendedSubscriptionLandingHeader(this.flags, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return;
        }
    }
}
