/*
 * Input for buying a certificate: its id and type, plus an email and a suspicion flag, both of
 * which may be null.
 */
package ru.evlarex.domain.points.model

data class BuyCertificateParams(
  val id: Int,
  val certificateType: CertificateType,
  val email: String?,
  val isSuspicious: Boolean?
)
