/*
 * Declares a parameterless flow use case that yields a list of tariff achieves.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.TariffAchieve

interface GetTariffAchievesUseCase : FlowUseCase<Unit, List<TariffAchieve>>
