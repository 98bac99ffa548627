/*
 * Names six kinds of screen content: title, benefit list, table title and rows, button, spacer.
 */
package ru.dorretro.feature.subscription.extended.benefits

internal enum class ContentType {
    Title,
    BenefitList,
    BenefitTableTitle,
    BenefitTableRow,
    Button,
    Spacer,
}
