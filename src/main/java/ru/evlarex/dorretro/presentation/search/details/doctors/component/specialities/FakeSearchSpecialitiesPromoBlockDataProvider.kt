/*
 * Declares an empty class with no members, marked @Stable for Compose.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.runtime.Stable

@Stable
class FakeSearchSpecialitiesPromoBlockDataProvider
