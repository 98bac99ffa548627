/*
 * Holds the city being confirmed, so the sheet keeps it across configuration changes.
 */
package ru.evlarex.dorretro.presentation.main

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.common.model.CityResult

class CityConfirmViewModel(val city: CityResult) : ViewModel()
