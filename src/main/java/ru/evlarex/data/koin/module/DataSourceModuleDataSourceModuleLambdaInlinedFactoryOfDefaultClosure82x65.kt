/*
 * Produces a BlocksDbDataSourceImpl that receives the whole AppDatabase instance rather than a
 * single DAO, resolved from the Koin scope with no qualifier.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.AppDatabase
import ru.evlarex.data.db.telemed.blocks.BlocksDbDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x65 : Function2<Scope, ParametersHolder, BlocksDbDataSourceImpl> {
	override fun invoke(scope: Scope, it: ParametersHolder): BlocksDbDataSourceImpl {
		val database = scope.get<AppDatabase>(AppDatabase::class, null, null)
		return BlocksDbDataSourceImpl(database)
	}
}
