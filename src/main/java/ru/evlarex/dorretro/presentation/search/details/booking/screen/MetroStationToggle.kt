/*
 * Change handler for a metro-station row; each Boolean it receives marks that station selected or
 * unselected in data.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.evlarex.domain.common.model.MetroStation

internal class MetroStationToggle(val data: GeolocationData, val station: MetroStation) : Function1<Boolean, Unit> {

    override fun invoke(isStationSelected: Boolean) {
        data.setMetroStationSelected(station, isStationSelected)
    }
}
