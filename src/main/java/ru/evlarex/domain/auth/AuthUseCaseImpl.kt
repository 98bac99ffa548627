/*
 * Turns an authentication request into a flow of results, by one of two paths. The default path
 * checks whether a captcha is needed and otherwise requests an OTP. The mobile ID path opens a
 * session through the data source and waits up to four seconds for a non-roaming cellular network.
 * If it gets one, it sends a GET to the session's hheUri over that network, then asks for the
 * result and either logs in with the returned hash or emits an OTP result. A network callback and
 * a cancellation handler share one ConnectivityManager registration: whichever runs first
 * unregisters it.
 */
package ru.evlarex.domain.auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly
import okhttp3.internal.connection.RealCall

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.auth.model.AuthRequest
import ru.evlarex.domain.auth.model.AuthResult
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.domain.auth.model.MobileIdResult
import ru.evlarex.domain.captcha.ShouldUseCaptchaUseCase
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow

/**
 * The OkHttp builder given here is changed in place by every mobile ID request, which sets
 * timeouts and a socket factory on it.
 */
internal class AuthUseCaseImpl(
    internal val context: Context,
    private val dataSource: AuthDataSource,
    private val shouldUseCaptchaUseCase: ShouldUseCaptchaUseCase,
    private val authRequestOtpUseCase: AuthRequestOtpUseCase,
    private val loginUseCase: LoginUseCase,
    internal val okHttpClientBuilder: OkHttpClient.Builder,
    private val ioDispatcher: CoroutineDispatcher,
) : FlowUseCaseImpl<AuthRequest, AuthResult>(), AuthUseCase {

    override fun createFlow(param: AuthRequest): Flow<Result<AuthResult>> = flow {
        when (param) {
            is AuthRequest.Default -> handleDefault(phone = param.phone)
            is AuthRequest.MobileId -> handleMobileID(
                phone = param.phone,
                userFinishFlow = param.userFinishFlow
            )
        }
    }

    private suspend fun FlowCollector<Result<AuthResult>>.handleDefault(
        phone: String,
    ) {
        // An empty flow, a failed result or a null value all count as false, so in those cases the
        // OTP is requested rather than a captcha.
        val isCaptchaRequired = shouldUseCaptchaUseCase(phone).firstOrNull()?.getOrNull() ?: false
        if (isCaptchaRequired) {
            emit(Result.success(AuthResult.CaptchaIsRequired))
        } else {
            // Each result of the OTP request goes to a collector that is given this FlowCollector.
            authRequestOtpUseCase(
                AuthRequestOtpParam(phone = phone, token = null)
            )
                .collect(AuthUseCaseImplHandleDefaultCollector(this))
        }
    }

    private suspend fun FlowCollector<Result<AuthResult>>.handleMobileID(
        phone: String,
        userFinishFlow: OnboardingSourceFlow?,
    ) {
        val mobileIdResponse = dataSource.requestMobileId(phone = phone, agreement = true)
        // A null here means either the four seconds ran out or the network was roaming. A timeout
        // cancels the suspended wait, which unregisters the network callback.
        val network = withTimeoutOrNull(4.seconds) { getCellularNetwork() }
        // Without a cellular network the proxy request is skipped, but the result is still
        // requested below.
        if (network != null) {
            sendRequestTo(mobileIdResponse.hheUri, network)
        }

        // The result request runs whether or not the proxy request was sent or failed, because
        // sendRequestTo only logs IOExceptions.
        when (val loginByCredentialsResult = dataSource.getMobileIdResult(
            phone = phone,
            correlation = mobileIdResponse.correlationId,
        )
        ) {
            is MobileIdResult.MobileIdHash -> {
                loginUseCase(
                    LoginRequest.MobileId(
                        phone = phone,
                        hash = loginByCredentialsResult,
                        correlationId = mobileIdResponse.correlationId,
                        userFinishFlow = userFinishFlow,
                    )
                )
                    .collect(AuthUseCaseImplHandleMobileIdCollector(this))
            }
            // The OTP result carries fixed -1 values for length and lifetime rather than values
            // from the data source.
            MobileIdResult.Otp -> {
                emit(
                    Result.success(
                        AuthResult.SentOtp(
                            value = OtpResult(
                                phone = phone,
                                correlationId = mobileIdResponse.correlationId,
                                length = -1,
                                lifetime = -1L,
                            )
                        )
                    )
                )
            }
        }
    }

    // Waits for a cellular network; resumes with null when that network is roaming.
    private suspend fun getCellularNetwork(): Network? {
        // The !! throws NullPointerException if the system returns no ConnectivityManager.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        return suspendCancellableCoroutine { continuation ->

            val networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

            val networkCallback = CellularNetworkCallback(
                continuation = continuation,
                useCase = this,
                connectivityManager = connectivityManager,
            )

            // The handler is attached before requestNetwork, so a cancellation, such as the
            // four-second timeout, removes the callback registration.
            continuation.invokeOnCancellation(
                CellularNetworkCancellation(
                    connectivityManager = connectivityManager,
                    callback = networkCallback,
                )
            )
            // The callback stays registered with the system until one of the two unregister calls
            // runs.
            connectivityManager.requestNetwork(networkRequest, networkCallback)
        }
    }

    private suspend fun sendRequestTo(url: String, network: Network) {
        withContext(ioDispatcher) {
            val okHttpClientBuilder = okHttpClientBuilder
            // Sets connect, read and write timeouts of 5000 ms each on the shared builder before
            // it is built.
            setTimeouts(okHttpClientBuilder)
            try {
                // Network.socketFactory binds every socket to the cellular network, so the request
                // goes over mobile data even when Wi-Fi is the default.
                val okHttpClient = okHttpClientBuilder.socketFactory(network.socketFactory).build()
                val request = Request.Builder().url(url).build()
                // The cast gives the RealCall receiver that executeAsync needs.
                val okHttpCall = okHttpClient.newCall(request) as RealCall

                // The response is closed at once. Only the request reaching hheUri matters, and
                // its body is never read.
                okHttpCall.executeAsync().close()
            } catch (e: IOException) {
                // A failure passed to onFailure arrives here as an IOException and is only logged,
                // so the flow continues.
                Log.e("AuthUseCaseImpl", "Something went wrong while trying to get mobileIdProxyURL", e)
            }
        }
    }

    internal suspend fun RealCall.executeAsync(): Response =
        suspendCancellableCoroutine { cancellableContinuation ->
            cancellableContinuation.invokeOnCancellation {
                // Cancelling the coroutine aborts the in-flight OkHttp call.
                cancel()
            }
            // Enqueues the call through Firebase Performance's wrapper, so the callbacks run on
            // OkHttp's own threads rather than this coroutine's.
            FirebasePerfOkHttpClient.enqueue(this, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cancellableContinuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // If the coroutine was already cancelled, the response is dropped, and this
                    // handler closes it so its connection is released.
                    cancellableContinuation.resume(response) { _, _, _ ->
                        response.closeQuietly()
                    }
                }
            })
        }

    internal fun setTimeouts(builder: OkHttpClient.Builder) {
        // 5 seconds gives toMillis() = 5000, used for each of the three timeouts.
        val timeout = 5.seconds.toJavaDuration()
        builder.connectTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS)
        builder.readTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS)
        builder.writeTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS)
    }

    @Suppress("DEPRECATION")
    internal fun isNetworkNotRoaming(
        connectivityManager: ConnectivityManager,
        network: Network,
    ): Boolean {
        // On API 28 and up the NOT_ROAMING capability decides. A network with no capabilities
        // returns false, so it is treated as roaming.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            return networkCapabilities?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING
            ) == true
        } else {
            // Below API 28 the deprecated NetworkInfo is used. A null info makes `== false` fail,
            // so the network again counts as roaming.
            val androidNetworkInfo = connectivityManager.getNetworkInfo(network)
            return androidNetworkInfo?.isRoaming == false
        }
    }

    /**
     * Resumes the waiting coroutine with the first available cellular network, or with null when
     * that network is roaming.
     */
    internal class CellularNetworkCallback(
        private val continuation: CancellableContinuation<Network?>,
        private val useCase: AuthUseCaseImpl,
        private val connectivityManager: ConnectivityManager,
    ) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // onAvailable can fire more than once, and resuming a continuation twice throws. The
            // isActive check makes only the first call count.
            if (continuation.isActive) {
                continuation.resume(
                    if (useCase.isNetworkNotRoaming(connectivityManager, network)) {
                        network
                    } else {
                        null
                    }
                )
                // Once resumed, the cancellation handler no longer runs, so the callback is
                // unregistered here.
                if (!continuation.isCancelled) {
                    connectivityManager.unregisterNetworkCallback(this)
                }
            }
        }
    }

    /**
     * Runs when the wait in getCellularNetwork is cancelled and removes the callback so the system
     * stops reporting networks to it.
     */
    internal class CellularNetworkCancellation(
        private val connectivityManager: ConnectivityManager,
        private val callback: CellularNetworkCallback,
    ) : CompletionHandler {
        override fun invoke(p1: Throwable?) {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
