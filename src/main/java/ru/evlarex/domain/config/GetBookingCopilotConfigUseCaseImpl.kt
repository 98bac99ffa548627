/*
 * Produces the booking copilot part of the remote config as a flow that emits once. Before it
 * emits, it records two analytics user properties, derived from that config and the current user's
 * city. createFlow loads the config through the interactor and then awaits setUserProperties, so
 * the properties are set before the collector receives the success value.
 */
package ru.evlarex.domain.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.user.GetActualUserUseCase

internal class GetBookingCopilotConfigUseCaseImpl(
    private val remoteConfigInteractor: RemoteConfigInteractor,
    private val getActualUseCase: GetActualUserUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : FlowUseCaseImpl<Unit, BookingCopilotConfig>(), GetBookingCopilotConfigUseCase {

    override fun createFlow(param: Unit): Flow<Result<BookingCopilotConfig>> = flow {
        val remoteConfig = remoteConfigInteractor.getRemoteConfig()
        val bookingCopilotConfig = remoteConfig.bookingCopilotConfig

        setUserProperties(bookingCopilotConfig)

        emit(Result.success(bookingCopilotConfig))
    }

    private suspend fun setUserProperties(config: BookingCopilotConfig) {
        // Only the first emission is read. An empty flow or a failed result leaves userInfo null,
        // and the A/B check then tests a null city id against cityIds.
        val userInfo = getActualUseCase(Unit).firstOrNull()?.getOrNull()

        analyticsLogger.setUserProperties(
            mapOf(
                UserPropertyKey.BOOKING_COPILOT_AB to if (userInfo?.city?.id in config.cityIds) "b" else "a",
                UserPropertyKey.BOOKING_COPILOT_TYPE to config.variant.value,
            ),
        )
    }
}
