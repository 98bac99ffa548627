/*
 * Declares a flow use case with no input that produces a list of CertificateData.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.points.model.CertificateData

interface FetchCertificatesUseCase : FlowUseCase<Unit, List<CertificateData>>
