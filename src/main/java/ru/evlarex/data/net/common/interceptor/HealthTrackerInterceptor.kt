/*
 * Adds the health-tracker bearer token and the same device and client headers to each request,
 * leaving the URL untouched. At construction it builds its own scope on the given dispatcher with
 * a SupervisorJob. It shares the token manager's flow there eagerly with replay 1, so each call
 * reads the latest token without subscribing again. intercept blocks until that cached value is
 * available and, when it is null, asks the manager for a token directly. The Authorization header
 * appears only when some token value was found; every other header is always set.
 */
package ru.evlarex.data.net.common.interceptor

import java.util.TimeZone

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

import ru.evlarex.data.net.common.ApiHeader
import ru.evlarex.data.net.common.addHeader
import ru.evlarex.data.net.common.userAgent
import ru.evlarex.data.net.healthtracker.HealthTrackerTokenManager
import ru.evlarex.domain.app.UniqueDeviceIdProvider
import ru.evlarex.domain.healthtracker.model.HealthTrackerToken
import ru.evlarex.domain.pushes.MindboxRepository
import ru.evlarex.domain.settings.AppThemeProvider

internal class HealthTrackerInterceptor(
    dispatcher: CoroutineDispatcher,
    private val deviceIdProvider: UniqueDeviceIdProvider,
    private val mindboxRepository: MindboxRepository,
    private val appThemeProvider: AppThemeProvider,
    private val tokenManager: HealthTrackerTokenManager,
) : Interceptor {

    /**
     * The SupervisorJob keeps a failure of the sharing coroutine from cancelling the scope it runs
     * in.
     */
    private val tokenFlow: Flow<HealthTrackerToken?> =
        CoroutineScope(dispatcher + SupervisorJob())
            .run { tokenManager.getTokenFlow().shareIn(this, SharingStarted.Eagerly, replay = 1) }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Holds the token's string value. It is null when both the cached token and the one from
        // getToken() are null.
        val token: String? =
            runBlocking(EmptyCoroutineContext) {
                // Suspends until the shared flow has replayed or emitted its first value.
                val token: HealthTrackerToken? = tokenFlow.first()

                // A null cached token falls back to getToken(), which runs on the calling
                // network thread.
                token ?: tokenManager.getToken()
            }?.value

        val deviceId = deviceIdProvider.getUniqueDeviceId()

        val newRequest = chain.request().newBuilder().apply {
            addHeader(ApiHeader.ACCEPT, "application/json")
            addHeader(ApiHeader.CONTENT_TYPE, "application/x-www-form-urlencoded")
            // Without a token the request goes out with no Authorization header at all.
            if (token != null) addHeader(ApiHeader.AUTHORIZATION, "Bearer $token")
            addHeader(ApiHeader.X_DEVICE_ID, deviceId)
            addHeader(ApiHeader.X_MINDBOX_UUID, mindboxRepository.getPushToken())
            addHeader(ApiHeader.X_APP_INFO, "Android/1.53.0-google/210")
            addHeader(ApiHeader.USER_AGENT, userAgent(deviceId))
            addHeader(ApiHeader.X_USER_TIMEZONE, value = TimeZone.getDefault().id)
            addHeader(
                name = ApiHeader.X_DEVICE_THEME,
                value = if (appThemeProvider.isDarkTheme()) "dark" else "light",
            )
        }.build()

        return chain.proceed(newRequest)
    }
}
