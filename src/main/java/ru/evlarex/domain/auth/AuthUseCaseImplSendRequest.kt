package ru.evlarex.domain.auth

import android.net.Network
import java.io.IOException
import java.net.SocketException
import okhttp3.Request
import okhttp3.internal.connection.RealCall
import timber.log.Timber

/**
 * Отправляет запрос по указанному url
 *
 * @param url String
 * @param network Для доступа к сокет фабрике
 */
internal class AuthUseCaseImplSendRequest(
  private val useCase: AuthUseCaseImpl,
  private val url: String,
  private val network: Network
) {

  /**
   * Errors are logged and swallowed; the caller only learns that the request finished, not whether
   * it succeeded.
   */
  suspend operator fun invoke() {
    // attempt to create a client whose sockets are created by [network]
    val client = try {
      val clientBuilder = useCase.okHttpClientBuilder
      // Binding sockets to this network keeps the request on that network rather than the default
      // one.
      val sf = network.socketFactory
      if (sf != null) {
        clientBuilder.socketFactory(sf)
      }

      useCase.setTimeouts(clientBuilder)

      clientBuilder.build().also {
        Timber.d("Created client with cellular socketFactory")
      }
    } catch (e: SocketException) {
      Timber.d(e)
      // fall back to a client without the network's socket factory
      val clientBuilder = useCase.okHttpClientBuilder
      useCase.setTimeouts(clientBuilder)
      clientBuilder.build()
    }

    try {
      val request = Request.Builder().url(url).build()
      val response = with(useCase) { (client.newCall(request) as RealCall).executeAsync() }
      response.use { Timber.d("Request to hheUri isSuccessful=${it.isSuccessful}") }
    } catch (e: IOException) {
      Timber.d(e)
    }
  }
}
