/*
 * Parcelable city record with an optional nested town. displayName and hasTownName read the town
 * fields, and companion factories build an empty placeholder and a fixed default city.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.user.model.BottomNavType

@Parcelize
data class CityResult(
    val id: Int?,
    val name: String,
    val code: String?,
    val isPrimary: Boolean,
    val isBigCity: Boolean,
    val withoutCoords: Boolean,
    val tabBarType: BottomNavType?,
    val townSuggests: String?,
    val townId: Int?,
    val townName: String?,
) : Parcelable {

    /**
     * Returns townName whenever it is non-null, even if blank. A blank town name therefore hides
     * the city name, unlike the stricter hasTownName.
     */
    fun displayName(): String {
        return townName ?: name
    }

    fun hasTownName(): Boolean {
        return townId != null && !townName.isNullOrBlank()
    }

    companion object {
        /**
         * Placeholder with id 0 rather than null, an empty name and every flag false.
         */
        fun emptyCity(): CityResult {
            return CityResult(0, "", null, false, false, false, null, null, null, null)
        }

        fun moscowCity(): CityResult {
            return CityResult(
                id = 263,
                name = "Москва",
                code = null,
                isPrimary = true,
                isBigCity = true,
                withoutCoords = false,
                tabBarType = BottomNavType.COMMERCIAL,
                townSuggests = null,
                townId = null,
                townName = null,
            )
        }
    }
}
