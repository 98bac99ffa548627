/*
 * Station counterpart of the district contract: it exposes the station list and the selected set
 * as LiveData and takes toggle, clear and scroll callbacks.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations.MetroStationAdapterData

interface StationsContract {

    /**
     * Mutable, so holders can write the list too.
     */
    fun metroStations(): MutableLiveData<List<MetroStation>>

    fun selectedStations(): LiveData<Set<MetroStation>>

    fun toggleStation(item: MetroStationAdapterData)

    fun clearSelection()

    /** The station list was scrolled vertically. */
    fun onListScrolled()
}
