/*
 * Supplies the device's current coordinates as a one-shot Flow from the fused location provider.
 * getCurrentLocation first waits up to 1.5 seconds for the cached last location and emits it if
 * present. Otherwise it opens a callbackFlow that requests high-accuracy updates on its own
 * HandlerThread and forwards the first non-null fix, or null after three empty results. The
 * callback and awaitClose share the isResumed flag so that cleanup runs in one of them, not both.
 */
package ru.evlarex.dorretro.managers

import android.annotation.SuppressLint
import android.app.Application
import android.os.HandlerThread
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import ru.evlarex.data.location.LocationInteractor
import ru.evlarex.data.location.LocationUpdateNotAvailableException
import ru.evlarex.domain.common.model.Coords
import timber.log.Timber

class LocationInteractorImpl(application: Application) : LocationInteractor {

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(application)

    @SuppressLint("MissingPermission")
    override fun getCurrentLocation(): Flow<Coords?> = flow {
        // Null here means either a timeout or a task that returned no location, and both cases
        // take the update path.
        val lastKnown = withTimeoutOrNull(1500) {
            fusedLocationClient.lastLocation.await()
        }
        if (lastKnown != null) {
            Timber.d("emitting last known location").run {
                emit(with(lastKnown) { Coords(latitude, longitude) })
            }
        } else {
            // No cached location: request fresh updates and take the first usable one
            callbackFlow {
                // Callbacks run on this thread's looper, so the thread must be started before the
                // request below.
                val handler = HandlerThread("LocationDataSource")
                val locationRequest = LocationRequest.Builder(
                    LocationRequest.PRIORITY_HIGH_ACCURACY,
                    1000
                ).build()
                // Set by the callback once it has removed updates and quit the thread, so
                // awaitClose skips a second cleanup.
                var isResumed = false
                var attempt = 0
                val locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        val lastLocation = locationResult.lastLocation
                        Timber.d("onLocationResult $lastLocation")
                        lastLocation?.also { location ->
                            fusedLocationClient.removeLocationUpdates(this)
                            isResumed = true
                            handler.quit()
                            try {
                                // trySendBlocking blocks the handler thread until the channel
                                // accepts the value, and getOrThrow throws if the channel is
                                // already closed, which cancels the flow with
                                // LocationUpdateNotAvailableException as the cause.
                                trySendBlocking(with(location) { Coords(latitude, longitude) }).getOrThrow()
                                channel.close()
                            } catch (e: Exception) {
                                Timber.e(e)
                                cancel(CancellationException("Error send blocking", LocationUpdateNotAvailableException()))
                            }
                        } ?: run {
                            // Counts results without a location; the third one, when attempt
                            // reaches 3, stops updates and sends null.
                            attempt++
                            if (attempt >= 3) {
                                fusedLocationClient.removeLocationUpdates(this)
                                isResumed = true
                                handler.quit()
                                try {
                                    trySendBlocking(null).getOrThrow()
                                    channel.close()
                                } catch (e: Exception) {
                                    Timber.e(e)
                                    cancel(CancellationException("Error in attempts", LocationUpdateNotAvailableException()))
                                }
                            }
                        }
                    }
                }
                withContext(Dispatchers.Default) {
                    handler.start()
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, handler.looper)
                }
                // Runs when the channel closes or the collector cancels; if the callback has not
                // finished, it removes updates itself.
                awaitClose {
                    if (!isResumed) {
                        fusedLocationClient.removeLocationUpdates(locationCallback)
                        handler.quitSafely()
                    }
                }
            }.collect {
                // Re-emits each value to the outer flow; at most one arrives because the channel
                // closes right after the send.
                Timber.d("emitting from updates $it").run {
                    emit(it)
                }
            }
        }
    }
}
