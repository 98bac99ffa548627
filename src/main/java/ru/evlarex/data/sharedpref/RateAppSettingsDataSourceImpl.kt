/*
 * Persists the rate-app prompt state, which is the last shown time and a visit count, as Kotpref
 * preferences. The public properties only read and write private delegated prefs, and every write
 * is committed rather than applied.
 */
package ru.evlarex.data.sharedpref

import com.chibatching.kotpref.KotprefModel
import ru.evlarex.domain.rateapp.RateAppSettingsDataSource

class RateAppSettingsDataSourceImpl : KotprefModel(), RateAppSettingsDataSource {

    override val commitAllPropertiesByDefault: Boolean
        get() = true

    private var appLaunchCounter by intPref(default = 0)

    override var lastShownTime: Long
        get() = lastVisitDateTimeStamp
        set(value) {
            lastVisitDateTimeStamp = value
        }

    override var visits: Long
        get() = visitsCounter
        set(value) {
            visitsCounter = value
        }

    private val lastVisitPref = longPref(0)
    private var lastVisitDateTimeStamp by lastVisitPref

    private val visitsPref = longPref(0)
    private var visitsCounter by visitsPref

    // earlier launches count as one visit when no visits have been recorded yet
    init {
        // For example, an appLaunchCounter of 3 with visits at 0 sets visits to 1; once visits is
        // nonzero, this line does nothing.
        if (appLaunchCounter > 0 && visits == 0L) visits = 1L
    }
}
