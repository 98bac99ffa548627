/*
 * Builds a GetProfileDataUseCaseImpl from a Koin scope by gathering nine use cases spanning
 * points, notifications, computed user info, user, subscription, bottom navigation type, referral
 * program, unread feedback messages and expiring points.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.GetFeedbackUnreadMessagesUseCase
import ru.evlarex.domain.notifications.FetchNotificationsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.points.GetExpirePointsUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.profile.usecaseimpl.GetProfileDataUseCaseImpl
import ru.evlarex.domain.referral.GetReferralProgramDataUseCase
import ru.evlarex.domain.user.FetchUserComputedInfoUseCase
import ru.evlarex.domain.user.GetBottomNavTypeUseCase
import ru.evlarex.domain.user.GetUserUseCase

/**
 * Being internal, this factory is visible only inside its own Kotlin module.
 */
internal class ProfileModuleProfileModuleLambdaInlinedFactoryOfDefaultClosure0x1 : Function2<Scope, ParametersHolder,
    GetProfileDataUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetProfileDataUseCaseImpl {
    // All nine dependencies are resolved by interface type, left to right, in a single expression,
    // and each must be defined in the scope. The first missing one makes Koin throw, so the later
    // lookups never run and no profile use case is produced. Arguments are positional and must
    // follow the constructor's parameter order.
    return GetProfileDataUseCaseImpl(scope.get<GetPointsUseCase>(), scope.get<FetchNotificationsUseCase>(),
        scope.get<FetchUserComputedInfoUseCase>(), scope.get<GetUserUseCase>(),
        scope.get<GetUserSubscriptionUseCase>(), scope.get<GetBottomNavTypeUseCase>(),
        scope.get<GetReferralProgramDataUseCase>(), scope.get<GetFeedbackUnreadMessagesUseCase>(),
        scope.get<GetExpirePointsUseCase>(), )
  }
}
