package ru.dorretro.feature.diaries.tabs.records

import java.math.BigDecimal
import java.math.RoundingMode

import androidx.compose.ui.unit.dp

import ru.dorretro.feature.diaries.tabs.records.model.MeasurementColumnUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementColumnWidthUiModel

import timber.log.Timber

internal class MeasurementColumnCalculator() {
    /**
     * Inner columns get 6dp on each side, edge columns none on the outer side; a single column
     * gets 0 and 0.
     */
    private fun prepareColumnWidthModels(columns: List<ColumnCorrected>): ArrayList<MeasurementColumnWidthUiModel> {
        val maxIndex = columns.count() - 1
        val result = ArrayList<MeasurementColumnWidthUiModel>(columns.count())
        columns.forEachIndexed { index, column ->
            val paddingStart = if (index == 0) 0 else 6
            val paddingEnd = if (index == maxIndex) 0 else 6

            result += MeasurementColumnWidthUiModel(
                id = column.id,
                name = column.name,
                width = column.widthCorrectedDp.dp,
                startPadding = paddingStart.dp,
                endPadding = paddingEnd.dp,
            )
        }
        Timber.d("prepareColumnWidthModels $result")
        return result
    }

    /**
     * Calculate fair columns width and size with correction width to restrict overflow of
     * view width by content width inside view
     * minWidth: 26dp for the first column, 46dp for the last one, 32dp for the others
     *
     * If [colWidth < minWidth] then [minWidth] will be used as column width
     *
     * If the width needed for that correction does not exceed
     * the width the other columns can give up
     * then those columns are narrowed one dp at a time
     * else
     * then [extra columns] have to be removed one by one
     * from the end of the list of columns and
     * compared again, [calculateColumnsWidthDp] recursively
     *
     * @param [width] Total container width in dp
     * @param [columns] Columns to process
     *
     * @return [List<MeasurementColumnWidthUiModel>] Columns with fair width
     */
    fun calculateColumnsWidthDp(
        width: Int,
        columns: List<MeasurementColumnUiModel>
    ): List<MeasurementColumnWidthUiModel> {
        // Usable width is the container minus 16dp of padding on each side; e.g. 360 gives 328.
        val seekWidth = BigDecimal.valueOf((width - (2 * 16)).toLong())
        // Zero total weight would make divide throw ArithmeticException, so an empty list or
        // all-zero weights fail here.
        val summaryWeight = BigDecimal.valueOf(columns.sumOf { it.widthWeight }.toLong())
        val lastIndex = columns.lastIndex
        val processedColumns: List<ColumnCorrected> = columns.mapIndexed { index, column ->
            val minimalWidthDp = when (index) {
                0 -> 26
                // With one column, index 0 matches first, so its minimum is 26, not 46.
                lastIndex -> 46
                else -> 32
            }
            val weight = BigDecimal.valueOf(column.widthWeight.toLong())
            // Ratio is rounded to 4 places before scaling; e.g. weights 1,1,1 over 328 give
            // 0.3333*328 = 109.33, which becomes 109.
            val calculatedWidthDp = (weight.divide(summaryWeight, 4, RoundingMode.HALF_UP) * seekWidth).setScale(
                0,
                RoundingMode.HALF_UP
            ).toInt()
            // Columns are never narrower than their minimum; the added dp are summed below as
            // needOfCorrectionDp.
            val correctedWidthDp = if (calculatedWidthDp < minimalWidthDp) minimalWidthDp else calculatedWidthDp
            ColumnCorrected(
                id = column.id,
                name = column.name,
                widthWeight = weight.toInt(),
                widthCalculatedDp = calculatedWidthDp,
                widthCorrectedDp = correctedWidthDp,
                minimalWidthDp = minimalWidthDp,
                possibleDecreaseDp = calculatedWidthDp - minimalWidthDp,
                needToCorrectDp = correctedWidthDp - calculatedWidthDp
            )
        }

        Timber.d("after calculateCorrectedColumns $processedColumns")
        var possibilityOfDecreasingDp = 0
        var needOfCorrectionDp = 0

        processedColumns
            .forEach {
                // Columns already below minimum have a negative value and are skipped, so they
                // give up no width.
                if (it.possibleDecreaseDp > 0) possibilityOfDecreasingDp += it.possibleDecreaseDp
                needOfCorrectionDp += it.needToCorrectDp
            }
        Timber.d("needOfCorrectionDp $needOfCorrectionDp, possibilityOfDecreasingDp $possibilityOfDecreasingDp")
        if (needOfCorrectionDp == 0) { // no need correction
            return prepareColumnWidthModels(processedColumns)
        }

        // Donors are sorted by most spare width; each pass takes 1dp from every donor that still
        // has spare, until the need is paid off.
        if (needOfCorrectionDp <= possibilityOfDecreasingDp) {
            val rnd = 1
            val correctedColumns: MutableList<ColumnCorrected> = processedColumns
                .filter { it.possibleDecreaseDp > 0 }
                .sortedByDescending { it.possibleDecreaseDp }.toMutableList()

            // Ends because the total spare is at least the need, and every pass removes at least
            // 1dp from it.
            while (needOfCorrectionDp > 0) {
                val newList = mutableListOf<ColumnCorrected>()
                correctedColumns.forEach { column ->
                    if (needOfCorrectionDp > 0 && column.possibleDecreaseDp >= rnd) {
                        needOfCorrectionDp -= rnd
                        val newWidthCalculatedDp = column.widthCalculatedDp - rnd
                        val newWidthCorrectedDp =
                            if (newWidthCalculatedDp < column.minimalWidthDp) column.minimalWidthDp else newWidthCalculatedDp
                        newList += ColumnCorrected(
                            id = column.id,
                            name = column.name,
                            widthWeight = column.widthWeight,

                            widthCalculatedDp = newWidthCalculatedDp,
                            widthCorrectedDp = newWidthCorrectedDp,
                            minimalWidthDp = column.minimalWidthDp,
                            possibleDecreaseDp = newWidthCalculatedDp - column.minimalWidthDp,
                            needToCorrectDp = newWidthCorrectedDp - newWidthCalculatedDp
                        )
                    } else {
                        newList += column
                    }
                }
                correctedColumns.clear()
                correctedColumns.addAll(newList)
            }

            // Columns untouched by the loop keep their first widths; lookup by id assumes ids are
            // unique.
            return prepareColumnWidthModels(
                processedColumns.map { target ->
                    correctedColumns.find { it.id == target.id } ?: target
                }
            )
        }

        // remove some columns and prepare some columns for another iteration
        val columnsCandidatesForRemoving = processedColumns.toMutableList()
        // Columns are dropped from the end, counting their corrected width as freed, until the
        // shortfall is covered.
        processedColumns.reversed().forEach { column ->
            if (needOfCorrectionDp > 0) {
                columnsCandidatesForRemoving.removeLast()
                needOfCorrectionDp -= column.widthCorrectedDp
            }
        }

        Timber.d("After removing only ${columnsCandidatesForRemoving.size} columns left from ${processedColumns.size}")

        // The retained columns are recomputed from scratch over the full width, so weights are
        // redistributed and minimums checked again.
        return calculateColumnsWidthDp(
            width = width,
            columns = columnsCandidatesForRemoving.map {
                MeasurementColumnUiModel(
                    id = it.id,
                    name = it.name,
                    widthWeight = it.widthWeight
                )
            }
        )
    }

    /**
     * Spare width is calculated minus minimum, and the shortfall is corrected minus calculated;
     * only one of them can be positive.
     */
    data class ColumnCorrected(
        val id: Int,
        val name: String,
        val widthWeight: Int,
        val widthCalculatedDp: Int,
        val widthCorrectedDp: Int,
        val minimalWidthDp: Int,
        val possibleDecreaseDp: Int,
        val needToCorrectDp: Int,
    )
}
