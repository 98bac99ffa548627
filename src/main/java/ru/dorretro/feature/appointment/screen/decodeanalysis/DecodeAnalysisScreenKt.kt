@file:JvmName("DecodeAnalysisScreenKt")

package ru.dorretro.feature.appointment.screen.decodeanalysis

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import app.format.InteropHelpers
import org.koin.compose.KoinApplicationKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersHolderKt
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ComposeSwitchLambda
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ActionDispatcher
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.component.LogShowEventEffect
import ru.dorretro.feature.appointment.doctor.ADFlowLambda

/**
 * Wraps the more handler with analytics and logs a show event once per composition entry.
 */
fun DecodeAnalysisRoute(onMoreClick: Function0<Unit>, onNotNowClick: Function0<Unit>, logger: AnalyticsLogger?, composer: Composer, changed: Int) {
	val owner: ComposerImpl = composer.i(-1571760764)
	val moreClickBits = if ((owner.A(onMoreClick))) 4 else 2
	val notNowClickBits = if ((owner.A(onNotNowClick))) 32 else 16
	// The logger parameter is always treated as defaulted
	val dirty = moreClickBits or changed or notNowClickBits or 128
	var analyticsLogger: AnalyticsLogger? = logger
	// 146 means both handlers are unchanged and the logger is defaulted, allowing a full skip.
	if ((dirty and 147) == 146 && (owner.j())) {
		owner.F()
	}
	else {
		owner.t0()
		val currentComposer = Composer.Companion.a
		// On a forced recompose that cannot use defaults, the earlier resolved logger is kept
		// rather than fetched again.
		if (((changed and 1) != 0) && !owner.b0()) {
			owner.F()
		}
		else {
			// Resolve the logger from the Koin scope
			owner.x(414512006)
			val component: Scope = KoinApplicationKt.c(owner)
			val current: MutableState<*> = SnapshotStateKt.m(null, owner)
			owner.x(855641119)
			// The logger is fetched again only when the Koin scope changes; otherwise the
			// remembered instance is reused.
			val invalid = owner.M(null) or owner.M(component)
			var rememberedValue = owner.y()
			if (invalid || rememberedValue === currentComposer) {
				val parameters = {
					val value = current.value as Function0<*>?
					value?.invoke() as ParametersHolder? ?: ParametersHolderKt.a()
				}
				rememberedValue = component.a(AnalyticsLogger::class, null, parameters)
				owner.q(rememberedValue)
			}
			// Closes the two groups opened for the Koin lookup; removing either unbalances the
			// slot table.
			owner.U(false)
			owner.U(false)
			analyticsLogger = rememberedValue as AnalyticsLogger
		}
		// Clears the logger bits so callees never see a stale changed state for it.
		val dirtyWithDefaults = dirty and 0x380.inv()
		owner.V()
		owner.N(-1633490746)
		// The wrapper is rebuilt when the more handler or the logger changes, so clicks always go
		// to the current pair.
		val moreClickInvalid = ((dirtyWithDefaults and 14) == 4) or owner.M(analyticsLogger)
		var obj = owner.y()
		if (moreClickInvalid || obj === currentComposer) {
			obj = ActionDispatcher(analyticsLogger, onMoreClick)
			owner.q(obj)
		}
		val moreClick = obj as Function0<Unit>
		owner.U(false)
		// Only the not-now bits are forwarded; the wrapped handler is a new value compared by
		// identity.
		DecodeAnalysisContent(
			moreClick,
			onNotNowClick,
			WindowInsetsPadding_androidKt.d(Modifier.Companion.a),
			owner,
			dirtyWithDefaults and 112,
			0
		)
		owner.N(1849434622)
		var eventBuilder = owner.y()
		// The show-event builder has no inputs, so it is created once and kept.
		if (eventBuilder === currentComposer) {
			eventBuilder = ADFlowLambda(15)
			owner.q(eventBuilder)
		}
		owner.U(false)
		LogShowEventEffect(analyticsLogger, eventBuilder as Function1<*, *>, owner, 48, 0)
	}
	val endRestartGroup: RecomposeScopeImpl? = owner.W()
	if (endRestartGroup != null) {
		// Recomposition restarts with the resolved logger, not the original argument.
		endRestartGroup.d = ComposeSwitchLambda(
			onMoreClick,
			onNotNowClick,
			analyticsLogger,
			changed
		)
	}

}

fun DecodeAnalysisContent(onMoreClick: Function0<Unit>, onNotNowClick: Function0<Unit>, modifier: Modifier?, composer: Composer, changed: Int, defaultFlags: Int) {
	var dirty: Int
	var modifier2 = modifier
	val composer2: ComposerImpl = composer.i(1827977808)
	// Each handler is compared only when the caller did not already report its state: 4 means
	// changed, 2 same.
	if ((changed and 6) == 0) {
		if ((composer2.A(onMoreClick))) {
			dirty = 4 or changed
		}
		else {
			dirty = 2 or changed
		}
	}
	else {
		dirty = changed
	}
	if ((changed and 48) == 0) {
		if (composer2.A(onNotNowClick)) {
			dirty = dirty or 32
		}
		else {
			dirty = dirty or 16
		}
	}
	// When the modifier is defaulted its slot is marked static (384), so it is never compared.
	if ((defaultFlags and 4) != 0) {
		dirty = dirty or 384
	}
	else if ((changed and 384) == 0) {
		if (composer2.M(modifier)) {
			dirty = dirty or 256
		}
		else {
			dirty = dirty or 128
		}
	}
	// Skip only when both handlers and the modifier are unchanged.
	if (((dirty and 147) == 146) && composer2.j()) {
		composer2.F()
	}
	else {
		if ((defaultFlags and 4) != 0) {
			modifier2 = Modifier.Companion.a
		}
		val scrollModifier: Modifier = ScrollKt.c(SizeKt.c, ScrollKt.b(composer2), true, true)
		// The caller's modifier is chained after scroll and 16 dp side padding; the not-null
		// assertion relies on the default replacing null.
		val columnModifier: Modifier = PaddingKt.h(16.toFloat(), 0.0f, 2, scrollModifier).O0(modifier2!!)
		val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer2, 0)
		val compoundKeyHash = composer2.P
		val localMap = composer2.Q()
		val modifier3: Modifier = ComposedModifierKt.d(composer2, columnModifier)
		val constructor = ComposeUiNode.Companion.b
		composer2.D()
		// A new layout node is created on first insert; later passes reuse the existing one.
		if (composer2.O) {
			composer2.E(constructor)
		}
		else {
			composer2.o()
		}
		Updater.b(composer2, measurePolicy, ComposeUiNode.Companion.g)
		Updater.b(composer2, localMap, ComposeUiNode.Companion.f)
		val setKeyHash = ComposeUiNode.Companion.i
		// The key hash is written only on insert or when it changed, to avoid redundant node
		// updates.
		if (composer2.O || composer2.y() != compoundKeyHash) {
			InteropHelpers.setCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, setKeyHash)
		}
		Updater.b(composer2, modifier3, ComposeUiNode.Companion.d)
		val columnScope = ColumnScopeInstance.a
		ImageKt.a(
			PainterResources_androidKt.a(2131231399, 0, composer2),
			PaddingKt.j(Modifier.Companion.a, 0.0f, 40f, 0.0f, 0.0f, 13),
			null,
			null,
			0.0f,
			null,
			composer2,
			432,
			120
		)
		val title: String = StringResources_androidKt.d(composer2, 2132017934)
		val titleColor: Long = NpTheme.getColors(composer2).titleText
		val titleStyle = NpTheme.getTypography(composer2).title
		TextKt.b(
			title,
			PaddingKt.j(SizeKt.d(Modifier.Companion.a, 1.0f), 0.0f, 16.toFloat(), 0.0f, 0.0f, 13),
			titleColor,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			titleStyle,
			composer2,
			48,
			0,
			65528
		)
		TextKt.b(
			StringResources_androidKt.d(composer2, 2132017931),
			PaddingKt.j(SizeKt.d(Modifier.Companion.a, 1.0f), 0.0f, 16.toFloat(), 0.0f, 0.0f, 13),
			NpTheme.getColors(composer2).bodyText,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			NpTheme.getTypography(composer2).body,
			composer2,
			48,
			0,
			65528
		)
		// The weighted spacer fills the remaining height, pushing both buttons to the bottom when
		// content is short.
		SpacerKt.a(composer2, columnScope.a(Modifier.Companion.a, 1f, true))
		val colors: NpButtonColors = NpButtonDefaults.filledButtonColors(0L, 0L, composer2, 0, 63)
		NpButton(
			onMoreClick,
			SizeKt.d(PaddingKt.j(Modifier.Companion.a, 0.0f, 16.toFloat(), 0.0f, 0.0f, 13), 1f),
			false,
			false,
			null,
			colors,
			null,
			null,
			null,
			firstButtonLambda,
			composer2,
			dirty and 14 or 48,
			988
		)
		val secondaryColors: NpButtonColors = NpButtonDefaults.primaryButtonColors(composer2)
		NpButton(
			onNotNowClick,
			SizeKt.d(PaddingKt.j(Modifier.Companion.a, 0.0f, 12f, 0.0f, 16.toFloat(), 5), 1f),
			false,
			false,
			null,
			secondaryColors,
			null,
			null,
			null,
			secondButtonLambda,
			composer2,
			dirty shr 3 and 14 or 48,
			988
		)
		composer2.U(true)
	}
	val endRestartGroup: RecomposeScopeImpl? = composer2.W()
	if (endRestartGroup != null) {
		// The restart uses the resolved modifier, so a default stays a default on recomposition.
		endRestartGroup.d = DecodeAnalysisComposable(onMoreClick, onNotNowClick, modifier2, changed, defaultFlags, 0)
	}

}
