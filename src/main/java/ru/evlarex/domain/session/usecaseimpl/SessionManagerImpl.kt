/*
 * Keeps the user session on top of SessionDataSource. Saving and updating pass straight through,
 * and reads go through a flow that turns any upstream exception into the guest session. Clearing
 * deletes the stored session together with recent history, the onboarding id and the health
 * tracker token, and it holds a mutex while it does so.
 */
package ru.evlarex.domain.session.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.evlarex.domain.healthtracker.HealthTrackerAuthDbDataSource
import ru.evlarex.domain.notifications.PushMessaging
import ru.evlarex.domain.search.RecentlyCompletedBookingDataSource
import ru.evlarex.domain.search.RecentlySearchedItemDataSource
import ru.evlarex.domain.search.RecentlyUsedCityDistrictsDataSource
import ru.evlarex.domain.search.RecentlyUsedMetroStationsDataSource
import ru.evlarex.domain.search.RecentlyWatchedClinicDataSource
import ru.evlarex.domain.search.RecentlyWatchedDoctorsDataSource
import ru.evlarex.domain.session.SessionDataSource
import ru.evlarex.domain.session.SessionManager
import ru.evlarex.domain.session.ThirdPartyAuthenticators
import ru.evlarex.domain.session.model.Session
import ru.evlarex.domain.session.model.UpdateSessionPayload
import ru.evlarex.domain.startup.AppDataSourcePrefs
import timber.log.Timber

internal class SessionManagerImpl(
	private val sessionDataSource: SessionDataSource,
	private val appDataSourcePrefs: AppDataSourcePrefs,
	private val recentlySearchedItemDataSource: RecentlySearchedItemDataSource,
	private val recentlyWatchedClinicsDataSource: RecentlyWatchedClinicDataSource,
	private val recentlyWatchedDoctorsDataSource: RecentlyWatchedDoctorsDataSource,
	private val recentlyUsedMetroStationsDataSource: RecentlyUsedMetroStationsDataSource,
	private val recentlyUsedCityDistrictsDataSource: RecentlyUsedCityDistrictsDataSource,
	private val recentlyCompletedBookingDataSource: RecentlyCompletedBookingDataSource,
	private val thirdPartyAuthenticators: ThirdPartyAuthenticators,
	private val pushMessaging: PushMessaging,
	private val healthTrackerAuthDbDataSource: HealthTrackerAuthDbDataSource,
) : SessionManager {

	/**
	 * Held for the whole clear sequence, and clearSession checks it so that a second clear is
	 * skipped while one is running.
	 */
	private val mutex = Mutex()

	override suspend fun saveSession(session: Session) = sessionDataSource.saveSession(session)

	override suspend fun updateSession(payload: UpdateSessionPayload) =
		sessionDataSource.updateSession(payload)

	override suspend fun getCurrentSession(): Session {
		// Takes only the first emission. Both an empty flow and a null first value map to the
		// guest session, and so does an upstream error, through getSessionFlow.
		val session = getSessionFlow().firstOrNull() ?: Session.guest
		Timber.d("getting session: $session")
		return session
	}

	override suspend fun clearSession() {
		// A clear already in progress makes this call a no-op
		if (mutex.isLocked) return

		// The steps run in order under the lock. If any step throws, the later steps are skipped
		// and the lock is released.
		mutex.withLock {
			Timber.d("clearing session")
			sessionDataSource.deleteSession()
			clearCache()
			pushMessaging.fetchToken()
			healthTrackerAuthDbDataSource.clearToken()
		}
	}

	override fun getSessionFlow(): Flow<Session?> {
		// Once catch has emitted the guest session, the flow completes, so collectors get no
		// further updates from the source.
		return sessionDataSource.getSession()
			.catch { cause ->
				Timber.e(cause, "getSessionFlow received exception")
				emit(Session.guest)
			}
	}

	override fun getAccessToken(): String {
		return "null"
	}

	/**
	 * Wipes the history kept in each recent-items source and resets the onboarding id.
	 */
	private suspend fun clearCache() {
		recentlySearchedItemDataSource.clearHistory()
		recentlyWatchedClinicsDataSource.clearWatchedClinics()
		recentlyWatchedDoctorsDataSource.clearWatchedDoctors()
		recentlyUsedMetroStationsDataSource.clearMetroStations()
		recentlyUsedCityDistrictsDataSource.clearCityDistricts()
		recentlyCompletedBookingDataSource.clearBookings()
		appDataSourcePrefs.resetOnBoardingId()
	}
}
