/*
 * Declares the suspending points operations: buying a certificate, reading the moderation status,
 * listing the user's certificates and fetching one certificate's details by id, the check list,
 * applying a promotional code, and listing all certificates. Every method suspends, so callers
 * must invoke them from a coroutine or another suspending function.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.points.model.BuyCertificateParams
import ru.evlarex.domain.points.model.BuyCertificateResult
import ru.evlarex.domain.points.model.CertificateData
import ru.evlarex.domain.points.model.CertificateDetails
import ru.evlarex.domain.points.model.LoyaltyCheck
import ru.evlarex.domain.points.model.UserCertificate
import ru.evlarex.domain.points.model.UserModerationStatus

interface PointsDataSource {
    suspend fun buyCertificate(params: BuyCertificateParams): BuyCertificateResult

    suspend fun getUserModerationStatus(): UserModerationStatus

    suspend fun getUserCertificates(): List<UserCertificate>

    suspend fun getUserCertificateDetails(id: Int): CertificateDetails

    suspend fun getCheckList(): List<LoyaltyCheck>

    /**
     * Returns the user's points after the code is applied.
     */
    suspend fun activatePromotionalCode(code: String): Int

    /**
     * Section titles followed by the certificates of each non-empty section.
     */
    suspend fun getCertificates(): List<CertificateData>
}
