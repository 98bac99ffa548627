/*
 * Empty class that holds no tags; it is marked visible for testing.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class DorretroPlusTestTags
