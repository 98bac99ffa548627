/*
 * Layout variants for a tariff target group: default, vertical or horizontal.
 */
package ru.evlarex.domain.payments.model

enum class TariffsTargetGroupType {
    DEFAULT,
    VERTICAL,
    HORIZONTAL
}
