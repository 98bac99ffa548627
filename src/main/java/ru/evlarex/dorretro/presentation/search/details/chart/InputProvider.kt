/*
 * Supplies the chart screens' inputs on demand, choosing by kind: the bottom sheet gets its
 * parcelled input, and anything else gets Koin parameters wrapping the chart activity's input.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import org.koin.core.parameter.parametersOf

// kind 0: input of the bottom sheet from its arguments; otherwise: Koin parameters from the activity's intent
class InputProvider(private val kind: Int, private val owner: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // The cast throws if the owner is not that bottom sheet.
            val arguments = (owner as ChooseNestedServiceBottomSheet).arguments
            val input = arguments?.let {
                BundleCompat.getParcelable(
                    it,
                    "ChooseNestedServiceBottomSheet_KEY_INPUT",
                    ChooseNestedServiceBottomSheetInput::class.java,
                )
            }
            // Throws when the sheet has no arguments or the key is absent.
            checkNotNull(input)
        }
        else -> {
            val intent = (owner as PricesChartActivity).intent
            // Unlike kind 0, an absent extra is not checked here and is passed on as null.
            parametersOf(IntentCompat.getParcelableExtra(intent, "KEY_PRICES_CHART_INPUT", PricesChartInput::class.java))
        }
    }
}
