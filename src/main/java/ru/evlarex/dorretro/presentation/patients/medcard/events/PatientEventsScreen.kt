package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.utils.plus
import ru.dorretro.core.ui.model.collectAsEvent

/**
 * Added to the caller's padding in PatientEvents, so the list always keeps at least 16dp below its
 * last item.
 */
val defaultContentPadding = PaddingValues(bottom = 16.dp)

@Composable
fun PatientEventsScreen(
    contract: MedCardPatientEventsContract,
    onConclusionOpen: (String?) -> Unit,
    onAppointmentDetailOpen: (ReceptionWithExtras) -> Unit,
    contentPadding: PaddingValues,
) {
    val viewModel = koinViewModel<PatientEventsViewModel> {
        parametersOf(contract)
    }

    // Holding the callbacks in State lets the running effect call the latest lambdas without
    // restarting when the caller passes new ones.
    val onConclusionOpenState = rememberUpdatedState(newValue = onConclusionOpen)
    val onAppointmentDetailOpenState = rememberUpdatedState(newValue = onAppointmentDetailOpen)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on the effect flow, so the collector restarts only when that flow instance
    // changes, not on every recomposition.
    LaunchedEffect(
        key1 = viewModel.eventsEffect.flow,
        block = remember(viewModel, lifecycleOwner, onAppointmentDetailOpenState, onConclusionOpenState) {
            PatientEventsScreenPatientEventsScreenClosure1x1(
                viewModel,
                lifecycleOwner,
                onAppointmentDetailOpenState,
                onConclusionOpenState,
            )
        },
    )

    PatientEvents(
        state = viewModel.eventsStateFlow,
        values = contentPadding,
    )
}

@Composable
fun Filters(
    state: PatientEventsStateImpl,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = NpTheme.colors.backgroundMedium)
            .horizontalScroll(state = rememberScrollState())
            .padding(all = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
    ) {
        state.types.forEach { type ->
            val isSelected = remember {
                derivedStateOf {
                    // Reading the membership inside derivedStateOf means a chip recomposes only
                    // when its own selected flag flips, not on every filter change.
                    type in state.typesFilter
                }
            }
            Text(
                text = type.label,
                style = NpTheme.typography.bodyS,
                color = NpTheme.colors.textNormal,
                modifier = Modifier
                    .background(
                        color = when {
                            isSelected.value -> NpTheme.colors.neutralNormal
                            else -> NpTheme.colors.backgroundDark
                        },
                        shape = RoundedCornerShape(size = 16.dp),
                    )
                    .clip(shape = RoundedCornerShape(size = 16.dp))
                    .clickable { state.onTypeToggle(type) }
                    .then(
                        other = when {
                            // Only a selected chip gets the primary-colored border. An unselected
                            // one adds an empty Modifier, so its size stays the same either way.
                            isSelected.value -> Modifier.border(
                                width = 1.dp,
                                color = NpTheme.colors.primary,
                                shape = RoundedCornerShape(size = 16.dp),
                            )
                            else -> Modifier
                        },
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}

@Composable
fun PatientEvents(
    state: PatientEventsStateImpl,
    values: PaddingValues,
) {
    val paging = state.paging.collectAsLazyPagingItems()
    val listState = rememberLazyListState()

    Box(modifier = Modifier.fillMaxSize()) {
        // The label-event handler gets the list and paging state so it can act on the list. It is
        // remembered on both, so it is only rebuilt when either object changes.
        state.labelEvent.collectAsEvent(
            remember(listState, paging) {
                PatientEventsScreenPatientEventsClosure1x1x1(listState, paging)
            },
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = NpTheme.colors.backgroundPattern),
            contentPadding = values.plus(defaultContentPadding),
            verticalArrangement = Arrangement.spacedBy(space = 12.dp),
            state = listState,
        ) {
            patientEventsLazyContentBuilder(state = state, paging = paging)
        }

        SlideMessageHost(
            event = state.errorEvent,
            modifier = Modifier
                .padding(
                    start = values.calculateStartPadding(layoutDirection = LocalLayoutDirection.current),
                    end = values.calculateEndPadding(layoutDirection = LocalLayoutDirection.current),
                    bottom = values.calculateBottomPadding(),
                )
                .align(alignment = Alignment.BottomCenter),
            contentPadding = PaddingValues(0.dp),
        )
    }
}

private fun LazyListScope.patientEventsLazyContentBuilder(
    state: PatientEventsStateImpl,
    paging: LazyPagingItems<PatientEventUiModel>,
) {
    // Filters is the first list item, so it scrolls away with the content. Paging indexes below
    // are counted separately, so this extra item does not shift them.
    item {
        Filters(state = state)
    }
    // Reading paging[index] also tells the pager which position is shown, which drives page
    // loading. While an item is not loaded yet, the value is null and falls to the else branch,
    // which draws nothing.
    items(count = paging.itemCount) { index ->
        when (val item = paging[index]) {
            is PatientEventUiModel.Header -> {
                HeaderItem(
                    date = item.date,
                    modifier = Modifier,
                )
            }
            is PatientEventUiModel.Reception -> {
                // The per-item state comes from eventState(item), so the informer's visibility and
                // button flags are decided per reception rather than held in this list.
                ReceptionEventItem(
                    reception = item,
                    state = state.eventState(item),
                    onEvent = state::onReceptionClick,
                    actor = state::onReceptionAction,
                    modifier = Modifier,
                )
            }
            is PatientEventUiModel.TelemedConversation -> {
                ConversationEventItem(
                    conversation = item,
                    onEvent = state::onConversationClick,
                    modifier = Modifier,
                )
            }
            else -> Unit
        }
    }
}

@Composable
fun HeaderItem(
    date: String,
    modifier: Modifier,
) {
    Text(
        text = date,
        modifier = modifier,
        style = NpTheme.typography.captionM,
        color = NpTheme.colors.textMedium,
    )
}

@Composable
fun ConversationEventItem(
    conversation: PatientEventUiModel.TelemedConversation,
    onEvent: (PatientEventUiModel.TelemedConversation) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .surface(
                8.dp,
                NpTheme.colors.backgroundMedium,
                RoundedCornerShape(size = 16.dp),
                BorderStroke(1.dp, NpTheme.colors.neutralNormal),
            )
            .clickable { onEvent(conversation) }
            .padding(all = 16.dp),
    ) {
        Row(
            modifier = Modifier
                .background(
                    color = NpTheme.colors.backgroundAccent,
                    shape = RoundedCornerShape(size = 16.dp),
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.np_ic_call_64),
                contentDescription = null,
                modifier = Modifier.size(size = 16.dp),
                tint = Color.White,
            )

            Text(
                text = stringResource(R.string.event_conversation_title),
                color = Color.White,
                style = NpTheme.typography.bodyS,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier.padding(end = 24.dp),
            ) {
                Text(
                    text = conversation.doctorsName,
                    modifier = Modifier,
                    color = NpTheme.colors.textHigh,
                    style = NpTheme.typography.headlineM,
                )
                // A missing or blank doctor name drops the subtitle line entirely instead of
                // leaving an empty gap.
                conversation.doctor?.name?.nullIfBlank()?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 8.dp),
                        color = NpTheme.colors.textMedium,
                        style = NpTheme.typography.captionL,
                    )
                }
            }
            Icon(
                painter = painterResource(id = R.drawable.np_ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = NpTheme.colors.iconMedium,
            )
        }

        // Falls back to the navigator's text when the conversation has none
        conversation.description
            .ifBlank { conversation.navigator?.text }
            .nullIfBlank()
            ?.let { description ->
                Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .background(
                            color = NpTheme.colors.backgroundDark,
                            shape = RoundedCornerShape(12.dp),
                        )
                        .padding(
                            horizontal = 12.dp,
                            vertical = 10.dp,
                        ),
                    color = NpTheme.colors.textMedium,
                    style = NpTheme.typography.bodyM,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
    }
}

@Composable
fun ReceptionEventItem(
    reception: PatientEventUiModel.Reception,
    state: PatientEventState,
    onEvent: (PatientEventUiModel.Reception) -> Unit,
    actor: (PatientEventUiModel.Reception, PatientEventState, (ScreenEventObject) -> Unit) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .surface(
                8.dp,
                NpTheme.colors.backgroundMedium,
                RoundedCornerShape(size = 16.dp),
                BorderStroke(1.dp, NpTheme.colors.neutralNormal),
            )
            .clickable { onEvent(reception) }
            .padding(all = 16.dp),
    ) {
        Row(
            modifier = Modifier
                .background(
                    color = NpTheme.colors.backgroundWarning,
                    shape = RoundedCornerShape(size = 16.dp),
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.np_ic_exclamation_mark_triangle),
                contentDescription = null,
                modifier = Modifier.size(size = 16.dp),
                tint = Color.White,
            )

            Text(
                text = stringResource(id = R.string.reception_completed_not_visited_status_title),
                color = Color.White,
                style = NpTheme.typography.bodyS,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(end = 24.dp),
            ) {
                Text(
                    text = reception.orgShortName,
                    modifier = Modifier,
                    color = NpTheme.colors.textHigh,
                    style = NpTheme.typography.headlineM,
                )

                // Blank names count as absent, the same as null, for both the doctor and the
                // clinic lines.
                val doctorName = reception.doctor?.name?.nullIfBlank()
                val clinic = reception.clinic
                if (doctorName != null) {
                    Text(
                        // A comma separates the doctor from the clinic line below
                        text = buildString {
                            append(doctorName)
                            // This uses the same test as the clinic line below. The comma appears
                            // only when that line will be shown: "Name," followed by the clinic,
                            // or just "Name" when there is no clinic.
                            if (!clinic?.name.isNullOrBlank()) {
                                append(",")
                            }
                        },
                        modifier = Modifier.padding(top = 8.dp),
                        color = NpTheme.colors.textMedium,
                        style = NpTheme.typography.captionL,
                    )
                }

                // The clinic line shows even when there is no doctor line. In that case it follows
                // the org name directly, with its 4dp top gap.
                val clinicName = clinic?.name?.nullIfBlank()
                if (clinicName != null) {
                    Text(
                        text = clinicName,
                        modifier = Modifier.padding(top = 4.dp),
                        color = NpTheme.colors.textMedium,
                        style = NpTheme.typography.captionL,
                    )
                }
            }

            Icon(
                painter = painterResource(id = R.drawable.np_ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.align(alignment = Alignment.CenterEnd),
                tint = NpTheme.colors.iconMedium,
            )
        }

        // The informer slides in and out rather than jumping, because its visibility is driven by
        // the item's state. Its content receives the actor together with this reception and state.
        AnimatedVisibility(
            visible = state.isInformerVisible,
            content = PatientEventsScreenReceptionEventItemClosure2x3(actor, reception, state),
        )
    }
}

/**
 * One callback serves both buttons. true means the visit happened and false means it did not. Each
 * button has its own enabled flag, so either can be disabled on its own.
 */
@Composable
fun WasVisitedInformer(
    onEvent: (Boolean) -> Unit,
    onEnabled: Boolean,
    onNotEnabled: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = NpTheme.colors.backgroundDark,
                shape = RoundedCornerShape(size = 12.dp),
            )
            .padding(
                all = 16.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(space = 8.dp),
    ) {
        Text(
            text = stringResource(id = R.string.reception_completed_not_visited_question),
            color = NpTheme.colors.textHigh,
            style = NpTheme.typography.bodyM,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        ) {
            // The "yes" answer is styled as tertiary and the "no" answer as primary, so the
            // negative reply is the visually dominant action.
            NpButton(
                onClick = { onEvent(true) },
                enabled = onEnabled,
                shape = RoundedCornerShape(size = 12.dp),
                colors = NpButtonDefaults.tertiaryButtonColors(),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                content = {
                    Text(text = stringResource(id = R.string.reception_completed_not_visited_yes))
                },
            )

            NpButton(
                onClick = { onEvent(false) },
                enabled = onNotEnabled,
                shape = RoundedCornerShape(size = 12.dp),
                colors = NpButtonDefaults.primaryButtonColors(),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                content = {
                    Text(text = stringResource(id = R.string.reception_completed_not_visited_no))
                },
            )
        }
    }
}
