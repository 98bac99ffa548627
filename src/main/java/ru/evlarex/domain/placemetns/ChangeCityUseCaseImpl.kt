package ru.evlarex.domain.placemetns

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.search.RemoveGeoFilterUseCase
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.model.NullableUserInfo

class ChangeCityUseCaseImpl(
    private val placementsDataSource: PlacementsDataSource,
    private val remoteUserDataSource: UserDataSource,
    private val userDbDataSource: UserDbDataSource,
    private val appDataSourcePrefs: AppDataSourcePrefs,
    private val removeGeoFilterUseCase: RemoveGeoFilterUseCase,
    private val analyticsLogger: AnalyticsLogger
) : FlowUseCaseImpl<ChangeCityUseCaseParams, Unit>(),
    ChangeCityUseCase {

    /**
     * A negative stored home type id means there is nothing to do. Otherwise the remote call runs
     * first and the stored id is reset to -1 afterwards.
     */
    private suspend fun setHomeTypeIdIfNeeded() {
        val homeTypeId = appDataSourcePrefs.homeTypeId
        // The guard stops the remote call from running with a negative id.
        if (homeTypeId < 0) {
            return
        }

        remoteUserDataSource.changeHomeTypeId(homeTypeId)
        appDataSourcePrefs.homeTypeId = -1
    }

    override fun createFlow(param: ChangeCityUseCaseParams): Flow<Result<Unit>> {
        return flow {
            val city = param.city
            // townId takes priority over id; with a null city, cityId is null too.
            val cityId = city?.townId ?: city?.id
            placementsDataSource.changeCity(cityId)

            // Runs before the user is saved, so a throw here leaves the stored city unchanged.
            setHomeTypeIdIfNeeded()

            userDbDataSource.updateUserInfo(
                userInfo = NullableUserInfo(city = city),
            )

            // Run the geo filter removal without forwarding its results downstream
            removeGeoFilterUseCase(Unit).collect()

            // Setting the same key again overwrites the earlier property value.
            if (param.setAnalyticsCity) {
                analyticsLogger.setUserProperty(UserPropertyKey.CITY to city?.id)
            }
            if (param.setAnalyticsOutsideRussia) {
                analyticsLogger.setUserProperty(UserPropertyKey.OUTSIDE_RUSSIA to false)
            }

            // Always written, so a null value replaces any earlier clinic search city.
            analyticsLogger.setUserProperty(
                UserPropertyKey.CLINIC_SEARCH_CITY_ID to
                    if (param.setAnalyticsClinicSearchCity && city != null) city.id else null,
            )
            // Emitted only after every step has finished; any exception ends the flow without
            // emitting.
            emit(Result.success(Unit))
        }
    }
}
