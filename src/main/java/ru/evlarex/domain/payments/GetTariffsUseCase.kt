/*
 * Declares tariff loading as a flow use case that maps request params to tariff data.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.TariffsData

interface GetTariffsUseCase : FlowUseCase<GetTariffsParams, TariffsData>
