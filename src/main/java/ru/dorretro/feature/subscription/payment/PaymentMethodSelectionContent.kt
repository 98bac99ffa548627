/*
 * Adds the rows of the payment method selection list to a LazyListScope, in the order they are
 * added here: a top divider, one row per receipt block, an optional extended option row, a title,
 * one row per payment method, then the email, spacer, diaries informer, pay button and agreement
 * rows. The class is itself a function of LazyListScope, so an instance can be passed wherever
 * list content is expected and is then invoked with the scope. The constructor callbacks are only
 * handed on to the row content. The state flags decide whether the optional rows are added.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Клас, що описує контент екрану вибору способу оплати
internal class PaymentMethodSelectionContent(
    private val state: PaymentMethodState,
    private val onExtendedOptionClick: () -> Unit,
    private val onDiariesInformerClick: () -> Unit,
    private val onPayClick: () -> Unit,
    private val onAgreementClick: (AgreementLink) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Each row gets either a fixed string key or a key taken from its data, so the list keeps
     * track of rows across recompositions. Lazy lists reject duplicate keys, so the fixed keys
     * must not match any block key or method id.
     */
    override fun invoke(scope: LazyListScope): Unit = with(scope) {


        // Верхній розділювач
        item(
            key = "Divider_top_divider",
            contentType = PaymentMethodContentType.Divider,
        ) { PaymentMethodSelectionDivider() }

        // Блоки чека підписки
        val blocks = state.receipt.blocks
        // The index is ignored and each key is block.key. With an empty block list no rows are
        // added here, and the divider is followed directly by the optional extended option row or
        // the title.
        items(
            count = blocks.size,
            key = PaymentMethodSelectionScreenPaymentMethodSelectionContentStateLambdaLambdaInlinedItemsIndexedClosure19x18x1(
                { _, block -> block.key },
                blocks,
            ),
            contentType = PaymentMethodSelectionScreenPaymentMethodSelectionContentStateLambdaLambdaInlinedItemsIndexedClosure19x18x2(
                blocks,
            ),
            itemContent = PaymentMethodSelectionScreenPaymentMethodSelectionContentStateLambdaLambdaInlinedItemsIndexedClosure19x18x3(
                blocks,
                state,
            ),
        )


        // Блок розширеної опції підписки
        state.extendedOptionData?.let { data ->
            item(
                key = "ExtendedSubscriptionOption",
                contentType = PaymentMethodContentType.ExtendedSubscriptionOption,
                content = PaymentMethodSelectionScreenPaymentMethodSelectionContentStateClosure1x1x4x1(
                    data,
                    state,
                    onExtendedOptionClick,
                ),
            )
        }


        // Заголовок списку з способами оплати
        item(
            key = "PaymentMethodTitle",
            contentType = PaymentMethodContentType.PaymentMethodTitle,
        ) { PaymentMethodTitle() }


        // Список доступних способів оплати
        val methods = state.methods
        // Each row is keyed by method.id, so two methods with the same id would give duplicate
        // keys.
        items(
            count = methods.size,
            key = PaymentMethodSelectionScreenPaymentMethodSelectionContentStateLambdaLambdaInlinedItemsIndexedClosure19x18x4(
                { _, method -> method.id },
                methods,
            ),
            contentType = PaymentMethodSelectionScreenPaymentMethodSelectionContentStateLambdaLambdaInlinedItemsIndexedClosure19x18x5(
                methods,
            ),
            itemContent = PaymentMethodSelectionScreenPaymentMethodSelectionContentStateLambdaLambdaInlinedItemsIndexedClosure19x18x6(
                methods,
                state,
            ),
        )


        // Email
        if (state.isButtonEnabled) {
            // Added only while state.isButtonEnabled is true.
            item(
                key = "Email",
                contentType = PaymentMethodContentType.Email,
                content = PaymentMethodSelectionScreenPaymentMethodSelectionContentStateClosure1x1x8(state),
            )
        }


        // Нижній спейсер після способів оплати
        item(
            key = "Spacer_bottom_payment_methods_spacer",
            contentType = PaymentMethodContentType.Spacer,
        ) { Spacer(modifier = Modifier.fillMaxWidth().height(24.dp)) }


        // Інформер про щоденники
        if (state.isTermsAccepted) {
            // Added only when state.isTermsAccepted is true, and its content receives only the
            // informer callback. The pay button and agreement rows that follow are added in every
            // case.
            item(
                key = "DiariesInformer",
                contentType = PaymentMethodContentType.DiariesInformer,
                content = PaymentMethodSelectionScreenPaymentMethodSelectionContentStateClosure1x1x9(onDiariesInformerClick),
            )
        }


        // Блок з кнопкою оплати
        item(
            key = "PayButton",
            contentType = PaymentMethodContentType.PayButton,
            content = PaymentMethodSelectionScreenPaymentMethodSelectionContentStateClosure1x1x10(state, onPayClick),
        )


        // Блок з угодою
        item(
            key = "Agreement",
            contentType = PaymentMethodContentType.Agreement,
            content = PaymentMethodSelectionScreenPaymentMethodSelectionContentStateClosure1x1x11(state, onAgreementClick),
        )
    }
}
