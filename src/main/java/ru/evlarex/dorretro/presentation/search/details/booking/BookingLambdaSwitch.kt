/*
 * Acts as one single-argument function whose branch is fixed by the index passed at construction.
 * Each call casts the argument to the type that branch expects and returns a value derived from
 * it, or Unit where only the type is checked. A wrong argument type throws ClassCastException, and
 * any index outside 0 to 28 behaves like 28.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.stack.animation.slide
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.WhereFilter
import ru.evlarex.domain.services.model.NestedService
import ru.evlarex.dorretro.presentation.search.details.wherefilter.tags.WhereTagAdapterData
import ru.evlarex.dorretro.presentation.searchnew.model.SearchItemModel
import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel
import ru.dorretro.core.ui.compose.utils.slideOutToEnd
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

class BookingLambdaSwitch(private val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).slideOutToEnd()
            // Cases 1 and 21 give the group's count as a Float, e.g. a count of 7 becomes 7.0f.
            1 -> (p1 as PricesChartGroup).count.toFloat()
            2 -> (p1 as PricesChartGroup).leftBorder
            3 -> (p1 as PricesChartGroup).rightBorder
            // Branches ending in Unit return nothing useful, but the cast still throws if the
            // argument has another type.
            4 -> {
                (p1 as Boolean)
                Unit
            }
            5 -> {
                (p1 as TimeSlot)
                Unit
            }
            6 -> {
                (p1 as Int)
                Unit
            }
            7 -> {
                (p1 as Int)
                Unit
            }
            8 -> {
                (p1 as PromoblockSubscriptionDoctorUiModel)
                Unit
            }
            9 -> {
                (p1 as PromoblockSubscriptionDoctorUiModel)
                Unit
            }
            10 -> {
                (p1 as StaticBanner)
                Unit
            }
            // Cases 11, 12, 25 and 26 negate an Int, e.g. 120 gives -120; Int.MIN_VALUE negates to
            // itself by overflow.
            11 -> -(p1 as Int)
            12 -> -(p1 as Int)
            13 -> {
                (p1 as NestedService).id
            }
            14 -> {
                (p1 as PromoblockSubscriptionDoctorUiModel)
                Unit
            }
            15 -> {
                (p1 as Int)
                Unit
            }
            16 -> {
                (p1 as MutableStateFlow<AllFilters>).value
            }
            17 -> {
                (p1 as Boolean)
                Unit
            }
            18 -> {
                (p1 as Boolean)
                Unit
            }
            19 -> {
                (p1 as Boolean)
                Unit
            }
            20 -> {
                (p1 as Gender)
                Unit
            }
            21 -> (p1 as PricesChartGroup).count.toFloat()
            22 -> {
                (p1 as Child.Created<*, *>)
                // The child is only type-checked, so every child gets the same 200 ms slide with
                // FastOutSlowInEasing.
                slide(tween(durationMillis = 200, easing = FastOutSlowInEasing))
            }
            23 -> {
                val stations = mutableSetOf<Int>()
                val cities = mutableSetOf<Int>()

                (p1 as List<*>).forEach {
                    val data = (it as WhereTagAdapterData)
                    val stationId = data.station?.id
                    val cityId = data.district?.id
                    // A tag with a station counts only as a station, one with just a district
                    // counts as a city, and one with neither is skipped. The sets drop duplicates,
                    // so tags [station 5, district 2, station 5] give stations {5} and cities {2}.
                    when {
                        stationId != null -> stations.add(stationId)
                        cityId != null -> cities.add(cityId)
                    }
                }

                // This return leaves invoke directly, and an empty list gives a filter with two
                // empty sets.
                return WhereFilter(
                    stations,
                    cities,
                )
            }
            24 -> {
                (p1 as SearchItemModel)
                when {
                    // The tag is used only when stringRes is null.
                    p1.stringRes != null -> p1.stringRes
                    else -> p1.tag
                }
            }
            25 -> -(p1 as Int)
            26 -> -(p1 as Int)
            27 -> {
                (p1 as SurveyCardUiModel).id
            }
            28 -> {
                // No horizontal shift, shifted down by the full height
                IntOffset(0, (p1 as IntSize).height)
            }
            else -> {
                // Any other index returns the same offset as case 28, e.g. a size of 300 by 400
                // gives IntOffset(0, 400).
                IntOffset(0, (p1 as IntSize).height)
            }
        }
    }
}
