/*
 * Koin definition function returning the stored context, cast to Application for kind 0; scope and
 * parameters are ignored.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextProvider(val context: Context, val kind: Int) :
	Function2<Scope, ParametersHolder, Context> {
	override fun invoke(scope: Scope, params: ParametersHolder): Context = when (kind) {
		0 -> context as Application
		else -> context
	}
}
