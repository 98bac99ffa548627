/*
 * Tariff extensions, each with a string value, plus two fixed display orderings.
 */
package ru.evlarex.domain.payments.model

enum class ExtendedTariffExtension(val value: String) {
    CHOOSE_DOCTOR("choose_doctor"),
    FAVORITE_DOCTORS("favorite_doctors"),
    CHOOSE_TIME("choose_time"),
    QUEUE_PRIORITY("queue_priority"),
    REOPEN_TIME_LIMIT("reopen_time_limit"),
    CONSULTATIONS_LIMIT_MONTH("consultations_limit_month");

    // for list
    fun listSort(): Int {
        // Ranks follow declaration order, 0 to 5, so sorting by this rank keeps the enum order.
        return when (this) {
            CHOOSE_DOCTOR -> 0
            FAVORITE_DOCTORS -> 1
            CHOOSE_TIME -> 2
            QUEUE_PRIORITY -> 3
            REOPEN_TIME_LIMIT -> 4
            CONSULTATIONS_LIMIT_MONTH -> 5
        }
    }

    // for table
    fun tableSort(): Int {
        // The table order moves QUEUE_PRIORITY up to second: CHOOSE_DOCTOR 0, QUEUE_PRIORITY 1,
        // FAVORITE_DOCTORS 2, CHOOSE_TIME 3, and the rest keep their ranks.
        return when (this) {
            CHOOSE_DOCTOR -> 0
            FAVORITE_DOCTORS -> 2
            CHOOSE_TIME -> 3
            QUEUE_PRIORITY -> 1
            REOPEN_TIME_LIMIT -> 4
            CONSULTATIONS_LIMIT_MONTH -> 5
        }
    }
}
