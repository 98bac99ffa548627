/*
 * Replays a call to one of eleven composables, mostly screen sections or contents with several
 * callbacks, chosen by mode. Six constructors fill the same six slots (firstArg, action,
 * secondArg, thirdArg, fourthArg, lastArg). Three constructors fix the mode at 2, 6 or 10; the
 * other three take it from the caller, who must pass a mode whose casts in invoke match what was
 * stored. invoke casts the slots back to the target composable's parameter types. It passes a
 * fixed flags value through updateChangedFlags: 196609 for mode 1 and the default branch, and 1
 * for the rest.
 */
package ru.evlarex.dorretro.presentation.main.home.views;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import j$.time.ZonedDateTime;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.BannerColor;
import ru.evlarex.dorretro.presentation.main.profile.ProfileScreenKt;
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsNavigationHandler;
import ru.evlarex.dorretro.presentation.search.details.component.PromotionsModelItemKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryScreenKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryViewModel;
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsSectionKt;
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel;
import ru.dorretro.core.ui.model.SubscriptionUiModel;
import ru.dorretro.feature.appointment.clinic.patientcontacts.ACPatientContactsScreenKt;
import ru.dorretro.feature.appointment.clinic.patientcontacts.model.ACPatientContactsData;
import ru.dorretro.feature.appointment.doctor.chooseworkplace.ChooseWorkplaceScreenKt;
import ru.dorretro.feature.appointment.doctor.patientcontacts.ADPatientContactsScreenKt;
import ru.dorretro.feature.appointment.doctor.patientcontacts.model.ADPatientContactsData;
import ru.dorretro.feature.appointment.screen.success.btn.BtnSuccessScreenKt;
import ru.dorretro.feature.appointment.screen.success.btn.model.BtnSuccessData;
import ru.dorretro.feature.subscription.backoffer.save.current.BackOfferSaveCurrentPriceScreenKt;
import ru.dorretro.feature.subscription.manage.section.status.SubscriptionInformationSectionKt;

public final class HomeSectionComposable implements Function2 {
    /**
     * Values 0 to 9 each select a named composable. Every other value, including 10 set by the
     * subscription constructor, reaches the extended subscription card.
     */
    public final int mode;
    /**
     * In most modes this is the leading data value: a string, a view model or a contact or success
     * data object. In mode 6 it is a Function1.
     */
    public final Object firstArg;
    /**
     * Holds a Function0 in every mode, but its position in the target's argument list varies. It
     * is fifth for the big banner and first for the workplace route.
     */
    public final Function0 action;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Usually a Modifier or PaddingValues. In mode 3 it is a Function1, and in mode 6 a
     * ResponseDetailsNavigationHandler.
     */
    public final Object lastArg;

    /**
     * Generic layout with the mode taken from the caller. Its casts match modes 3, 5, 7 and 8,
     * where firstArg is the screen's data or view model and secondArg through fourthArg are
     * callbacks.
     */
    public HomeSectionComposable(Object firstArg, Function0 action, Function secondFunction, Function thirdFunction,
            Function fourthFunction, Object lastArg, int changed, int mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.action = action;
        this.secondArg = secondFunction;
        this.thirdArg = thirdFunction;
        this.fourthArg = fourthFunction;
        this.lastArg = lastArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Modes other than 1 and 10 all pass the constant 1 here instead of a value taken
                // from the instance.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 action = this.action;
                Modifier modifier = (Modifier) this.lastArg;
                // BigBanner takes the three stored values and the banner color before the action.
                // This matches the text-first constructor when it is given mode 0.
                SymptomatorBannerKt.BigBanner((String) this.firstArg, (String) secondArg, (String) thirdArg,
                        (BannerColor) this.fourthArg, action, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // This constant is shared only with the extended subscription card branch.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
                Function0 fourthAction = (Function0) this.fourthArg;
                Modifier modifier = (Modifier) this.lastArg;
                // ProfileAppBar takes action and then the second action stored in thirdArg, which
                // matches the two-string constructor.
                ProfileScreenKt.ProfileAppBar((String) this.firstArg, (String) secondArg, this.action,
                        (Function0) thirdArg, fourthAction, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) this.lastArg;
                // Mode 2's constructor puts PaddingValues in fourthArg and the modifier in
                // lastArg. They are read crosswise here and passed as modifier, then padding.
                PaddingValues paddingValues = (PaddingValues) this.fourthArg;
                PromotionsModelItemKt.PromotionsSection((String) this.firstArg, (List) secondArg, this.action,
                        (Function1) thirdArg, modifier, paddingValues, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 fourthFunction = (Function1) this.fourthArg;
                Function1 lastFunction = (Function1) this.lastArg;
                // All four trailing slots hold Function1 callbacks in this mode. The view model
                // goes first, followed by the action.
                ConversationHistoryScreenKt.ConversationHistoryScreen((ConversationHistoryViewModel) this.firstArg,
                        this.action, (Function1) secondArg, (Function1) thirdArg, fourthFunction, lastFunction,
                        composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String text = (String) this.firstArg;
                Function0 action = this.action;
                Modifier modifier = (Modifier) this.lastArg;
                // The rating row needs boxed values: secondArg must be a Float, and thirdArg and
                // fourthArg must be Integers.
                TelemedDoctorsSectionKt.RatingRow(text, (Float) secondArg, (Integer) thirdArg,
                        (Integer) this.fourthArg, action, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 action = this.action;
                PaddingValues paddingValues = (PaddingValues) this.lastArg;
                // Modes 5 and 7 call two different PatientContactsContent composables, one taking
                // ACPatientContactsData and the other ADPatientContactsData, with the same slot
                // layout.
                ACPatientContactsScreenKt.PatientContactsContent((ACPatientContactsData) this.firstArg, action,
                        (Function0) secondArg, (Function0) thirdArg, (Function0) this.fourthArg, paddingValues,
                        composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Mode 6 leads with action and passes firstArg, the selection callback, second.
                // The navigation handler comes from lastArg.
                ChooseWorkplaceScreenKt.ChooseWorkplaceRoute(this.action, (Function1) this.firstArg,
                        (Function0) secondArg, (Function0) thirdArg, (Function0) this.fourthArg,
                        (ResponseDetailsNavigationHandler) this.lastArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 fourthAction = (Function0) this.fourthArg;
                PaddingValues paddingValues = (PaddingValues) this.lastArg;
                ADPatientContactsScreenKt.PatientContactsContent((ADPatientContactsData) this.firstArg, this.action,
                        (Function0) secondArg, (Function0) thirdArg, fourthAction, paddingValues, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 fourthAction = (Function0) this.fourthArg;
                Modifier modifier = (Modifier) this.lastArg;
                // SuccessContent takes the Function1 stored in secondArg between the action and
                // the two remaining Function0 callbacks.
                BtnSuccessScreenKt.SuccessContent((BtnSuccessData) this.firstArg, this.action, (Function1) secondArg,
                        (Function0) thirdArg, fourthAction, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // In this mode fourthArg holds padding and lastArg the modifier, and
                // SaveCurrentPriceContent takes the padding before the modifier.
                PaddingValues paddingValues = (PaddingValues) this.fourthArg;
                Modifier modifier = (Modifier) this.lastArg;
                BackOfferSaveCurrentPriceScreenKt.SaveCurrentPriceContent((String) this.firstArg, (String) secondArg,
                        this.action, (Function0) thirdArg, paddingValues, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Mode 10 and any mode value not matched above land here.
            default: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
                Function0 fourthAction = (Function0) this.fourthArg;
                Modifier modifier = (Modifier) this.lastArg;
                // The second action, stored in fourthArg by the subscription constructor, is
                // passed right after action. The date comes from thirdArg.
                SubscriptionInformationSectionKt.ExtendedSubscriptionInformationCard(
                        (ExtendedSubscriptionUiModel) this.firstArg, (SubscriptionUiModel) secondArg,
                        (ZonedDateTime) thirdArg, this.action, fourthAction, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Text-first layout with the mode taken from the caller. Its casts match modes 0 and 4, where
     * the three middle values come before the action.
     */
    public HomeSectionComposable(String text, Object secondArg, Object thirdArg, Object fourthArg, Function0 action,
            Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.firstArg = text;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.action = action;
        this.lastArg = modifier;
    }

    /**
     * Two strings and two actions, with the mode taken from the caller. Its casts match modes 1
     * and 9, where fourthArg holds a Function0 or PaddingValues respectively.
     */
    public HomeSectionComposable(String text, String secondText, Function0 action, Function0 secondAction,
            Object fourthArg, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.firstArg = text;
        this.secondArg = secondText;
        this.action = action;
        this.thirdArg = secondAction;
        this.fourthArg = fourthArg;
        this.lastArg = modifier;
    }

    /**
     * Fixes mode 2 for the promotions section. Padding goes to fourthArg and the modifier to
     * lastArg.
     */
    public HomeSectionComposable(String title, List items, Function0 action, Function1 onItemClick, Modifier modifier,
            PaddingValues paddingValues, int changed) {
        this.mode = 2;
        this.firstArg = title;
        this.secondArg = items;
        this.action = action;
        this.thirdArg = onItemClick;
        this.lastArg = modifier;
        this.fourthArg = paddingValues;
    }

    /**
     * Fixes mode 6. The action keeps its own slot while the selection callback takes firstArg.
     */
    public HomeSectionComposable(Function0 action, Function1 onSelect, Function0 secondAction, Function0 thirdAction,
            Function0 fourthAction, ResponseDetailsNavigationHandler navigationHandler, int changed) {
        this.mode = 6;
        this.action = action;
        this.firstArg = onSelect;
        this.secondArg = secondAction;
        this.thirdArg = thirdAction;
        this.fourthArg = fourthAction;
        this.lastArg = navigationHandler;
    }

    /**
     * Fixes mode 10, which invoke handles in its default branch.
     */
    public HomeSectionComposable(ExtendedSubscriptionUiModel extendedSubscription, SubscriptionUiModel subscription,
            ZonedDateTime dateTime, Function0 action, Function0 secondAction, Modifier modifier, int changed) {
        this.mode = 10;
        this.firstArg = extendedSubscription;
        this.secondArg = subscription;
        this.thirdArg = dateTime;
        this.action = action;
        this.fourthArg = secondAction;
        this.lastArg = modifier;
    }
}
