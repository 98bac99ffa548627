/*
 * Declares an empty internal class that is visible for testing and has no members.
 */
package ru.dorretro.feature.appointment.screen.postpone

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class PostponeConfirmationTags
