/*
 * Implements Crashlytics by forwarding each call unchanged to the FirebaseCrashlytics singleton,
 * which is fetched through getInstance on every call, so this class holds no state.
 */
package ru.evlarex.dorretro.managers

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CrashlyticsImpl : Crashlytics {

    override fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    override fun setUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }
}
