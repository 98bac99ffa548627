/*
 * Declares no navigation actions: the class cannot be constructed and its companion is empty.
 */
package ru.dorretro.feature.settings.userinfo.email

class EditEmailFragmentDirections private constructor() {
  companion object
}
