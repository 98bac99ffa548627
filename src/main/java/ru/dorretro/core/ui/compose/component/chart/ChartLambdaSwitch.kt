/*
 * One class serves as many single-argument callbacks, with the behaviour chosen by the variant
 * number fixed at construction. Every variant casts its argument before returning, so even the
 * callbacks that only return Unit still require an argument of the expected type.
 */
package ru.dorretro.core.ui.compose.component.chart

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.core.ui.compose.component.chart.barchart.BarChartLayoutResult

// Shared single-argument callbacks: variant 0 maps a price group to its bar value (its count), the rest do nothing
internal class ChartLambdaSwitch(
    private val variant: Int
) : (Any?) -> Any {

    override fun invoke(p: Any?): Any {
        // From variant 2 upward the expected type repeats every six variants: Clinic, Phone,
        // Price, ClinicPromotion, nullable TimeSlot, Boolean; for variant 15, 15 − 2 = 13 and 13
        // mod 6 = 1, so it expects Phone. Any variant above 28 or below 0 falls to else and
        // expects ClinicPromotion.
        return when (variant) {
            0 -> (p as PricesChartGroup).count
            // An argument of the wrong type throws ClassCastException, and null throws for every
            // non-nullable target type; only the TimeSlot variants accept null.
            1 -> { p as BarChartLayoutResult; Unit }
            2 -> { p as Clinic; Unit }
            3 -> { p as Phone; Unit }
            4 -> { p as Price; Unit }
            5 -> { p as ClinicPromotion; Unit }
            6 -> { p as TimeSlot?; Unit }
            7 -> { p as Boolean; Unit }
            8 -> { p as Clinic; Unit }
            9 -> { p as Phone; Unit }
            10 -> { p as Price; Unit }
            11 -> { p as ClinicPromotion; Unit }
            12 -> { p as TimeSlot?; Unit }
            13 -> { p as Boolean; Unit }
            14 -> { p as Clinic; Unit }
            15 -> { p as Phone; Unit }
            16 -> { p as Price; Unit }
            17 -> { p as ClinicPromotion; Unit }
            18 -> { p as TimeSlot?; Unit }
            19 -> { p as Boolean; Unit }
            20 -> { p as Clinic; Unit }
            21 -> { p as Phone; Unit }
            22 -> { p as Price; Unit }
            23 -> { p as ClinicPromotion; Unit }
            24 -> { p as TimeSlot?; Unit }
            25 -> { p as Boolean; Unit }
            26 -> { p as Clinic; Unit }
            27 -> { p as Phone; Unit }
            28 -> { p as Price; Unit }
            else -> { p as ClinicPromotion; Unit }
        }
    }
}
