package ru.evlarex.domain.startup

import java.time.LocalDateTime
import ru.evlarex.domain.appsflyer.AppsFlyerSource
import ru.evlarex.domain.telemed.model.PlusAppBarColorType
import ru.evlarex.domain.tutorial.TutorialResult
import ru.evlarex.domain.user.model.BottomNavType

/**
 * Stored app state; getters, setters and clear methods grouped by setting.
 */
interface AppDataSourcePrefs {
  fun getSessionCount(): Int
  fun setSessionCount(value: Int)

  fun getLaunchCount(): Int
  fun setLaunchCount(value: Int)

  fun getLastSeenTime(): LocalDateTime
  fun setLastSeenTime(value: LocalDateTime)

  fun getRetryCount(): Int
  fun setRetryCount(value: Int)

  fun getBottomNavType(): BottomNavType
  fun setBottomNavType(value: BottomNavType)

  fun getPlusAppBarColor(): PlusAppBarColorType
  fun setPlusAppBarColor(value: PlusAppBarColorType)

  fun getVersionCode(): Int
  fun setVersionCode(value: Int)
  fun getLastSeenDate(): LocalDateTime
  fun setLastSeenDate(value: LocalDateTime)

  fun getLastSeenBannerDate(): LocalDateTime
  fun setLastSeenBannerDate(value: LocalDateTime)

  fun getAppsFlyerSource(): AppsFlyerSource
  fun setAppsFlyerSource(value: AppsFlyerSource)

  /**
   * Boolean flags read without a matching setter here, except where listed below.
   */
  fun isPinCodeSet(): Boolean
  fun isBiometricEnabled(): Boolean
  fun isLocked(): Boolean
  fun isSyncPending(): Boolean
  fun isNotificationsEnabled(): Boolean
  fun isSoundEnabled(): Boolean
  fun isVibrationEnabled(): Boolean
  fun isDarkThemeEnabled(): Boolean
  fun isCrashReportingEnabled(): Boolean
  fun isTutorialCompleted(): Boolean
  fun isPlusOnboardingShown(): Boolean
  fun isAppsFlyerReady(): Boolean
  fun isReferrerChecked(): Boolean
  fun isOnline(): Boolean
  fun isBannerDismissed(): Boolean
  fun isAppLaunchedBefore(): Boolean
  fun isFirstRun(): Boolean
  fun isDeferredDeepLinkPropertySet(): Boolean
  /**
   * A count of 0 or less is read by HasReferrerUseCaseImpl as no referrer.
   */
  fun getReferrerCount(): Int
  fun setReferrerCount(value: Int)
  /**
   * Takes no value, so once set the flag can only be read as set.
   */
  fun setDeferredDeepLinkProperty()

  fun setOnboardingShown(value: Boolean)
  fun resetOnboarding()

  /**
   * Reports whether a stored entry exists under the given key, independent of its value.
   */
  fun hasKey(key: String): Boolean

  fun setAccessToken(value: String)

  fun getFirstLaunchTime(): Long
  fun setFirstLaunchTime(value: Long)
  fun clearFirstLaunch()

  fun getLastBackgroundTime(): LocalDateTime

  fun clearSessionData()
  fun clearNotifications()
  fun clearTutorialState()
  fun clearCache()
  fun clearUserPrefs()
  fun clearVersion()
  fun clearSound()
  fun clearCrashReports()
  fun clearAppsFlyer()
  fun clearReferrer()
  fun clearLock()
  fun clearBiometric()
  fun clearBannerState()
  fun clearDeviceId()
  fun clearOnline()
  fun clearRetryCount()
  /**
   * Clears every stored entry, not only the groups with their own clear methods.
   */
  fun clearAll()

  fun getTutorialResult(): TutorialResult
  fun setTutorialResult(value: TutorialResult)

  fun getLastSyncTime(): Long
  fun setLastSyncTime(value: Long)
}
