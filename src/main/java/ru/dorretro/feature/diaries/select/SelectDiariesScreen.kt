package ru.dorretro.feature.diaries.select

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpCheckbox
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.feature.diaries.main.DiariesNavParams

/**
 * Diary selection: the user ticks the diaries to keep; back saves the choice (see
 * SelectDiariesViewModel.onBackPressed).
 */
@Composable
fun SelectDiariesScreen(
    onNavigationEvent: (DiariesNavParams) -> Unit,
) {
    val viewModel = koinViewModel<SelectDiariesViewModel>()
    val state = viewModel.stateHolder
    SelectDiariesScaffold(state)

    val onNavigation = remember(onNavigationEvent) {
        SelectDiariesScreenSelectDiariesScreenClosure1x1(onNavigationEvent)
    }
    HandleUiEventEffect(state.navigationEvent.value, onNavigation)
    BackHandler(onBack = state::onBackPressed)
}

@Composable
internal fun SelectDiariesScaffold(
    state: SelectDiariesStateImpl,
) {
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = SelectDiariesLambda1,
                navigationIcon = SelectDiariesScreenSelectDiariesTopAppBarClosure(state::onBackPressed),
            )
        },
        bottomBar = SelectDiariesScreenSelectDiariesScaffoldClosure3(state),
        snackbarHost = {
            SlideMessageHost(event = state.errorEvent, content = SelectDiariesLambda2)
        },
        showBottomBar = true,
        content = SelectDiariesScreenSelectDiariesScaffoldClosure4(state),
    )
}

/**
 * The list of diaries; a diary that does not suit the patient cannot be ticked.
 */
@Composable
internal fun SelectDiariesContent(
    state: SelectDiariesStateImpl,
    modifier: Modifier,
    paddingValues: PaddingValues,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = paddingValues,
    ) {
        items(state.diaries, key = { it.id }) { diary ->
            val selected = state.selectedDiaries.contains(diary.id)
            DiaryItem(
                diary = diary,
                selected = selected,
                onClick = {
                    if (selected) {
                        state.selectedDiaries.remove(diary.id)
                    } else {
                        state.selectedDiaries.add(diary.id)
                    }
                    state.onDiaryClicked()
                },
                modifier = Modifier,
            )
        }
    }
}

@Composable
fun DiaryItem(
    diary: DiaryUiModel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = diary.isSuitable, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AsyncImage(
            model = diary.iconUrl,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
        Text(
            text = diary.displayName,
            modifier = Modifier.weight(1f),
            style = NpTheme.typography.text,
            color = if (diary.isSuitable) NpTheme.colors.textPrimary else NpTheme.colors.textSecondary,
        )
        NpCheckbox(
            checked = selected,
            onCheckedChange = null,
            enabled = diary.isSuitable,
        )
    }
}

@Composable
internal fun SelectDiariesScreenSaveButton(
    modifier: Modifier,
    onClick: () -> Unit,
    isEnabled: Boolean,
) {
    LargeNpButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled,
        content = SelectDiariesLambda3,
    )
}
