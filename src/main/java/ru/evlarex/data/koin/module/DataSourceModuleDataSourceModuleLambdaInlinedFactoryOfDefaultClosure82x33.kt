/*
 * Creates a ProfilesDataSourceImpl on each invoke from the ProfilesApi that the supplied scope
 * resolves under its unqualified binding. Resolution failures surface as exceptions from get.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.profiles.ProfilesApi
import ru.evlarex.data.net.profiles.ProfilesDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x33 :
    Function2<Scope, ParametersHolder, ProfilesDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): ProfilesDataSourceImpl {
    val profilesApi: ProfilesApi = scope.get(ProfilesApi::class, null, null)
    return ProfilesDataSourceImpl(profilesApi)
  }
}
