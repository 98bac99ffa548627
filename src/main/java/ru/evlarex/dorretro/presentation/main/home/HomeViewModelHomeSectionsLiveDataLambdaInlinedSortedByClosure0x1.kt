/*
 * Comparator that orders home section UI models by ascending sort value, so lower values come
 * first.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.dorretro.presentation.main.home.model.HomeSectionsDataUiModel

class HomeViewModelHomeSectionsLiveDataLambdaInlinedSortedByClosure0x1<T> : Comparator<HomeSectionsDataUiModel> {
    override fun compare(o1: HomeSectionsDataUiModel, o2: HomeSectionsDataUiModel): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
