/*
 * Names two discount formats: a fixed amount or a percentage.
 */
package ru.evlarex.domain.payments.model

enum class DiscountFormatType {
    AMOUNT,
    PERCENT,
}
