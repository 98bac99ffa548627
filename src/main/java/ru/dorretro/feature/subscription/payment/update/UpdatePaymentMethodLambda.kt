/*
 * A single callable whose behaviour depends on kind; target, callback and extra are cast to
 * different types in each branch. With kind 0 it fills a lazy list from the screen state in this
 * order: receipt, payment method title, one row per payment method, pay button, agreement. Any
 * other kind treats its argument as a URL, logs a documents click and opens the URL through the
 * custom tabs manager, using extra as the Context.
 */
package ru.dorretro.feature.subscription.payment.update

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.di2.RememberHelper
import ru.evlarex.domain.analytics.models.events.UpdatePaymentInfoScreenAnalytics
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.feature.settings.userinfo.phone.ModuleDefinitionFunction

// Общий класс лямбд экрана: kind 0 — содержимое LazyColumn, иначе — открытие документа по ссылке.
class UpdatePaymentMethodLambda(private val kind: Int, private val target: Any?, private val callback: Any?, private val extra: Any?) : Function1<Any?, Any?> {
    /**
     * The casts require matching arguments. For kind 0: a state, a no-argument callback and a
     * String consumer. Otherwise: a view model, a CustomTabsManager and a Context. A mismatch
     * throws ClassCastException at invocation.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as LazyListScope
            val state = target as UpdatePaymentMethodStateImpl
            scope.item(
                key = "Receipt",
                contentType = ContentType.Receipt,
                content = UpdatePaymentMethodScreenUpdatePaymentMethodContentClosure1x1x1(state),
            )
            scope.item(
                key = "PaymentMethodTitle",
                contentType = ContentType.PaymentMethodTitle,
                content = UpdatePaymentMethodScreenSingletons.itemLambda,
            )
            val items = state.paymentMethods
            // Payment method rows are added by count. Key, content type and row content are each
            // built from the same items list, with the state passed to the row content.
            scope.items(
                items.size,
                key = UpdatePaymentMethodScreenUpdatePaymentMethodContentLambdaLambdaInlinedItemsIndexedClosure25x24x1(
                    ModuleDefinitionFunction(8),
                    items,
                ),
                contentType = UpdatePaymentMethodScreenUpdatePaymentMethodContentLambdaLambdaInlinedItemsIndexedClosure25x24x2(items),
                itemContent = UpdatePaymentMethodScreenUpdatePaymentMethodContentLambdaLambdaInlinedItemsIndexedClosure25x24x3(
                    items,
                    state,
                ),
            )
            scope.item(
                key = "PayButton",
                contentType = ContentType.PayButton,
                content = UpdatePaymentMethodScreenUpdatePaymentMethodContentClosure1x1x5(state, callback as () -> Unit),
            )
            scope.item(
                key = "Agreement",
                contentType = ContentType.Agreement,
                content = UpdatePaymentMethodScreenUpdatePaymentMethodContentClosure1x1x6(extra as (String) -> Unit),
            )
            Unit
        }
        else -> {
            val url = p1 as String
            val reconstructedTarget = target as UpdatePaymentMethodViewModel
            reconstructedTarget.analyticsLogger.logEvent(
                UpdatePaymentInfoScreenAnalytics(
                    RememberHelper.paramsOf("eventaction", "documents_click"),
                ),
            )
            (callback as CustomTabsManager).openUrl(extra as Context, url)
            Unit
        }
    }
}
