/*
 * Renders a payment method selection screen from fixed sample data. It builds a
 * PaymentMethodStateImpl from fake tariff data, then fills its observable fields with an upgrade
 * option, a three-block receipt and six payment methods. It wraps that state as UiState.Content
 * and hands it to PaymentMethodSelectionScaffold. The six callbacks passed along are no-op lambdas
 * created on first composition and kept in the composer's remembered slots, so a recomposition
 * reuses the same instances instead of making new ones. All of this runs inside invoke, which the
 * composer calls with its change bitmask.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.Composer
import composeutils.ComposerGroups
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.PaymentType
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel
import ru.dorretro.feature.subscription.model.ReceiptBlockUiModel
import ru.dorretro.feature.subscription.model.ReceiptOptionUiModel
import ru.dorretro.feature.subscription.model.ReceiptUiModel
import ru.evlarex.dorretro.R

/**
 * A composable body of type (Composer, Int) -> Unit with no fields of its own; every call that is
 * not skipped rebuilds the whole sample state from scratch.
 */
internal class ComposableSingletonsPaymentMethodSelectionScreenKtLambda298631874x1 : Function2<Composer, Int, Unit> {
    /**
     * Covers the unchecked casts of remembered Any? values to function types in the scaffold call
     * at the end.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer also
        // reports skipping; for example changed = 6 gives 6 and 3 = 2, so a skipping composer
        // jumps to the group end, while changed = 0 gives 0 and composes everything.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val selectedTariff = FakeSubscriptionDataProvider.buildTariff()
            val startFlow: StartFlow = StartFlow.NONE
            FakeSubscriptionDataProvider.build()
            val input = PaymentMethodInput.create(
                selectedTariff = selectedTariff,
                startFlow = startFlow,
                paymentHistoryItemId = "23bfb54f-f633-4a8a-bef7-45ead22d2466"
            )
            // The empty actionLogger lambda means anything the state routes through it has no
            // effect here.
            val state = PaymentMethodStateImpl(
                input = input,
                actionLogger = {}
            )
            // These writes come after construction, so they replace whatever the constructor put
            // in these holders before the scaffold reads them.
            state.selectedExtendedTariff.value = FakeSubscriptionDataProvider.build()
            state.extendedOptionData.value = PaymentMethodExtendedOptionData(
                title = "Улучшить\nподписку",
                button = "Подробнее",
                label = "ТОП",
                price = FakeSubscriptionDataProvider.build().price
            )
            // The upgrade option data is filled in but stays disabled, so the sample shows the
            // option in its off state.
            state.extendedOptionEnabled.value = false
            state.setRequestInProgress(false)
            // Block totals and option prices are literal display strings; nothing here computes a
            // total from its options, so each must be edited by hand.
            state.receipt.value = ReceiptUiModel(
                groups = listOf(
                    ReceiptBlockUiModel(
                        id = "К оплате сейчас",
                        total = "2 489 ₽",
                        options = listOf(
                            ReceiptOptionUiModel(
                                id = "Тариф Здоровье Максимум на 3 мес",
                                price = "1 190 ₽",
                                description = ""
                            ),
                            ReceiptOptionUiModel(
                                id = "Опция «Расширенная подписка»",
                                price = "499 ₽",
                                description = "Опцию можно отключить в любой момент"
                            )
                        )
                    ),
                    ReceiptBlockUiModel(
                        id = "Продление через 1 мес",
                        total = "499 ₽",
                        options = listOf(
                            ReceiptOptionUiModel(
                                id = "Опция «Расширенная Подписка»",
                                price = "499 ₽",
                                description = "Опцию можно отключить в любой момент"
                            )
                        )
                    ),
                    ReceiptBlockUiModel(
                        id = "Продление через 3 мес",
                        total = "1 990 ₽",
                        options = listOf(
                            ReceiptOptionUiModel(
                                id = "Тариф «Взрослым 3 мес»",
                                price = "1 990 ₽",
                                description = ""
                            )
                        )
                    )
                )
            )
            // All six ids are distinct, mixing negative and positive values. Only the card with id
            // 1 is marked expired, and it is also the only entry with a non-empty hint.
            state.methods = listOf(
                PaymentMethodUiModel(
                    id = -1,
                    icon = R.drawable.ic_payment_sberpay,
                    title = "SberPay",
                    type = PaymentType.SBERBANK,
                    hint = "",
                    isExpired = false
                ),
                PaymentMethodUiModel(
                    id = 1,
                    icon = R.drawable.ic_payment_card_visa,
                    title = "••5555",
                    type = PaymentType.BANK_CARD,
                    hint = "Обратите внимание: далее оплата будет произведена в долларах США по актуальному курсу.",
                    isExpired = true
                ),
                PaymentMethodUiModel(
                    id = 2,
                    icon = R.drawable.ic_payment_card_mir,
                    title = "••4555",
                    type = PaymentType.BANK_CARD,
                    hint = "",
                    isExpired = false
                ),
                PaymentMethodUiModel(
                    id = 3,
                    icon = R.drawable.ic_payment_card_mastercard,
                    title = "••4555",
                    type = PaymentType.BANK_CARD,
                    hint = "",
                    isExpired = false
                ),
                PaymentMethodUiModel(
                    id = -2,
                    icon = R.drawable.ic_payment_card_unionpay,
                    title = "••4555",
                    type = PaymentType.BANK_CARD,
                    hint = "",
                    isExpired = false
                ),
                PaymentMethodUiModel(
                    id = -3,
                    icon = R.drawable.ic_payment_yandex_pay,
                    title = "Yandex Pay",
                    type = PaymentType.YANDEX_PAY,
                    hint = "",
                    isExpired = false
                )
            )
            // Only the Content variant of UiState is built, so the scaffold gets this filled state
            // directly.
            val content = UiState.Content(state)

            // Each callback is remembered in its own group so it keeps its identity across recompositions.
            composer.startReplaceGroup(1849434622)
            // Remembered values are positional within the group. The first is read with
            // rememberedValue and the rest in the same fixed order, so reordering or inserting
            // reads would pair slots with the wrong lambdas.
            var dropSelection = composer.rememberedValue()
            val empty = Composer.Empty
            // Identity with Composer.Empty means the slot holds nothing yet (first composition);
            // the lambda is then created once and stored, and later passes take the stored one.
            if (dropSelection === empty) {
                dropSelection = {}
                composer.updateRememberedValue(dropSelection)
            }
            var onPaymentBackClick = ComposerGroups.nextRememberedValue(composer, 1849434622)
            if (onPaymentBackClick === empty) {
                onPaymentBackClick = {}
                composer.updateRememberedValue(onPaymentBackClick)
            }
            var onSelectMethodClick = ComposerGroups.nextRememberedValue(composer, 1849434622)
            if (onSelectMethodClick === empty) {
                // The only callback that takes an argument: the selected PaymentMethodUiModel,
                // which it ignores.
                onSelectMethodClick = { _: PaymentMethodUiModel -> }
                composer.updateRememberedValue(onSelectMethodClick)
            }
            var onPayMonthlyClick = ComposerGroups.nextRememberedValue(composer, 1849434622)
            if (onPayMonthlyClick === empty) {
                onPayMonthlyClick = {}
                composer.updateRememberedValue(onPayMonthlyClick)
            }
            var onPayExtendedClick = ComposerGroups.nextRememberedValue(composer, 1849434622)
            if (onPayExtendedClick === empty) {
                onPayExtendedClick = {}
                composer.updateRememberedValue(onPayExtendedClick)
            }
            var onSupportClick = ComposerGroups.nextRememberedValue(composer, 1849434622)
            if (onSupportClick === empty) {
                onSupportClick = {}
                composer.updateRememberedValue(onSupportClick)
            }
            // Closes the group opened with the same key before the scaffold call; without this the
            // group would stay unbalanced.
            composer.endReplaceGroup()
            PaymentMethodSelectionScaffold(
                content,
                dropSelection as () -> Unit,
                onPaymentBackClick as () -> Unit,
                onSelectMethodClick as (PaymentMethodUiModel) -> Unit,
                onPayMonthlyClick as () -> Unit,
                onPayExtendedClick as () -> Unit,
                onSupportClick as () -> Unit,
                composer,
                1797552
            )
        }
    }
}
