package ru.evlarex.data.sharedpref

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.pref.BooleanPref
import ru.evlarex.domain.location.WhereLocationDataSource

class WhereLocationDataSourceImpl : KotprefModel(), WhereLocationDataSource {
    /**
     * Writes are committed synchronously, so a "don't ask" choice is stored before the call
     * returns.
     */
    override val commitAllPropertiesByDefault: Boolean
        get() = true

    // regular permission
    override val shouldShowRationale: Boolean
        get() = askForLocationPermission

    override fun dontAskForLocationPermission() {
        askForLocationPermission = false
    }

    /**
     * Defaults to true, so the rationale is shown until dontAskForLocationPermission is called;
     * nothing here sets it back to true.
     */
    private val askForLocationPermissionPref: BooleanPref = booleanPref(default = true)
    private var askForLocationPermission by askForLocationPermissionPref

    // location permission dialog
    override val shouldShowPermissionDialog: Boolean
        get() = askToTurnOnLocationInSettings

    override fun dontAskToTurnOnLocationInSettings() {
        askToTurnOnLocationInSettings = false
    }

    /**
     * Independent of the rationale flag; declining the settings prompt leaves the permission
     * rationale unaffected.
     */
    private val askToTurnOnLocationPref: BooleanPref = booleanPref(default = true)
    private var askToTurnOnLocationInSettings by askToTurnOnLocationPref
}
