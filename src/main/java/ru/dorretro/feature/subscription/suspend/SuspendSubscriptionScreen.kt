/*
 * Builds the Compose UI for suspending a subscription. The entry composable gets its view model
 * from Koin and wires up two things. It passes a remembered handler to CollectUiEvents, which uses
 * the back callback, the next-step callback, a coroutine scope, the snackbar host and the context.
 * It also renders a scaffold from the view model's state, and the scaffold hands that state to
 * closure instances for its top bar, snackbar host and content. There are two content variants.
 * The first is a confirmation page that shows an optional end date and two actions. The second is
 * a list of reason checkboxes, whose checked state lives in each item, followed by a suspend
 * button whose loading flag comes from a supplied function.
 */
package ru.dorretro.feature.subscription.suspend

import ru.dorretro.feature.subscription.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import java.time.ZonedDateTime
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.CollectUiEvents
import ru.dorretro.feature.subscription.suspend.model.SuspendReasonUiModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

@Composable
internal fun SuspendSubscriptionScreen(
    onBackClick: () -> Unit,
    onNavigateNext: (SuspendSubscriptionParams) -> Unit,
) {
    val context = LocalContext.current
    // Remembered without keys, so one host instance lives for the whole composition. The same
    // instance goes to the event handler and to the scaffold, so messages raised from events show
    // in the scaffold's host.
    val snackbarHostState = remember { SlideMessageHostState() }
    val scope = rememberCoroutineScope()
    val viewModel = koinViewModel<SuspendSubscriptionViewModel>()

    // A new handler is built only when one of the keyed inputs changes. The snackbar host is not a
    // key because its remembered instance never changes.
    val uiEventHandler = remember(onBackClick, onNavigateNext, scope, context) {
        SuspendSubscriptionScreenSuspendSubscriptionScreenClosure1x1(
            onBackClick,
            onNavigateNext,
            scope,
            snackbarHostState,
            context,
        )
    }
    // The state object is both the source of UI events here and the data rendered by the scaffold
    // below.
    CollectUiEvents(
        host = viewModel.state,
        onEvent = uiEventHandler,
    )
    SuspendSubscriptionScaffold(
        state = viewModel.state,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
internal fun SuspendSubscriptionScaffold(
    state: SuspendSubscriptionState,
    snackbarHostState: SlideMessageHostState,
) {
    NpScaffold(
        topBar = SuspendSubscriptionScreenSuspendSubscriptionScaffoldClosure(state),
        snackbarHost = SuspendSubscriptionScreenSuspendSubscriptionScaffoldClosure2(snackbarHostState),
        content = SuspendSubscriptionScreenSuspendSubscriptionScaffoldClosure3(state),
    )
}

@Composable
internal fun ConfirmSuspendContent(
    endDate: ZonedDateTime?,
    listener: SuspendSubscriptionUiListener,
    modifier: Modifier,
    contentPadding: PaddingValues,
) {

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_suspend_subs_head),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 16.dp, 16.dp),
        )

        // When endDate is null, only the first resource string is shown. Otherwise the output is
        // the "till" string, then a space and the formatted date in the primary text color, then a
        // period.
        val suspendDescription = buildAnnotatedString {
            if (endDate == null) {
                append(stringResource(R.string.suspend_subscription_subscription_suspended_with_date))
            } else {
                append(stringResource(R.string.suspend_subscription_subscription_suspended_till))
                withStyle(
                    SpanStyle(
                        color = NpTheme.colors.textPrimary,
                    ),
                ) {
                    append(" ${DateTimeFormatUtils.toDisplayString(endDate)}")
                }
                append(".")
            }
        }
        Text(
            text = stringResource(R.string.suspend_subscription_resume_subscription_message),
            modifier = Modifier.padding(16.dp, 32.dp, 16.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.h1,
        )

        Text(
            text = suspendDescription,
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.s1,
            modifier = Modifier.padding(16.dp, 12.dp, 16.dp),
        )

        Spacer(modifier = Modifier.weight(1f))

        // Remembering the method reference keyed on the listener gives the button the same lambda
        // across recompositions until the listener changes.
        val onCancelClick = remember(listener) { listener::onCancelSuspend }
        NpButton(
            onClick = onCancelClick,
            modifier = Modifier
                .padding(16.dp, 48.dp, 16.dp)
                .fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.suspend_subscription_cancel_subscription_confirm))
        }

        // Despite its label, this button calls onShowReasons, which switches the flow toward the
        // reasons step rather than suspending directly.
        val onContinueClick = remember(listener) { listener::onShowReasons }
        NpButton(
            onClick = onContinueClick,
            colors = NpButtonDefaults.neutralButtonColors(),
            modifier = Modifier
                .padding(16.dp, 16.dp, 16.dp)
                .fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.suspend_subscription_resume_subscription_button),
            )
        }
        Spacer(Modifier.padding(16.dp))
    }
}

@Composable
internal fun SuspendReasonsContent(
    suspendActionFunction: () -> Boolean,
    items: List<SuspendReasonUiModel>,
    listener: SuspendSubscriptionUiListener,
    modifier: Modifier,
    contentPadding: PaddingValues,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
    ) {

        Image(
            painter = painterResource(id = R.drawable.img_suspend_subs_head),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 16.dp, 16.dp),
        )

        Text(
            text = stringResource(R.string.suspend_subscription_suspend_reason_title),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.h1,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 32.dp, 16.dp),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Keying each row by item.id keeps the lambdas remembered inside ReasonCheckBox attached
        // to the same item if the list is reordered or shrinks.
        items.forEach { item ->
            key(item.id) {
                ReasonCheckBox(
                    item = item,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 4.dp),
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The button receives the whole item list and the loading function. Enabling and loading
        // are decided inside it, not here.
        SuspendSubscriptionProgressButton(
            items = items,
            suspendActionFunction = suspendActionFunction,
            listener = listener,
            modifier = modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                )
                .fillMaxWidth(),
        )
        Spacer(Modifier.padding(16.dp))
    }
}

@Composable
private fun ReasonCheckBox(
    item: SuspendReasonUiModel,
    modifier: Modifier,
    contentPadding: PaddingValues,
) {
    // The checked value is a state holder, not a Boolean. Reading .value below is what makes the
    // row and the checkbox recompose when it changes.
    val checked = item.checked

    // The checkbox callback writes the new value straight into the item, so the item itself owns
    // the selection. There is no separate screen-level set of choices.
    val onCheckedChanged = remember(item) {
        { isChecked: Boolean ->
            item.setChecked(isChecked)
        }
    }
    // The lambda reads checked.value when it is clicked, not when it is composed, so tapping
    // anywhere on the row toggles from the current value. For example, a checked item becomes
    // unchecked.
    val onClick = remember(item, checked) {
        {
            item.setChecked(!checked.value)
        }
    }

    Row(
        modifier = modifier
            .clickable(
                onClick = onClick,
            )
            .then(Modifier.padding(contentPadding)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checked.value,
            onCheckedChange = onCheckedChanged,
            colors = CheckboxDefaults.colors(
                checkedColor = NpTheme.colors.accent1,
                uncheckedColor = NpTheme.colors.accent1,
                checkmarkColor = NpTheme.colors.contentOnAccent,
            ),
        )

        Text(
            text = item.text,
            style = NpTheme.typography.b1,
        )
    }

    // Only items with a comment get this extra block. It is emitted after the Row, so it sits
    // below the row in the parent column. It fades and expands in when the item is checked, and
    // fades and shrinks out when it is unchecked.
    if (item is SuspendReasonUiModel.CheckBoxWithComment) {
        AnimatedVisibility(
            visible = checked.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
            content = SuspendSubscriptionScreenReasonCheckBoxClosure3(item),
        )
    }
}

@Composable
private fun SuspendSubscriptionProgressButton(
    items: List<SuspendReasonUiModel>,
    suspendActionFunction: () -> Boolean,
    listener: SuspendSubscriptionUiListener,
    modifier: Modifier,
) {
    // The derived state is remembered without keys and only tests whether the list has any items.
    // The button is therefore enabled whenever reasons exist, whether or not any of them is
    // checked.
    val isButtonEnabled = remember { derivedStateOf { items.isNotEmpty() } }
    val onClick = remember(listener) { listener::onContinueSuspend }
    // The function is called during composition. Its result is passed straight to the button as
    // the loading flag, so the spinner follows whatever value it returns on each recomposition.
    val isLoading = suspendActionFunction()

    NpButton(
        onClick = onClick,
        enabled = isButtonEnabled.value,
        loading = isLoading,
        modifier = modifier,

    ) {
        Text(text = stringResource(R.string.suspend_subscription_suspend_subscription_button))
    }
}

@Composable
internal fun SuspendProgressIndicator(modifier: Modifier) {
    // Fills the available area and centers the indicator, so it shows in the middle of the content
    // slot it is given.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.fillMaxSize(),
    ) {
        NpProgressIndicator()
    }
}

@Composable
internal fun TopAppBar(onBackClick: () -> Unit) {
    // The title is a fixed string resource. The navigation icon comes from a closure built around
    // onBackClick, so the back action is supplied by the caller.
    NpTopAppBar(
        title = {
            Text(text = stringResource(R.string.suspend_subscription_title))
        },
        navigationIcon = SuspendSubscriptionScreenTopAppBarClosure(onBackClick),
    )
}
