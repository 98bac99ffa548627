/*
 * Shows the extended-subscription benefits in a bottom sheet fragment and defines the Compose
 * pieces it draws. The fragment hosts a ComposeView that runs ExtendedSubscriptionBenefitsScreen
 * inside KoinContext and NpTheme. The screen takes uiState from a Koin view model and hands it to
 * ExtendedSubscriptionBenefitsDecoration, which crossfades between states. The subscribe path sets
 * viewModel.dataLoaded, logs "submit", posts a fragment result and dismisses. onDismiss logs
 * "exit" only while dataLoaded is false, so the flag decides which event a close produces. The
 * other composables draw a benefit item, the invite and price texts and a bordered label.
 */
package ru.dorretro.feature.subscription.extended.benefits

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.KoinContext
import ru.evlarex.domain.analytics.models.events.ServicesExtendedSubscriptionAnalytics
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsInput
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.feature.subscription.R
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.dorretro.core.ui.compose.component.paywall.PayWallUtils
import ru.dorretro.core.ui.extensions.appendSpace
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitUiModel
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitsUiModel

internal class ExtendedSubscriptionBenefitsBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Koin view model whose dataLoaded flag links onButtonClick and onDismiss, and whose input
     * supplies the start_flow value for both analytics events.
     */
    private val viewModel: ExtendedSubscriptionBenefitsViewModel by viewModel()

    companion object {
        // Puts the input into arguments under the "input" key. bundleOf throws
        // IllegalArgumentException if the value is a type a Bundle cannot hold.
        fun newInstance(input: ExtendedSubscriptionBenefitsInput): ExtendedSubscriptionBenefitsBottomSheet {
            return ExtendedSubscriptionBenefitsBottomSheet().apply {
                arguments = bundleOf(
                    "input" to input
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it lives as
        // long as the fragment's view rather than ending when the view is detached from the
        // window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            KoinContext {
                NpTheme {
                    // The safeDrawing insets are read here and passed down as PaddingValues, so
                    // the content can keep clear of system bars and cutouts.
                    ExtendedSubscriptionBenefitsScreen(
                        onSubscribe = ::onButtonClick,
                        onClose = ::close,
                        windowInsets = WindowInsets.safeDrawing.asPaddingValues()
                    )
                }
            }
        }
    }

    /**
     * Runs whenever the dialog is dismissed, whether through close(), onButtonClick() or the user.
     * The "exit" event is sent only while dataLoaded is still false.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!viewModel.dataLoaded) {
            viewModel.analyticsLogger.logEvent(
                ServicesExtendedSubscriptionAnalytics(
                    mapOf(
                        "eventaction" to "exit",
                        "start_flow" to viewModel.input.startFlow.value,
                    )
                )
            )
        }
        // Called after the logging, so the exit event is sent before the base class finishes the
        // dismissal.
        super.onDismiss(dialog)
    }

    /**
     * Close callback for the Compose content. Its dismissal reaches onDismiss, which logs "exit"
     * unless dataLoaded was already set.
     */
    private fun close() {
        dismiss()
    }

    private fun onButtonClick() {
        // Set before dismiss() below, so the onDismiss it triggers skips the "exit" event and a
        // subscribe logs only "submit".
        viewModel.dataLoaded = true
        viewModel.analyticsLogger.logEvent(
            ServicesExtendedSubscriptionAnalytics(
                mapOf(
                    "eventaction" to "submit",
                    "start_flow" to viewModel.input.startFlow.value,
                )
            )
        )
        // Notifies listeners registered for "request_button_click" on this fragment's
        // FragmentManager. The bundle carries button_click = true.
        setFragmentResult("request_button_click", bundleOf("button_click" to true))
        dismiss()
    }
}

// #region ROUTE
@Composable
fun ExtendedSubscriptionBenefitsScreen(
    onSubscribe: () -> Unit,
    onClose: () -> Unit,
    windowInsets: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // koinViewModel resolves the view model from the composition's current ViewModelStoreOwner.
    val viewModel = koinViewModel<ExtendedSubscriptionBenefitsViewModel>()
    val uiState = viewModel.uiState.value
    // loadData is passed as onRetry, so a retry raised from the crossfaded content reloads through
    // the view model.
    ExtendedSubscriptionBenefitsDecoration(
        uiState = uiState,
        onRetry = viewModel::loadData,
        onSubscribe = onSubscribe,
        onClose = onClose,
        windowInsets = windowInsets,
        modifier = modifier,
    )
}
// #endregion

// #region ROUTER CONTENT
@Composable
fun ExtendedSubscriptionBenefitsDecoration(
    uiState: UiState<ExtendedSubscriptionBenefitsUiModel>,
    onRetry: () -> Unit,
    onSubscribe: () -> Unit,
    onClose: () -> Unit,
    windowInsets: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Crossfade animates whenever uiState changes by equality. animateContentSize eases the height
    // change when content of another size appears. The nested-scroll interop connection lets
    // scrolling inside Compose cooperate with the hosting View's nested scrolling. The content
    // lambda comes from a closure object that takes windowInsets, onSubscribe, onClose and onRetry
    // in that order, which differs from this function's parameter order.
    Crossfade(
        targetState = uiState,
        label = "UiState Crossfade",
        modifier = modifier
            .animateContentSize()
            .nestedScroll(connection = rememberNestedScrollInteropConnection()),
        content = ExtendedSubscriptionBenefitsBottomSheetExtendedSubscriptionBenefitsDecorationClosure(
            windowInsets,
            onSubscribe,
            onClose,
            onRetry,
        ),
    )
}
// #endregion

// #region CONTENT
@Composable
fun ExtendedSubscriptionBenefitsContent(
    content: ExtendedSubscriptionBenefitsUiModel,
    onSubscribe: () -> Unit,
    onClose: () -> Unit,
    windowInsets: PaddingValues,
) {
    // The list state is remembered here and handed to the closure object that builds the
    // BoxWithConstraints content, so the scroll position persists across recompositions.
    val listState = rememberLazyListState()
    BoxWithConstraints(
        content = ExtendedSubscriptionBenefitsBottomSheetExtendedSubscriptionBenefitsContentClosure(
            content,
            listState,
            windowInsets,
            onClose,
            onSubscribe,
        ),
    )
}

/**
 * Draws one benefit: a row with a 32dp icon and the title, then the description below, spaced 6dp
 * apart. Coil loads the icon from model.icon.data. With a null contentDescription, accessibility
 * services treat it as decorative.
 */
@Composable
fun ExtendedSubscriptionBenefitItem(
    model: ExtendedSubscriptionBenefitUiModel,
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = model.icon.data,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )
            Text(
                text = model.title.asComposableString(),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.title
            )
        }
        Text(
            text = model.description.asComposableString(),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body
        )
    }
}

/**
 * Builds up to two text lines from the model's subtype and its extendedTariff, and draws only the
 * lines that are not blank.
 */
@Composable
fun BenefitsText(
    model: ExtendedSubscriptionBenefitsUiModel,
    priceStyle: TextStyle,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val xmlStyleParser = rememberStyledXmlTextParser()
        val primaryText = buildAnnotatedString {
            // For a list model the line uses the trial_pay string when a tariff exists and the
            // trial_free string otherwise. A table model appends its string only when a tariff
            // exists. Each resource is parsed as styled XML into an AnnotatedString.
            when (model) {
                is ExtendedSubscriptionBenefitsUiModel.ListBenefits -> {
                    if (model.extendedTariff != null) {
                        append(xmlStyleParser.toAnnotatedString(stringResource(R.string.extended_subscription_benefits_first_invite_trial_pay).toStyledXmlText()))
                    } else {
                        append(xmlStyleParser.toAnnotatedString(stringResource(R.string.extended_subscription_benefits_first_invite_trial_free).toStyledXmlText()))
                    }
                }

                is ExtendedSubscriptionBenefitsUiModel.TableBenefits -> {
                    if (model.extendedTariff != null) {
                        append(xmlStyleParser.toAnnotatedString(stringResource(R.string.extended_subscription_benefits_table_invite_trial_free).toStyledXmlText()))
                    }
                }
            }
        }
        // AnnotatedString is a CharSequence, so isNotBlank skips the Text when nothing, or only
        // whitespace, was appended.
        if (primaryText.isNotBlank()) {
            Text(text = primaryText, color = NpTheme.colors.textPrimary, style = priceStyle,)
        }

        val secondaryText = buildAnnotatedString {
            val extendedTariff = model.extendedTariff
            // Copied into a local so the null check smart-casts it for the price access below.
            if (extendedTariff != null) {
                // Converting 14.dp to sp cancels the user's font scale. At fontScale 1.3 this
                // gives about 10.8sp, which still renders 14dp tall.
                withStyle(SpanStyle(fontWeight = FontWeight.W500, fontSize = with(LocalDensity.current) { 14.dp.toSp() })) {
                    append(stringResource(R.string.extended_subscription_benefits_hurry_up))
                }
                appendSpace()
                // This span adds only the accent color, so the price keeps the rest of priceStyle.
                withStyle(SpanStyle(color = NpTheme.colors.textAccent)) {
                    append(PayWallUtils.formatPrice(extendedTariff.price, false))
                }
            }
        }
        // With no tariff this line is also blank, so a table model without a tariff leaves the
        // column empty.
        if (secondaryText.isNotBlank()) {
            Text(text = secondaryText, color = NpTheme.colors.textPrimary, style = priceStyle,)
        }
    }
}

/**
 * Draws a label in the caller's shape. The background is applied first, then a 1dp border, then
 * 12dp padding, so fill and border cover the whole area and the content sits 12dp inside the
 * border. When the caller omits the text style or color, the defaults come from NpTheme.
 */
@Composable
fun BenefitLabel(
    icon: UiImage?,
    label: String,
    backgroundColor: Color,
    borderColor: Color,
    shape: Shape,
    modifier: Modifier,
    labelTextStyle: TextStyle = NpTheme.typography.label,
    labelTextColor: Color = NpTheme.colors.textPrimary,
    iconColorFilter: ColorFilter? = null,
) {
    Row(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = shape
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = shape
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon appears only when one is given. It is drawn at 28dp, 8dp before the text, and
        // tinted when iconColorFilter is not null.
        icon?.let {
            AsyncImage(
                model = icon.data,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                colorFilter = iconColorFilter
            )
        }
        Text(
            text = label,
            color = labelTextColor,
            style = labelTextStyle
        )
    }
}
//endregion
