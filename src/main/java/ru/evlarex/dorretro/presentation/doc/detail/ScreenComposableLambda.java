/*
 * Stores the arguments of one composable call in a Function2 that takes a Composer and an Int,
 * with kind choosing which composable runs: kinds 0 to 12 each have a branch, and every other
 * value goes to a default branch. Each constructor places its arguments in four untyped slots,
 * plus enabled and changedBits. invoke casts the slots back to the types the chosen composable
 * expects. Every branch builds its change flags from changedBits with the lowest bit set, passes
 * them through RecomposeScopeImplKt.updateChangedFlags, calls the composable and returns Unit.
 */
package ru.evlarex.dorretro.presentation.doc.detail;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.StaticBanner;
import ru.evlarex.domain.common.model.SourceType;
import ru.evlarex.dorretro.presentation.main.home.views.HomeDiariesBannerViewKtKt;
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.DiariesListener;
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.DiariesScreenKtKt;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.DateAndTimeScreenKtKt;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.DateAndTimeStateImpl;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.GeolocationScreenKt;
import ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionPartnerDiscountCardKt;
import ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionToolbarKt;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountColors;
import ru.dorretro.core.ui.compose.component.NpSliderDefaults;
import ru.dorretro.core.ui.compose.component.OtpCharacterContainerColors;
import ru.dorretro.core.ui.compose.component.OtpInputContentState;
import ru.dorretro.core.ui.compose.component.OtpInputFieldDefaults;
import ru.dorretro.core.ui.compose.component.auth.AuthCheckboxesKt;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.appointment.screen.success.btn.BtnSuccessScreenKt;
import ru.dorretro.feature.appointment.screen.suggest.SuggestAddPatientScreenKtKt;
import ru.dorretro.feature.onboarding.appointment.geo.AppointmentOnboardingGeoScreenKt;
import ru.dorretro.feature.onboarding.form.explanatory.FormOnboardingExplanatoryScreenKt;
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel;
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel;

public final class ScreenComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke. The dedicated constructors fix kind at 3, 4, 5, 8 or 9; the
     * other constructors take it from the caller.
     */
    public final int kind;
    /**
     * The first to fourth slots mean different things for each kind. The slot a constructor fills
     * must match the cast that invoke applies for that kind, or the call fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Passed to every branch's composable, though its position in the argument list differs by
     * kind.
     */
    public final boolean enabled;
    /**
     * Change flags saved from the original call. invoke never uses the incoming Int for this and
     * always starts from this value.
     */
    public final int changedBits;

    /**
     * Kind 4, for GeolocationScreenKt.Tag: color in first, label in second, callback in third and
     * modifier in fourth.
     */
    public ScreenComposableLambda(Color first, String second, Function0 third, Modifier fourth, boolean enabled, int changedBits) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Kind 3, for DateAndTimeScaffold: source type in second, date and time state in first, and
     * the two callbacks in third and fourth.
     */
    public ScreenComposableLambda(boolean enabled, SourceType second, DateAndTimeStateImpl first, Function0 third, Function0 fourth, int changedBits) {
        this.kind = 3;
        this.enabled = enabled;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    /**
     * General form whose kind must agree with the slot layout invoke reads. For example, kind 2
     * expects a UiState in second, a DiariesListener in first, a List in third and PaddingValues
     * in fourth.
     */
    public ScreenComposableLambda(Object second, Object first, Object third, boolean enabled, Object fourth, int changedBits, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.enabled = enabled;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    /**
     * third accepts any Function, so one form can serve a branch that casts it to Function0 (kind
     * 1) or to Function1 (kind 10). Both of those branches read a Modifier from fourth.
     */
    public ScreenComposableLambda(Object second, boolean enabled, Object first, Function function, Modifier fourth, int changedBits, int kind) {
        this.kind = kind;
        this.second = second;
        this.enabled = enabled;
        this.first = first;
        this.third = function;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    /**
     * Suits branches that read Function0 callbacks from third and fourth, such as kind 11
     * (PaddingValues in first) or kind 12 (a third callback in first).
     */
    public ScreenComposableLambda(Object second, boolean enabled, Function0 third, Function0 fourth, Object first, int changedBits, int kind) {
        this.kind = kind;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.changedBits = changedBits;
    }

    /**
     * Suits branches that read a String from second and two Function0 callbacks, such as kind 6
     * (Modifier in first) or the default branch (page content model in first).
     */
    public ScreenComposableLambda(String second, Object first, boolean enabled, Function0 third, Function0 fourth, int changedBits, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    /**
     * Kind 5 stores the modifier in first and the colors in fourth, which is the same swapped
     * layout invoke reads back.
     */
    public ScreenComposableLambda(
            PartnerDiscountCardUiModel second,
            boolean enabled,
            Function0 third,
            Modifier modifier,
            PartnerDiscountColors partnerDiscountColors,
            int changedBits) {
        this.kind = 5;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.first = modifier;
        this.fourth = partnerDiscountColors;
        this.changedBits = changedBits;
    }

    /**
     * Kind 8 keeps the OtpInputFieldDefaults receiver in first, because invoke calls
     * CharacterContainer on that object.
     */
    public ScreenComposableLambda(
            OtpInputFieldDefaults otpInputFieldDefaults,
            String code,
            OtpInputContentState otpInputContentState,
            boolean enabled,
            OtpCharacterContainerColors otpCharacterContainerColors,
            int changedBits) {
        this.kind = 8;
        this.first = otpInputFieldDefaults;
        this.second = code;
        this.third = otpInputContentState;
        this.enabled = enabled;
        this.fourth = otpCharacterContainerColors;
        this.changedBits = changedBits;
    }

    /**
     * Kind 9: two Function1 callbacks in first and third, label text in second, modifier in
     * fourth.
     */
    public ScreenComposableLambda(
            boolean enabled,
            Function1 first,
            Function1 third,
            String second,
            Modifier modifier,
            int changedBits) {
        this.kind = 9;
        this.enabled = enabled;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Slots are copied into locals once; each branch then casts only the ones it needs.
        Object third = this.third;
        Object fourth = this.fourth;
        Object first = this.first;
        Object second = this.second;
        int changedBits = this.changedBits;
        switch (this.kind) {
            case 0: {
                    // Casting changedArg to Integer only checks its type. A non-Integer value
                    // throws ClassCastException and null throws NullPointerException; the value
                    // itself is not used.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // OR with 1 sets the lowest bit, so a stored 6 becomes 7 before
                    // updateChangedFlags; the result is what the composable receives as its change
                    // flags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) fourth;
                    // Kind 0 reads Strings from both second and first, so a caller that swaps them
                    // still compiles but passes the values in the wrong order.
                    FileImageScreenKt.FileImageScreen((String) second, (String) first, this.enabled, function, function1, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    StaticBanner banner = (StaticBanner) second;
                    Function0 function = (Function0) third;
                    Modifier modifier = (Modifier) fourth;
                    // Kind 1 reads a Function1 from first and a Function0 from third. enabled
                    // follows the banner in the argument list.
                    HomeDiariesBannerViewKtKt.HomeDiariesBanner(banner, this.enabled, (Function1) first, function, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    DiariesListener listener = (DiariesListener) first;
                    Object list = third;
                    boolean enabled = this.enabled;
                    PaddingValues values = (PaddingValues) fourth;
                    // The list slot is passed as a raw List, so the type of its elements is not
                    // checked here.
                    DiariesScreenKtKt.DiariesStateContent((UiState) second, listener, (List) list, enabled, values, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) fourth;
                    // Kind 3 passes enabled first, ahead of the source type and the state.
                    DateAndTimeScreenKtKt.DateAndTimeScaffold(this.enabled, (SourceType) second, (DateAndTimeStateImpl) first, function, function1, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    Modifier modifier = (Modifier) fourth;
                    boolean enabled = this.enabled;
                    // Kind 4 passes enabled last, after the modifier.
                    GeolocationScreenKt.Tag((Color) first, (String) second, (Function0) third, modifier, enabled, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    // Kind 5 reads the modifier from first and the colors from fourth, matching
                    // its dedicated constructor.
                    Modifier modifier = (Modifier) first;
                    PartnerDiscountColors colors = (PartnerDiscountColors) fourth;
                    ConclusionPartnerDiscountCardKt.ConclusionPartnerDiscountCard(
                            (PartnerDiscountCardUiModel) second, this.enabled, (Function0) third, modifier, colors, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    // Kind 6 runs both callbacks in order, third then fourth, and puts the
                    // modifier last.
                    Function0 function = (Function0) fourth;
                    Modifier modifier = (Modifier) first;
                    ConclusionToolbarKt.ConclusionToolbar(
                            (String) second, this.enabled, (Function0) third, function, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    NpSliderDefaults npSliderDefaults = NpSliderDefaults.INSTANCE;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    // Kind 7 calls NpRangeTrack on the NpSliderDefaults held in second, with the
                    // range state from first. third is cast to Modifier.Companion itself, so any
                    // chained modifier stored there would throw ClassCastException.
                    SliderColors colors = (SliderColors) fourth;
                    ((NpSliderDefaults) second).NpRangeTrack((RangeSliderState) first, (Modifier.Companion) third, this.enabled, colors, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    OtpInputFieldDefaults otpInputFieldDefaults = OtpInputFieldDefaults.INSTANCE;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    boolean enabled = this.enabled;
                    // Kind 8 calls CharacterContainer on the receiver held in first, with the code
                    // text from second and the content state from third.
                    OtpCharacterContainerColors colors = (OtpCharacterContainerColors) fourth;
                    ((OtpInputFieldDefaults) first).CharacterContainer((String) second, (OtpInputContentState) third, enabled, colors, composer, changed);
                    return Unit.INSTANCE;
                }
            case 9: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    // Kind 9 passes enabled first, then the two Function1 callbacks, the label
                    // text and the modifier.
                    String text = (String) second;
                    Modifier modifier = (Modifier) fourth;
                    AuthCheckboxesKt.AgreeCheckbox(this.enabled, (Function1) first, (Function1) third, text, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    // Kind 10 reads Strings from both second and first, and its single callback is
                    // a Function1 taken from third.
                    Function1 function = (Function1) third;
                    Modifier modifier = (Modifier) fourth;
                    BtnSuccessScreenKt.ContactInfo((String) second, this.enabled, (String) first, function, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 11: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kind 11 checks the Int with intValue rather than getClass, which has the
                    // same effect. Its PaddingValues come from first.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    SuggestAddPatientScreenKtKt.SuggestAddPatientContent((String) second, this.enabled, (Function0) third, (Function0) fourth, (PaddingValues) first, composer, changed);
                    return Unit.INSTANCE;
                }
            case 12: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    // Kind 12 passes three callbacks in the order third, fourth, first.
                    AppointmentOnboardingGeoScreenKt.AppointmentOnboardingGeoScaffold((OnboardingPageUiModel) second, this.enabled, (Function0) third, (Function0) fourth, (Function0) first, composer, changed);
                    return Unit.INSTANCE;
                }
            default: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Any kind not listed, whether negative or above 12, ends up here, so a wrong
                    // kind surfaces as a ClassCastException from these casts.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    FormOnboardingExplanatoryScreenKt.FormOnboardingExplanatoryScaffold((String) second, (OnboardingChildPageContentUiModel) first, this.enabled, (Function0) third, (Function0) fourth, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
