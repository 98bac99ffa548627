/*
 * The two sections, CERTIFICATE and CHARITY, that both title and content items carry.
 */
package ru.evlarex.domain.points.model

enum class CertificateSectionType {
  CERTIFICATE,
  CHARITY
}
