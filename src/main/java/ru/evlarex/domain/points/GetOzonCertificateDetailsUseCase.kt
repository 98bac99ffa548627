/*
 * Declares a flow use case that takes an Int certificate id and produces CertificateDetails.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.points.model.CertificateDetails

interface GetOzonCertificateDetailsUseCase : FlowUseCase<Int, CertificateDetails>
