package ru.evlarex.data.sharedpref

import com.chibatching.kotpref.KotprefModel
import ru.evlarex.domain.location.WhereLocationDataSource

class WhereLocationDataSourceImpl : KotprefModel(), WhereLocationDataSource {
    /**
     * Writes are committed synchronously, so a "don't ask" choice is stored before the call
     * returns.
     */
    override val commitAllPropertiesByDefault: Boolean
        get() = true

    // regular permission
    override fun shouldShowRationale(): Boolean = askForLocationPermission

    override fun markRationaleShown() {
        askForLocationPermission = false
    }

    /**
     * Defaults to true, so the rationale is shown until markRationaleShown is called;
     * nothing here sets it back to true.
     */
    private val askForLocationPermissionPref = booleanPref(default = true)
    private var askForLocationPermission by askForLocationPermissionPref

    // location permission dialog
    override fun shouldShowPermissionDialog(): Boolean = askToTurnOnLocationInSettings

    override fun markPermissionDialogShown() {
        askToTurnOnLocationInSettings = false
    }

    /**
     * Independent of the rationale flag; declining the settings prompt leaves the permission
     * rationale unaffected.
     */
    private val askToTurnOnLocationPref = booleanPref(default = true)
    private var askToTurnOnLocationInSettings by askToTurnOnLocationPref
}
