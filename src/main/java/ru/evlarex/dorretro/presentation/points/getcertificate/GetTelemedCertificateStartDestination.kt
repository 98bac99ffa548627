/*
 * Four places the certificate flow can start from, one per constant.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class GetTelemedCertificateStartDestination{
  CERTIFICATES,
  DORRETRO_PLUS,
  SUBSCRIPTION,
  MY_CERTIFICATE,
}
