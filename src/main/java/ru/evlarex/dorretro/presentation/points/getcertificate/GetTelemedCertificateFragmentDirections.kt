/*
 * This screen defines no navigation actions, so the companion is empty.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

class GetTelemedCertificateFragmentDirections private constructor() {
  companion object
}
