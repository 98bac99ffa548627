/*
 * An empty marker class for the favourite clinics test tags, visible for testing.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class FavoriteClinicsTestTags
