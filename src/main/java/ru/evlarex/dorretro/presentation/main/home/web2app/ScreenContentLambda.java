/*
 * Captures the arguments of one composable call and, when invoked with a Composer and an Integer,
 * calls that composable again with them, so one class covers twenty-four different composables.
 * The int type chooses the target in invoke, five Object slots hold the captured arguments, and
 * changed holds the flags. Each constructor writes its parameters into the slots in its own order,
 * and the matching case in invoke casts each slot back to the type it expects, so a constructor
 * and the case it feeds must agree on the layout. All fields are final, so an instance never
 * changes after construction.
 */
package ru.evlarex.dorretro.presentation.main.home.web2app;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.common.model.Phone;
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState;
import ru.evlarex.dorretro.presentation.points.history.PointsHistoryScaffoldKt;
import ru.evlarex.dorretro.presentation.points.history.PointsHistoryStateImpl;
import ru.evlarex.dorretro.presentation.points.ozon.OzonCertificateDetailsScreenKt;
import ru.evlarex.dorretro.presentation.referral.InviteFriendScreenKt;
import ru.evlarex.dorretro.presentation.referral.model.InviteFriendUiState;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PreviousFiltersData;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PreviousFiltersScreenKt;
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.SelectPsychologyFiltersData;
import ru.evlarex.dorretro.presentation.search.details.filter.composable.select.SelectPsychologyFilterContentKt;
import ru.evlarex.dorretro.presentation.situational.SituationalServicesScreenKt;
import ru.evlarex.dorretro.presentation.telemed.discountdetails.PartnerDiscountDetailsScreenKt;
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsScreenKt;
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusScreenKt;
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitleKt;
import ru.evlarex.dorretro.presentation.telemed.plus.PlusTitleColors;
import ru.dorretro.core.ui.compose.component.CaptchaKt;
import ru.dorretro.core.ui.compose.component.TimerBottomSheetState;
import ru.dorretro.core.ui.compose.component.doctor.PsychologyInfoColumnKt;
import ru.dorretro.core.ui.compose.component.paywall.PayWallPointingInformerKt;
import ru.dorretro.core.ui.compose.component.paywall.PointingInformerColors;
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsInfoCardDefaults;
import ru.dorretro.core.ui.model.UiEvent;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.core.ui.model.UiText;
import ru.dorretro.core.ui.view.TimerBottomSheetViewKt;
import ru.dorretro.feature.appointment.screen.success.rta.RtaSuccessAppointmentInfoKt;
import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsScreenKt;
import ru.dorretro.feature.feedback.edit.edit.EditFeedbackScreenKt;
import ru.dorretro.feature.onboarding.appointment.service.AppointmentOnboardingServiceScreenKt;
import ru.dorretro.feature.onboarding.appointment.service.AppointmentOnboardingServiceState;
import ru.dorretro.feature.onboarding.form.explanatory.FormOnboardingExplanatoryScreenKt;
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel;
import ru.dorretro.feature.subscription.extended.suspend.ExtendedSubscriptionSuspendFragmentKt;
import ru.dorretro.feature.subscription.extended.suspend.ExtendedSubscriptionSuspendStateImpl;

/**
 * Shared recomposition lambda: re-invokes one of several composables, selected by {@link #type},
 * with the captured arguments and updated changed flags.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 22 each name one composable, and any other value runs the
     * default branch. Four constructors take it as a parameter; the other five fix it at 9, 10, 5,
     * 16 or 21.
     */
    public final int type;
    /**
     * First captured argument, often the state or data being rendered; case 15 keeps the receiver
     * of PhoneCard here and case 14 a ComposableLambdaImpl.
     */
    public final Object first;
    /**
     * Second slot, usually a callback (Function0, Function1 or Function2); case 9 keeps a
     * NestedScrollConnection here, case 15 a Phone, and cases 17 and 18 a String.
     */
    public final Object second;
    /**
     * Third slot, whose type depends on type: PaddingValues or a callback in many cases, but a
     * String in case 5, an Integer in case 10, a List in case 12 and EnumEntries in case 18.
     */
    public final Object third;
    /**
     * Declared before fourth, yet filled and read independently of it. Most cases read it as the
     * Modifier; cases 8 and 22 read a String, case 16 a UiText, and cases 3, 7, 20 and the default
     * branch a callback.
     */
    public final Object fifth;
    /**
     * Fourth slot; holds a callback, PaddingValues, colors or text, and in cases 16 and 22 a
     * Modifier.Companion that is passed straight through.
     */
    public final Object fourth;
    /**
     * Flags captured with the arguments. Invoke sets the lowest bit and passes the result through
     * updateChangedFlags, except in case 10, which forwards this value as a plain int argument.
     */
    public final int changed;

    /**
     * Captures the arguments of PlusScrollableContent for case 9; the content lambda goes into
     * fourth and the modifier into fifth, which is where case 9 casts them from.
     */
    public ScreenContentLambda(ScrollState scrollState, NestedScrollConnection connection, PaddingValues padding,
            Modifier modifier, ComposableLambdaImpl content, int changed) {
        type = 9;
        this.first = scrollState;
        this.second = connection;
        this.third = padding;
        this.fifth = modifier;
        this.fourth = content;
        this.changed = changed;
    }

    /**
     * The Integer argument is cast but its value is never read; every flag comes from the stored
     * changed field. A non-Integer second argument throws ClassCastException, and each branch
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Reads every field into a local before the switch; each branch then casts only the locals
        // it needs, in the order its composable takes them.
        int changed = this.changed;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        // A type outside 0 to 22 is not rejected: it falls into the default branch and renders the
        // extended subscription suspend screen.
        switch (this.type) {
            case 0:
                {
                    // A first argument that is not a Composer throws ClassCastException here,
                    // before any flags are computed.
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // OR with 1 sets bit 0 of the stored flags before the update: a stored value
                    // of 6 becomes 7, while 7 stays 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Both third and fourth are read as PaddingValues; PromoContent receives them
                    // in that order, after the modifier.
                    PaddingValues values = (PaddingValues) third;
                    PaddingValues values1 = (PaddingValues) fourth;
                    // Argument order differs from slot order here: first, second, fifth, third,
                    // fourth.
                    Web2AppScreenKt.PromoContent((Web2AppState.Promo) first, (Function0) second, (Modifier) fifth,
                            values, values1, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) fifth;
                    PaddingValues values = (PaddingValues) third;
                    // Slots are read as first, second, fourth, fifth, third, which matches the
                    // constructor that puts its Function1 in fourth and its PaddingValues in
                    // third.
                    PointsHistoryScaffoldKt.PointsHistoryScaffold((PointsHistoryStateImpl) first, (Function0) second,
                            (Function1) fourth, modifier, values, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 function = (Function0) fourth;
                    Modifier modifier = (Modifier) fifth;
                    // Third is read as a Function1 and fourth as a Function0; a constructor that
                    // stored them the other way round would fail at these casts.
                    OzonCertificateDetailsScreenKt.OzonCertificateDetailsScreen((UiState) first, (Function0) second,
                            (Function1) third, function, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Four Function0 callbacks are passed in slot order second, fifth, third,
                    // fourth; no Modifier is captured for this case, so fifth holds a callback.
                    InviteFriendScreenKt.InviteFriendScreen((InviteFriendUiState) first, (Function0) second,
                            (Function0) fifth, (Function0) third, (Function0) fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 function = (Function0) fourth;
                    Modifier modifier = (Modifier) fifth;
                    // Same layout as case 2, except that third is a Function0 rather than a
                    // Function1.
                    PreviousFiltersScreenKt.PreviousFiltersScreen((PreviousFiltersData) first, (Function0) second,
                            (Function0) third, function, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 function = (Function0) fourth;
                    Modifier modifier = (Modifier) fifth;
                    // The String sits in third but is passed before the callback from second; the
                    // type-5 constructor stores text in third and onApply in second to match.
                    SelectPsychologyFilterContentKt.SelectPsychologyFilterContent((SelectPsychologyFiltersData) first,
                            (String) third, (Function0) second, function, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function2 function = (Function2) fourth;
                    Modifier modifier = (Modifier) fifth;
                    // Fourth is a Function2 here, unlike the Function0 that cases 2 and 4 read
                    // from the same slot.
                    SituationalServicesScreenKt.SituationalServicesScreen((UiState) first, (Function0) second,
                            (Function0) third, function, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 function = (Function0) third;
                    Function1 function1 = (Function1) fourth;
                    // No Modifier is passed: fifth, second and third carry Function0 callbacks,
                    // and the Function1 from fourth goes last.
                    PartnerDiscountDetailsScreenKt.PartnerDiscountDetailsScreen((UiState) first, (Function0) second,
                            (Function0) fifth, function, function1, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The String comes from fifth and is passed second; the constructor whose
                    // second parameter is a String writes it into fifth and its Function0 into
                    // second.
                    PatientFormMeasurementsScreenKt.PatientFormMeasurementsScreen((UiState) first, (String) fifth,
                            (Function0) second, (Function0) third, (Function0) fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    NestedScrollConnection connection = (NestedScrollConnection) second;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) fourth;
                    // Reads the slots exactly as the first constructor, which fixes type at 9,
                    // filled them.
                    DorretroPlusScreenKt.PlusScrollableContent((ScrollState) first, connection,
                            (PaddingValues) third, (Modifier) fifth, impl, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Flags here come from a fixed constant rather than the stored changed value,
                    // and the stored value is passed to PlusSectionTitle as its second argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(196609);
                    PlusTitleColors colors = (PlusTitleColors) fourth;
                    Modifier modifier = (Modifier) fifth;
                    PlusSectionTitleKt.PlusSectionTitle((String) first, this.changed, (Function1) second,
                            (Integer) third, colors, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 function = (Function1) fourth;
                    Modifier modifier = (Modifier) fifth;
                    // First is a UiEvent, and third and fourth are both Function1 callbacks.
                    CaptchaKt.Captcha((UiEvent) first, (Function0) second, (Function1) third, function, modifier,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 function = (Function0) fourth;
                    Modifier modifier = (Modifier) fifth;
                    // First and third are both Lists, so a layout that swapped them would pass the
                    // casts silently and hand each list to the other parameter.
                    PsychologyInfoColumnKt.PsychologyInfoColumn((List) first, (Function0) second, (List) third,
                            function, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String s = (String) first;
                    PointingInformerColors colors = (PointingInformerColors) third;
                    // Fourth must be a PaddingValuesImpl, not just any PaddingValues; any other
                    // implementation throws ClassCastException.
                    PaddingValuesImpl impl = (PaddingValuesImpl) fourth;
                    // Cases 13 and 14 share this slot layout and differ only in first: a String
                    // here, a ComposableLambdaImpl in case 14.
                    PayWallPointingInformerKt.TextPointingInformer(s, (Function2) second, (Modifier) fifth, colors,
                            impl, composer, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) first;
                    PointingInformerColors colors = (PointingInformerColors) third;
                    PaddingValuesImpl impl1 = (PaddingValuesImpl) fourth;
                    PayWallPointingInformerKt.PayWallPointingInformer(impl, (Function2) second, (Modifier) fifth,
                            colors, impl1, composer, flags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    SearchDetailsInfoCardDefaults defaults = SearchDetailsInfoCardDefaults.INSTANCE;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) fifth;
                    // PhoneCard is an instance method, so its receiver is taken from first; a null
                    // first throws NullPointerException.
                    PaddingValues values = (PaddingValues) third;
                    ((SearchDetailsInfoCardDefaults) first).PhoneCard((Phone) second, (Function1) fourth, modifier,
                            values, composer, flags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 function = (Function0) second;
                    Modifier.Companion companion = (Modifier.Companion) fourth;
                    // The two UiText values sit in first and fifth and the Modifier.Companion in
                    // fourth, as the constructor that fixes type at 16 stores them.
                    TimerBottomSheetViewKt.TimerBottomSheetView((UiText) first, (UiText) fifth,
                            (TimerBottomSheetState) third, function, companion, composer, flags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String s = (String) fourth;
                    Modifier modifier = (Modifier) fifth;
                    // All four text arguments are Strings, so the casts cannot detect slots
                    // written in the wrong order.
                    RtaSuccessAppointmentInfoKt.RtaSuccessAppointmentInfo((String) first, (String) second,
                            (String) third, s, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 function = (Function1) fourth;
                    Modifier modifier = (Modifier) fifth;
                    // Third is read as EnumEntries and fourth as a Function1 callback.
                    NotificationsScreenKt.NotificationOptions((String) first, (String) second, (EnumEntries) third,
                            function, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 function = (Function0) fourth;
                    Modifier modifier = (Modifier) fifth;
                    // Same layout as case 4, with a UiState in first.
                    EditFeedbackScreenKt.EditFeedbackScreen((UiState) first, (Function0) second, (Function0) third,
                            function, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) fourth;
                    // Fifth holds a Function1 and is passed third, ahead of the Function0
                    // callbacks from third and fourth; no Modifier is passed.
                    AppointmentOnboardingServiceScreenKt.AppointmentOnboardingServiceScreen(
                            (AppointmentOnboardingServiceState) first, (Function0) second, (Function1) fifth, function,
                            function1, composer, flags);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PaddingValues values = (PaddingValues) third;
                    Modifier modifier = (Modifier) fifth;
                    // Reads the layout of the constructor that fixes type at 21: model in first,
                    // text in fourth, onClick in second, padding in third, modifier in fifth.
                    FormOnboardingExplanatoryScreenKt.ExplanatoryPage((OnboardingChildPageContentUiModel) first,
                            (String) fourth, (Function0) second, values, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PaddingValues values = (PaddingValues) third;
                    Modifier.Companion companion = (Modifier.Companion) fourth;
                    // Unlike case 21, the String is in fifth and a Modifier.Companion in fourth,
                    // the layout that the constructor taking a String second and a Function0 third
                    // produces.
                    FormOnboardingExplanatoryScreenKt.ExplanatoryPageContent((OnboardingChildPageContentUiModel) first,
                            (String) fifth, (Function0) second, values, companion, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) fourth;
                    // Reached for every type other than 0 to 22; second, fifth, third and fourth
                    // all carry Function0 callbacks.
                    ExtendedSubscriptionSuspendFragmentKt.ExtendedSubscriptionSuspendScreen(
                            (ExtendedSubscriptionSuspendStateImpl) first, (Function0) second, (Function0) fifth,
                            function, function1, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fills the slots in parameter order with the Modifier in fifth, the layout read by cases such
     * as 2, 4, 6, 11, 12, 17, 18 and 19.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Modifier modifier,
            int changed, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = modifier;
        this.changed = changed;
    }

    /**
     * Stores the Function1 in fourth and the PaddingValues in third, not in parameter order; this
     * is the layout that cases 1 and 15 read back.
     */
    public ScreenContentLambda(Object first, Object second, Function1 function, Modifier modifier,
            PaddingValues values, int changed, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.fourth = function;
        this.fifth = modifier;
        this.third = values;
        this.changed = changed;
    }

    /**
     * Writes the String into fifth and the Function0 into second, the layout read by cases 8 and
     * 22; there is no Modifier parameter, so case 22 receives its Modifier.Companion through
     * fourth.
     */
    public ScreenContentLambda(Object first, String fifth, Function0 function, Object third, Object fourth,
            int changed, int type) {
        this.type = type;
        this.first = first;
        this.fifth = fifth;
        this.second = function;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Accepts any kotlin Function for second, so it can fill slots that cases 13 and 14 read as
     * Function2 and others read as Function0; fifth is an untyped Object and can hold a Modifier
     * or a callback.
     */
    public ScreenContentLambda(Object first, Function function, Object fifth, Object third, Object fourth,
            int changed, int type) {
        this.type = type;
        this.first = first;
        this.second = function;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes type at 10; the int after the title is stored in changed, which case 10 passes to
     * PlusSectionTitle as its second argument.
     */
    public ScreenContentLambda(String title, int changed, Function1 onClick, Integer icon, PlusTitleColors colors,
            Modifier modifier, int changed1) {
        type = 10;
        this.first = title;
        this.changed = changed;
        this.second = onClick;
        this.third = icon;
        this.fourth = colors;
        this.fifth = modifier;
    }

    /**
     * Fixes type at 5; text goes into third and onApply into second, the slots from which case 5
     * casts them.
     */
    public ScreenContentLambda(SelectPsychologyFiltersData data, String text, Function0 onApply, Function0 onReset,
            Modifier modifier, int changed) {
        type = 5;
        this.first = data;
        this.third = text;
        this.second = onApply;
        this.fourth = onReset;
        this.fifth = modifier;
        this.changed = changed;
    }

    /**
     * Fixes type at 16; subtitle goes into fifth and the Modifier.Companion into fourth, where
     * case 16 reads a UiText and a Modifier.Companion.
     */
    public ScreenContentLambda(UiText title, UiText subtitle, TimerBottomSheetState state, Function0 onDismiss,
            Modifier.Companion modifier, int changed) {
        type = 16;
        this.first = title;
        this.fifth = subtitle;
        this.third = state;
        this.second = onDismiss;
        this.fourth = modifier;
        this.changed = changed;
    }

    /**
     * Fixes type at 21; text goes into fourth and padding into third, matching the casts in case
     * 21.
     */
    public ScreenContentLambda(OnboardingChildPageContentUiModel model, String text, Function0 onClick,
            PaddingValues padding, Modifier modifier, int changed) {
        type = 21;
        this.first = model;
        this.fourth = text;
        this.second = onClick;
        this.third = padding;
        this.fifth = modifier;
        this.changed = changed;
    }
}
