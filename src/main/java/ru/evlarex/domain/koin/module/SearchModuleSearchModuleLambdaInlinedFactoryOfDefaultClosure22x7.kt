/*
 * Creates an AddSearchedItemUseCaseImpl for Koin, filling its data source by property assignment
 * rather than through the constructor.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.RecentlySearchedItemDataSource
import ru.evlarex.domain.search.usecaseimpl.AddSearchedItemUseCaseImpl

/** Factory for [AddSearchedItemUseCaseImpl] */
public class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x7 : Function2<Scope, ParametersHolder, AddSearchedItemUseCaseImpl>{
  override fun invoke(scope: Scope, params: ParametersHolder): AddSearchedItemUseCaseImpl =
       AddSearchedItemUseCaseImpl().apply {
          // Assigned inside apply, so the instance is returned only once this is set.
          this.searchedItemDataSource = scope.get(RecentlySearchedItemDataSource::class,null,null)
      } 
}
