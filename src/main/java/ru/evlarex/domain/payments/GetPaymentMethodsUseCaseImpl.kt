/*
 * Merges saved and default payment methods into one list for the given payload. Both sources are
 * observed together, and the list is rebuilt whenever either one emits, with saved methods first
 * and default ones after.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.model.CurrencyCode
import ru.evlarex.domain.payments.model.PaymentMethod
import ru.evlarex.domain.payments.model.PaymentMethodsPayload
import ru.evlarex.domain.payments.model.PaymentType

internal class GetPaymentMethodsUseCaseImpl(
    private val getSavedPaymentMethodsUseCase: GetSavedPaymentMethodsUseCase,
    private val getDefaultPaymentMethodsUseCase: GetDefaultPaymentMethodsUseCase
) : GetPaymentMethodsUseCase, FlowUseCaseImpl<PaymentMethodsPayload, List<PaymentMethod>>() {
    override fun createFlow(param: PaymentMethodsPayload): Flow<Result<List<PaymentMethod>>> {
        // A null currency passes null to the saved-methods use case; otherwise it is wrapped in
        // CurrencyCode.
        val savedPaymentMethodsFlow = getSavedPaymentMethodsUseCase(param.currency?.let { CurrencyCode(it) }).mapResultOrThrow()
        val defaultPaymentMethodsFlow = getDefaultPaymentMethodsUseCase(param).mapResultOrThrow()

        // combine waits until both flows have emitted once, then pairs each new value with the
        // latest value from the other flow.
        return combine(savedPaymentMethodsFlow, defaultPaymentMethodsFlow) { savedPaymentMethods, defaultPaymentMethods ->
            Result.success(
                buildList {
                    // Saved methods of type FREE_PAY are dropped; for example, three saved methods
                    // with one FREE_PAY, plus two defaults, give four entries.
                    savedPaymentMethods.filterNot { it.type == PaymentType.FREE_PAY }.forEach {
                        add(
                            PaymentMethod.Saved(
                                id = it.id,
                                type = it.type,
                                cardNumberLast = it.cardNumberLast,
                                cardType = it.cardType,
                                hint = it.hint,
                                isDefault = it.isDefault
                            )
                        )
                    }
                    defaultPaymentMethods.forEach { add(PaymentMethod.Default(hint = it.hint, type = it.type)) }
                }
            )
        }
    }
}
