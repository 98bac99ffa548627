/*
 * Tracks two tooltips, notification and export, each with a last-shown time in epoch millis and a
 * show count, kept in preferences. The is-methods allow a tooltip when it was never shown or was
 * last shown more than 30 days ago, and its count is below 2. The set-methods either record a
 * showing or, when passed true, set the count to 2, which keeps the tooltip off from then on.
 */
package ru.evlarex.data.sharedpref

import com.chibatching.kotpref.KotprefModel
import java.time.Instant
import java.time.ZonedDateTime
import ru.evlarex.domain.healthtracker.HealthTrackerPrefsDataSource

internal class HealthTrackerPrefsDataSourceImpl : KotprefModel(), HealthTrackerPrefsDataSource {

    private var _notificationTooltipMillisShown by longPref(0L)
    private var _notificationTooltipShownCount by intPref(0)

    private var _exportTooltipMillisShown by longPref(0L)
    private var _exportTooltipShownCount by intPref(0)

    // A tooltip is shown again only after 30 days and at most twice
    override fun isHintShown(): Boolean {
        val notificationTooltipMillisShown = _notificationTooltipMillisShown
        // Zero millis means never shown; for example, a last showing 31 days ago gives true and
        // one 10 days ago gives false.
        val isNotificationTooltipFresh = if (notificationTooltipMillisShown > 0) {
            val now = ZonedDateTime.now()
            now.minusDays(30) >
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(notificationTooltipMillisShown),
                    now.zone
                )
        } else {
            true
        }
        return isNotificationTooltipFresh && _notificationTooltipShownCount < 2
    }

    override fun setHintShown(value: Boolean) {
        if (value) {
            // A count of 2 always fails the < 2 check, whatever the stored time.
            _notificationTooltipShownCount = 2
        } else {
            // Each showing adds one to the count and restarts the 30-day wait.
            _notificationTooltipShownCount++
            _notificationTooltipMillisShown = ZonedDateTime.now().toInstant().toEpochMilli()
        }
    }

    override fun isEnabled(): Boolean {
        val exportTooltipMillisShown = _exportTooltipMillisShown
        val isExportTooltipFresh = if (exportTooltipMillisShown > 0) {
            val now = ZonedDateTime.now()
            now.minusDays(30) >
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(exportTooltipMillisShown),
                    now.zone
                )
        } else {
            true
        }
        return isExportTooltipFresh && _exportTooltipShownCount < 2
    }

    /**
     * Same scheme as setHintShown, applied to the export counters.
     */
    override fun setEnabled(value: Boolean) {
        if (value) {
            _exportTooltipShownCount = 2
        } else {
            _exportTooltipShownCount++
            _exportTooltipMillisShown = ZonedDateTime.now().toInstant().toEpochMilli()
        }
    }

    /**
     * Writes are committed synchronously instead of applied in the background.
     */
    override val commitAllPropertiesByDefault: Boolean
        get() = true

    companion object
}
