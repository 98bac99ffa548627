/*
 * Declares a flow use case with no input that produces a PresentPointsData value.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.points.model.PresentPointsData

interface GetCertificateDataUseCase: FlowUseCase<Unit, PresentPointsData>
