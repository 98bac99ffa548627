/*
 * Renders a patient's medical-card event feed in Compose, with a paged list of event cards, a
 * filter chip row, a yes/no "was visited" prompt and a bottom message host. PatientEventsScreen
 * gets its view model from Koin using the contract's input, starts an effect on the view model's
 * events that receives the lifecycle owner and the latest navigation callbacks, and passes the
 * view model's state to PatientEvents. PatientEvents collects the filtered events as paging items,
 * reacts to label events, and fills a LazyColumn through patientEventsLazyContentBuilder. Filters
 * reads pendingFilters and selectedFilters from the same state object and writes back only through
 * toggleFilter. The conversation and reception card composables report taps through their
 * callbacks, and the reception card reveals extra content when its per-event state is enabled.
 */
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

/**
 * Bottom-only padding that PatientEvents adds to the caller's content padding, so the list's last
 * item keeps a 16dp gap below it.
 */
val defaultContentPadding = PaddingValues(bottom = 16.dp)

/**
 * Entry composable: it wires the view model's one-off events to navigation and leaves all
 * rendering to PatientEvents.
 */
@Composable
fun PatientEventsScreen(
    contract: MedCardPatientEventsContract,
    onConclusionOpen: (String) -> Unit,
    onAppointmentDetailOpen: (Int) -> Unit,
    contentPadding: PaddingValues,
) {
    // The view model's definition resolves the contract's input (PatientEventsInput) by its type.
    val viewModel = koinViewModel<PatientEventsViewModel> {
        // Koin uses these parameters only when it first creates the view model for the current
        // owner. Later recompositions get the cached instance, even if contract.input has changed.
        parametersOf(contract.input)
    }

    // rememberUpdatedState keeps the same State holder across recompositions while its value
    // tracks the newest lambda. The effect below can then call the current callback without being
    // restarted or rebuilt.
    val onConclusionOpenState = rememberUpdatedState(newValue = onConclusionOpen)
    val onAppointmentDetailOpenState = rememberUpdatedState(newValue = onAppointmentDetailOpen)
    // The lifecycle owner is handed to the effect's closure together with the view model and both
    // callback holders.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect restarts only when viewModel.events returns a different object. The block is
    // remembered on four keys, but the two State holders keep their identity, so passing new
    // callback lambdas does not rebuild it.
    LaunchedEffect(
        key1 = viewModel.events,
        block = remember(viewModel, lifecycleOwner, onAppointmentDetailOpenState, onConclusionOpenState) {
            PatientEventsScreenPatientEventsScreenClosure1x1(
                viewModel,
                lifecycleOwner,
                onAppointmentDetailOpenState,
                onConclusionOpenState,
            )
        },
    )

    // Only the state and the caller's padding go down; navigation is handled entirely by the
    // effect above.
    PatientEvents(
        state = viewModel.state,
        values = contentPadding,
    )
}

/**
 * Horizontally scrolling chip row. The modifier order puts the background behind the whole row,
 * and the 16dp padding inside the scrolling area.
 */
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
        // Draws one chip for each entry of pendingFilters, in that list's order.
        state.pendingFilters.forEach { type ->
            val isSelected = remember {
                derivedStateOf {
                    // derivedStateOf re-evaluates membership when snapshot state it reads changes,
                    // and notifies readers only when the boolean result flips.
                    type in state.selectedFilters
                }
            }
            // Modifier order matters here: the background is drawn first, then clip rounds the
            // ripple from clickable, and the padding comes last. That keeps the 16dp/8dp padding
            // inside the tappable, bordered area.
            Text(
                text = type.title,
                style = NpTheme.typography.bodyS,
                color = NpTheme.colors.textNormal,
                modifier = Modifier
                    .background(
                        color = when {
                            // A selected chip gets the neutralNormal fill and the primary border
                            // below. An unselected chip gets backgroundDark and no border.
                            isSelected.value -> NpTheme.colors.neutralNormal
                            else -> NpTheme.colors.backgroundDark
                        },
                        shape = RoundedCornerShape(size = 16.dp),
                    )
                    .clip(shape = RoundedCornerShape(size = 16.dp))
                    .clickable { state.toggleFilter(type) }
                    .then(
                        other = when {
                            // The 1dp border uses the same 16dp corner radius as the background
                            // and clip, so its outline matches the chip's shape.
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

/**
 * Hosts the paged list and, on top of it, the message host aligned to the bottom.
 */
@Composable
fun PatientEvents(
    state: PatientEventsStateImpl,
    values: PaddingValues,
) {
    // Turns the filteredEvents flow into LazyPagingItems, which both the list content and the
    // label-event closure read.
    val paging = state.filteredEvents.collectAsLazyPagingItems()
    val listState = rememberLazyListState()

    Box(modifier = Modifier.fillMaxSize()) {
        // The label-event handler is rebuilt only when the list state or the paging items object
        // changes.
        val onLabelEvent = remember(listState, paging) {
            PatientEventsScreenPatientEventsClosure1x1x1(listState, paging)
        }
        // Reading labelEvent.value here subscribes this composable, so a new event object
        // recomposes it and restarts the effect below.
        val labelEvent = state.labelEvent.value
        LaunchedEffect(labelEvent) {
            // onLabelEvent runs only when getContentIfNotHandled returns non-null. A null
            // labelEvent does nothing.
            labelEvent?.getContentIfNotHandled()?.let { onLabelEvent() }
        }

        // The list's padding is the caller's padding plus defaultContentPadding, so the bottom
        // inset grows by 16dp.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = NpTheme.colors.backgroundPattern),
            contentPadding = values.plus(defaultContentPadding),
            verticalArrangement = Arrangement.spacedBy(space = 12.dp),
            state = listState,
        ) {
            // All item layout is delegated to the builder, which receives both the full state and
            // the paging items.
            patientEventsLazyContentBuilder(eventsState = state, eventPagingList = paging)
        }

        // The host takes the caller's start, end and bottom padding but not the top padding, so it
        // sits inside the same insets as the list. Start and end are resolved against the current
        // layout direction to handle right-to-left layouts.
        SlideMessageHost(
            event = state.errorEvent.value,
            modifier = Modifier
                .padding(
                    start = values.calculateStartPadding(layoutDirection = LocalLayoutDirection.current),
                    end = values.calculateEndPadding(layoutDirection = LocalLayoutDirection.current),
                    bottom = values.calculateBottomPadding(),
                )
                .align(alignment = Alignment.BottomCenter),
        )
    }
}

/**
 * Plain caption text. The caller must always supply the modifier, since it has no default.
 */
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

/**
 * Card for a telemedicine conversation. clickable sits after surface and before the inner padding,
 * so the whole card, padding included, passes the conversation to onEvent.
 */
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
            // Icon and title form a fixed badge with a white tint on the accent background. Only
            // the card body below depends on the conversation's data.
            Icon(
                painter = painterResource(id = R.drawable.appointment_ic_phone),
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
            // The 24dp end padding leaves room for the chevron, which Material 3 draws at 24dp by
            // default, so long names do not run under it.
            Column(
                modifier = Modifier.padding(end = 24.dp),
            ) {
                Text(
                    text = conversation.name,
                    modifier = Modifier,
                    color = NpTheme.colors.textHigh,
                    style = NpTheme.typography.headlineM,
                )
                // The doctor line is shown only when the doctor, its name and the nullIfBlank
                // result are all non-null.
                conversation.doctor?.name?.nullIfBlank()?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 8.dp),
                        color = NpTheme.colors.textMedium,
                        style = NpTheme.typography.captionL,
                    )
                }
            }
            // The chevron is aligned to the vertical centre of the end edge, so it stays centred
            // however many text lines the column has.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = NpTheme.colors.iconMedium,
            )
        }

        // Falls back to the symptoms when the conversation has no diagnoses
        conversation.diagnosesText
            .ifBlank { conversation.symptomsText }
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

/**
 * Card for a reception. It has the same layout as the conversation card but shows a warning badge
 * and can reveal extra content at the bottom.
 */
@Composable
fun ReceptionEventItem(
    reception: PatientEventUiModel.Reception,
    state: PatientEventState,
    onEvent: (PatientEventUiModel.Reception) -> Unit,
    actor: (Int, Boolean, Int?) -> Unit,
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
        // The badge text comes from a fixed status string, not from the reception's own data.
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
                painter = painterResource(id = R.drawable.ic_informer_warning),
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
                    text = reception.name,
                    modifier = Modifier,
                    color = NpTheme.colors.textHigh,
                    style = NpTheme.typography.headlineM,
                )

                // Example: with doctor name "X" and clinic name "Y", this line shows "X," and the
                // next line shows "Y". With a null or blank clinic name it shows "X" alone. With a
                // blank doctor name only the clinic line appears.
                val doctorName = reception.doctor?.name?.nullIfBlank()
                val clinic = reception.clinic
                if (doctorName != null) {
                    Text(
                        // A comma separates the doctor from the clinic line below
                        text = buildString {
                            append(doctorName)
                            if (!clinic?.name.isNullOrBlank()) {
                                append(",")
                            }
                        },
                        modifier = Modifier.padding(top = 8.dp),
                        color = NpTheme.colors.textMedium,
                        style = NpTheme.typography.captionL,
                    )
                }

                // The clinic line uses a 4dp top gap, smaller than the doctor line's 8dp, so the
                // two read as one block.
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
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.align(alignment = Alignment.CenterEnd),
                tint = NpTheme.colors.iconMedium,
            )
        }

        // The content animates in and out as state.isEnabled() changes. It is built from actor,
        // the reception and the state, so all three reach the bottom section.
        AnimatedVisibility(
            visible = state.isEnabled(),
            content = PatientEventsScreenReceptionEventItemClosure2x3(actor, reception, state),
        )
    }
}

/**
 * Prompt with two buttons that report a boolean through onEvent. Each button has its own enabled
 * flag, so either one can be turned off independently.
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
            // This tertiary-styled button, labelled by reception_completed_not_visited_yes, sends
            // true and is enabled by onEnabled.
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

            // This primary-styled button, labelled by reception_completed_not_visited_no, sends
            // false and is enabled by onNotEnabled.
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
