/*
 * Parcelable rule tree evaluated against a map of named integer values. matches sends each node to
 * either a simple comparison or a composite, which recurses into its children through matches.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Condition : Parcelable {

    @Parcelize
    data class Simple(
        val field: String,
        val operator: String,
        val value: Int
    ) : Condition

    @Parcelize
    data class Composite(
        val operator: String,
        val conditions: ArrayList<Condition>
    ) : Condition

    fun matches(data: Map<String, Int>): Boolean {
        return this.evaluate(data)
    }

    private fun Condition.evaluate(data: Map<String, Int>): Boolean {
        return when (this) {
            is Simple -> evaluateSimple(data)
            is Composite -> evaluateComposite(data)
        }
    }

    private fun Simple.evaluateSimple(data: Map<String, Int>): Boolean {
        // A field absent from the map makes the comparison false, whatever the operator.
        val fieldValue = data[field] ?: return false
        return when (operator) {
            "<=" -> fieldValue <= value
            ">=" -> fieldValue >= value
            "<" -> fieldValue < value
            ">" -> fieldValue > value
            "==" -> fieldValue == value
            "!=" -> fieldValue != value
            else -> false
        }
    }

    private fun Composite.evaluateComposite(data: Map<String, Int>): Boolean {
        // The combinator is compared case-insensitively, so "and" works. Any other word yields
        // false.
        val opUpper = this.operator.uppercase()

        val checks = this.conditions

        return when (opUpper) {
            "AND" -> {
                // An empty list passes under AND, since all is vacuously true, while OR below
                // returns false for it.
                checks.all { it.matches(data) }
            }
            "OR" -> {
                if (checks.isEmpty()) false else checks.any { it.matches(data) }
            }
            else -> {
                false
            }
        }
    }
}
