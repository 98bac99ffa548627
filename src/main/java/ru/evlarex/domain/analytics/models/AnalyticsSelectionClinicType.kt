/*
 * Maps a clinic's ownership kind onto the analytics value for a selection, either private or gos.
 */
package ru.evlarex.domain.analytics.models

import ru.evlarex.domain.common.model.ClinicOwnType

enum class AnalyticsSelectionClinicType(
    val value: String
) {

    PRIVATE("private"),
    GOS("gos");

    companion object {

        /**
         * A null type, or any ClinicOwnType other than PRIVATE and STATE, yields null.
         */
        fun fromClinicOwnType(type: ClinicOwnType?): AnalyticsSelectionClinicType? {
            return when (type) {
                ClinicOwnType.PRIVATE -> PRIVATE
                ClinicOwnType.STATE -> GOS
                else -> null
            }
        }
    }
}
