/*
 * Turns user actions on the diary add, edit and read-only form into analytics events sent through
 * an injected AnalyticsLogger. The sealed interface fixes the set of tracking calls. The three
 * nested implementations, Add, Edit and ReadOnly, each wrap their events in their own event type,
 * while the two save-warning calls are shared defaults that always use the bottom sheet event
 * type. Every payload is a map with an "eventaction" key plus the healthtrackerId and diaryName
 * the provider was built with. Add and Edit keep per-instance flags that limit some events to one
 * send, and clear() resets those flags so a later call sends again.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.DiaryAddAnalytics
import ru.evlarex.domain.analytics.models.events.DiaryEditAnalytics
import ru.evlarex.domain.analytics.models.events.DiaryReadonlyAnalytics
import ru.evlarex.domain.analytics.models.events.DiarySaveWarningBottomsheetAnalytics

/**
 * Being sealed, its direct implementations must live in the same module and package as this
 * interface.
 */
internal sealed interface DiaryFormAnalyticsProvider {

    /**
     * Sent as "healthtracker_id" in every payload; because it is an Int next to String values,
     * each map's value type is inferred as Any.
     */
    val healthtrackerId: Int
    /**
     * Sent as "diary_name" in every payload; it is a val fixed at construction, so a different
     * name needs a new provider instance.
     */
    val diaryName: String

    /**
     * Declared on the interface so that the default methods trackSaveChanges and
     * trackDontSaveChanges can log through the implementing class's logger.
     */
    val analyticsLogger: AnalyticsLogger

    /**
     * In Add and Edit this sends "start" at most once per instance until clear() is called;
     * ReadOnly ignores it.
     */
    fun trackStart()

    /**
     * Edit and ReadOnly send "open" on every call with no once-only guard, so repeated calls give
     * repeated events.
     */
    fun trackOpen()

    fun trackSave()

    fun trackSaveError()

    fun trackEditClick()

    fun trackBackClick()

    fun trackDeleteClick()

    fun trackCancelDelete()

    fun trackNotificationClick()

    /**
     * The given name is passed through unchanged as "instruction_name", with "eventlabel" set to
     * "instruction" and the action "click".
     */
    fun trackInstructionClick(instructionName: String)

    /**
     * Only Add reacts, and only to the first call per instance until clear().
     */
    fun trackNotificationBannerShown()

    fun trackNotificationBannerClosed()

    /**
     * Shared by all three variants: whatever mode the form is in, this goes out as a
     * DiarySaveWarningBottomsheetAnalytics event with the action "save_changes"; with() only makes
     * the logger the receiver for logEvent.
     */
    fun trackSaveChanges() {
        with(analyticsLogger) {
            logEvent(
                DiarySaveWarningBottomsheetAnalytics(
                    mapOf(
                        "eventaction" to "save_changes",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }
    }

    /**
     * Identical to trackSaveChanges except that the action is "dont_save_changes".
     */
    fun trackDontSaveChanges() {
        with(analyticsLogger) {
            logEvent(
                DiarySaveWarningBottomsheetAnalytics(
                    mapOf(
                        "eventaction" to "dont_save_changes",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }
    }

    /**
     * Resets the once-only flags. For example, in Add, calling trackStart twice logs one "start";
     * after clear(), the next trackStart logs a second one.
     */
    fun clear()

    /**
     * Used while a new diary is being filled in; every event it sends is wrapped in
     * DiaryAddAnalytics.
     */
    class Add(
        override val analyticsLogger: AnalyticsLogger,
        override val healthtrackerId: Int,
        override val diaryName: String,
    ) : DiaryFormAnalyticsProvider {

        // Guards trackStart. It is set before logEvent runs, so if logging throws, later calls
        // still do not resend "start".
        private var startSent = false
        // Guards trackNotificationBannerShown in the same way; trackNotificationBannerClosed has
        // no guard.
        private var bannerShown = false

        override fun trackStart() {
            if (!startSent) {
                startSent = true
                analyticsLogger.logEvent(
                    DiaryAddAnalytics(
                        mapOf(
                            "eventaction" to "start",
                            "healthtracker_id" to healthtrackerId,
                            "diary_name" to diaryName,
                        ),
                    ),
                )
            }
        }

        override fun trackOpen() = Unit

        // Logs "save" on each call, so two save attempts produce two events.
        override fun trackSave() {
            analyticsLogger.logEvent(
                DiaryAddAnalytics(
                    mapOf(
                        "eventaction" to "save",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        // Same payload shape as trackSave, with the action "save_error"; nothing links it to an
        // earlier "save" event.
        override fun trackSaveError() {
            analyticsLogger.logEvent(
                DiaryAddAnalytics(
                    mapOf(
                        "eventaction" to "save_error",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        override fun trackEditClick() = Unit // Не используется

        // Logged on every call and does not depend on whether "start" was sent.
        override fun trackBackClick() {
            analyticsLogger.logEvent(
                DiaryAddAnalytics(
                    mapOf(
                        "eventaction" to "back_click",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        override fun trackDeleteClick() = Unit // Не используется

        override fun trackCancelDelete() = Unit // Не используется

        // Uses the action "click_notification" with "eventlabel" set to "banner", whereas the
        // instruction click uses "click" with "instruction".
        override fun trackNotificationClick() {
            analyticsLogger.logEvent(
                DiaryAddAnalytics(
                    mapOf(
                        "eventaction" to "click_notification",
                        "eventlabel" to "banner",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        // Sends the same keys and values as Edit's version; only the wrapper type,
        // DiaryAddAnalytics, tells the two apart.
        override fun trackInstructionClick(instructionName: String) {
            analyticsLogger.logEvent(
                DiaryAddAnalytics(
                    mapOf(
                        "eventaction" to "click",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                        "eventlabel" to "instruction",
                        "instruction_name" to instructionName,
                    ),
                ),
            )
        }

        override fun trackNotificationBannerShown() {
            // Отправляем событие только при первом показе баннера оповещения
            if (!bannerShown) {
                bannerShown = true
                analyticsLogger.logEvent(
                    DiaryAddAnalytics(
                        mapOf(
                            "eventaction" to "show_notification_banner",
                            "healthtracker_id" to healthtrackerId,
                            "diary_name" to diaryName,
                        ),
                    ),
                )
            }
        }

        // Not guarded, so every close is logged, even when a repeat "show" event was suppressed.
        override fun trackNotificationBannerClosed() {
            analyticsLogger.logEvent(
                DiaryAddAnalytics(
                    mapOf(
                        "eventaction" to "close_notification_banner",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        // Both flags are reset together, so after this call the next trackStart and the next
        // banner show each log again.
        override fun clear() {
            startSent = false
            bannerShown = false
        }
    }

    /**
     * Used while an existing diary is being changed; events go out as DiaryEditAnalytics, and only
     * trackStart is limited to one send, through startSent.
     */
    class Edit(
        override val analyticsLogger: AnalyticsLogger,
        override val healthtrackerId: Int,
        override val diaryName: String,
    ) : DiaryFormAnalyticsProvider {

        /**
         * The only flag here, since Edit does not track the banner; clear() resets just this
         * value.
         */
        private var startSent = false

        override fun trackStart() {
            // Отправляем событие старта только один раз
            if (!startSent) {
                startSent = true
                analyticsLogger.logEvent(
                    DiaryEditAnalytics(
                        mapOf(
                            "eventaction" to "start",
                            "healthtracker_id" to healthtrackerId,
                            "diary_name" to diaryName,
                        ),
                    ),
                )
            }
        }

        /**
         * There is no flag here, unlike trackStart, so each call produces one "open" event.
         */
        override fun trackOpen() {
            analyticsLogger.logEvent(
                DiaryEditAnalytics(
                    mapOf(
                        "eventaction" to "open",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        override fun trackSave() {
            analyticsLogger.logEvent(
                DiaryEditAnalytics(
                    mapOf(
                        "eventaction" to "save",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        override fun trackSaveError() {
            analyticsLogger.logEvent(
                DiaryEditAnalytics(
                    mapOf(
                        "eventaction" to "save_error",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        override fun trackEditClick() = Unit // Не используется

        override fun trackBackClick() {
            analyticsLogger.logEvent(
                DiaryEditAnalytics(
                    mapOf(
                        "eventaction" to "back_click",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        override fun trackDeleteClick() = Unit // Не используется

        override fun trackCancelDelete() = Unit // Не используется

        override fun trackNotificationClick() = Unit // Не используется

        override fun trackInstructionClick(instructionName: String) {
            analyticsLogger.logEvent(
                DiaryEditAnalytics(
                    mapOf(
                        "eventaction" to "click",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                        "eventlabel" to "instruction",
                        "instruction_name" to instructionName,
                    ),
                ),
            )
        }

        override fun trackNotificationBannerShown() = Unit // Не используется

        override fun trackNotificationBannerClosed() = Unit // Не используется

        /**
         * Resetting startSent lets the next trackStart log "start" again on the same instance.
         */
        override fun clear() {
            startSent = false
        }
    }

    /**
     * Used when a diary is only viewed; events go out as DiaryReadonlyAnalytics. It keeps no
     * state, so each handled call logs every time.
     */
    class ReadOnly(
        override val analyticsLogger: AnalyticsLogger,
        override val healthtrackerId: Int,
        override val diaryName: String,
    ) : DiaryFormAnalyticsProvider {

        override fun trackStart() = Unit

        /**
         * Same action, "open", as in Edit; only the wrapper type tells the two modes apart.
         */
        override fun trackOpen() {
            analyticsLogger.logEvent(
                DiaryReadonlyAnalytics(
                    mapOf(
                        "eventaction" to "open",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        override fun trackSave() = Unit // Не используется

        override fun trackSaveError() = Unit // Не используется

        /**
         * Logs the action "edit"; of the three variants, only this one sends anything for
         * trackEditClick.
         */
        override fun trackEditClick() {
            analyticsLogger.logEvent(
                DiaryReadonlyAnalytics(
                    mapOf(
                        "eventaction" to "edit",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        override fun trackBackClick() {
            analyticsLogger.logEvent(
                DiaryReadonlyAnalytics(
                    mapOf(
                        "eventaction" to "back_click",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        /**
         * Delete tracking exists only in this variant. A delete followed by a cancel produces two
         * separate events, "delete" and then "cancel_delete".
         */
        override fun trackDeleteClick() {
            analyticsLogger.logEvent(
                DiaryReadonlyAnalytics(
                    mapOf(
                        "eventaction" to "delete",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        override fun trackCancelDelete() {
            analyticsLogger.logEvent(
                DiaryReadonlyAnalytics(
                    mapOf(
                        "eventaction" to "cancel_delete",
                        "healthtracker_id" to healthtrackerId,
                        "diary_name" to diaryName,
                    ),
                ),
            )
        }

        override fun trackNotificationClick() = Unit // Не используется

        override fun trackInstructionClick(instructionName: String) = Unit // Не используется

        override fun trackNotificationBannerShown() = Unit // Не используется

        override fun trackNotificationBannerClosed() = Unit // Не используется

        /**
         * Has nothing to reset, because this variant holds no flags.
         */
        override fun clear() = Unit
    }
}
