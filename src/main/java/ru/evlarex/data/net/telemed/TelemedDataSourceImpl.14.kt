package ru.evlarex.data.net.telemed

import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.telemed.model.AllConversationsPatientsResultDto
import ru.evlarex.data.net.telemed.model.StatisticsDto
import ru.evlarex.data.net.telemed.model.SubscriptionPointsSliderDto
import ru.evlarex.data.net.telemed.model.SubscriptionShortListDto
import ru.evlarex.data.net.telemed.model.UploadSymptomatorFileRulesDto
import ru.evlarex.data.net.telemed.model.toUploadSymptomatorFileRules
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.PatientFilter
import ru.evlarex.domain.telemed.model.Statistics

/**
 * Each getter unwraps the response result and throws BackendFailure with code 6 when it is null,
 * before any mapping.
 */
@Suppress("TooManyFunctions")
class TelemedDataSourceImpl(
    private val api: TelemedApi,
    private val draftsDao: DraftsDao,
) : TelemedDataSource, RetrofitDataSource {
    override suspend fun getAllConversationsPatients(): List<PatientFilter> {
        val patients = executeWithResponse {
            api.getAllConversationsPatients()
        }.result ?: throw BackendFailure(6, "Property ${AllConversationsPatientsResultDto::class.simpleName} is null", null)

        // A missing patients list yields an empty result, not a failure; only a missing result
        // object throws.
        return patients.patients?.map {
            PatientFilter(
                id = it.id ?: throw BackendFailure(6, "Property ${Int::class.simpleName} is null", null),
                fullName = it.fullName ?: "",
                shortName = it.shortName ?: "",
            )
        } ?: emptyList()
    }

    override suspend fun getShortList() =
        mapSubscriptionShortList(
            executeWithResponse { api.getShortList() }.result
                ?: throw BackendFailure(6, "Property ${SubscriptionShortListDto::class.simpleName} is null", null),
        )

    override suspend fun getUploadSymptomatorFileRules() =
        (
            executeWithResponse { api.getUploadSymptomatorFileRules() }.result
                ?: throw BackendFailure(6, "Property ${UploadSymptomatorFileRulesDto::class.simpleName} is null", null)
            ).toUploadSymptomatorFileRules()

    override suspend fun getPayWallPointsSlider() =
        (
            executeWithResponse { api.getPayWallPointsSlider() }.result
                ?: throw BackendFailure(6, "Property ${SubscriptionPointsSliderDto::class.simpleName} is null", null)
            ).toSubscriptionPointsSlider()

    override suspend fun getStatistics(): Statistics {
        // Both a null result and a null statistics field inside it raise the same BackendFailure.
        val stats = executeWithResponse {
            api.getStatistics()
        }.result?.statistics
            ?: throw BackendFailure(6, "Property ${StatisticsDto::class.simpleName} is null", null)

        return Statistics(
            id = stats.id,
            conversations = stats.conversations ?: 0,
            consultations = stats.consultations ?: 0,
            averageMoney = stats.averageMoney ?: 0,
            averageTime = stats.averageTime ?: 0,
            patients = stats.patients?.map { it.toConversationPatient() }.orEmpty().filter { it.id > 0 },
            activePatients = stats.activePatients ?: 0,
        )
    }

    companion object
}
