/*
 * Sealed marker for certificate items that CertificateTitle and CertificateContentData implement,
 * so a when over it can be exhaustive.
 */
package ru.evlarex.domain.points.model

sealed interface CertificateData
