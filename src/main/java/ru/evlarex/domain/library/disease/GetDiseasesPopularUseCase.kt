/*
 * Contract for a flow use case with no input that yields popular disease links.
 */
package ru.evlarex.domain.library.disease

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.popular.model.PopularLink

interface GetDiseasesPopularUseCase : FlowUseCase<Unit, List<PopularLink>>
