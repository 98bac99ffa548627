/*
 * Empty directions holder, since this destination declares no outgoing actions.
 */
package ru.dorretro.feature.settings.userinfo.delete

class DeleteAccountConfirmationFragmentDirections private constructor() {
    companion object
}
