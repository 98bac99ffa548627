/*
 * Builds an AppDataSourcePrefsImpl by fetching Gson from the given Koin scope and passing it to
 * the constructor.
 */
package ru.evlarex.data.koin.module

import app.di2.Utils2

import com.google.gson.Gson


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.data.sharedpref.AppDataSourcePrefsImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x1 :
    Function2<Scope, ParametersHolder, AppDataSourcePrefsImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): AppDataSourcePrefsImpl {
    // A null qualifier and null parameters request the unqualified Gson definition with no
    // arguments.
    return AppDataSourcePrefsImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$single", params,
        "it", Gson::class.java), null, null))
  }
}
