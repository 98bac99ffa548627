/*
 * Two color themes a tariff target group can take.
 */
package ru.evlarex.domain.payments.model

enum class TariffsTargetGroupColor {
    ORANGE,
    PURPLE,
}
