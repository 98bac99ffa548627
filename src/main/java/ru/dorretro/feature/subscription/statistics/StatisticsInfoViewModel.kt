/*
 * Holds the SavedStateHandle from which the bottom sheet reads its input argument.
 */
package ru.dorretro.feature.subscription.statistics

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class StatisticsInfoViewModel(
    val state: SavedStateHandle,
) : ViewModel()
