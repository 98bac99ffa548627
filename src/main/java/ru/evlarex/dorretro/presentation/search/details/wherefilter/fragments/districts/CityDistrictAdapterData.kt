/*
 * One district row with a mutable checked flag; equality includes both.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts

import ru.evlarex.domain.common.model.CityDistrict

data class CityDistrictAdapterData(val district: CityDistrict, var isSelected: Boolean)
