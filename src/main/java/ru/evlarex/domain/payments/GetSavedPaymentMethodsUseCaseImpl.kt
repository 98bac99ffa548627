/*
 * Loads saved payment methods from the data source and emits the list once as a successful result.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.CurrencyCode
import ru.evlarex.domain.payments.model.SavedPaymentMethod

internal class GetSavedPaymentMethodsUseCaseImpl(
    private val dataSource: PaymentsDataSource
) : FlowUseCaseImpl<CurrencyCode?, List<SavedPaymentMethod>>(), GetSavedPaymentMethodsUseCase {

    override fun createFlow(currencyCode: CurrencyCode?): Flow<Result<List<SavedPaymentMethod>>> = flow {
        // A null currency code is passed on as null; otherwise only its wrapped value is sent.
        emit(
            Result.success(
                dataSource.getSavedPaymentMethods(currencyCode?.value)
            )
        )
    }
}
