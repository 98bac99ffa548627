/*
 * An empty class, visible for testing, that declares no tags.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class FavoriteDoctorsTestTags
