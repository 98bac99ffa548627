/*
 * Contract for a use case that streams the home section list and takes no input.
 */
package ru.evlarex.domain.home

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.home.model.HomeSection

interface GetHomeSectionsOrderUseCase: FlowUseCase<Unit, List<HomeSection>>
