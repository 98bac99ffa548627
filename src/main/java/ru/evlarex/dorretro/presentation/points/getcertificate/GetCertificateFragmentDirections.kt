/*
 * Defines no navigation actions: the private constructor and empty companion expose nothing to
 * call.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

class GetCertificateFragmentDirections private constructor() {
    companion object
}
