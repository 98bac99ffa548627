/*
 * Contract for a flow use case that yields popular symptom links and takes no input.
 */
package ru.evlarex.domain.library.symptoms

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.popular.model.PopularLink

interface GetSymptomsPopularUseCase : FlowUseCase<Unit, List<PopularLink>>
