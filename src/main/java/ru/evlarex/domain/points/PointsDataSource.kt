package ru.evlarex.domain.points

import ru.evlarex.domain.points.model.BuyCertificateParams
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.points.model.PointsTransaction
import ru.evlarex.domain.points.model.UserCertificate

interface PointsDataSource {
    suspend fun getPoints(): Result<Points>

    suspend fun getCertificates(): Result<List<Certificate>>

    suspend fun getCertificate(id: Int): Result<Certificate>

    /**
     * Returns the whole history at once; paging is not part of this interface.
     */
    suspend fun getPointsHistory(): Result<List<PointsTransaction>>

    /**
     * The parameter is a BuyCertificateParams, not a bare certificate id.
     */
    suspend fun buyCertificate(certificateId: BuyCertificateParams): Result<Unit>

    /**
     * Looks up a certificate the user already owns, by its code.
     */
    suspend fun getCertificateByCode(code: String): Result<UserCertificate>

    suspend fun getUserCertificates(): Result<List<UserCertificate>>

}
