/*
 * Declares the app preference reads, writes and actions that callers use. AppPrefsInteractorImpl
 * backs each method with one AppDataSourcePrefs property or call, and the backing names often
 * differ from these. For example, isLoggedIn reads the onboarding-completed flag, so check the
 * implementation before relying on a method's name.
 */
package ru.evlarex.domain.main

import java.time.LocalDateTime
import ru.evlarex.domain.telemed.model.PlusAppBarColorType
import ru.evlarex.domain.user.model.BottomNavType

interface AppPrefsInteractor {
    fun isLoggedIn(): Boolean
    fun isFirstLaunch(): Boolean
    fun isTutorialShown(): Boolean
    fun isNotificationsEnabled(): Boolean
    fun getLastUpdateTime(): Long
    fun getLastLoginTime(): LocalDateTime?
    fun getBottomNavType(): BottomNavType
    fun getAppBarColorType(): PlusAppBarColorType
    fun isAppLockEnabled(): Boolean
    fun isPinEnabled(): Boolean
    fun isBiometricsEnabled(): Boolean
    fun isDarkTheme(): Boolean
    fun setBottomNavType(type: BottomNavType)
    fun setAppBarColorType(type: PlusAppBarColorType)
    fun setLastUpdateTime(time: Long)
    fun setLastLoginTime(time: LocalDateTime?)
    /**
     * The implementation records this chat uuid as having its first message logged.
     */
    fun setUuid(uuid: String)
    fun clearTokens()
    fun clearUserData()
    fun clearAppointments()
    fun disableAppLock()
    fun enableAppLock()
    fun resetFlags()
    fun disableNotifications()
    fun markTutorialShown()
    fun logout()
    fun clearPin()
    fun resetOnboarding()
    /**
     * The implementation reads the mark that setUuid writes for this same uuid.
     */
    fun isUuidValid(uuid: String): Boolean
    fun isRated(): Boolean
    fun hasCachedData(): Boolean
    fun isSplashShown(): Boolean
    /** Whether saving documents to the device storage was granted (kept in app prefs). */
    fun isStorageAccessGranted(): Boolean
    /** Saves the user's consent to open attachments of unknown types (the storage access flag). */
    fun saveAttachmentAllowed(allowed: Boolean)
}
