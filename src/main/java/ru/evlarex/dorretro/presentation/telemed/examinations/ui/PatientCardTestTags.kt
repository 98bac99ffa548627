/*
 * Declares an empty internal class, marked visible for testing, with no members.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class PatientCardTestTags
