/*
 * Logs each analytics event it is given through its bound receiver, which must be an
 * AnalyticsLogger.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent

internal class FavoriteDoctorsFragmentOnPhoneClickClosure(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (AnalyticsEvent) -> Unit {

    /**
     * A null receiver, or one of another type, makes this cast throw.
     */
    override fun invoke(event: AnalyticsEvent) {
        (boundReceiver as AnalyticsLogger).logEvent(event)
    }
}
