/*
 * Holds the test tags InfoListItem attaches to its title and subtitle texts.
 */
package ru.dorretro.feature.appointment.component

import androidx.annotation.VisibleForTesting

@VisibleForTesting() public object InfoListItemTestTag {

  public final val Title: String
    get() = "Title"

  public final val Subtitle: String
    get() = "Subtitle"
}
