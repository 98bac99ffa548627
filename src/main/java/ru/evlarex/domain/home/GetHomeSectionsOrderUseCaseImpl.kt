/*
 * Streams the home section list and reloads it from the data source whenever the user's home page
 * type changes. Each load also reports, as analytics user properties, which audience segments
 * appear among the sections. It then emits the list as a success result.
 */
package ru.evlarex.domain.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.home.model.HomeSection
import ru.evlarex.domain.home.model.HomeSectionType
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.model.UserInfo

class GetHomeSectionsOrderUseCaseImpl(
    private val dataSource: HomeDataSource,
    private val getUserUseCase: GetUserUseCase,
    private val analyticsLogger: AnalyticsLogger
) : FlowUseCaseImpl<Unit, List<HomeSection>>(), GetHomeSectionsOrderUseCase {

    /**
     * User updates with the same homePageType as the previous one are dropped, so only a type
     * change starts a reload. transformLatest cancels any load still running when a newer user
     * arrives.
     */
    override fun createFlow(params: Unit): Flow<Result<List<HomeSection>>> =
        getUserUseCase
            .invoke(Unit)
            .mapResultOrThrow()
            .distinctUntilChangedBy { userInfo -> userInfo.homePageType }
            .transformLatest { userInfo -> emitAll(getSections(userInfo)) }

    private fun getSections(userInfo: UserInfo): Flow<Result<List<HomeSection>>> = flow {
        val response = dataSource.getSections()

        // Each flag is true when at least one section has that code. For example, sections coded
        // FOR_PREGNANT and FOR_CHILDREN give true, true, false.
        val isPregnantSegment = response.any { it.code == HomeSectionType.FOR_PREGNANT }
        val isWithChildrenSegment = response.any { it.code == HomeSectionType.FOR_CHILDREN }
        val isForFutureParentsSegment = response.any { it.code == HomeSectionType.FOR_FUTURE_PARENTS }
        // SCREEN_TYPE is sent as null when the user has no homePageType.
        analyticsLogger.setUserProperties(
            properties = mapOf(
                UserPropertyKey.PREGNANT_SEGMENT to isPregnantSegment,
                UserPropertyKey.WITH_CHILDREN_SEGMENT to isWithChildrenSegment,
                UserPropertyKey.FOR_FUTURE_PARENTS_SEGMENT to isForFutureParentsSegment,
                UserPropertyKey.SCREEN_TYPE to userInfo.homePageType?.analyticsName,
            )
        )
        emit(Result.success(response))
    }
}
