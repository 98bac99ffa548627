/*
 * Turns system VPN network callbacks into a flow of results: success(true) when a VPN network
 * becomes available and success(false) when one is lost, with the callback registered only while
 * the flow is collected.
 */
package ru.evlarex.domain.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.evlarex.domain.FlowUseCaseImpl

class GetVpnStatusUseCaseImpl(private val context: Context) : FlowUseCaseImpl<Unit, Boolean>(), GetVpnStatusUseCase {

  override fun createFlow(param: Unit): Flow<Result<Boolean>> =
    callbackFlow {
      val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
      if (connectivityManager == null) {
        // Without a ConnectivityManager the flow fails with this exception and emits nothing.
        close(IllegalStateException("ConnectivityManager is null"))
        return@callbackFlow
      }

      val request = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
        .build()

      val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
          trySend(Result.success(true))
        }

        override fun onLost(network: Network) {
          trySend(Result.success(false))
        }
      }

      connectivityManager.registerNetworkCallback(request, callback)
      // Suspends until collection stops, then unregisters the callback.
      awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
