/*
 * Wraps a country code. isRussia holds true only for the exact lowercase code "russia".
 */
package ru.evlarex.domain.placemetns

data class ChangeCountryPayload(
    val code: String
) {
    val isRussia = code == "russia"

    companion object
}
