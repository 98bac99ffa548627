/*
 * Looks up certificate details for the given certificate id through the points data source and
 * emits them as one success result.
 */
package ru.evlarex.domain.points

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.points.model.CertificateDetails

class GetOzonCertificateDetailsUseCaseImpl(
    private val dataSource: PointsDataSource
) : FlowUseCaseImpl<Int, CertificateDetails>(), GetOzonCertificateDetailsUseCase {

    override fun createFlow(certificateId: Int) = flow {
        val result = dataSource.getUserCertificateDetails(certificateId)

        emit(Result.success(result))
    }
}
