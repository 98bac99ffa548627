/*
 * Suspends until a cellular network with internet can be returned, or returns null when no
 * ConnectivityManager is available. A qualifying active network is returned at once. Otherwise a
 * cellular internet request is registered with a callback that is handed the continuation, and a
 * cancellation handler is given the same manager and callback.
 */
package ru.evlarex.domain.auth

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AuthUseCaseImplCellularNetwork(
  private val useCase: AuthUseCaseImpl
) {
  /**
   * Получает cellular Network
   *
   * @return Network
   */
  suspend operator fun invoke(): Network? = suspendCancellableCoroutine { cont ->
    val cm = useCase.context.getSystemService(ConnectivityManager::class.java)

    if (cm == null) {
      if (cont.isActive) cont.resume(null)
    } else {
      val currentNetwork = cm.activeNetwork

      // the active network is used only if it is a non-roaming cellular one with internet
      if (currentNetwork != null) {
        val networkCapabilities = cm.getNetworkCapabilities(currentNetwork)

        // Null capabilities, for example when the network is already gone, count as false for both
        // checks.
        val transportCellular = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
        val isInternet = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        val isNotRoaming = useCase.isNetworkNotRoaming(cm, currentNetwork)

        if (transportCellular && isInternet && isNotRoaming) {
          if (cont.isActive) cont.resume(currentNetwork)
          // Returning here means no network request or callback is registered when the active
          // network already qualifies.
          return@suspendCancellableCoroutine
        }
      }

      val request = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

      val callback = AuthUseCaseImpl.CellularNetworkCallback(cont, useCase, cm)
      cm.requestNetwork(request, callback)
      // The handler gets the very callback instance that was passed to requestNetwork.
      cont.invokeOnCancellation(AuthUseCaseImpl.CellularNetworkCancellation(cm, callback))
    }
  }
}
