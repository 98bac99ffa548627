/*
 * Creates an AddPhoneUseCaseImpl on each call from the UserDataSource and UserDbDataSource that
 * the given Koin scope resolves, in the Scope-plus-ParametersHolder shape of a Koin definition.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.usecaseimpl.AddPhoneUseCaseImpl

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x1 : Function2<Scope, ParametersHolder, AddPhoneUseCaseImpl> {
  /**
   * params is not read, and both lookups pass a null qualifier and null parameters, so Koin throws
   * if either type has no default binding.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AddPhoneUseCaseImpl = scope.get<UserDataSource>(UserDataSource::class, null, null).let { userDataSource ->
    AddPhoneUseCaseImpl(userDataSource, scope.get<UserDbDataSource>(UserDbDataSource::class, null, null))
  }
}
