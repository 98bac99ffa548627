/*
 * Lets Compose restart a recompose scope by re-invoking one of twenty-nine composable functions
 * through a single Function2 object, using the same arguments as the first call. A caller builds
 * the wrapper with a case index and up to three captured arguments. When the runtime later calls
 * invoke with a Composer, the switch picks the target. It casts the stored fields back to that
 * target's parameter types and passes them with the Composer and a changed value. The fields are
 * final and set once, so every restart replays identical inputs. Only the switch ties a case index
 * to its field types, so each constructor call must agree with its case.
 */
package ru.dorretro.feature.diaries.select;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import ru.evlarex.domain.common.model.AppDate;
import ru.evlarex.domain.common.model.IdWithName;
import ru.dorretro.core.compose.SlideMessageHostState;
import ru.dorretro.core.ui.inapp.InAppUiModel;
import ru.dorretro.core.ui.model.TariffsUiModel;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.diaries.tabs.DiaryTabsScreenKt;
import ru.dorretro.feature.diaries.tabs.DiaryTabsStateImpl;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormComponentsKt;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreenKt;
import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsScreenKt;
import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsStateImpl;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl;
import ru.dorretro.feature.diaries.tabs.records.RecordsContract;
import ru.dorretro.feature.diaries.tabs.records.RecordsTabScreenKt;
import ru.dorretro.feature.feedback.edit.edit.EditFeedbackScreenKt;
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState;
import ru.dorretro.feature.inapp.InAppNavigator;
import ru.dorretro.feature.inapp.concierge.MessageFromConciergeScreenKt;
import ru.dorretro.feature.inapp.custom.InAppCustomFullScreenKt;
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceFireColors;
import ru.dorretro.feature.inapp.fullscreen.InAppFullScreenKt;
import ru.dorretro.feature.inapp.fullscreen.component.InAppActionsBlockDefaults;
import ru.dorretro.feature.inapp.fullscreen.content.InAppBottomPinnedContentKt;
import ru.dorretro.feature.inapp.fullscreen.surcharge.NoSurchargeBottomSheetKt;
import ru.dorretro.feature.inapp.fullscreen.surcharge.NoSurchargeInput;
import ru.dorretro.feature.settings.SettingsScreenKt;
import ru.dorretro.feature.settings.userinfo.delete.DeleteAccountConfirmationScreenKt;
import ru.dorretro.feature.subscription.change.ChangeTariffScreenKt;
import ru.dorretro.feature.subscription.change.ChangeTariffState;
import ru.dorretro.feature.subscription.change.ChangeTariffViewModel;
import ru.dorretro.feature.subscription.manage.SubscriptionScreenKt;
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementStateImpl;
import ru.dorretro.feature.subscription.payment.PaymentMethodSelectionScreenKt;
import ru.dorretro.feature.subscription.payment.PaymentMethodState;
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionScreenKt;
import ru.dorretro.feature.subscription.suspend.model.SuspendReasonUiModel;
import ru.dorretro.feature.subscription.suspend.success.SuccessSuspendScreenKt;
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorLongConnectTimeScreenInfoUiModel;
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursScreenKt;
import ru.dorretro.feature.telemed.symptomator.questions.upload.UploadFilesBottomSheetScreenKt;
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsScreenKt;
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsState;

/**
 * Shared recompose-restart lambda for several composables; {@code caseIndex} selects which one is re-invoked.
 */
public final class SelectLambdaWrapper implements Function2 {
    /**
     * First captured argument, usually the target's leading parameter, such as a screen state, a
     * date, a string or a list. In case 14 it is instead the InAppActionsBlockDefaults object on
     * which ActionLabel is called. In cases 6 and 10 it is passed after the Modifier.
     */
    public final Object value;
    /**
     * Second captured argument, typed by its case rather than by its name. It may be a Modifier or
     * a Function1 callback, an InAppNavigator (case 12), a FragmentActivity (case 13), a
     * SlideMessageHostState (case 23), a PaddingValuesImpl (case 27) or a Painter (case 28).
     */
    public final Object modifierOrCallback;
    /**
     * Third captured argument, also typed per case. Most cases use PaddingValues or callbacks
     * here, but case 11 and case 14 use a String, case 16 uses InAppCustomPriceFireColors, cases
     * 18, 19 and 27 use Modifier.Companion, and case 20 uses a ChangeTariffViewModel.
     */
    public final Object paddingOrCallback;
    /**
     * Chooses the branch in invoke: values 0 to 28 each name one target, and any other value,
     * negative ones included, goes to the default branch.
     */
    public final int caseIndex;

    /**
     * Takes its arguments in the order arity, caseIndex, modifier, value, third argument, with the
     * Modifier landing in the second field. Callers must keep this order distinct from the other
     * constructor, or values end up in the wrong fields.
     */
    public SelectLambdaWrapper(int arity, int caseIndex, Modifier modifier, Object value, Object paddingOrCallback) {
        super();
        this.caseIndex = caseIndex;
        this.value = value;
        this.paddingOrCallback = paddingOrCallback;
        this.modifierOrCallback = modifier;
    }

    /**
     * Takes its arguments in the order value, second argument, third argument, arity, caseIndex,
     * for cases whose second field is not a Modifier. This order is the reverse of the other
     * constructor's index-first layout, so the position of each argument decides which field it
     * fills.
     */
    public SelectLambdaWrapper(Object value, Object modifierOrCallback, Object paddingOrCallback, int arity, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.value = value;
        this.modifierOrCallback = modifierOrCallback;
        this.paddingOrCallback = paddingOrCallback;
    }

    /**
     * The Compose runtime calls this with the Composer as p0; each branch then casts its fields,
     * builds the changed value and calls its target. It returns Unit.INSTANCE because Function2
     * must return an object even for a Unit-returning Kotlin function type. The casts run here,
     * not in a constructor, so a field whose type does not match its case throws
     * ClassCastException only when the scope recomposes; a null field passes the cast and reaches
     * the target as null.
     */
    @Override
    public Object invoke(Object p0, Object p1) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p0;
                // Each branch passes its own fixed constant (49, 1, 7, 385 or 433) through
                // updateChangedFlags to build the changed argument for the restarted call. Each
                // constant belongs to its target's parameter list and must move with it if cases
                // are renumbered.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                SelectDiariesScreenKt.SelectDiariesContent((SelectDiariesStateImpl) value, (Modifier) modifierOrCallback, (PaddingValues) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The second field is cast to Modifier.Companion rather than Modifier, so this
                // case accepts only the companion object itself and not a chained modifier.
                DiaryTabsScreenKt.DiaryTabsContent((DiaryTabsStateImpl) value, (Modifier.Companion) modifierOrCallback, (PaddingValues) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                // The second field supplies the Function1 and the third the Function0; the same
                // layout applies to TextInputField in case 3.
                DiaryFormComponentsKt.DateField((AppDate) value, (Function1) modifierOrCallback, (Function0) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DiaryFormComponentsKt.TextInputField((String) value, (Function1) modifierOrCallback, (Function0) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DiaryFormScreenKt.DiaryFormContent((DiaryFormStateImpl) value, (Modifier) modifierOrCallback, (PaddingValues) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                NotificationsScreenKt.NotificationsContent((NotificationsStateImpl) value, (Modifier) modifierOrCallback, (PaddingValues) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // NotificationRow takes the changed value and the Composer first and the captured
                // values after them. The Modifier comes before the String value and the Function1,
                // unlike the neighbouring cases.
                NotificationsScreenKt.NotificationRow(changed, composer, (Modifier) modifierOrCallback, (String) value, (Function1) paddingOrCallback);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RecordsTabScreenKt.RecordsTabContent((RecordsContract) value, (Function1) modifierOrCallback, (PaddingValues) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EditFeedbackScreenKt.EditFeedbackContent((EditFeedbackState) value, (Modifier) modifierOrCallback, (PaddingValues) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // The fields cross over here: the third field supplies the Function0 and the
                // second the Modifier, which the target takes just before the Composer.
                EditFeedbackScreenKt.SelectableItem((IdWithName) value, (Function0) paddingOrCallback, (Modifier) modifierOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // Like NotificationRow, ActionButtons takes changed and the Composer first. Its
                // two Function0 arguments come from value and the third field, with the Modifier
                // from the second field ahead of them.
                EditFeedbackScreenKt.ActionButtons(changed, composer, (Modifier) modifierOrCallback, (Function0) value, (Function0) paddingOrCallback);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // The third field is the String and the second the Modifier, matching the target's
                // list, string, modifier order.
                MessageFromConciergeScreenKt.MessageList((List) value, (String) paddingOrCallback, (Modifier) modifierOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 12 and 13 have the same shape but hold different objects in the second
                // field. Here it is an InAppNavigator; in case 13 it is a FragmentActivity. The
                // two indexes are therefore not interchangeable.
                InAppCustomFullScreenKt.InAppCustomFullScreen((InAppUiModel) value, (InAppNavigator) modifierOrCallback, (Function1) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InAppFullScreenKt.InAppFullScreen((InAppUiModel) value, (FragmentActivity) modifierOrCallback, (Function1) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            // Instance-method case: value is the receiver on which ActionLabel runs. The third
            // field gives its String and the second its Modifier.
            case 14: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                ((InAppActionsBlockDefaults) value).ActionLabel((String) paddingOrCallback, (Modifier) modifierOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The third field must be the concrete PaddingValuesImpl class, not just any
                // PaddingValues, and the second must be the Modifier.Companion object.
                InAppBottomPinnedContentKt.BottomPinnedItems((List) value, (Modifier.Companion) modifierOrCallback, (PaddingValuesImpl) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The third field supplies the colours and the second the Modifier, the reverse of
                // the field names.
                InAppBottomPinnedContentKt.TariffsBlock((TariffsUiModel) value, (InAppCustomPriceFireColors) paddingOrCallback, (Modifier) modifierOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                NoSurchargeBottomSheetKt.NoSurchargeBottomSheet((NoSurchargeInput) value, (Function1) paddingOrCallback, (Modifier) modifierOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here the Function0 comes from the second field and Modifier.Companion from the
                // third, the opposite layout to case 1.
                SettingsScreenKt.SettingsScreen((StateFlow) value, (Function0) modifierOrCallback, (Modifier.Companion) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DeleteAccountConfirmationScreenKt.DeleteAccountConfirmationContent((UiState) value, (Function0) modifierOrCallback, (Modifier.Companion) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The Function0 comes from value and the ChangeTariffViewModel from the third
                // field, so the view model object itself is replayed on every restart.
                ChangeTariffScreenKt.ChangeTariffScreen((Function0) value, (Modifier) modifierOrCallback, (ChangeTariffViewModel) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The Function1 is read from the third field and the Modifier from the second, as
                // in several other content cases.
                ChangeTariffScreenKt.ChangeTariffContent((ChangeTariffState) value, (Function1) paddingOrCallback, (Modifier) modifierOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionScreenKt.SubscriptionContent((SubscriptionManagementStateImpl) value, (PaddingValues) paddingOrCallback, (Modifier) modifierOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(433);
                // The second field must be the SlideMessageHostState and the third the Function1.
                PaymentMethodSelectionScreenKt.PaymentMethodSelectionContent((PaymentMethodState) value, (SlideMessageHostState) modifierOrCallback, (Function1) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // All three fields are callbacks here: value is a Function1 and the other two are
                // Function0.
                PaymentMethodSelectionScreenKt.PaymentMethodActions((Function1) value, (Function0) modifierOrCallback, (Function0) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(433);
                // As in case 15, the third field must be a concrete PaddingValuesImpl.
                SuspendSubscriptionScreenKt.SuspendReasonItem((SuspendReasonUiModel) value, (Modifier) modifierOrCallback, (PaddingValuesImpl) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SuccessSuspendScreenKt.SuccessSuspendContent((String) value, (Function0) modifierOrCallback, (PaddingValues) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The second field is cast to PaddingValuesImpl and the third to
                // Modifier.Companion, the reverse of what the field names suggest.
                SymptomatorPeakHoursScreenKt.SymptomatorPeakHoursContent((SymptomatorLongConnectTimeScreenInfoUiModel) value, (PaddingValuesImpl) modifierOrCallback, (Modifier.Companion) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The second field carries a Painter and the third a Function0, with the String
                // label in value.
                UploadFilesBottomSheetScreenKt.UploadOptionItem((String) value, (Painter) modifierOrCallback, (Function0) paddingOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
            // Takes caseIndex 29 and every value outside 0 to 28. An out-of-range index therefore
            // does not fail at the switch; it fails later when value is cast to
            // SymptomatorResultsState, unless the fields were built for this case or are null.
            default: {
                Composer composer = (Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SymptomatorResultsScreenKt.SymptomatorResultsContent((SymptomatorResultsState) value, (PaddingValues) paddingOrCallback, (Modifier) modifierOrCallback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
