/*
 * Runs one of several booking-screen callbacks through a single function object, chosen by an
 * integer kind fixed at construction. Each call casts the captured target and arg to the types
 * that kind expects, along with the runtime argument p1. A mismatched pairing of kind and values
 * therefore fails with a ClassCastException only when invoked. The secondary constructor fixes
 * kind 4, which falls through to the else branch. So does any kind outside 0 to 3.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.d
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria

/**
 * Shared implementation of several small callbacks of the booking screens; [kind] selects
 * which one runs, [target] and [arg] are the values it captured.
 */
@Suppress("UNCHECKED_CAST")
internal class PriceFilterLambda(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the nested-service list callback: onServiceClick becomes target and data becomes arg,
     * the order in which the else branch casts them.
     */
    constructor(
        data: SelectNestedServiceData,
        onServiceClick: (SelectServicesTree.Children) -> Unit,
    ) : this(4, onServiceClick, data)

    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Ignores p1 and passes the captured criteria to the captured callback.
        0 -> run {
            (target as (BookingCriteria) -> Unit).invoke(arg as BookingCriteria)
        }

        1 -> run {

            // p1 carries the newly selected ranges, and arg the ranges that are available.
            val data = target as DefaultPriceFilterData
            data.setPriceRange(
                selectedPrices = p1 as List<ClosedRange<Float>>,
                availablePrices = arg as List<ClosedRange<Float>>,
            )
        }

        2 -> run {
            // The state is written before the callback runs, so anything reading that state from
            // inside the callback already sees the new tab.
            val value = p1 as GeolocationTab
            (arg as MutableState<GeolocationTab?>).value = value
            (target as (GeolocationTab) -> Unit).invoke(value)
        }

        3 -> run {

            with(p1 as Placeable.PlacementScope) {
                val layoutCoordinates = coordinates
                // Without coordinates the offset counts as 0.
                val offsetPx = if (layoutCoordinates != null) layoutCoordinates.d().y.toInt() else 0
                val position = (target as LazyListState).j().f()
                // The result is clamped to between 0 and position. With position 120: an offset of
                // 50 gives 70, an offset of 200 gives 0, and an offset of -30 gives 120. A
                // negative position makes coerceIn throw.
                val y = (position - offsetPx).coerceIn(0, position)
                (arg as Placeable).e(0, y, 0f)
            }
        }

        else -> run {
            // Each service gets one row, keyed by index since key is null. Row content and content
            // type are both built from the same services list.
            val data = arg as SelectNestedServiceData
            val services = data.services
            (p1 as LazyListScope).items(
                count = services.size,
                key = null,
                contentType = PriceFilterScreenSelectNestedServiceBottomSheetInvokeLambdaLambdaInlinedItemsDefaultClosure2x1x1x5x4x3(services),
                itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    PriceFilterScreenSelectNestedServiceBottomSheetInvokeLambdaLambdaInlinedItemsDefaultClosure2x1x1x5x4x4(
                        services,
                        target as (SelectServicesTree.Children) -> Unit,
                        data,
                    ),
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }
}
