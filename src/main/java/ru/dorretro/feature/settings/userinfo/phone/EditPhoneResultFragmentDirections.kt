/*
 * Declares no navigation actions from EditPhoneResultFragment and cannot be instantiated.
 */
package ru.dorretro.feature.settings.userinfo.phone

public class EditPhoneResultFragmentDirections private constructor() {
  public companion object
}
