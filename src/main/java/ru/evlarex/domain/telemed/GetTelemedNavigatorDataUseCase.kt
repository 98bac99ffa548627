/*
 * Declares a parameterless flow use case that yields navigator category data for telemed.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.NavigatorCategoryData

interface GetTelemedNavigatorDataUseCase : FlowUseCase<Unit, List<NavigatorCategoryData>>
