/*
 * Restarts one of three composables from stored arguments when Compose calls it with a composer: a
 * navigator category item, a subscription reason list, or a payment method item. The variant field
 * picks the target. The item and onAction fields are cast to that target's parameter types, so a
 * constructor argument of the wrong type throws ClassCastException only when invoke runs.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel;
import ru.dorretro.feature.subscription.extended.suspend.ExtendedSubscriptionSuspendFragmentKt;
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel;
import ru.dorretro.feature.subscription.payment.update.UpdatePaymentMethodScreenKt;

public final class NavigatorContentLambda implements Function2 {
    public final Function onAction;
    public final boolean selected;
    public final boolean enabled;
    public final Modifier modifier;
    public final Object item;
    // Selects which composable is restarted: 0 category item, 1 reason list, otherwise payment method item.
    public final int variant;

    /**
     * General constructor. Variant 0 expects a NavigatorCategoryUiModel item with a Function1
     * action. Any variant other than 0 or 1 expects a PaymentMethodUiModel item with a Function0
     * action.
     */
    public NavigatorContentLambda(Object item, boolean selected, boolean enabled, Function onAction, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.selected = selected;
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer categoryComposer = (Composer) composerObject;
                int categoryChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                NavigatorCategoryUiModel category = (NavigatorCategoryUiModel) this.item;
                boolean categorySelected = this.selected;
                boolean categoryEnabled = this.enabled;
                int categoryFlags = categoryChanged;
                Function1 onCategoryClick = (Function1) this.onAction;
                // Only the category callback receives the model as an argument; the actions in the
                // other two branches take none.
                NavigatorCategoriesKt.categoryItem(category, categorySelected, categoryEnabled, onCategoryClick, this.modifier, categoryComposer, categoryFlags);
                return Unit.INSTANCE;
            case 1:
                Composer reasonsComposer = (Composer) composerObject;
                int reasonsChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // The reason list takes selected and enabled after the action, an order that
                // differs from the two item composables.
                ExtendedSubscriptionSuspendFragmentKt.ExtendedSubscriptionReasonList((List) this.item, (Function0) this.onAction, this.selected, this.enabled, this.modifier, reasonsComposer, reasonsChanged);
                return Unit.INSTANCE;
            default:
                Composer paymentComposer = (Composer) composerObject;
                int paymentChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentMethodUiModel paymentMethod = (PaymentMethodUiModel) this.item;
                boolean paymentSelected = this.selected;
                boolean paymentEnabled = this.enabled;
                int paymentFlags = paymentChanged;
                Function0 onPaymentClick = (Function0) this.onAction;
                UpdatePaymentMethodScreenKt.PaymentMethodItem(paymentMethod, paymentSelected, paymentEnabled, onPaymentClick, this.modifier, paymentComposer, paymentFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Reason-list constructor. It fixes the variant to 1, so invoke casts item to List and
     * onAction to Function0.
     */
    public NavigatorContentLambda(List list, Function0 onAction, boolean selected, boolean enabled, Modifier modifier, int changed) {
        this.variant = 1;
        this.item = list;
        this.onAction = onAction;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
    }
}
