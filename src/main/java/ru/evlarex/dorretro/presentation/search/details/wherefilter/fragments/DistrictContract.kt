/*
 * Lists what the district fragment requires from its host, which the fragment looks up as a
 * listener: the district list and selection as LiveData, plus toggle, clear and scroll callbacks.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts.CityDistrictAdapterData

interface DistrictContract {

    fun districts(): MutableLiveData<List<CityDistrict>>

    fun selectedDistricts(): LiveData<Set<CityDistrict>>

    fun toggleDistrict(item: CityDistrictAdapterData)

    fun clearSelection()

    /** The district list was scrolled vertically. */
    fun onListScrolled()
}
