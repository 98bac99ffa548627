/*
 * Single callback that is invoked when a certificate is clicked.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

interface GetTelemedCertificateListener {
  fun onCertificateClick()
}
