/*
 * A CertificateData item wrapping one Certificate together with the section it belongs to.
 */
package ru.evlarex.domain.points.model

data class CertificateContentData(
  val certificate: Certificate,
  val certificateType: CertificateSectionType
) : CertificateData
