/*
 * Declares an empty class that is marked as visible for tests.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class SymptomatorSearchScreenTestTags
