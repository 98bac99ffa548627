/*
 * Declares no navigation actions; the private constructor blocks instantiation.
 */
package ru.dorretro.feature.settings.userinfo.name

internal class EditNameFragmentDirections private constructor() {
  public companion object
}
