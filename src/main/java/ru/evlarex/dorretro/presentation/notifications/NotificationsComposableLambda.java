/*
 * Replays any of twelve composables by keeping their arguments in eight shared fields and
 * dispatching on metadataAborted when invoked with a Composer and an integer. Dedicated
 * constructors fix the branch to 0, 1, 2, 3, 5, 6, 8, 10 or 11. The generic constructor takes the
 * branch as its last argument and is the only route to 4, 7 and 9. Every branch ORs the stored
 * changed value with 1 before calling updateChangedFlags, and passes the stored defaults value as
 * the last argument. Values are cast back per branch, so an object of the wrong type in a slot
 * raises ClassCastException at invoke time.
 */
package ru.evlarex.dorretro.presentation.notifications;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel;
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingCriteriaItemKt;
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria;
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryCardKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationOperatorUiModel;
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationCardUiListener;
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel;
import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationUiModel;
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.ExaminationKt;
import ru.evlarex.dorretro.presentation.telemed.faq.FaqKt;
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusAnalytics;
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusScreenKt;
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener;
import ru.evlarex.dorretro.presentation.telemed.plus.PlusStateImpl;
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel;
import ru.dorretro.core.compose.SlideMessageHostState;
import ru.dorretro.core.ui.model.PointsUiModel;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.appointment.doctor.patientcontacts.component.PatientChipKt;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormComponentsKt;
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel;
import ru.dorretro.feature.settings.userinfo.UserInfoScreenKt;
import ru.dorretro.feature.subscription.change.ChangeTariffScreenKt;
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivityKt;
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionFaqUiModel;
import ru.dorretro.feature.subscription.extended.renewal.ExtSubscriptionRenewalScreenKt;

// Recomposition lambda shared by several composables, selected by metadataAborted
public final class NotificationsComposableLambda implements Function2 {
    /**
     * First object slot, holding the branch's main input: the notification, criterion, operator,
     * recommendation, FAQ, plus state, chip number, diary item, user-info string, tariff state,
     * subscription FAQ model or renewal action.
     */
    public final Object notification;
    /**
     * Second object slot. Examples: the points model in branch 0, a click callback in branches 1
     * and 6, padding in 2, analytics in 5 and the email in 8.
     */
    public final Object points;
    /**
     * Third object slot. It holds a callback in several branches, but the content lambda in 1, a
     * listener in 3 and 5, padding in 6, the account string in 8 and a host state in 11.
     */
    public final Object onPress;
    /**
     * The only slot with a fixed type, so every branch passes it on without a cast.
     */
    public final Modifier modifier;
    /**
     * The only boolean, passed to whichever boolean parameter the selected composable has.
     */
    public final boolean interactionEnabled;
    /**
     * The changed value from construction. Each branch ORs it with 1 before calling
     * updateChangedFlags.
     */
    public final int phoneVerificationItem;
    /**
     * The defaults value from construction, passed unchanged as the last argument of each call.
     */
    public final int $disableMotion;
    /**
     * Branch selector. 11, and any value without its own case, runs the renewal content.
     */
    public final int metadataAborted;

    /**
     * Branch 0. Unlike the other constructors, this one names its defaults parameter
     * $disableMotion, after the field it fills.
     */
    public NotificationsComposableLambda(ProfileNotificationUiModel notification, PointsUiModel points, Function1 onPress,
                                         Modifier modifier, boolean interactionEnabled, int phoneVerificationItem, int $disableMotion) {
        this.metadataAborted = 0;
        this.notification = notification;
        this.points = points;
        this.onPress = onPress;
        this.modifier = modifier;
        this.interactionEnabled = interactionEnabled;
        this.phoneVerificationItem = phoneVerificationItem;
        this.$disableMotion = $disableMotion;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each case rebuilds its call from the same eight fields; only the casts and the argument
        // order differ. The branch number must therefore match the slot layout its constructor
        // used.
        switch (this.metadataAborted) {
            case 0: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                // Example: built with changed 4, updateChangedFlags receives 4|1 = 5. Built with
                // 5, it receives 5 again, because the low bit is already set.
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.phoneVerificationItem);
                ProfileNotificationUiModel avatarUrl = (ProfileNotificationUiModel) this.notification;
                PointsUiModel onApprove = (PointsUiModel) this.points;
                Function1 name = (Function1) this.onPress;
                Modifier nameLength = this.modifier;
                boolean $disableMotion = this.interactionEnabled;
                int pictureState = this.$disableMotion;
                // The notification card gets its inputs in the constructor's order, with the
                // Composer and flags placed before the defaults value.
                NotificationCardKt.ProfileNotificationCard(avatarUrl, onApprove, name, nameLength, $disableMotion, c, $changed, pictureState);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.phoneVerificationItem);
                BookingCriteria criterion = (BookingCriteria) this.notification;
                Function0 $disableMotion = (Function0) this.points;
                Modifier p3 = this.modifier;
                boolean p5 = this.interactionEnabled;
                ComposableLambdaImpl visible = (ComposableLambdaImpl) this.onPress;
                int metadataAuthor = this.$disableMotion;
                // The click callback comes from points and the content lambda from onPress, so the
                // constructor for this branch must keep that placement.
                BookingCriteriaItemKt.BookingCriteriaItem(criterion, $disableMotion, p3, p5, visible, c, $changed, metadataAuthor);
                return Unit.INSTANCE;
            }
            case 2: {
                    Composer c = (Composer) p1;
                    ((Integer) p2).intValue();
                    final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.phoneVerificationItem);
                    ConversationOperatorUiModel actualWarmupParams = (ConversationOperatorUiModel) this.notification;
                    Modifier stateParams = this.modifier;
                    PaddingValuesImpl p3 = (PaddingValuesImpl) this.points;
                    Function0 persistence$kotlinx_android_cpu_cryptokit = (Function0) this.onPress;
                    boolean shouldUseUserWsTimeout = this.interactionEnabled;
                    int metadataAborted = this.$disableMotion;
                    // Padding comes from points and the callback from onPress. This is the reverse
                    // of the chip branch, where points holds the callback.
                    ConversationHistoryCardKt.ConversationOperatorItem(actualWarmupParams, stateParams, p3, persistence$kotlinx_android_cpu_cryptokit, shouldUseUserWsTimeout, c, $changed, metadataAborted);
                    return Unit.INSTANCE;
            }
            case 3: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.phoneVerificationItem);
                RecommendationUiModel allMeasurements = (RecommendationUiModel) this.notification;
                ExaminationsTypeUiModel measurements = (ExaminationsTypeUiModel) this.points;
                boolean measurementOpened = this.interactionEnabled;
                ExaminationCardUiListener mainState = (ExaminationCardUiListener) this.onPress;
                Modifier token = this.modifier;
                int $disableMotion = this.$disableMotion;
                // The opened flag is passed before the listener, matching the order of the
                // branch-3 constructor.
                ExaminationKt.RecommendationItem(allMeasurements, measurements, measurementOpened, mainState, token, c, $changed, $disableMotion);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.phoneVerificationItem);
                FaqUiModel faq = (FaqUiModel)this.notification;
                Modifier dropHistory = this.modifier;
                boolean p3 = this.interactionEnabled;
                Object p4 = this.points;
                Function0 visible = (Function0)this.onPress;
                int token = this.$disableMotion;
                // Reached only through the generic constructor, which must put a FaqUiModel in
                // notification and a Function0 in onPress. points is passed on uncast, so any
                // object fits there. The boolean comes second and the modifier follows the
                // callback.
                FaqKt.FaqItem(faq, p3, p4, visible, dropHistory, c, $changed, token);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.phoneVerificationItem);
                PlusStateImpl state = (PlusStateImpl) this.notification;
                DorretroPlusAnalytics analytics = (DorretroPlusAnalytics) this.points;
                DorretroPlusUiListener listener = (DorretroPlusUiListener) this.onPress;
                Modifier modifier = this.modifier;
                boolean isMainScreen = this.interactionEnabled;
                int accountNumber = this.$disableMotion;
                // The boolean comes before the modifier here, as it does in the branch-5
                // constructor.
                DorretroPlusScreenKt.DorretroPlusContent(state, analytics, listener, isMainScreen, modifier, c, $changed, accountNumber);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.phoneVerificationItem);
                String number = (String) this.notification;
                boolean enabled = this.interactionEnabled;
                Function0 onClick = (Function0) this.points;
                Modifier modifier = this.modifier;
                PaddingValuesImpl paddingValues = (PaddingValuesImpl) this.onPress;
                int velocityThreshold = this.$disableMotion;
                // The chip takes the callback from points and the padding from onPress, as its
                // dedicated constructor stores them.
                PatientChipKt.PatientChip(number, enabled, onClick, modifier, paddingValues, c, $changed, velocityThreshold);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.phoneVerificationItem);
                DiaryProfileNormUiModel item = (DiaryProfileNormUiModel) this.notification;
                boolean isEnabled = this.interactionEnabled;
                Function0 unit = (Function0) this.points;
                Function0 action = (Function0) this.onPress;
                Modifier modifier = this.modifier;
                int state = this.$disableMotion;
                // Reached only through the generic constructor, which must store a
                // DiaryProfileNormUiModel in notification and Function0 values in both points and
                // onPress.
                DiaryFormComponentsKt.DiaryProfileNormField(item, isEnabled, unit, action, modifier, c, $changed, state);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.phoneVerificationItem);
                boolean maskedEmail = this.interactionEnabled;
                String textWatcher = (String) this.notification;
                String email = (String) this.points;
                String accountNumber = (String) this.onPress;
                Modifier modifier = this.modifier;
                int launchedCountryCode = this.$disableMotion;
                // UserInfoContent takes the modifier first and the boolean last, which is also the
                // order the branch-8 constructor uses.
                UserInfoScreenKt.UserInfoContent(modifier, textWatcher, email, accountNumber, maskedEmail, c, $changed, launchedCountryCode);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.phoneVerificationItem);
                UiState state = (UiState) this.notification;
                boolean isEnabled = this.interactionEnabled;
                Function0 p3 = (Function0) this.points;
                Function1 unit = (Function1) this.onPress;
                Modifier modifier = this.modifier;
                int action = this.$disableMotion;
                // Reached only through the generic constructor, which must store a UiState in
                // notification, a Function0 in points and a Function1 in onPress.
                ChangeTariffScreenKt.ChangeTariffContent(state, isEnabled, p3, unit, modifier, c, $changed, action);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.phoneVerificationItem);
                ExtendedSubscriptionFaqUiModel model = (ExtendedSubscriptionFaqUiModel) this.notification;
                Function1 action = (Function1) this.onPress;
                Function1 unit = (Function1) this.points;
                Modifier modifier = this.modifier;
                boolean enabled = this.interactionEnabled;
                int textColor = this.$disableMotion;
                // onPress is passed before points, matching the branch-10 constructor, which takes
                // action before unit.
                ExtendedSubscriptionLandingActivityKt.ExtendedSubscriptionFaqItem(model, action, unit, modifier, enabled, c, $changed, textColor);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.phoneVerificationItem);
                final boolean isLoading = this.interactionEnabled;
                Function0 action = (Function0)this.notification;
                Function0 unit = (Function0)this.points;
                SlideMessageHostState host = (SlideMessageHostState)this.onPress;
                Modifier modifier = this.modifier;
                int backgroundColor = this.$disableMotion;
                // Runs for 11 and also for any other number the generic constructor stores, such
                // as 12. In that case the slots must hold the renewal screen's types.
                ExtSubscriptionRenewalScreenKt.ExtSubscriptionRenewalContent(isLoading, action, unit, host, modifier, c, $changed, backgroundColor);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Generic form. The boolean named $disabled is stored as interactionEnabled and passed on as
     * it is. skippedCount fills the defaults slot and phoneVerificationItem fills the changed
     * slot.
     */
    public NotificationsComposableLambda(Object screencontentElement, boolean $disabled, Object state,
                                         Function statesrc, Modifier modifier, int phoneVerificationItem, int skippedCount, int variant) {
        this.metadataAborted = variant;
        this.notification = screencontentElement;
        this.interactionEnabled = $disabled;
        this.phoneVerificationItem = phoneVerificationItem;
        this.$disableMotion = skippedCount;
        this.points = state;
        this.onPress = statesrc;
        this.modifier = modifier;
    }

    /**
     * Branch 6. The chip number goes in notification, the callback in points and the padding in
     * onPress. statesrc fills the changed slot and textColor fills the defaults slot.
     */
    public NotificationsComposableLambda(String accountNumber, boolean isMainScreen,
                                         Function0 action, Modifier modifier, PaddingValuesImpl paddingValues,
                                         int statesrc, int textColor) {
        this.metadataAborted = 6;
        this.notification = accountNumber;
        this.interactionEnabled = isMainScreen;
        this.points = action;
        this.modifier = modifier;
        this.onPress = paddingValues;
        this.phoneVerificationItem = statesrc;
        this.$disableMotion = textColor;
    }

    /**
     * Branch 8. The modifier is taken first, as UserInfoContent expects it.
     */
    public NotificationsComposableLambda(Modifier modifier, String textWatcher, String email, String accountNumber,
                                         boolean maskedEmail, int changed, int defaults) {
        this.metadataAborted = 8;
        this.modifier = modifier;
        this.notification = textWatcher;
        this.points = email;
        this.onPress = accountNumber;
        this.interactionEnabled = maskedEmail;
        this.phoneVerificationItem = changed;
        this.$disableMotion = defaults;
    }

    /**
     * Branch 1. The click callback is kept in points and the content lambda in onPress.
     */
    public NotificationsComposableLambda(BookingCriteria criterion, Function0 onClick, Modifier modifier,
                                         boolean enabled, ComposableLambdaImpl content, int changed, int defaults) {
        this.metadataAborted = 1;
        this.notification = criterion;
        this.points = onClick;
        this.modifier = modifier;
        this.interactionEnabled = enabled;
        this.onPress = content;
        this.phoneVerificationItem = changed;
        this.$disableMotion = defaults;
    }

    /**
     * Branch 2. The padding is kept in points and the callback in onPress.
     */
    public NotificationsComposableLambda(ConversationOperatorUiModel operator, Modifier modifier,
                                         PaddingValuesImpl paddingValues, Function0 onClick, boolean enabled,
                                         int changed, int defaults) {
        this.metadataAborted = 2;
        this.notification = operator;
        this.modifier = modifier;
        this.points = paddingValues;
        this.onPress = onClick;
        this.interactionEnabled = enabled;
        this.phoneVerificationItem = changed;
        this.$disableMotion = defaults;
    }

    /**
     * Branch 3. The type model is kept in points and the listener in onPress.
     */
    public NotificationsComposableLambda(RecommendationUiModel recommendation, ExaminationsTypeUiModel type,
                                         boolean opened, ExaminationCardUiListener listener, Modifier modifier,
                                         int changed, int defaults) {
        this.metadataAborted = 3;
        this.notification = recommendation;
        this.points = type;
        this.interactionEnabled = opened;
        this.onPress = listener;
        this.modifier = modifier;
        this.phoneVerificationItem = changed;
        this.$disableMotion = defaults;
    }

    /**
     * Branch 5. Analytics go in points and the listener in onPress.
     */
    public NotificationsComposableLambda(PlusStateImpl state, DorretroPlusAnalytics analytics,
                                         DorretroPlusUiListener listener, boolean isMainScreen, Modifier modifier,
                                         int changed, int defaults) {
        this.metadataAborted = 5;
        this.notification = state;
        this.points = analytics;
        this.onPress = listener;
        this.interactionEnabled = isMainScreen;
        this.modifier = modifier;
        this.phoneVerificationItem = changed;
        this.$disableMotion = defaults;
    }

    /**
     * Branch 10. action goes in onPress and unit goes in points.
     */
    public NotificationsComposableLambda(ExtendedSubscriptionFaqUiModel model, Function1 action, Function1 unit,
                                         Modifier modifier, boolean enabled, int changed, int defaults) {
        this.metadataAborted = 10;
        this.notification = model;
        this.onPress = action;
        this.points = unit;
        this.modifier = modifier;
        this.interactionEnabled = enabled;
        this.phoneVerificationItem = changed;
        this.$disableMotion = defaults;
    }

    /**
     * Branch 11. The action is kept in notification and the host state in onPress.
     */
    public NotificationsComposableLambda(boolean isLoading, Function0 action, Function0 unit,
                                         SlideMessageHostState host, Modifier modifier, int changed, int defaults) {
        this.metadataAborted = 11;
        this.interactionEnabled = isLoading;
        this.notification = action;
        this.points = unit;
        this.onPress = host;
        this.modifier = modifier;
        this.phoneVerificationItem = changed;
        this.$disableMotion = defaults;
    }
}
