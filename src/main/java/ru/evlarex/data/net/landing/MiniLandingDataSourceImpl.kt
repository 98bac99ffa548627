/*
 * Supplies the extended-subscription landing to the domain layer. It reads the current visit
 * count, calls MiniLandingApi through executeWithResponse, takes the result with orThrow() and
 * maps the DTO to the domain model.
 */
package ru.evlarex.data.net.landing

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.landing.model.toModel
import ru.evlarex.domain.landing.MiniLandingDataSource
import ru.evlarex.domain.landing.model.ExtendedSubscriptionLanding
import ru.evlarex.domain.rateapp.VisitsInteractor

class MiniLandingDataSourceImpl(
    private val api: MiniLandingApi,
    private val visitsInteractor: VisitsInteractor,
) : MiniLandingDataSource, RetrofitDataSource {
    override suspend fun getExtendedSubscriptionLanding(): ExtendedSubscriptionLanding {
        return executeWithResponse {
            // toInt() converts the visits value to the Int that the endpoint's query parameter
            // takes.
            api.fetchExtendedSubscription(appVisit = visitsInteractor.getVisits().toInt())
        }.result
            .orThrow()
            .toModel()
    }
}
