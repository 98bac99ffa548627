/*
 * Turns a domain AbandonedReception into the network request and posts it through
 * AbandonedReceptionApi, adding the app visit count from VisitsInteractor. The call runs inside
 * executeWithResponse from RetrofitDataSource, and the response is then checked with
 * requireResult, so failures come out as exceptions, not return values.
 */
package ru.evlarex.data.net.abandonedreception

import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.abandonedreception.model.AbandonedReceptionRequestDto
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.abandonedreception.AbandonedReceptionDataSource
import ru.evlarex.domain.abandonedreception.model.AbandonedReception
import ru.evlarex.domain.rateapp.VisitsInteractor

class AbandonedReceptionDataSourceImpl(
    private val api: AbandonedReceptionApi,
    private val visitsInteractor: VisitsInteractor
) : RetrofitDataSource, AbandonedReceptionDataSource {

    override suspend fun saveAbandonedReception(reception: AbandonedReception) {
        val response = executeWithResponse {
            // The request is built inside the block, so the visit count is read on each call;
            // signType is sent as its value string and specialityAge is mapped to ApiAgeType.
            val request = AbandonedReceptionRequestDto(
                serviceId = reception.serviceId,
                appVisit = visitsInteractor.getVisits().toInt(),
                signType = reception.signType.value,
                fromList = reception.fromList,
                price = reception.price,
                doctorId = reception.doctorId,
                workplaceId = reception.workplaceId,
                clinicId = reception.clinicId,
                specialityId = reception.specialityId,
                specialityAge = ApiAgeType.fromDomain(reception.specialityAge)
            )

            api.postAbandonedReception(request)
        }
        // Throws a BackendFailure when the response carries no data
        response.requireResult()
    }
}
