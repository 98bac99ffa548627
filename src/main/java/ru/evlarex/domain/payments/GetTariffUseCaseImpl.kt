/*
 * Finds one tariff by requesting the tariff list from the data source and keeping the first entry
 * that matches the payload variant, then emits it once as a success.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.GetTariffPayload
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import ru.evlarex.domain.payments.model.CurrencyCode
import ru.evlarex.domain.payments.model.Tariff

internal class GetTariffUseCaseImpl(
    private val dataSource: PaymentsDataSource
) : FlowUseCaseImpl<GetTariffPayload, Tariff?>(), GetTariffUseCase {

    /**
     * A null currency or extended UUID stays null in the request; an empty list or no match yields
     * a successful null.
     */
    override fun createFlow(param: GetTariffPayload): Flow<Result<Tariff?>> = flow {
        emit(
            Result.success(
                dataSource.getTariffs(
                    payload = GetTariffsParams(
                        currency = param.currency?.let(::CurrencyCode),
                        extendedTariffUuid = param.extendedTariffUuid?.let(::ExtendedTariffUuid)
                    )
                ).tariffs.firstOrNull { item ->
                    when (param) {
                        is GetTariffPayload.Duration -> {
                            // Period and interval must both match, and the first of several equal
                            // entries wins.
                            item.period == param.period && item.interval == param.interval
                        }

                        is GetTariffPayload.Uuid -> {
                            // Compares the raw uuid string.
                            item.uuid.value == param.tariffUuid
                        }
                    }
                }
            )
        )
    }
}
