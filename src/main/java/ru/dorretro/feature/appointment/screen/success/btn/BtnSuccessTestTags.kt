/*
 * An empty marker class, visible only for testing, with no members.
 */
package ru.dorretro.feature.appointment.screen.success.btn

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class BtnSuccessTestTags
