/*
 * Declares a flow use case that turns GetDiseasesParams into a combined Diseases result.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.patients.model.Diseases
import ru.evlarex.domain.patients.model.GetDiseasesParams

interface GetDiseasesUseCase : FlowUseCase<GetDiseasesParams, Diseases>
