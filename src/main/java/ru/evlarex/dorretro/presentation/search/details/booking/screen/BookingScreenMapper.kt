/*
 * Maps one value according to kind, for lazy-list and navigation setup. Some kinds ignore their
 * input and return ContentType.Item or Unit. Several set a NavArgumentBuilder's type to BoolType
 * and return Unit. One turns a PricesChartGroup count into a Float, and two build prefixed string
 * keys from ids.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.filters.model.PricesChartGroup

// Each value of [kind] selects a separate mapping sharing this class.
class BookingScreenMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any kind not listed, including a negative one, falls to the last branch and expects a
        // NavArgumentBuilder.
        return when (kind) {
            0 -> ContentType.Item

            1 -> ContentType.Item

            2 -> Unit

            3 -> Unit

            4 -> Unit

            5 -> {
                (value as NavArgumentBuilder).type = NavType.BoolType
                Unit
            }

            6 -> {
                (value as NavArgumentBuilder).type = NavType.BoolType
                Unit
            }

            7 -> Unit

            // A count of 7 becomes 7.0f.
            8 -> (value as PricesChartGroup).count.toFloat()

            9 -> Unit

            10 -> {
                (value as NavArgumentBuilder).type = NavType.BoolType
                Unit
            }

            11 -> {
                (value as NavArgumentBuilder).type = NavType.BoolType
                Unit
            }

            // Station id 15 gives "metroStation_15"; the differing prefixes keep a station and a
            // district with equal ids from sharing a key.
            12 -> "metroStation_${(value as MetroStation).id}"

            13 -> "cityDistrict_${(value as CityDistrict).id}"

            14 -> {
                (value as NavArgumentBuilder).type = NavType.BoolType
                Unit
            }

            else -> {
                (value as NavArgumentBuilder).type = NavType.BoolType
                Unit
            }
        }
    }
}
