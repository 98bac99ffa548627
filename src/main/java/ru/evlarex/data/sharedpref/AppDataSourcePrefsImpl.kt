/*
 * Keeps app-level flags, counters, timestamps and small objects in Kotpref-backed shared
 * preferences and exposes them through the AppDataSourcePrefs interface. Each value lives in a
 * private delegated preference. A public member either forwards to it by property reference, or
 * exposes it read-only with a setter method that moves it one way, or converts it (epoch millis to
 * LocalDateTime in the system zone, or a nullable enum with a fallback). Gson-backed values rely
 * on the Gson instance installed in the init block.
 */
package ru.evlarex.data.sharedpref

import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.enumpref.nullableEnumValuePref
import com.chibatching.kotpref.enumpref.enumValuePref
import com.chibatching.kotpref.gsonpref.gson
import com.chibatching.kotpref.gsonpref.gsonPref
import com.google.gson.Gson
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import ru.evlarex.domain.appsflyer.AppsFlyerSource
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.telemed.model.FirstMessageLoggedStats
import ru.evlarex.domain.telemed.model.PlusAppBarColorType
import ru.evlarex.domain.tutorial.TutorialResult
import ru.evlarex.domain.user.model.BottomNavType

/**
 * Kotpref takes each preference key from the delegated property's name when no key is given.
 * Renaming a private backing property therefore makes it read its default again instead of the
 * stored value.
 */
internal class AppDataSourcePrefsImpl(gson: Gson) : KotprefModel(), AppDataSourcePrefs {

    private var _isOnBoardingCompleted by booleanPref(false)
    /**
     * The property reference forwards both get and set to the backing pref, so every assignment
     * through the interface is written to preferences.
     */
    override var isOnBoardingCompleted by ::_isOnBoardingCompleted

    private var _isDeferredDeepLinkPropertySet by booleanPref(false)
    /**
     * Read-only from outside. The only writer is setDeferredDeepLinkProperty, which can only set
     * it to true, so nothing in this class turns it back to false.
     */
    override val isDeferredDeepLinkPropertySet: Boolean
        get() = _isDeferredDeepLinkPropertySet

    override fun setDeferredDeepLinkProperty() {
        _isDeferredDeepLinkPropertySet = true
    }

    /**
     * Reads return -1 until a value has been assigned.
     */
    private var _referrerId by intPref(-1)
    override var referrerId by ::_referrerId

    private var _shouldShowReferralCard by booleanPref(true)
    override val shouldShowReferralCard: Boolean
        get() = _shouldShowReferralCard

    override fun hideReferralCard() {
        _shouldShowReferralCard = false
    }

    /**
     * Starts at 0 and changes only when a caller assigns a new total.
     */
    private var _inviteFriendShownTotal by intPref(0)
    override var inviteFriendShownTotal by ::_inviteFriendShownTotal

    /**
     * The whole object is stored as JSON through Kotpref.gson. Changing a field on the returned
     * instance writes nothing until the property itself is assigned.
     */
    private var _appsFlyerSource by gsonPref(AppsFlyerSource())
    override var appsFlyerSource by ::_appsFlyerSource

    private var _isScreenshotTutorialCompleted by booleanPref(false)
    override val isScreenshotTutorialCompleted: Boolean
        get() = _isScreenshotTutorialCompleted

    override fun setScreenshotTutorialCompleted() {
        _isScreenshotTutorialCompleted = true
    }

    /**
     * Holds a TutorialResult rather than a Boolean, and reads NOT_SHOWN until first assigned.
     */
    private var _isSelectionTutorialCompleted by enumValuePref(TutorialResult.NOT_SHOWN)
    override var isSelectionTutorialCompleted by ::_isSelectionTutorialCompleted

    private var _shouldShowAppointmentsTabTooltip by booleanPref(true)
    override val shouldShowAppointmentsTabTooltip: Boolean
        get() = _shouldShowAppointmentsTabTooltip

    override fun hideAppointmentsTabTooltip() {
        _shouldShowAppointmentsTabTooltip = false
    }

    private var _shouldShowAppointmentOrdersTabTooltip by booleanPref(true)
    override val shouldShowAppointmentOrdersTabTooltip: Boolean
        get() = _shouldShowAppointmentOrdersTabTooltip

    override fun hideAppointmentOrdersTabTooltip() {
        _shouldShowAppointmentOrdersTabTooltip = false
    }

    private var _isAppointmentImageReadPermissionGranted by booleanPref(false)
    override val isAppointmentImageReadPermissionGranted: Boolean
        get() = _isAppointmentImageReadPermissionGranted

    override fun setAppointmentImageReadPermissionGranted() {
        _isAppointmentImageReadPermissionGranted = true
    }

    private var _isAppointmentImageReceiptReadPermissionGranted by booleanPref(false)
    override val isAppointmentImageReceiptReadPermissionGranted: Boolean
        get() = _isAppointmentImageReceiptReadPermissionGranted

    override fun setAppointmentImageReceiptReadPermissionGranted() {
        _isAppointmentImageReceiptReadPermissionGranted = true
    }

    private var _isDocImageReadPermissionGranted by booleanPref(false)
    override val isDocImageReadPermissionGranted: Boolean
        get() = _isDocImageReadPermissionGranted

    override fun setDocImageReadPermissionGranted() {
        _isDocImageReadPermissionGranted = true
    }

    private var _isDocSaveFileGranted by booleanPref(false)
    override val isDocSaveFileGranted: Boolean
        get() = _isDocSaveFileGranted

    override fun setDocSaveFileGranted() {
        _isDocSaveFileGranted = true
    }

    private var _isDocPdfReadPermissionGranted by booleanPref(false)

    override fun setDocPdfReadPermissionGranted() {
        _isDocPdfReadPermissionGranted = true
    }

    /**
     * The pref is nullable, so the getter below falls back to COMMERCIAL on null. That keeps the
     * interface property non-null, and the setter accepts only non-null values.
     */
    private var _bottomNavType by nullableEnumValuePref<BottomNavType>(BottomNavType.COMMERCIAL)
    override var bottomNavType: BottomNavType
        get() = _bottomNavType ?: BottomNavType.COMMERCIAL
        set(value) {
            _bottomNavType = value
        }

    private var _isFeedbackReadPermissionGranted by booleanPref(false)

    private var _isPushNotificationsSuggestHidden by booleanPref(false)
    override val isPushNotificationsSuggestHidden: Boolean
        get() = _isPushNotificationsSuggestHidden

    override fun hidePushNotificationsSuggest() {
        _isPushNotificationsSuggestHidden = true
    }

    private var _isFeedbackPushNotificationsSuggestHidden by booleanPref(false)
    override val isFeedbackPushNotificationsSuggestHidden: Boolean
        get() = _isFeedbackPushNotificationsSuggestHidden

    override fun hideFeedbackPushNotificationsSuggest() {
        _isFeedbackPushNotificationsSuggestHidden = true
    }

    /**
     * The set of uuids already logged, stored as one JSON object.
     */
    private var _firstMessageLoggedState by gsonPref(FirstMessageLoggedStats())

    override fun isFirstMessageLogged(uuid: String): Boolean {
        // Checks membership in the deserialized set, so a uuid that was never passed to
        // setFirstMessageLogged returns false.
        return _firstMessageLoggedState.uuids.contains(uuid)
    }

    override fun setFirstMessageLogged(uuid: String) {
        // The stored set is copied into a mutable one because it cannot be changed in place. Only
        // the reassignment of the whole object at the end triggers the write. Adding a uuid that
        // is already present leaves the set unchanged, but the object is still rewritten.
        val uuids = _firstMessageLoggedState.uuids.toMutableSet()
        uuids.add(uuid)
        _firstMessageLoggedState = FirstMessageLoggedStats(uuids.toSet())
    }

    private var _plusAppBarColorType by enumValuePref(PlusAppBarColorType.Default)
    override var plusAppBarColorType by ::_plusAppBarColorType

    private var _badgeNewSinceMillis by longPref(0L)

    private var _lastReferralSuggestMillis by longPref(0L)
    /**
     * A stored 0 means no suggestion has been recorded, and it maps to null. Any other value is
     * converted from epoch millis into local time in the current system zone.
     */
    override val lastReferralSuggestDateTime: LocalDateTime?
        get() = if (_lastReferralSuggestMillis == 0L) null else Instant.ofEpochMilli(
            _lastReferralSuggestMillis
        ).atZone(ZoneId.systemDefault()).toLocalDateTime()

    override fun updateLastReferralSuggest() {
        // Stores an absolute instant, so if the device zone changes later, the getter shows the
        // same moment as a different local time.
        _lastReferralSuggestMillis = Instant.now().toEpochMilli()
    }

    private var _shouldShowNonResidentialPopup by booleanPref(true)
    override val shouldShowNonResidentialPopup: Boolean
        get() = _shouldShowNonResidentialPopup

    override fun hideNonResidentialPopup() {
        _shouldShowNonResidentialPopup = false
    }

    private var _receiveConclusionsByEmailShownTotal by intPref(0)
    override var receiveConclusionsByEmailShownTotal by ::_receiveConclusionsByEmailShownTotal

    private var _questionImageInformerShownVisit by longPref(0L)
    /**
     * A visit number stored as a long, reading 0 until assigned.
     */
    override var questionImageInformerShownVisit by ::_questionImageInformerShownVisit

    private var _homeTypeId by intPref(-1)
    override var homeTypeId by ::_homeTypeId

    private var _onBoardingId by intPref(-1)
    override var onBoardingId by ::_onBoardingId

    override fun resetOnBoardingId() {
        // Goes through the public delegate, which has the same effect as writing the backing pref.
        // -1 matches its default, so after a reset reads look as they did before any value was
        // stored.
        onBoardingId = -1
    }

    private var _pushTokenUpdateMillis by longPref(0L)
    override var pushTokenUpdateDate: LocalDateTime
        get() {
            // Without a stored value a default date is generated and persisted
            if (_pushTokenUpdateMillis == 0L) {
                // The local time 30 days ahead is turned into an Instant so its millis can be
                // stored, and then it is turned back for the return value. For example, a first
                // read at 10:00 stores and returns a time 30 days later at 10:00, and every later
                // read returns that same stored time until the setter runs.
                return LocalDateTime.now()
                    .plus(30, ChronoUnit.DAYS)
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .also { _pushTokenUpdateMillis = it.toEpochMilli() }
                    .atZone(ZoneId.systemDefault()).toLocalDateTime()
            } else {
                return Instant.ofEpochMilli(_pushTokenUpdateMillis)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
            }
        }
        set(value) {
            // The given local time is read in the current system zone before it is stored as epoch
            // millis.
            _pushTokenUpdateMillis = value.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }

    private var _afTimeoutFirstInstallHandled by booleanPref(false)
    override val isAfTimeoutFirstInstallHandled: Boolean
        get() = _afTimeoutFirstInstallHandled

    override fun setAfTimeoutFirstInstallHandled() {
        _afTimeoutFirstInstallHandled = true
    }

    private var _addTelemedDoctorToFavoriteTutorialShown by booleanPref(false)
    override val isAddTelemedDoctorToFavoriteTutorialShown: Boolean
        get() = _addTelemedDoctorToFavoriteTutorialShown

    override fun setAddTelemedDoctorToFavoriteTutorialShown() {
        _addTelemedDoctorToFavoriteTutorialShown = true
    }

    private var _hasMedCardBadgeNewShown by booleanPref(false)
    override val hasMedCardBadgeNewShown: Boolean
        get() = _hasMedCardBadgeNewShown

    override fun setMedCardBadgeNewShown() {
        _hasMedCardBadgeNewShown = true
    }

    private var _lastMobilePhoneBottomSheetMillis by longPref(0L)
    override var lastMobilePhoneBottomSheetDate: LocalDateTime?
        get() = if (_lastMobilePhoneBottomSheetMillis == 0L) null else Instant.ofEpochMilli(
            _lastMobilePhoneBottomSheetMillis
        )
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
        set(value) {
            // Null is stored as 0, which the getter turns back into null;
            // resetLastMobilePhoneBottomSheetDate relies on this round trip.
            _lastMobilePhoneBottomSheetMillis = value
                ?.atZone(ZoneId.systemDefault())
                ?.toInstant()
                ?.toEpochMilli()
                ?: 0L
        }

    override fun resetLastMobilePhoneBottomSheetDate() {
        lastMobilePhoneBottomSheetDate = null
    }

    private var _lastVisitWhenVpnStatusWasShown by longPref(0L)
    override var lastVisitWhenVpnStatusWasShown by ::_lastVisitWhenVpnStatusWasShown

    private var _shouldShowDiariesBadgeNew by booleanPref(true)
    override val shouldShowDiariesBadgeNew: Boolean
        get() = _shouldShowDiariesBadgeNew

    override fun hideDiariesBadgeNew() {
        _shouldShowDiariesBadgeNew = false
    }

    private var _lastAppUpdateRequestDateTime by longPref(0L)
    /**
     * Uses the same encoding as lastMobilePhoneBottomSheetDate, where 0 millis stands for null in
     * both directions.
     */
    override var lastAppUpdateRequestDateTime: LocalDateTime?
        get() = if (_lastAppUpdateRequestDateTime == 0L) null else Instant.ofEpochMilli(
            _lastAppUpdateRequestDateTime
        )
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
        set(value) {
            _lastAppUpdateRequestDateTime = value
                ?.atZone(ZoneId.systemDefault())
                ?.toInstant()
                ?.toEpochMilli()
                ?: 0L
        }

    /**
     * The default is computed once, when the object is built, by reading _isOnBoardingCompleted.
     * That pref must be declared above this line so its delegate already exists. The default
     * applies only while this key has never been written: it is false if onboarding was already
     * completed and true otherwise.
     */
    private var _isMedDocsUpdateOnBoardingCompleted by booleanPref(!_isOnBoardingCompleted)

    private var _isTooltipPromoVisible by booleanPref(true)

    private var _isSharingTutorialCompleted by booleanPref(false)

    private var _hasVisitedSubscriptionTab by booleanPref(false)

    private var _hasClosedSubscriptionTooltip by booleanPref(false)

    private var _isAppointmentPdfReadPermissionGranted by booleanPref(false)

    /**
     * True when either the doc PDF flag or the appointment PDF flag is set.
     */
    override val isPdfReadPermissionGranted: Boolean
        get() = _isDocPdfReadPermissionGranted || _isAppointmentPdfReadPermissionGranted

    private var _isQrCodeReadPermissionGranted by booleanPref(false)

    private var _isNewUserForMainScreenTest by booleanPref(false)

    private var _dorretroPlusColor by intPref(-1)

    private var _isBadgeNewHidden by booleanPref(false)

    private var _timeLimitedBannerPromocode by stringPref()

    private var _shouldShowCityRestrictionHome by booleanPref(false)
    private var _shouldShowCityRestrictionSearch by booleanPref(false)
    private var _shouldShowCityRestrictionSelection by booleanPref(false)

    private var _hasVisitedTestsTab by booleanPref(false)

    private var _hasSeenPopupPayWall by booleanPref(false)

    init {
        // Sets a global Kotpref field that every KotprefModel in the process shares. It runs after
        // the property initializers above. The gson prefs use it only when they are read or
        // written, so it is in place before any outside access.
        Kotpref.gson = gson
    }
}
