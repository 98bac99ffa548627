/*
 * Holds a certificate's activation code, nominal, serial number and an optional expiry date-time.
 */
package ru.evlarex.domain.points.model

import ru.evlarex.domain.common.model.AppDateTime

data class CertificateDetails(
  val activationCode: String,
  val nominal: Int,
  val activeTill: AppDateTime?,
  val serialNumber: String
)
