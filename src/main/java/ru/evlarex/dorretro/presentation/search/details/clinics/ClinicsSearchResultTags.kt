/*
 * Empty marker class kept visible for tests, with no members.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ClinicsSearchResultTags
