/*
 * Converts the domain's date and time filter into the string values the API expects, each spelled
 * the same way by Gson and by toString. fromFilter maps the two option lists separately, drops
 * null entries, and then joins them into one list or returns null.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.TimeOptions
import ru.evlarex.domain.search.model.WhenFilter

enum class ApiWhen(val value: String) {
    @SerializedName("today") TODAY("today"),
    @SerializedName("tomorrow") TOMORROW("tomorrow"),
    @SerializedName("afterTomorrow") AFTER_TOMORROW("afterTomorrow"),
    @SerializedName("weekends") WEEKENDS("weekends"),
    @SerializedName("morning") MORNING("morning"),
    @SerializedName("evening") EVENING("evening");

    /**
     * Keeps string output equal to the SerializedName spelling, so string templates and JSON
     * agree.
     */
    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Maps the filter's date and time options to API values.
         * When dates are present, time values come first, followed by date values.
         */
        fun fromFilter(filter: WhenFilter?): List<String>? {
            // A null filter or a null date list leaves dates null, and mapNotNull skips any null
            // entries.
            val dates = filter?.date?.mapNotNull { date ->
                when (date) {
                    DateOptions.TODAY -> TODAY
                    DateOptions.TOMORROW -> TOMORROW
                    DateOptions.AFTER_TOMORROW -> AFTER_TOMORROW
                    DateOptions.WEEKENDS -> WEEKENDS
                    null -> null
                }
            }
            val times = filter?.time?.mapNotNull { time ->
                when (time) {
                    TimeOptions.MORNING -> MORNING
                    TimeOptions.EVENING -> EVENING
                    null -> null
                }
            }

            // When no option is usable, the result is null rather than an empty list, for example
            // for date [null] with a null time list.
            if (dates.isNullOrEmpty() && times.isNullOrEmpty()) {
                return null
            }

            return when {
                // Example: date [TODAY, WEEKENDS] with time [EVENING] gives [evening, today,
                // weekends].
                dates.isNullOrEmpty().not() -> buildList {
                    times?.map { it.value }?.let { addAll(it) }
                    dates?.map { it.value }?.let { addAll(it) }
                }

                else -> times?.map { it.value }
            }
        }

        fun WhenFilter?.toApiWhen(): List<String>? = fromFilter(this)
    }
}
