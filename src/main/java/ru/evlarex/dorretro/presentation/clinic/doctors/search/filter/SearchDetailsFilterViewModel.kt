/*
 * Holds the incoming params and a mutable copy of their filter ids, which the screen edits and
 * returns.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.filter

import androidx.lifecycle.ViewModel

class SearchDetailsFilterViewModel(searchFilterParams: SearchFilterParams) :
    ViewModel() {

    val filterParams: SearchFilterParams = searchFilterParams
    val selectedIds: ArrayList<Int> = ArrayList(filterParams.filters)
}
