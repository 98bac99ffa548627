/*
 * Shows the screen that offers to decode analyses. DecodeAnalysisRoute resolves an analytics
 * logger and wraps the "more" click in an ActionDispatcher built with that logger. It hands both
 * handlers to DecodeAnalysisContent, which holds no state and lays out an image, title, subtitle
 * and two buttons in a scrolling column. The route also passes the logger and a remembered event
 * builder to LogShowEventEffect.
 */
@file:JvmName("DecodeAnalysisScreenKt")

package ru.dorretro.feature.appointment.screen.decodeanalysis

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ActionDispatcher
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.component.LogShowEventEffect
import ru.dorretro.feature.appointment.doctor.ADFlowLambda

@Composable
fun DecodeAnalysisRoute(
	onMoreClick: () -> Unit,
	onNotNowClick: () -> Unit,
	logger: AnalyticsLogger? = null,
) {
	// Resolve the logger from the Koin scope when none is given
	val analyticsLogger: AnalyticsLogger = logger ?: koinInject()
	// Keyed on both the callback and the logger, so the dispatcher is rebuilt only when either
	// changes; otherwise the same click lambda is kept across recompositions.
	val moreClick: () -> Unit = remember(onMoreClick, analyticsLogger) {
		val dispatcher = ActionDispatcher(analyticsLogger, onMoreClick)
		val click: () -> Unit = { dispatcher() }
		click
	}
	DecodeAnalysisContent(
		onMoreClick = moreClick,
		onNotNowClick = onNotNowClick,
		modifier = Modifier.systemBarsPadding(),
	)
	// Not keyed, so one builder is kept for the life of this composition.
	val eventBuilder = remember { ADFlowLambda(15) }
	LogShowEventEffect(analyticsLogger) { eventBuilder(it) }
}

@Composable
fun DecodeAnalysisContent(
	onMoreClick: () -> Unit,
	onNotNowClick: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// The caller's modifier is chained after the scroll and horizontal padding, so the route's
	// system bars padding is added inside them rather than replacing them.
	Column(
		modifier = Modifier
			.fillMaxSize()
			.verticalScroll(rememberScrollState())
			.padding(horizontal = 16.dp)
			.then(modifier),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		Image(
			painter = painterResource(R.drawable.img_inapp_placeholder),
			contentDescription = null,
			modifier = Modifier.padding(top = 40.dp),
		)
		Text(
			text = stringResource(R.string.decode_analysis_title),
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = 16.dp),
			color = NpTheme.colors.titleText,
			style = NpTheme.typography.title,
		)
		Text(
			text = stringResource(R.string.decode_analysis_subtitle),
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = 16.dp),
			color = NpTheme.colors.textPrimary,
			style = NpTheme.typography.body,
		)
		Spacer(modifier = Modifier.weight(1f))
		// Filled colours mark this as the main action; when shown through the route, it receives
		// the dispatcher-wrapped click.
		NpButton(
			onClick = onMoreClick,
			modifier = Modifier
				.padding(top = 16.dp)
				.fillMaxWidth(),
			colors = NpButtonDefaults.filledButtonColors(),
			content = firstButtonLambda,
		)
		// Only this button has bottom padding, which closes the column after its last element.
		NpButton(
			onClick = onNotNowClick,
			modifier = Modifier
				.padding(top = 12.dp, bottom = 16.dp)
				.fillMaxWidth(),
			colors = NpButtonDefaults.primaryButtonColors(),
			content = secondButtonLambda,
		)
	}
}
