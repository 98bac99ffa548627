/*
 * A CertificateData title entry holding its text and the section it heads.
 */
package ru.evlarex.domain.points.model

data class CertificateTitle(
  val string: String,
  val certificateType: CertificateSectionType
) : CertificateData
