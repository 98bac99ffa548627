/*
 * An empty class marked visible for testing that declares no members.
 */
package ru.dorretro.feature.appointment.doctor.selectservice

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class SelectWorkplaceServiceTestTags
