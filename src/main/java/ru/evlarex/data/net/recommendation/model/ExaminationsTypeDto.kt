/*
 * Examination categories, each carrying the lowercase wire string that toString returns, so string
 * templates yield that value.
 */
package ru.evlarex.data.net.recommendation.model

enum class ExaminationsTypeDto(val value: String) {
    CHECKUP(value = "checkup"),

    PREGNANCY(value = "pregnancy"),

    VACCINATION(value = "vaccination");

    override fun toString(): String = value

    companion object
}
