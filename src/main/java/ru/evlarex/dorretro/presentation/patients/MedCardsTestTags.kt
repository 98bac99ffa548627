/*
 * Empty class with no members, annotated VisibleForTesting.
 */
package ru.evlarex.dorretro.presentation.patients

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class MedCardsTestTags
