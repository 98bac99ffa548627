/*
 * Builds the Compose screen for changing the subscription payment method.
 * UpdatePaymentMethodScreen gets a view model from Koin using the given input and sends resume and
 * back events to it. It passes the view model's state to UpdatePaymentMethodScaffold, which
 * supplies the top bar, snackbar host and content. Events from the view model's eventFlow reach
 * the caller's navigation callbacks through EventFlowEffect. Choosing a method writes it straight
 * into the shared state object, the pay button then calls the view model, and the agreement link
 * opens its URL through a CustomTabsManager.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.Event
import ru.evlarex.domain.payments.model.TransactionPage
import ru.dorretro.feature.subscription.model.PaymentParams
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.NpRadioButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.SmallInformer
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

@Composable
internal fun EventFlowEffect(
    flow: Flow<Event<UpdatePaymentMethodUiEvent>>,
    onBack: () -> Unit,
    onSuccess: (TransactionPage?) -> Unit,
    onPending: () -> Unit,
    onFailure: (String) -> Unit,
    onPaymentForm: (PaymentParams) -> Unit,
) {
    // The lifecycle owner is both a remember key and an argument, so a new effect object is built
    // whenever the owner changes.
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberUpdatedState keeps the same State instance while its value follows the newest
    // lambda, so the effect always calls the latest callback without being rebuilt when the caller
    // passes fresh lambdas.
    val currentOnBack = rememberUpdatedState(onBack)
    val currentOnSuccess = rememberUpdatedState(onSuccess)
    val currentOnPending = rememberUpdatedState(onPending)
    val currentOnFailure = rememberUpdatedState(onFailure)
    val currentOnPaymentForm = rememberUpdatedState(onPaymentForm)
    // The five State holders keep their identity across recompositions, so in practice only a
    // change of flow or lifecycleOwner creates a new effect object here.
    val effect = remember(
        flow,
        lifecycleOwner,
        currentOnPending,
        currentOnSuccess,
        currentOnFailure,
        currentOnPaymentForm,
        currentOnBack,
    ) {
        UpdatePaymentMethodScreenEventFlowEffectClosure1x1(
            flow,
            lifecycleOwner,
            currentOnPending,
            currentOnSuccess,
            currentOnFailure,
            currentOnPaymentForm,
            currentOnBack,
        )
    }
    // Keyed on flow and effect, so the launch restarts only when one of those two changes.
    LaunchedEffect(flow, effect)
}

@Composable
fun UpdatePaymentMethodScreen(
    input: SubscriptionInput,
    onBack: () -> Unit,
    onSuccess: (TransactionPage?) -> Unit,
    onPending: () -> Unit,
    onFailure: (String) -> Unit,
    onPaymentForm: (PaymentParams) -> Unit,
    modifier: Modifier = Modifier
) {
    // parametersOf hands the screen input to the view model's Koin definition. The instance is
    // tied to the current ViewModelStoreOwner, so it outlives recomposition.
    val viewModel = koinViewModel<UpdatePaymentMethodViewModel>(
        parameters = { parametersOf(input) }
    )
    val manager = koinInject<CustomTabsManager>()
    // Calls onResume every time the lifecycle reaches RESUMED, for example when the user returns
    // from a browser tab opened by the agreement link.
    LifecycleResumeEffect(viewModel) {
        viewModel.onResume()
        // Nothing needs undoing on pause, but the effect block must end with onPauseOrDispose.
        onPauseOrDispose { }
    }
    // System back goes to the view model, the same handler as the top bar button. The caller's
    // onBack is given only to EventFlowEffect, so this screen leaves only when an event arrives
    // through the flow.
    BackHandler(onBack = viewModel::onBackClick)
    EventFlowEffect(
        flow = viewModel.eventFlow,
        onBack = onBack,
        onSuccess = onSuccess,
        onPending = onPending,
        onFailure = onFailure,
        onPaymentForm = onPaymentForm,
    )
    // Read during composition because the click lambda below runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    UpdatePaymentMethodScaffold(
        impl = viewModel.state,
        onBackClick = viewModel::onBackClick,
        onRetryClick = viewModel::onRetryClick,
        onPayClick = viewModel::onPayClick,
        onLinkClick = { url ->
            manager.openUrl(context, url)
        },
        modifier = modifier,
    )
}

fun AnnotatedString.Builder.applyLinkAnnotation(
    fullText: String,
    linkText: String,
    clickable: LinkAnnotation.Clickable
) {
    // Only the first occurrence is linked. For example, fullText "Read the terms" and linkText
    // "terms" give start 9 and end 14. Offsets count from the builder's start, so fullText must be
    // the only text appended so far, as PaymentMethodsList does.
    val linkStart = fullText.indexOf(linkText)
    // indexOf returns -1 when linkText is absent, so no link is added and the text stays plain.
    // The upper check also rejects an empty fullText, where an empty linkText would give 0.
    if (linkStart >= 0 && linkStart < fullText.length) {
        addLink(
            clickable = clickable,
            start = linkStart,
            end = linkStart + linkText.length
        )
    }
}

@Composable
internal fun UpdatePaymentMethodScaffold(
    impl: UpdatePaymentMethodStateImpl,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onPayClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered here so the scroll position survives recomposition of the content it is passed
    // to.
    val listState = rememberLazyListState()
    // The back click goes only to the top bar, the state to the snackbar host, and the remaining
    // callbacks with the list state to the content.
    NpScaffold(
        modifier = modifier,
        topBar = UpdatePaymentMethodScreenUpdatePaymentMethodScaffoldClosure(onBackClick),
        snackbarHost = UpdatePaymentMethodScreenUpdatePaymentMethodScaffoldClosure2(impl),
        content = UpdatePaymentMethodScreenUpdatePaymentMethodScaffoldClosure3(
            impl,
            listState,
            onPayClick,
            onLinkClick,
            onRetryClick,
        ),
    )
}

@Composable
fun WorkTimeInformer(text: String, modifier: Modifier = Modifier) {
    // The same text fills the label's format string, is shown on its own at the row's end, and
    // fills the info message below.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // weight(1f) lets the label take the width left over after the value text.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.feature_subscription_work_time, text),
                style = NpTheme.typography.body2,
                color = NpTheme.colors.textPrimary
            )
            Text(
                text = text,
                style = NpTheme.typography.body2,
                color = NpTheme.colors.textPrimary
            )
        }
        SmallInformer(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.feature_subscription_work_time_info, text),
            icon = { Icon(painter = painterResource(R.drawable.ic_info_filled), contentDescription = null) }
        )
    }
}

@Composable
fun PaymentMethodTitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.feature_subscription_payment_method),
        style = NpTheme.typography.header,
        color = NpTheme.colors.textPrimary
    )
}

@Composable
internal fun PaymentMethodsList(
    state: LazyListState,
    values: PaddingValues,
    impl: UpdatePaymentMethodStateImpl,
    onPayClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(NpTheme.colors.backgroundSecondary),
        state = state,
        contentPadding = values,
    ) {
        // Each method after the first gets a divider above it. Selection is decided by equality
        // with impl.selectedMethod, and a click writes straight into impl rather than going
        // through the view model.
        itemsIndexed(impl.paymentMethods) { index, item ->
            PaymentMethodItem(
                model = item,
                showDivider = index > 0,
                selected = item == impl.selectedMethod,
                onClick = { impl.selectedMethod = item },
            )
        }
        // The agreement and the pay button are items of the same LazyColumn, so they come after
        // the methods and scroll with them.
        item {
            Text(
                modifier = Modifier.padding(16.dp),
                text = buildAnnotatedString {
                    // The same string is both appended and searched, so the link offsets line up
                    // with the displayed text.
                    val agreementText = stringResource(R.string.feature_subscription_update_payment_agreement)
                    append(agreementText)
                    applyLinkAnnotation(
                        fullText = agreementText,
                        linkText = stringResource(R.string.feature_subscription_update_payment_agreement_link),
                        // The click opens the payment agreement document.
                        clickable = LinkAnnotation.Clickable(
                            tag = "agreement",
                            linkInteractionListener = DocumentLinkListener(0, onLinkClick),
                        )
                    )
                },
                style = NpTheme.typography.body2,
                color = NpTheme.colors.textPrimary,
            )
        }
        item {
            // onPayClick takes no arguments; the chosen method is held only in
            // impl.selectedMethod.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = onPayClick
            ) {
                Text(text = stringResource(id = R.string.feature_subscription_pay))
            }
        }
    }
}

@Composable
fun PaymentMethodItem(
    model: PaymentMethodUiModel,
    showDivider: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        if (showDivider) {
            // The divider uses the list's background color, so it shows as a gap between rows.
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = NpTheme.colors.backgroundSecondary
            )
        }
        // An already selected method is not clickable again
        Row(
            modifier = Modifier
                .selectable(
                    selected = selected,
                    enabled = !selected,
                    role = Role.RadioButton,
                    onClick = onClick
                )
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No content description is given; the method name beside the logo carries the
            // meaning. The test tags let UI tests find each part of a row.
            Image(
                modifier = Modifier
                    .testTag("ImagePaymentMethod")
                    .padding(vertical = 12.dp),
                painter = painterResource(id = model.paymentLogoRes),
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .testTag("TextPaymentMethod")
                    .weight(1f),
                text = model.paymentMethodText,
                style = NpTheme.typography.button,
                color = NpTheme.colors.textPrimary,
            )
            // The radio button shares the row's onClick and enabled rule, so tapping either
            // selects the method, and neither reacts once it is selected.
            NpRadioButton(
                modifier = Modifier.testTag("RadioButtonPaymentMethod"),
                selected = selected,
                onClick = onClick,
                enabled = !selected
            )
        }
        // The hint appears only under the selected method, and only if it contains non-whitespace
        // text.
        if (model.hint.isNotBlank() && selected) {
            SmallInformer(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .fillMaxWidth(),
                text = model.hint,
                icon = { Icon(painter = painterResource(R.drawable.ic_info_filled), contentDescription = null) },
                colors = InformerDefaults.colors()
            )
        }
    }
}
