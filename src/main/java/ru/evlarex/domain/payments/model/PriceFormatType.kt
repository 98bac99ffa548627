/*
 * Chooses between a monthly and a total price format.
 */
package ru.evlarex.domain.payments.model

public enum class PriceFormatType {
    MONTH,
    TOTAL
}
