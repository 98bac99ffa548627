/*
 * Renders the body of the personal-info form scaffold for one PatientFormPersonalInfoState by
 * cross-fading on state.uiState. Loading shows a full-screen loading view, Error shows
 * UniversalErrorHandler with the error's throwable and a retry callback, and Content hands off to
 * PatientFormPersonalInfoContent. The scaffold's paddingValues arrive as the first argument and
 * are captured by the inner per-state lambda. Loading and Error apply that padding to their
 * modifier, while Content receives it as a separate argument. Every branch carries the Sentry tag
 * "PatientFormPersonalInfoScaffold".
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.animation.CrossfadeKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier
import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Holds only the state; the padding and the composer come in on each invoke call.
 */
internal class PatientFormPersonalInfoScreenPatientFormPersonalInfoScaffoldClosure3(
	private val state: PatientFormPersonalInfoState,
) : Function3<PaddingValues, Composer, Int, Unit> {
	override fun invoke(
		paddingValues: PaddingValues,
		composer: Composer,
		i: Int,
	) {
		var i = i
		// When bits 0x6 of i are clear, they are set to 4 if composer.M(paddingValues) returns
		// true, else to 2; for example, i = 0 becomes 4 or 2.
		if ((i and 0x6) == 0) {
			i = i or if (composer.M(paddingValues)) 4 else 2
		}
		// The body is skipped only when i masked with 0x13 equals 0x12 and composer.j() is true;
		// for example, i = 2 gives 2, not 0x12, so it always draws.
		if ((i and 0x13) != 0x12 || !composer.j()) {
			CrossfadeKt.b(
				state.uiState,
				Modifier.sentryTag("PatientFormPersonalInfoScaffold"),
				null,
				"UiState Crossfade",
				ComposableLambdaKt.c(
					-438072715,
					true,
					object : Function3<UiState<out Unit>, Composer, Int, Unit> {
						override fun invoke(
							uiState: UiState<out Unit>,
							composer: Composer,
							i: Int,
						) {
							when (uiState) {
								UiState.Loading -> {
									composer.N(1781439155)
									val of: Modifier =
										Modifier.sentryTag("PatientFormPersonalInfoScaffold")
									val modifierE: Modifier = PaddingKt.e(
										Modifier.Companion.a,
										paddingValues,
									)
									showFullScreenLoadingWithModifier(
										of as ModifierNodeElement<*>,
										modifierE,
										composer,
										0,
										0,
									)
									composer.H()
								}
								is UiState.Error -> {
									composer.N(1781852199)
									val throwable: Throwable? = uiState.throwable
									composer.N(5004770)
									val stateChanged = composer.M(state)
									// The retry reference is created again only when
									// composer.M(state) is true or composer.y() returned
									// Composer.Companion.a; otherwise the value from composer.y()
									// is reused as onRetry.
									var onRetry: Any? = composer.y()
									if (stateChanged || onRetry === Composer.Companion.a) {
										// Built from state and the member name onRetryClick, so
										// retry is routed back to the same state object.
										val reference =
											PatientFormPersonalInfoScreenPatientFormPersonalInfoScaffoldClosure3x1x1x1(
												0,
												state,
												PatientFormPersonalInfoState::class.java,
												"onRetryClick",
												"onRetryClick()V",
												0,
											)
										// The new reference is passed to composer.q and is also
										// used directly for this call.
										composer.q(reference)
										onRetry = reference
									}
									composer.H()
									val modifierE: Modifier = PaddingKt.e(
										Modifier.Companion.a,
										paddingValues,
									)
									UniversalErrorHandler(
										throwable,
										c.g(
											Modifier.sentryTag("PatientFormPersonalInfoScaffold") as ModifierNodeElement<*>,
											modifierE,
										),
										onRetry as Function0<Unit>,
										null,
										composer,
										0,
										8,
									)
									composer.H()
								}
								is UiState.Content -> {
									composer.N(1781571928)
									// Unlike the other two branches, Content pads its modifier
									// from window insets and passes paddingValues on to the
									// content separately.
									val modifier: Modifier =
										WindowInsetsPadding_androidKt.a(Modifier.Companion.a)
									val modifierG: Modifier = c.g(
										Modifier.sentryTag("PatientFormPersonalInfoScaffold") as ModifierNodeElement<*>,
										modifier,
									)
									PatientFormPersonalInfoContent(state, modifierG, paddingValues, composer, 0, 0)
									composer.H()
								}
							}
						}
					},
					composer,
				),
				composer,
				27648,
				6,
			)
		} else {
			// Reached only in the skip case tested above.
			composer.F()
		}
	}
}
