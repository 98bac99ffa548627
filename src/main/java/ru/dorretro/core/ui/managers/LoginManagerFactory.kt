/*
 * Keeps one set of use cases, data source and application context, and builds a new
 * DefaultLoginManager for each SavedStateHandle. Every manager built this way gets the same shared
 * dependencies.
 */
package ru.dorretro.core.ui.managers

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.AuthUseCase
import ru.evlarex.domain.auth.LoginUseCase
import ru.evlarex.domain.home.GetVpnStatusUseCase

class LoginManagerFactory(
	private val applicationContext: Context,
	private val authUseCase: AuthUseCase,
	private val loginUseCase: LoginUseCase,
	private val authDataSource: AuthDataSource,
	private val getVpnStatusUseCase: GetVpnStatusUseCase
) {
	/**
	 * Each call returns a fresh manager, so two calls with the same handle give two managers over
	 * the same saved state.
	 */
	fun create(
		savedStateHandle: SavedStateHandle,
	): LoginManager {
		return DefaultLoginManager(
			context = applicationContext,
			savedStateHandle = savedStateHandle,
			authUseCase = authUseCase,
			loginUseCase = loginUseCase,
			authDataSource = authDataSource,
			getVpnStatusUseCase = getVpnStatusUseCase
		)
	}
}
