/*
 * Tariff subtypes, each carrying the lowercase string used as its analytics value.
 */
package ru.evlarex.domain.payments.model

enum class TariffSubType(val analyticValue: String) {
    ONE_TIME("one_time"),
    LIMITATION("limitation"),
    DEFAULT("default")
}
