/*
 * Shows a related-symptoms picker as a horizontal pager where each page is a wrap-around group of
 * selectable chips. The entry composable gets the view model from Koin and passes it in as both
 * the screen state and the listener for user actions. The page count comes from
 * state.symptomPages, and each page reads its own list by index. Tapping a chip adds it to or
 * removes it from state.checkedSymptoms and then notifies the listener. The system back action
 * moves the pager one page back while an earlier page exists.
 */
package ru.dorretro.feature.telemed.symptomator.related

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.DisabledGray
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AccurateWidthText
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.feature.telemed.R
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An Int argument to RoundedCornerShape is a percentage of the shape's size, so this rounds each
 * corner by 20 percent; it is shared by every chip.
 */
@JvmField
internal val cornerShape = RoundedCornerShape(20)

@Composable
fun RelatedSymptomsScreen() {
	val viewModel = koinViewModel<RelatedSymptomsViewModel>()
	// The same view model object serves as the read-only state and as the receiver of every UI
	// callback.
	RelatedSymptomsScaffold(viewModel.state, viewModel)
}

@Composable
fun RelatedSymptomsScaffold(state: RelatedSymptomsStateImpl, onListener: RelatedSymptomsUiListener) {
	val coroutineScope = rememberCoroutineScope()
	val pageCount = state.symptomPages.size
	// The lambda is read by the pager to size itself, so the page count follows the number of
	// entries in state.symptomPages.
	val pagerState = rememberPagerState { pageCount }
	NpScaffold(
		topBar = {
			RelatedSymptomsTopAppBar(type = state.type, onBack = onListener::onClose)
		},
		snackbarHost = {
			SlideMessageHost(event = state.pendingSymptom.value)
		},
		floatingActionButton = RelatedSymptomsScreenRelatedSymptomsScaffoldClosure3(
			state,
			pagerState,
			pageCount,
			onListener,
			coroutineScope
		),
		floatingActionButtonPosition = FabPosition.Center,
		content = RelatedSymptomsScreenRelatedSymptomsScaffoldClosure4(pagerState, pageCount, state, onListener),
	)
	// derivedStateOf means only a change in the Boolean causes recomposition, not every scroll
	// offset update. While it is false, BackHandler stays disabled and back presses go to the next
	// enabled handler.
	val canGoBack by remember { derivedStateOf { pagerState.canScrollBackward } }
	BackHandler(enabled = canGoBack) {
		// The handler animates to the previous page; it is enabled only while one exists.
		coroutineScope.launch {
			pagerState.animateScrollToPage(pagerState.currentPage - 1)
		}
	}
}

private fun relatedPagerAction(
	coroutineScope: CoroutineScope,
	listener: RelatedSymptomsUiListener,
	pagerState: PagerState,
	pageCount: Int,
):()->Unit {
	return {
		// Moves forward while the pager can still scroll; on the last page it calls onPrevious
		// instead. For example, with 3 pages and page index 2 showing, the pager cannot scroll
		// forward, so the listener is called.
		if (pagerState.canScrollForward) {
			coroutineScope.launch {
				pagerState.animateScrollToPage(pagerState.currentPage + 1)
			}
		} else {
			listener.onPrevious()
		}
	}
}

@Composable
fun SymptomsActionRow(
	enabled: Boolean,
	onClick: () -> Unit,
	onInfoClick: () -> Unit,
	modifier: Modifier
	) {
	Row(modifier = modifier,
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.spacedBy(12.dp)
	) {
		// The modifier order makes the click and background area include the padding: 16 + 24 + 16
		// gives a 56dp square around the 24dp icon.
		Icon(
			painter = painterResource(
				R.drawable.question50
			),
			contentDescription = null,
			modifier = Modifier
				.clip(RoundedCornerShape(20))
				.background(NpTheme.colors.iconBackground)
				.clickable(
					role = Role.Button,
					onClick = onInfoClick
				)
				.padding(16.dp)
				.size(24.dp),
			tint = NpTheme.colors.iconTint
		)
		// In a Row, fillMaxWidth takes only the width left after the icon and the 12dp gap.
		NpButton(
			onClick = onClick,
			modifier = Modifier.fillMaxWidth(),
			enabled = enabled,
			content = { Text(text = stringResource(R.string.next)) }
		)
	}
}

@Composable
fun RelatedSymptomsPage(
	pageCount: Int,
	index: Int,
	state: RelatedSymptomsStateImpl,
	listener: RelatedSymptomsUiListener,
	modifier: Modifier,
) {
	Column(
		modifier = modifier
	) {
		// HIDDEN always gets its own title. Other types show a page counter only when there is
		// more than one page; for example, index 0 of 3 pages passes 1 and 3 to the format string.
		val text = when (state.type) {
			SymptomatorType.HIDDEN -> stringResource(R.string.see_other_symptoms)
			else -> if (pageCount > 1) {
				stringResource(R.string.related_symptoms, index + 1, pageCount)
			} else {
				stringResource(R.string.related_symptoms_general)
			}
		}
		Text(
			modifier = Modifier
				.padding(top = 32.dp, start = 16.dp, end = 16.dp),
			text = text,
			style = NpTheme.typography.title,
			color = NpTheme.colors.titleText
		)
		FlowRow(
			modifier = Modifier.padding(top = 40.dp, start = 16.dp, end = 16.dp, bottom = 88.dp),
			verticalArrangement = Arrangement.spacedBy(8.dp),
			horizontalArrangement = Arrangement.spacedBy(8.dp)
		) {
			// index must be a valid position in symptomPages, or this lookup throws.
			state.symptomPages[index].forEach { symptom ->
				val checked = state.isChecked(symptom)
				// key ties each chip's composition to its symptom, so chips keep their identity if
				// the list order changes.
				key(symptom) {
					RelatedSymptomChip(
						symptom = symptom,
						checked = checked,
						onClick = {
							onSymptomToggle(
								state = state,
								symptom = symptom,
								listener = listener
							)
						})
				}
			}
		}
	}
}

@Composable
fun RelatedSymptomsTopAppBar(
	type: SymptomatorType,
	onBack: () -> Unit,
) {
	NpTopAppBar(
		title = RelatedSymptomsScreenRelatedSymptomsTopAppBarClosure(type),
		navigationIcon = RelatedSymptomsScreenRelatedSymptomsTopAppBarClosure2(onBack),
	)
}

/**
 * Checks or unchecks [symptom] on the screen; the first toggle also tells the listener that the
 * user has started answering.
 */
private fun onSymptomToggle(
	state: RelatedSymptomsStateImpl,
	symptom: RelatedSymptom,
	listener: RelatedSymptomsUiListener,
) {
	// This runs on every toggle in either direction, and onAskQuestions follows each one.
	if (state.isChecked(symptom)) {
		state.checkedSymptoms.remove(symptom)
	} else {
		state.checkedSymptoms.add(symptom)
	}
	listener.onAskQuestions()
}

@Composable
fun RelatedSymptomChip(
	symptom: RelatedSymptom,
	checked: Boolean,
	onClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	val containerColor: Color
	// containerColor is assigned in both branches, which Kotlin requires for the val to be
	// definitely initialised. A checked chip pairs the selected background with DisabledGray text.
	val contentColor: Color = if (checked) {
		containerColor = NpTheme.colors.chipSelectedBackground
		DisabledGray
	} else {
		containerColor = NpTheme.colors.chipBackground
		NpTheme.colors.chipText
	}
	AccurateWidthText(
		text = symptom.name,
		color = contentColor,
		// text appearance style resource
		textAppearance = R.style.TextAppearance_Dorretro_Chip,
		modifier = modifier
			.clip(cornerShape)
			.background(containerColor)
			.clickable(
				onClick = onClick
			)
			.padding(horizontal = 16.dp, vertical = 10.dp)
	)
}
