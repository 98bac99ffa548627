/*
 * Lists the partner discount card tags, each carrying its display label in value.
 */
package ru.evlarex.domain.telemed.model

enum class PartnerDiscountCardTag(val value: String) {
    ANALYSIS("Анализы"),
    PHARMACY("Аптеки"),
    ANALYSIS_AT_HOME("Анализы на дому"),
    SURVEYS("Обследования")
}
