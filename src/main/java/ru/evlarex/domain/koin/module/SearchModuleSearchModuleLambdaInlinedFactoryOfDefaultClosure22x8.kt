/*
 * Creates a RemoveSearchHistoryUseCaseImpl with its RecentlySearchedItemDataSource taken from the
 * Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.RecentlySearchedItemDataSource
import ru.evlarex.domain.search.usecaseimpl.RemoveSearchHistoryUseCaseImpl

/** Factory for [RemoveSearchHistoryUseCaseImpl] */
public class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x8 : Function2<Scope, ParametersHolder, RemoveSearchHistoryUseCaseImpl>{
  /**
   * The lookup passes no qualifier and no parameters, so it resolves the unqualified
   * RecentlySearchedItemDataSource definition; Koin throws if none is registered.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): RemoveSearchHistoryUseCaseImpl = 
      RemoveSearchHistoryUseCaseImpl(scope.get(RecentlySearchedItemDataSource::class,null,null)) 
}
