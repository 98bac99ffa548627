/*
 * Creates a PostAvatarPhotoUseCaseImpl on each call and hands it the UserDataSource resolved from
 * the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.PostAvatarPhotoUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x3 : Function2<Scope, ParametersHolder, PostAvatarPhotoUseCaseImpl> {
  /**
   * Koin throws here if no unqualified UserDataSource is bound.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): PostAvatarPhotoUseCaseImpl = PostAvatarPhotoUseCaseImpl(
      scope.get<UserDataSource>(UserDataSource::class,
      null, null))
}
