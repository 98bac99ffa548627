/*
 * Captures a text, a click callback and a modifier so one Function2 can later call any of nine
 * composables that share the parameter order (flags, composer, modifier, text, onClick). The
 * variant picks the target, from favoriteFilterChip at 0 through PromocodeAnswerBanner at 7;
 * SubscriptionRulesChangeScreen takes 8 and every other value. Each branch passes its own fixed
 * mask through updateChangedFlags, so the flags never depend on what the constructor or invoke
 * receives.
 */
package ru.evlarex.dorretro.presentation.favorites.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.referral.ReferralProgramScreenKt;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsScreenKt;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PreviousFiltersScreenKt;
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheetKt;
import ru.evlarex.dorretro.presentation.survey.image.SurveyQuestionImageScreenKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationsFiltersKt;
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBannerKt;
import ru.dorretro.feature.subscription.agreement.SubscriptionRulesChangeScreenKt;

public final class TextActionLambda implements Function2 {
    // Selects which composable this shared lambda class invokes
    public final int variant;
    /**
     * Callback handed unchanged to whichever composable the variant selects; it is not called
     * here.
     */
    public final Function0 $onClick;
    public final String $text;
    public final Modifier $modifier;

    /**
     * General constructor. The variant argument alone decides which branch invoke takes.
     */
    public TextActionLambda(String text, Function0 onClick, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.$text = text;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    /**
     * Always builds variant 1, the ReferralProgramButton case.
     */
    public TextActionLambda(int changed, Modifier modifier, String text, Function0 onClick) {
        this.variant = 1;
        this.$onClick = onClick;
        this.$text = text;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts as null, but every branch, the default included, assigns Unit.INSTANCE before
        // breaking, so invoke never returns null.
        Unit unit = null;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Uses mask 385. Branches 1, 4, 7 and the default use the same value, while
                // branches 2, 3, 5 and 6 pass 1.
                FavoriteFilterHeaderKt.favoriteFilterChip(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.$modifier, this.$text, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ReferralProgramScreenKt.ReferralProgramButton(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.$modifier, this.$text, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // One of the branches that pass 1 instead of 385.
                ResponseDetailsScreenKt.ResponseDetailsButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$text, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PreviousFiltersScreenKt.PreviousFiltersScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$text, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PhoneForRtaBottomSheetKt.PhoneForRtaBottomSheet(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.$modifier, this.$text, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SurveyQuestionImageScreenKt.SurveyQuestionImageScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$text, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ConversationsFiltersKt.ConversationsFilterChip(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$text, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PromocodeAnswerBannerKt.PromocodeAnswerBanner(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.$modifier, this.$text, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            // Reached for variant 8 and for any value outside 0 to 7, for example 12 or -1.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SubscriptionRulesChangeScreenKt.SubscriptionRulesChangeScreen(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.$modifier, this.$text, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
