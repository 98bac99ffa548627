/*
 * Renders the suspend scaffold from a state built in place with ten sample reasons and no-op
 * callbacks. This lets the layout be displayed without any live data source or navigation. The
 * state is created with the contract
 * FakeExtendedSubscriptionSuspendDataProvider.EmptyExtendedSubscriptionContractImpl, then filled
 * through setSuspendReasons before the scaffold receives it.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.compose.runtime.Composable

import ru.evlarex.domain.payments.model.ExtendedSuspendReason

internal class ComposableSingletonsExtendedSubscriptionSuspendFragmentKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is not remembered, so each run of invoke constructs a new
        // ExtendedSubscriptionSuspendStateImpl and sets the same reason list on it again.
        val state = ExtendedSubscriptionSuspendStateImpl(FakeExtendedSubscriptionSuspendDataProvider.EmptyExtendedSubscriptionContractImpl).apply {
            setSuspendReasons(
                listOf(
                    ExtendedSuspendReason(
                        title = "Не хватает нужных опций или\u00A0услуг",
                        count = 1,
                        hasInput = true,
                        inputHint = "Уточните, каких именно"
                    ),
                    ExtendedSuspendReason(
                        title = "Отключил основную подписку",
                        count = 1,
                        hasInput = false,
                        inputHint = null
                    ),
                    ExtendedSuspendReason(
                        title = "Не могу выбрать специальность врача перед чатом",
                        count = 1,
                        hasInput = false,
                        inputHint = null
                    ),
                    ExtendedSuspendReason(
                        title = "Слишком дорого",
                        count = 1,
                        hasInput = false,
                        inputHint = null
                    ),
                    ExtendedSuspendReason(
                        title = "Не хватило консультаций без\u00A0замедления",
                        count = 1,
                        hasInput = true,
                        inputHint = "Пожалуйста, уточните сколько"
                    ),
                    ExtendedSuspendReason(
                        title = "Непонятно, как пользоваться",
                        count = 1,
                        hasInput = false,
                        inputHint = null
                    ),
                    ExtendedSuspendReason(
                        title = "Не увидел(а) ценности",
                        count = 1,
                        hasInput = false,
                        inputHint = null
                    ),
                    ExtendedSuspendReason(
                        title = "Долгое ожидание врача",
                        count = 1,
                        hasInput = false,
                        inputHint = null
                    ),
                    ExtendedSuspendReason(
                        title = "Нужна была 1 консультация",
                        count = 1,
                        hasInput = false,
                        inputHint = null
                    ),
                    ExtendedSuspendReason(
                        title = "Другое",
                        count = 1,
                        hasInput = true,
                        inputHint = "Пожалуйста, уточните"
                    )
                )
            )
        }
        // Every callback passed here is empty, so next, close, submit and checkbox events trigger
        // nothing outside the scaffold.
        ExtendedSubscriptionSuspendScaffold(
            state = state,
            onNext = { },
            onClose =  { },
            onSubmit = {},
            onToggleCheckbox = {  }
        )
    }
}
