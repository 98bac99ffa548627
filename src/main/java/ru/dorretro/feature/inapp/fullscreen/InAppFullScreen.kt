/*
 * Shows an in-app banner full screen with Jetpack Compose. InAppFullScreen gets a view model and
 * its helpers from Koin, wires the UI events and the side effects for fragment results,
 * subscription and error toasts, and then passes the view model's state to InAppScaffold.
 * InAppScaffold crossfades on the state's uiState. Its second overload builds an NpScaffold from a
 * FullScreenInAppDataUiModel, and InAppScaffoldBodyContent picks the layout by template type and,
 * for DEFAULT and REFERRAL, by banner name. The shared text pieces choose a larger or smaller
 * style by comparing the measured content width with InAppFullScreenDefaults.sheetHeight.
 */
package ru.dorretro.feature.inapp.fullscreen

import ru.evlarex.domain.Event
import androidx.lifecycle.Lifecycle
import com.google.android.material.textview.MaterialTextView
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.SharedFlow
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.evlarex.domain.popular.model.PopularLink
import ru.dorretro.core.compose.LocalContentSize
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.CollectUiEvents
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.compose.utils.AnswerRemovalPredicate
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.extensions.TextViewMask
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.feature.inapp.custom.InAppResultListener
import ru.dorretro.feature.inapp.fullscreen.makeappointment.MakeAppointmentBottomSheet
import ru.dorretro.feature.inapp.InAppNavigator
import ru.dorretro.feature.inapp.R
import ru.dorretro.feature.inapp.fullscreen.content.InAppBottomPinnedContent
import ru.dorretro.feature.inapp.fullscreen.content.InAppDefaultContent
import ru.dorretro.feature.inapp.fullscreen.content.NoSurchargeInAppContent
import ru.dorretro.feature.inapp.fullscreen.content.ReceptionInAppBottomPinnedContent

/**
 * Entry point that builds the view model from the banner and its navigation params, then connects
 * every callback and effect before drawing the scaffold.
 */
@Suppress("DEPRECATION")
@Composable
fun InAppFullScreen(inApp: InAppUiModel, inAppNavigationParams: InAppNavigationParams, onClose: (InAppResultType) -> Unit) {
    // parametersOf hands inApp and inAppNavigationParams to the view model's definition, so the
    // view model is created with this banner's data.
    val viewModel = koinViewModel<FullScreenInAppViewModel> { parametersOf(inApp, inAppNavigationParams) }
    val deepLinkRouter = koinInject<DeepLinkRouter>()
    // Close requests from the back handler, the close button and the navigation effect all report
    // CLOSED; only events routed through onEvent may pass another result type to onClose.
    val onCloseRequest: () -> Unit = remember(viewModel, onClose) { { onClose(InAppResultType.CLOSED) } }
    val navigator = koinInject<InAppNavigator>()
    val customTabsManager = koinInject<CustomTabsManager>()

    // The cast fails at runtime if there is no host activity or it is not a FragmentActivity;
    // NavigationEffect needs its supportFragmentManager.
    val activity = LocalActivity.current as FragmentActivity

    // Every captured value is a remember key, so the event handler is rebuilt whenever any of them
    // changes instead of keeping stale references.
    val onEvent = remember(
        onClose,
        onCloseRequest,
        inApp,
        inAppNavigationParams,
        activity,
        navigator,
        customTabsManager,
        deepLinkRouter
    ) {
        InAppFullScreenInAppFullScreenClosure1x1(
            onCloseRequest,
            inApp,
            inAppNavigationParams,
            onClose,
            activity,
            navigator,
            customTabsManager,
            deepLinkRouter
        )
    }

    // Events emitted by the view model are routed to onEvent, with Lifecycle.State.STARTED given
    // as the lifecycle state for collection.
    CollectUiEvents(viewModel, Lifecycle.State.STARTED, onEvent)

    // Listens for the make-appointment bottom sheet's fragment result for as long as this
    // composable stays in the composition.
    NavigationEffect(
        inApp = inApp,
        navigator = navigator,
        activity = activity,
        onClose = onCloseRequest
    )

    // The view model's onConfirmSwitchSubscribe receives the Boolean that the subscription handler
    // reports.
    SubscriptionEffect(
        inApp = inApp,
        activity = activity,
        onNotify = viewModel::onConfirmSwitchSubscribe
    )

    ToastErrorEffect(sharedEvents = viewModel.sharedEvents, activity = activity)

    BackHandler(onBack = onCloseRequest)

    // The statistics handler is remembered per navigator and activity and wrapped in a lambda so
    // it fits (StatisticsInfoInput) -> Unit; the promocode action's return value is dropped so it
    // fits (String) -> Unit.
    InAppScaffold(
        state = viewModel.state,
        onButtonClick = viewModel::onButtonClick,
        onSecondaryClick = viewModel::onSecondaryButtonClick,
        onCloseClick = onCloseRequest,
        onPhoneClick = viewModel::onPhoneClick,
        onServiceClick = viewModel::onServiceClick,
        onDiaryPatientClick = viewModel::onDiaryPatientClick,
        onStatisticsInfoClick = remember(navigator, activity) { FullScreenActionHandler(navigator, activity) }.let { handler -> { input -> handler(input) } },
        onCopyPromocodeClick = remember(activity) { AnswerRemovalPredicate(10, activity).let { action -> { text: String -> action(text); Unit } } }
    )
}

/**
 * Public overload: the content closure receives each crossfade target taken from state.uiState, so
 * a change of uiState fades the old content out and the new one in.
 */
@Composable
fun InAppScaffold(
    state: FullScreenInAppStateImpl,
    onButtonClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onCloseClick: () -> Unit,
    onServiceClick: (Int, PopularLink) -> Unit,
    onPhoneClick: (String) -> Unit,
    onCopyPromocodeClick: (String) -> Unit,
    onStatisticsInfoClick: (StatisticsInfoInput) -> Unit,
    onDiaryPatientClick: (InAppContentPatientUiModel) -> Unit,
) {

    // The background sits on the Crossfade itself, so both the outgoing and the incoming content
    // are drawn over contentPrimary while they fade.
    Crossfade(
        targetState = state.uiState,
        modifier =
            Modifier.background(NpTheme.colors.contentPrimary),
        label = "UiState Crossfade",
        content = InAppFullScreenInAppScaffoldClosure(
            state,
            onButtonClick,
            onSecondaryClick,
            onCloseClick,
            onPhoneClick,
            onCopyPromocodeClick,
            onStatisticsInfoClick,
            onServiceClick,
            onDiaryPatientClick
        )
    )
}

/**
 * Internal overload for one data model: the bottom bar gets only the primary and secondary button
 * callbacks, and the body gets the close, phone, promocode, statistics, service and patient
 * callbacks.
 */
@Composable
internal fun InAppScaffold(
    model: FullScreenInAppDataUiModel,
    state: FullScreenInAppStateImpl,
    onButtonClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onCloseClick: () -> Unit,
    onPhoneClick: (String) -> Unit,
    onCopyPromocodeClick: (String) -> Unit,
    onStatisticsInfoClick: (StatisticsInfoInput) -> Unit,
    onServiceClick: (Int, PopularLink) -> Unit,
    onDiaryPatientClick: (InAppContentPatientUiModel) -> Unit
) {
    // The system bar insets are passed as the scaffold's content window insets; FabPosition.End is
    // set although no floating button is passed here.
    NpScaffold(
        bottomBar = InAppFullScreenInAppScaffoldClosure3(
            model,
            state,
            onButtonClick,
            onSecondaryClick
        ),
        floatingActionButtonPosition = FabPosition.End,
        contentWindowInsets = WindowInsets.systemBars,
        content = InAppFullScreenInAppScaffoldClosure4(
            model,
            state,
            onCloseClick,
            onPhoneClick,
            onCopyPromocodeClick,
            onStatisticsInfoClick,
            onServiceClick,
            onDiaryPatientClick
        )
    )
}

/**
 * Picks a content composable for the banner; every branch except MESSAGE_FROM_CONCIERGE gets the
 * scaffold padding and the close callback.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun InAppScaffoldBodyContent(
    model: FullScreenInAppDataUiModel,
    state: FullScreenInAppStateImpl,
    padding: PaddingValues,
    onCloseClick: () -> Unit,
    onPhoneClick: (String) -> Unit,
    onCopyPromocodeClick: (String) -> Unit,
    onStatisticsInfoClick: (StatisticsInfoInput) -> Unit,
    onServiceClick: (Int, PopularLink) -> Unit,
    onDiaryPatientClick: (InAppContentPatientUiModel) -> Unit
) {
    // Decided by template type first. For example, DEFAULT with name ABANDONED gets the bottom
    // pinned layout, DEFAULT with any unlisted name gets InAppDefaultContent, and
    // MESSAGE_FROM_CONCIERGE draws nothing.
    when (model.inApp.templateType) {
        InAppTemplateType.REFERRAL,
        InAppTemplateType.DEFAULT -> when (model.inApp.name) {
            // These banners are shown with the bottom pinned layout
            BannerName.ABANDONED_APPOINTMENT,
            BannerName.ABANDONED,
            BannerName.ABANDONED_PAYMENT,
            BannerName.SUBSCRIPTION_LONGER_YEAR,
            BannerName.AFTER_CONSULTATION_PROLONGING -> {
                // Passing a lambda means state.countdown is read only where the child calls it,
                // not in this scope; the lambda is remembered per state instance.
                val countdown: () -> TimerCountdown? = remember(state) { { state.countdown } }

                InAppBottomPinnedContent(
                    model.inApp,
                    countdown,
                    model.tariffs,
                    padding,
                    onCloseClick,
                    onCopyPromocodeClick,
                    onStatisticsInfoClick,
                    onDiaryPatientClick
                )
            }

            else -> {
                // Only the default layout receives the navigation params and the phone callback;
                // the pinned layouts receive tariffs and the statistics and patient callbacks
                // instead.
                val params = state.params
                val countdown: () -> TimerCountdown? = remember(state) { { state.countdown } }

                InAppDefaultContent(
                    model.inApp,
                    params,
                    countdown,
                    padding,
                    onCloseClick,
                    onPhoneClick,
                    onCopyPromocodeClick
                )
            }
        }

        // This template renders an empty body inside the scaffold.
        InAppTemplateType.MESSAGE_FROM_CONCIERGE -> Unit

        // These templates share the bottom pinned layout with the listed DEFAULT banner names,
        // including the same countdown lambda and tariffs.
        InAppTemplateType.BENEFITS_LIST,
        InAppTemplateType.CARDS_NUMBERS,
        InAppTemplateType.REVIEWS,
        InAppTemplateType.BENEFITS_CARDS,
        InAppTemplateType.MONEY,
        InAppTemplateType.DIARIES_CARDS -> {
            val countdown: () -> TimerCountdown? = remember(state) { { state.countdown } }

            InAppBottomPinnedContent(
                model.inApp,
                countdown,
                model.tariffs,
                padding,
                onCloseClick,
                onCopyPromocodeClick,
                onStatisticsInfoClick,
                onDiaryPatientClick
            )
        }

        // Reception layouts receive no countdown, tariffs or promocode callback, only the service
        // click that carries an Int and a PopularLink.
        InAppTemplateType.OFFER,
        InAppTemplateType.GUIDE,
        InAppTemplateType.GUIDE_RULES,
        InAppTemplateType.BENEFITS_TOP,
        InAppTemplateType.BENEFITS_BOTTOM,
        InAppTemplateType.WITH_TIMER,
        InAppTemplateType.WITHOUT_TIMER -> {
            ReceptionInAppBottomPinnedContent(
                model.inApp,
                padding,
                onCloseClick,
                onServiceClick
            )
        }

        InAppTemplateType.NO_SURCHARGE -> {
            // Note the argument order: the close callback comes before the padding, and a bare
            // Modifier is passed.
            NoSurchargeInAppContent(model.inApp, onCloseClick, padding, Modifier)
        }
    }
}

/**
 * Keeps a fragment-result listener for MakeAppointmentBottomSheet.KEY_REQUEST registered on the
 * activity's fragment manager while this composable is active.
 */
@Composable
fun NavigationEffect(
    inApp: InAppUiModel,
    navigator: InAppNavigator,
    activity: FragmentActivity,
    onClose: () -> Unit
) {
    // Registers the listener with the activity as its lifecycle owner, then returns the dispose
    // result built from the activity as the effect's cleanup; InAppResultListener gets onClose, so
    // the screen can close itself from there.
    val effect: DisposableEffectScope.() -> DisposableEffectResult = remember(onClose, activity, inApp, navigator) {
        {
            activity.supportFragmentManager.setFragmentResultListener(
                MakeAppointmentBottomSheet.KEY_REQUEST,
                activity,
                InAppResultListener(inApp, navigator, activity, onClose, 1)
            )
            InAppFullScreenListenMakeAppointmentResultEffectLambdaLambdaInlinedOnDisposeClosure25x24x1(activity)
        }
    }
    // When inApp, navigator, activity or onClose changes, the old effect is disposed and the
    // listener is registered again; setFragmentResultListener replaces any earlier listener for
    // the same key.
    DisposableEffect(inApp, navigator, activity, onClose, effect = effect)
}

@Composable
fun SubscriptionEffect(
    inApp: InAppUiModel,
    activity: FragmentActivity,
    onNotify: (Boolean) -> Unit
) {
    // The handler is remembered per onNotify and activity and is built with the activity first,
    // unlike the statistics handler in InAppFullScreen.
    val effect = remember(onNotify, activity) { FullScreenActionHandler(activity, onNotify) }
    // The handler's result is cast to DisposableEffectResult, so a different return type fails at
    // runtime; the effect restarts when inApp or activity changes.
    DisposableEffect(inApp, activity) { effect(this) as DisposableEffectResult }
}

/**
 * Runs a coroutine that turns error events from sharedEvents into feedback on the activity, with
 * the keyboard and focus handles available to the block.
 */
@Composable
fun ToastErrorEffect(sharedEvents: SharedFlow<Event<Throwable>>, activity: FragmentActivity) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The block captures the flow, the lifecycle owner, the activity and the keyboard and focus
    // handles, and it is rebuilt when any of them changes.
    val block = remember(sharedEvents, lifecycleOwner, activity, focusManager, keyboardController) {
        InAppFullScreenToastErrorEffectClosure1x1(
            sharedEvents,
            lifecycleOwner,
            activity,
            focusManager,
            keyboardController
        )
    }
    // A change of any key cancels the running coroutine and starts the block again with the new
    // values.
    LaunchedEffect(sharedEvents, activity, lifecycleOwner, keyboardController, focusManager, block = block)
}

/**
 * Draws a count badge on a rounded secondary background with the given modifier.
 */
@Composable
fun Title(count: Int, modifier: Modifier) {
    // count is both the plural quantity and the format argument; for example, 3 picks the plural
    // form for 3 and inserts 3 into it.
    Text(
        text = pluralStringResource(R.plurals.inapp_fullscreen_title_count, count, count),
        style = NpTheme.typography.title3,
        color = NpTheme.colors.contentPrimary,
        modifier = modifier
            .background(
                color = NpTheme.colors.contentSecondary,
                shape = RoundedCornerShape(size = 8.dp)
            )
            .padding(vertical = 4.dp, horizontal = 8.dp)
    )
}

@Composable
fun Description(
    text: String,
    textAlign: TextAlign,
    modifier: Modifier
) {
    // LocalContentSize gives the width in pixels, and LocalDensity converts it to dp for the
    // comparison below.
    val contentWidth = with(LocalDensity.current) { LocalContentSize.current.width.toDp() }
    // Only a width strictly greater than sheetHeight gets the larger subtitle2 style; an equal or
    // smaller width gets subtitle3.
    val textStyle = if (contentWidth > InAppFullScreenDefaults.sheetHeight.dp) {
        NpTheme.typography.subtitle2Secondary
    } else {
        NpTheme.typography.subtitle3Secondary
    }

    Text(
        modifier = modifier
            .fillMaxWidth(),
        style = textStyle,
        color = NpTheme.colors.textDominant,
        text = text,
        textAlign = textAlign
    )
}

@Composable
fun AnnotatedText(
    text: AnnotatedString,
    textAlign: TextAlign,
    modifier: Modifier
) {
    // Same width rule as Description, but with bold styles and no forced full width.
    val contentWidth = with(LocalDensity.current) { LocalContentSize.current.width.toDp() }
    val textStyle = if (contentWidth > InAppFullScreenDefaults.sheetHeight.dp) {
        NpTheme.typography.subtitle2Bold
    } else {
        NpTheme.typography.subtitle3Bold
    }
    Text(
        modifier = modifier,
        style = textStyle,
        color = NpTheme.colors.textDominant,
        text = text,
        textAlign = textAlign
    )
}

/**
 * Shows the banner text with the appointment phone filled in, drawn by a view-based
 * MaterialTextView inside Compose.
 */
@Composable
fun PhoneInfoView(
    inApp: InAppUiModel,
    inAppNavigationParams: InAppNavigationParams,
    onPhoneClick: (phoneToCall: String) -> Unit,
    textColor: Color,
    modifier: Modifier
) {
    // These are style resource ids rather than Compose styles, because the text is drawn by an
    // Android view; the width rule is the same as in Description.
    val contentWidth = with(LocalDensity.current) { LocalContentSize.current.width.toDp() }
    val textStyle = if (contentWidth > InAppFullScreenDefaults.sheetHeight.dp) {
        R.style.TextAppearance_Theme_V2_Subtitle2Primary
    } else {
        R.style.TextAppearance_Theme_V2_Subtitle3Primary
    }

    // Only Appointment params carry a phone, and any other params give an empty string. The number
    // is trimmed, and only exactly 11 characters get the mask: " 79991234567 " is masked, while
    // "12345" is kept as it is.
    val phoneForCall = (inAppNavigationParams as? InAppNavigationParams.Appointment)?.phone?.let { phone ->
        var formatted: String? = phone.number.trim()
        // An 11-digit number gets the display mask
        if (formatted != null && formatted.length == 11) {
            formatted = TextViewMask.applyMask(formatted, "+_ (___) ___ __ __")
        }
        formatted ?: ""
    } ?: ""
    // Replaces #PHONE# in the banner text; for example, "Call #PHONE#" with no phone becomes "Call
    // ", because the placeholder is replaced by the empty string.
    val text = inApp.text.fill(
        mapOf(
            "PHONE" to phoneForCall
        )
    )

    // The binder is rebuilt when any of its inputs changes, which gives AndroidView a new update
    // function to run against the existing view.
    val update = remember(textColor, textStyle, inApp, text, inAppNavigationParams, phoneForCall, onPhoneClick) {
        InAppDescriptionBinder(
            textStyle,
            textColor,
            inApp,
            text,
            inAppNavigationParams,
            phoneForCall,
            onPhoneClick
        )
    }

    // The factory creates the MaterialTextView once; styling, text and click handling all come
    // from the update binder.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            MaterialTextView(
                context
            )
        },
        update = update
    )
}

/**
 * An outlined close icon button; the icon has an empty content description, and taps go straight
 * to onClick.
 */
@Composable
fun CloseButton(onClick: () -> Unit, modifier: Modifier) {
    IconButton(
        modifier = modifier,
        onClick = onClick
    ) {
        Icon(
            imageVector = Icons.Outlined.Close,
            contentDescription = "",
            tint = NpTheme.colors.iconSecondary
        )
    }
}

/** Replaces each #KEY# placeholder of the text with its value; unknown keys stay as written. */
private fun String.fill(values: Map<String, String>): String =
    values.entries.fold(this) { text, (key, value) -> text.replace("#$key#", value) }
