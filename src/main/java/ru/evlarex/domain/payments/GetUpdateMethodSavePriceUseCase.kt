/*
 * Contract for a parameterless flow use case producing an UpdateMethodSavePrice.
 */
package ru.evlarex.domain.payments

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.UpdateMethodSavePrice

interface GetUpdateMethodSavePriceUseCase : FlowUseCase<Unit, UpdateMethodSavePrice>
