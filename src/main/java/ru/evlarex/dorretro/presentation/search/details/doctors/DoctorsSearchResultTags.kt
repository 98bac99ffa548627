/*
 * Empty class marked @VisibleForTesting; it declares no members.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class DoctorsSearchResultTags
