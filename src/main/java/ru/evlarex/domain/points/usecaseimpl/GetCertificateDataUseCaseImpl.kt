/*
 * Joins the user, the points rules, the certificates and the expiring points into one
 * PresentPointsData stream. combine waits until all four sources have emitted once. After that it
 * rebuilds the result from each source's latest value whenever any of them emits.
 */
package ru.evlarex.domain.points.usecaseimpl

import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.points.FetchCertificatesUseCase
import ru.evlarex.domain.points.GetCertificateDataUseCase
import ru.evlarex.domain.points.GetExpirePointsUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.points.model.CertificateData
import ru.evlarex.domain.points.model.ExpirePoints
import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.points.model.PresentPointsData
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.model.UserInfo

class GetCertificateDataUseCaseImpl(
	private val fetchCertificatesUseCase: FetchCertificatesUseCase,
	private val getPointsUseCase: GetPointsUseCase,
	private val getUserUseCase: GetUserUseCase,
	private val getExpirePointsUseCase: GetExpirePointsUseCase,
) : FlowUseCaseImpl<Unit, PresentPointsData>(),
	GetCertificateDataUseCase {

	/**
	 * Expiring points are typed as nullable, so that source can give null while the other three
	 * give values.
	 */
	override fun createFlow(param: Unit) = combine(
		getUserUseCase(Unit).mapResultOrThrow(),
		getPointsUseCase(Unit).takeMappedFlow(),
		fetchCertificatesUseCase(Unit).mapResultOrThrow(),
		getExpirePointsUseCase(Unit).mapResultOrNull()
	) { user: UserInfo,
		points: Points,
		certificates: List<CertificateData>,
		expirePoints: ExpirePoints? ->
		kotlin.runCatching {
			val amountCertificate = points.pointsToGetCertificate
			val userPoints = user.points
			// isEnoughPoints is true when the user has at least the threshold. With 500 needed and
			// 620 held, the difference is -120, so it is true; with 499 held it is 1, so it is
			// false.
			PresentPointsData(
				points = points,
				userPoints = userPoints,
				certificates = certificates,
				isEnoughPoints = amountCertificate - userPoints <= 0,
				subscription = user.subscription,
				expirePoints = expirePoints,
			)
		}
	}
}
