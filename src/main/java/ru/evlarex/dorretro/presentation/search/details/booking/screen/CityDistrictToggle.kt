/*
 * Change handler for a city-district row; each Boolean it receives sets that district's selection
 * in data.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.evlarex.domain.common.model.CityDistrict

internal class CityDistrictToggle(val data: GeolocationData, val district: CityDistrict) : Function1<Boolean, Unit> {

    override fun invoke(isDistrictSelected: Boolean) {
        data.setCityDistrictSelected(district, isDistrictSelected)
    }
}
