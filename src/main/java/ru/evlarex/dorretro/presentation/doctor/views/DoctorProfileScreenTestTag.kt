/*
 * Empty class annotated for testing, declaring no members or tags.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import androidx.annotation.VisibleForTesting

@VisibleForTesting
public class DoctorProfileScreenTestTag {

}
