/*
 * Has a private constructor and an empty companion, so it declares no navigation actions from this
 * fragment.
 */
package ru.dorretro.feature.settings.userinfo.password

class EditPasswordFragmentDirections private constructor() {
    companion object
}
