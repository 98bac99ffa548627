/*
 * Adds authentication, device and client headers to each outgoing OkHttp request and, for GET
 * requests, appends device and user query parameters to the URL. Two shared flows start in the
 * injected scope when the object is built and replay their latest value, so intercept can read the
 * current session and user with runBlocking on the network thread. The chosen session's access
 * token goes into the Bearer header. The device id is read once per request and reused for its
 * header, the user agent and the query parameter. The rebuilt request is then passed on down the
 * chain.
 */
package ru.evlarex.data.net.common.interceptor

import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import ru.evlarex.data.net.common.ApiHeader
import ru.evlarex.data.net.common.addHeader
import ru.evlarex.data.net.common.userAgent
import ru.evlarex.domain.app.UniqueDeviceIdProvider
import ru.evlarex.domain.pushes.MindboxRepository
import ru.evlarex.domain.session.SessionManager
import ru.evlarex.domain.session.model.Session
import ru.evlarex.domain.settings.AppThemeProvider
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.model.UserInfo

import timber.log.Timber

internal class AuthInterceptor(
    userDbDataSource: UserDbDataSource,
    coroutineScope: CoroutineScope,
    private val deviceIdProvider: UniqueDeviceIdProvider,
    private val mindboxRepository: MindboxRepository,
    private val sessionManager: SessionManager,
    private val appThemeProvider: AppThemeProvider
) : Interceptor {

    // On failure the error is logged and null is emitted instead of a user
    private val userInfoFlow =
        userDbDataSource.getUserFlow()
            .catch<UserInfo?> {
                Timber.d(it)
                emit(null)
            }
            .shareIn(coroutineScope, started = SharingStarted.Eagerly, replay = 1)

    /**
     * Started eagerly and replaying the latest value, so a request reads the current session.
     */
    private val sessionFlow = sessionManager
        .getSessionFlow()
        .shareIn(coroutineScope, started = SharingStarted.Eagerly, replay = 1)

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the OkHttp thread until both shared flows have a replayed value, so a
        // request made before the first emission waits for it.
        val (session, userInfo) =
            runBlocking {
                // A missing session counts as the guest one; a blank access token reads the current
                // session from the manager, which becomes the session used for the Authorization header.
                val session: Session = (sessionFlow.first() ?: Session.guest).run {
                    if (accessToken.isNotBlank()) this else sessionManager.getCurrentSession()
                }
                // firstOrNull yields the replayed user, or null when the user flow failed and its
                // catch branch emitted null.
                session to userInfoFlow.firstOrNull()
            }

        val deviceId = deviceIdProvider.getUniqueDeviceId()

        val request = chain.request()

        // Matched case-insensitively, so a method written as "get" is also treated as GET.
        val isGet = request.method.equals(other = "GET", ignoreCase = true)

        val newRequestBuilder: Request.Builder = request.newBuilder().apply {
            addHeader(ApiHeader.ACCEPT, "application/json")
            addHeader(ApiHeader.CONTENT_TYPE, "application/x-www-form-urlencoded")
            // Added on every request, using whichever session was picked above, the guest one
            // included.
            addHeader(ApiHeader.AUTHORIZATION, "Bearer ${session.accessToken}")
            addHeader(ApiHeader.X_DEVICE_ID, deviceId)
            addHeader(ApiHeader.X_MINDBOX_UUID, mindboxRepository.getPushToken())
            addHeader(ApiHeader.X_APP_INFO, "Android/1.53.0-google/210")
            addHeader(ApiHeader.USER_AGENT, userAgent(deviceId))
            // Sends the default zone's ID, such as "Europe/Moscow", not an offset.
            addHeader(ApiHeader.X_USER_TIMEZONE, value = TimeZone.getDefault().id)
            addHeader(
                name = ApiHeader.X_DEVICE_THEME,
                value = if (appThemeProvider.isDarkTheme()) "dark" else "light",
            )

            // Despite its name, this value comes from the session manager's access token. The
            // header is skipped when that token is null or blank.
            val partnerId = sessionManager.getAccessToken().orEmpty()

            if (partnerId.isNotBlank()) addHeader(ApiHeader.X_PARTNER_ID, partnerId)

            if (
                isGet
            ) {
                //user id get param added
                val userInfo: UserInfo? = userInfo

                val userId: Int? = userInfo?.id

                // Appends to any existing query, so /items?page=2 becomes
                // /items?page=2&device_id=<id>&user_id=42 for a user with id 42.
                val updatedUrl = request.url.newBuilder().apply {
                    addQueryParameter(name = "device_id", value = deviceId)

                    // user_id is left out when no user is cached.
                    if (userId != null) {
                        addQueryParameter(name = "user_id", value = userId.toString())
                    }
                }.build()

                // Replaces only the builder's URL; the headers set above stay on the request.
                url(updatedUrl)
            }
        }

        return chain.proceed(newRequestBuilder.build())
    }
}
