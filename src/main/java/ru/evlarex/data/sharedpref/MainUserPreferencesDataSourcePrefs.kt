/*
 * Remembers when the advantages block was hidden and reports that preferences exist for one month
 * afterward. The value -1 marks that no time is stored.
 */
package ru.evlarex.data.sharedpref

import com.chibatching.kotpref.KotprefModel
import java.time.Instant
import java.time.ZonedDateTime
import ru.evlarex.domain.main.datasources.MainUserPreferencesDataSource

internal class MainUserPreferencesDataSourcePrefs : KotprefModel(), MainUserPreferencesDataSource {
    private val defaultAdvantagesDateHidden: Long = -1
    private var advantagesDateHidden by longPref(defaultAdvantagesDateHidden)
    private var rateAppHidden by booleanPref(default = false)

    override fun hasPreferences(): Boolean {
        if (advantagesDateHidden == defaultAdvantagesDateHidden) {
            return false
        }
        val now = ZonedDateTime.now()
        // True only while the hide time is within the last month; for example, hidden 10 days ago
        // gives true and hidden 40 days ago gives false.
        val hasPreferences = now.minusMonths(1) <
            ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(advantagesDateHidden),
                now.zone
            )

        if (!hasPreferences) {
            // An expired time is reset to -1, so later calls return false early without comparing
            // dates.
            advantagesDateHidden = defaultAdvantagesDateHidden
        }

        return hasPreferences
    }

    override fun clearPreferences() {
        // Records the current time as the hide moment, which makes hasPreferences return true for
        // the next month.
        advantagesDateHidden = ZonedDateTime.now().toInstant().toEpochMilli()
    }

    override val commitAllPropertiesByDefault: Boolean
        get() = true
}
