/*
 * Declares no navigation actions, only an empty companion object.
 */
package ru.evlarex.dorretro.presentation.points

class SuccessCertificateRequestFragmentDirections {
    companion object
}
