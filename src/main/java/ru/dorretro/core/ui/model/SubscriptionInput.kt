/*
 * Describes how the subscription section is entered, as one parcelable sealed family in which
 * every variant answers startFlow and startDestination. Default and UpdatePaymentMethod fall back
 * to NONE and DEFAULT, Payment takes both from its PaymentMethodInput unless they are passed, and
 * Suspend must be given both along with an initial state.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PromocodeArg

/**
 * Входные данные раздела подписки: каждый вариант открывает свой начальный экран.
 */
sealed class SubscriptionInput : Parcelable {

    /**
     * Every variant provides it, so callers can read the flow without matching on the variant.
     */
    abstract val startFlow: StartFlow

    /**
     * Chosen per variant; in Payment it defaults to paymentInput.startDestination, read when the
     * object is constructed.
     */
    abstract val startDestination: SubscriptionStartDestination

    /**
     * Экран подписки с тарифами.
     */
    @Parcelize
    data class Default(
        override val startDestination: SubscriptionStartDestination = SubscriptionStartDestination.DEFAULT,
        val promocodeArg: PromocodeArg? = null,
        override val startFlow: StartFlow = StartFlow.NONE,
    ) : SubscriptionInput()

    /**
     * Выбор способа оплаты выбранного тарифа.
     */
    @Parcelize
    data class Payment(
        val paymentInput: PaymentMethodInput,
        override val startFlow: StartFlow = paymentInput.startFlow,
        override val startDestination: SubscriptionStartDestination = paymentInput.startDestination,
    ) : SubscriptionInput()

    /**
     * Приостановка подписки.
     */
    @Parcelize
    data class Suspend(
        override val startFlow: StartFlow,
        override val startDestination: SubscriptionStartDestination,
        val initialState: SuspendSubscriptionInitialState,
    ) : SubscriptionInput()

    /**
     * Смена основного способа оплаты.
     */
    @Parcelize
    data class UpdatePaymentMethod(
        override val startFlow: StartFlow = StartFlow.NONE,
        override val startDestination: SubscriptionStartDestination = SubscriptionStartDestination.DEFAULT,
    ) : SubscriptionInput()
}
