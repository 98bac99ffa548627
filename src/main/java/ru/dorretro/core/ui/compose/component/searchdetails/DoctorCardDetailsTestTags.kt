/*
 * An empty class, marked @VisibleForTesting, with no members or body.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.annotation.VisibleForTesting

@VisibleForTesting
public class DoctorCardDetailsTestTags
