/*
 * Builds the screen for editing diary reminder notifications, where each row picks a frequency, an
 * optional weekday or day of month, and a time. NotificationsScreen gets the view model and wires
 * a permission request for the health tracker channel. It also routes one-off UI events to a
 * remembered handler, then passes the view model's state through NotificationsScaffold to closures
 * that fill each slot. NotificationsList and NotificationItem edit each DiaryNotificationState in
 * place and then call a shared change callback. The pickers are read-only text fields that open a
 * selection dialog or a time picker when they gain focus, and clear focus on close so they can be
 * opened again.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.time.LocalDateTime
import kotlin.enums.EnumEntries
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.MediumInformer
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.NpScaffold

import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.compose.SlideMessagePosition
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.DeleteTrash24
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.CollectUiEvents
import ru.dorretro.core.ui.compose.utils.plus
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.core.ui.notification.compose.rememberNotificationChannelPermissionState
import ru.dorretro.feature.diaries.R
import ru.dorretro.feature.diaries.main.DiariesNavParams

@Composable
internal fun NotificationsScreen(onNavigationEvent: (DiariesNavParams) -> Unit) {
    // The view model comes from Koin, and its state object is what the composables below read and
    // change.
    val viewModel = koinViewModel<NotificationsViewModel>()

    // Tracks the permission for the health tracker channel; the outcome of a permission request
    // goes to the view model through onNotificationPermissionResult.
    val healthPermissionState = rememberNotificationChannelPermissionState(
        NotificationChannel.HEALTH_TRACKER,
        viewModel::onNotificationPermissionResult,
    )

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Remembered so the same host instance lives across recompositions; both the event handler and
    // the scaffold's snackbar host use it.
    val slideMessageState = remember { SlideMessageHostState() }

    // The handler is rebuilt only when a key changes. slideMessageState is not a key because its
    // own remember already keeps it the same instance for the life of this screen.
    val onEvent = remember(onNavigationEvent, healthPermissionState, context, coroutineScope) {
        NotificationsScreenNotificationsScreenClosure1x1(
            healthPermissionState,
            context,
            coroutineScope,
            onNavigationEvent,
            slideMessageState,
        )
    }
    // Delivers the state's one-off UI events to the handler built above.
    CollectUiEvents(viewModel.state, onEvent = onEvent)

    BackHandler(onBack = viewModel.state::onWeekdaysClick)
    NotificationsScaffold(
        uiState = viewModel.state,
        slideMessageState = slideMessageState,
    )
}

@Composable
internal fun NotificationsScaffold(uiState: NotificationsStateImpl, slideMessageState: SlideMessageHostState) {
    // Slide messages appear at the top and the floating button is centred; each slot gets only
    // what it needs, either the state or the message host.
    NpScaffold(
        topBar = NotificationsScreenNotificationsScaffoldClosure(uiState),
        snackbarHost = NotificationsScreenNotificationsScaffoldClosure2(slideMessageState),
        slideMessagePosition = SlideMessagePosition.Top,
        floatingActionButton = NotificationsScreenNotificationsScaffoldClosure3(uiState),
        floatingActionButtonPosition = FabPosition.Center,
        content = NotificationsScreenNotificationsScaffoldClosure4(uiState),
    )
}

@Composable
internal fun NotificationsTopAppBar(onBackClick: () -> Unit) {
    // The back action is whatever onBackClick the caller passes, handed to the navigation icon
    // closure.
    NpTopAppBar(
        title = { Text(text = stringResource(R.string.diary_notifications_title)) },
        navigationIcon = NotificationsScreenNotificationsTopAppBarClosure(onBackClick),
    )
}

@Composable
internal fun NotificationsList(state: NotificationsStateImpl, modifier: Modifier, contentPadding: PaddingValues) {
    // Leave room at the bottom for the floating confirm button
    val padding = contentPadding + PaddingValues(bottom = 88.dp)
    LazyColumn(
        modifier = modifier,
        contentPadding = padding,
    ) {
        // No key is given, so rows are identified by position, and delete passes the index the row
        // had when composed; deleting the second row calls onDeleteClick(1).
        itemsIndexed(state.notificationStates) { index, notification ->
            NotificationItem(
                state = notification,
                onDeleteClick = { state.onDeleteClick(index) },
                onChange = state::onNotificationChange,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        // The add button always follows the last row, so it is present even when there are no
        // notifications.
        item {
            AddNotificationButton(
                onClick = state::onAddClick,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

@Composable
internal fun NotificationItem(
    state: DiaryNotificationState,
    onDeleteClick: () -> Unit,
    onChange: () -> Unit,
    modifier: Modifier,
) {
    // Lays out the frequency picker and delete icon first, then an optional day picker, then the
    // time picker, each 12dp apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every picker writes the choice into the row state first and only then calls
            // onChange, so the callback sees the new value.
            QuestionSelectField(
                value = state.frequency.text.asComposableString(),
                label = stringResource(R.string.diary_notifications_frequency),
                entries = NotificationFrequencyUiModel.entries,
                onSelect = { frequency ->
                    state.frequency = frequency
                    onChange()
                },
                modifier = Modifier.weight(1f),
            )
            // The delete icon has no content description and is made clickable directly, without a
            // surrounding button.
            Icon(
                imageVector = NpIcons24.Outlined.DeleteTrash24,
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onDeleteClick),
                tint = NpTheme.colors.iconSecondary,
            )
        }
        // Only WEEKLY shows a weekday picker and only MONTHLY a day-of-month picker; any other
        // frequency adds no field here.
        when (state.frequency) {
            NotificationFrequencyUiModel.WEEKLY -> {
                // The 40dp end padding keeps the lower fields from running under the delete icon's
                // column in the row above.
                QuestionSelectField(
                    value = state.weekday.text.asComposableString(),
                    label = stringResource(R.string.diary_notifications_weekday),
                    entries = NotificationWeekdayUiModel.entries,
                    onSelect = { weekday ->
                        state.weekday = weekday
                        onChange()
                    },
                    modifier = Modifier.fillMaxWidth().padding(end = 40.dp),
                )
            }
            NotificationFrequencyUiModel.MONTHLY -> {
                QuestionSelectField(
                    value = state.monthDay.text.asComposableString(),
                    label = stringResource(R.string.diary_notifications_month_day),
                    entries = NotificationMonthDayUiModel.entries,
                    onSelect = { monthDay ->
                        state.monthDay = monthDay
                        onChange()
                    },
                    modifier = Modifier.fillMaxWidth().padding(end = 40.dp),
                )
            }
            else -> {}
        }
        // The time field is shown for every frequency.
        QuestionTimeField(
            value = state.time,
            onTimeSelect = { time ->
                state.time = time
                onChange()
            },
            modifier = Modifier.fillMaxWidth().padding(end = 40.dp),
        )
    }
}

@Composable
internal fun AddNotificationButton(onClick: () -> Unit, modifier: Modifier) {
    // Text-button colours with zero content padding make the label line up with the 16dp
    // horizontal padding of the rows.
    NpButton(
        onClick = onClick,
        modifier = modifier,
        colors = NpButtonDefaults.textButtonColors(),
        contentPadding = PaddingValues(),
    ) {
        Text(text = stringResource(R.string.diary_notifications_add))
    }
}

@Composable
internal fun NotificationsInformer(onClick: () -> Unit, modifier: Modifier) {
    // Shows a title and a button text, and passes the click straight to onClick.
    MediumInformer(
        text = stringResource(R.string.diary_notifications_informer_title),
        buttonText = stringResource(R.string.diary_notifications_informer_text),
        modifier = modifier,
        onClick = onClick,
        colors = InformerDefaults.colors(),
    )
}

@Composable
internal fun NotificationsConfirmButton(enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Padding comes before fillMaxWidth, so the button spans the width less 16dp on each side; it
    // ignores clicks while enabled is false.
    NpButton(
        onClick = onClick,
        modifier = modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        enabled = enabled,
    ) {
        Text(text = stringResource(R.string.diary_notifications_save))
    }
}

/**
 * Generic over enums that also implement NotificationSelectVariants, so one field serves the
 * frequency, weekday and month day pickers with their entries lists.
 */
@Composable
internal fun <T> QuestionSelectField(
    value: String,
    label: String,
    entries: EnumEntries<T>,
    onSelect: (T) -> Unit,
    modifier: Modifier,
) where T : Enum<T>, T : NotificationSelectVariants {
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the dialog open when the activity is recreated.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    QuestionTextField(
        value = value,
        label = label,
        onClick = { showDialog.value = true },
        modifier = modifier,
    )
    // Clearing focus on dismiss matters because the field opens on gaining focus. A field that
    // kept focus would send no new focus event on the next tap, so the dialog could not be opened
    // again.
    if (showDialog.value) {
        Dialog(
            onDismissRequest = {
                showDialog.value = false
                focusManager.clearFocus()
            },
            content = NotificationsScreenQuestionSelectFieldClosure3(entries, onSelect, showDialog, focusManager),
        )
    }
}

@Composable
internal fun QuestionTextField(value: String, label: String, onClick: () -> Unit, modifier: Modifier) {
    // The lambda is empty because a read-only field produces no edits.
    NpOutlinedTextField(
        value = value,
        onValueChange = {},
        // The field is read-only, so focusing it opens the picker instead
        modifier = modifier
            .fillMaxWidth()
            .onFocusEvent { focusState -> if (focusState.isFocused) onClick() },
        readOnly = true,
        label = NotificationsScreenQuestionTextFieldClosure3(label),
        trailingIcon = { Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null) },
    )
}

@Composable
internal fun QuestionTimeField(value: String, onTimeSelect: (String) -> Unit, modifier: Modifier) {
    val focusManager = LocalFocusManager.current
    val showDialog = rememberSaveable { mutableStateOf(false) }
    QuestionTextField(
        value = value,
        label = stringResource(R.string.diary_notifications_time),
        onClick = { showDialog.value = true },
        modifier = modifier,
    )
    // On confirm, the new time is reported before the dialog closes and focus is cleared; a
    // dismissal does the same minus the report.
    if (showDialog.value) {
        TimePickerDialog(
            time = value,
            onConfirm = { time ->
                onTimeSelect(time)
                showDialog.value = false
                focusManager.clearFocus()
            },
            onDismiss = {
                showDialog.value = false
                focusManager.clearFocus()
            },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TimePickerDialog(time: String, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    // Captured once so the fallback time does not shift on recomposition; the picker state also
    // reads its initial values only on first composition. For "07:45", take(2) gives 7 and
    // takeLast(2) gives 45. An empty string falls back to now for both, while "9:05" falls back
    // for the hour only, since "9:" is not a number, and gives minute 5.
    val now = remember { LocalDateTime.now() }
    // Time is kept as "HH:mm"; fall back to the current time when it can't be parsed
    val timePickerState = rememberTimePickerState(
        initialHour = time.take(2).toIntOrNull() ?: now.hour,
        initialMinute = time.takeLast(2).toIntOrNull() ?: now.minute,
    )
    // onDismissRequest goes to onDismiss, so closing the dialog without confirming leaves the
    // stored time unchanged.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = NotificationsScreenTimePickerDialogClosure(timePickerState) { localTime ->
            // Kept as "HH:mm", e.g. 9 and 30 give "09:30".
            onConfirm("%02d:%02d".format(localTime.hour, localTime.minute))
        },
        dismissButton = NotificationsScreenTimePickerDialogClosure2(onDismiss),
        text = NotificationsScreenTimePickerDialogClosure3(timePickerState),
    )
}
