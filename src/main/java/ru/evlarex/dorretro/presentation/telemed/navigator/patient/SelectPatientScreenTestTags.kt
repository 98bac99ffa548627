/*
 * Declares an empty class annotated as visible only for testing.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class SelectPatientScreenTestTags
