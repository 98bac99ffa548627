/*
 * Shows a bottom sheet with a priced title, a description and two buttons. The dialog fragment
 * hosts a ComposeView that wraps NoSurchargeBottomSheet in a Koin context and a light theme,
 * passing it the lazily obtained input and a result callback. That composable reads loading,
 * state, plan and error values from a Koin-provided NoSurchargeViewModel and routes clicks to it.
 * NoSurchargeContent holds no state of its own and crossfades between a tariff layout, an error
 * handler and a loading box.
 */
package ru.dorretro.feature.inapp.fullscreen.surcharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlin.LazyThreadSafetyMode
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.compose.utils.AnswerRemovalPredicate
import ru.dorretro.feature.inapp.InAppLazyFactory
import org.koin.compose.KoinContext
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.component.BottomSheetTitle
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.paywall.PayWallUtils
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.inapp.R
import ru.dorretro.feature.inapp.utils.extensions.toButtonColors
import ru.dorretro.feature.inapp.utils.extensions.toSecondaryButtonColors

class NoSurchargeBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Resolved on first access with no synchronization, so it must be read from a single thread;
     * here it is only read inside setContent.
     */
    private val input by lazy(LazyThreadSafetyMode.NONE, InAppLazyFactory(4, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than to window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Supplies the Koin instance that koinViewModel needs inside
                // NoSurchargeBottomSheet.
                KoinContext {
                    // darkTheme is fixed to false, so the sheet is drawn in the light theme
                    // whatever the system setting.
                    NpTheme(darkTheme = false) {
                        // The cast throws a ClassCastException if the lazy input is not a
                        // NoSurchargeInput.
                        NoSurchargeBottomSheet(
                            input as NoSurchargeInput,
                            remember(this@NoSurchargeBottomSheet) {
                                // Remembered with the fragment as key, so recompositions keep the
                                // same callback; it passes the result to
                                // AnswerRemovalPredicate(11, fragment) and returns Unit.
                                AnswerRemovalPredicate(11, this@NoSurchargeBottomSheet)
                                    .let { action -> { result: Any? -> action(result); Unit } }
                            },
                            Modifier.navigationBarsPadding(),
                        )
                    }
                }
            }
        }
    }

    companion object

}

/**
 * The four view-model values are read through delegation, so a change in any of them recomposes
 * this function. Each click calls the view model with onResult.
 */
@Composable
fun NoSurchargeBottomSheet(
    input: NoSurchargeInput,
    onResult: (Any?) -> Unit,
    modifier: Modifier
) {
    // koinViewModel ties the view model to the nearest ViewModelStoreOwner, so it outlives
    // recomposition.
    val viewModel: NoSurchargeViewModel = koinViewModel()
    val isLoading by viewModel.isSubmitting
    val uiState by viewModel.uiState
    // hasSubscription feeds the isAnnualPlan parameter, which chooses the description text.
    val isAnnualPlan by viewModel.hasSubscription
    val errorEvent by viewModel.errorEvent

    // Keyed on viewModel and onResult so the click lambdas keep their identity across
    // recompositions; a new onResult creates new lambdas.
    val onPrimaryActionClick = remember(viewModel, onResult) {
        { viewModel.onPrimaryActionClick(onResult) }
    }
    val onSecondaryActionClick = remember(viewModel, onResult) {
        { viewModel.onSecondaryActionClick(onResult) }
    }

    NoSurchargeContent(
        modifier = modifier
            .animateContentSize(),
        isLoading = isLoading,
        input = input,
        uiState = uiState,
        isAnnualPlan = isAnnualPlan,
        onPrimaryActionClick = onPrimaryActionClick,
        onSecondaryActionClick = onSecondaryActionClick,
        errorEvent = errorEvent
    )
}

@Composable
fun NoSurchargeContent(
    input: NoSurchargeInput,
    isLoading: Boolean,
    isAnnualPlan: Boolean,
    uiState: UiState<Unit>,
    errorEvent: UiEvent<Throwable>?,
    onPrimaryActionClick: () -> Unit,
    onSecondaryActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BottomSheetDecoration(
        modifier = modifier
    ) {
        // When uiState changes, the old layout fades out while the layout for the new state fades
        // in.
        Crossfade(
            targetState = uiState,
            label = "UiState Crossfade"
        ) { state ->
            when (state) {
                is UiState.Content -> {
                    Column {
                        Spacer(modifier = Modifier.height(8.dp))
                        // checkNotNull throws IllegalStateException on null tariffs, and first()
                        // and last() throw NoSuchElementException on an empty list. With one
                        // tariff, that tariff is both monthPrice and annualPrice.
                        val tariffs = checkNotNull(input.tariffs)
                        val monthPrice = tariffs.first()
                        val annualPrice = tariffs.last()
                        // Built from the first tariff's interval and period, then used in both the
                        // title and the description.
                        val strBestPrice = PayWallUtils.formatPeriodPrice(
                            monthPrice.interval,
                            monthPrice.period,
                            false
                        )
                        BottomSheetTitle(
                            text = stringResource(R.string.no_surcharge_feature_title, strBestPrice),
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // true selects no_surcharge_feature_description, otherwise the _alt
                        // variant; both get the same three format arguments.
                        val strResId = when (isAnnualPlan) {
                            true -> R.string.no_surcharge_feature_description
                            else -> R.string.no_surcharge_feature_description_alt
                        }
                        // Arguments in order: the last tariff's renewal date (renewAt!! throws if
                        // it is null), the first tariff's transaction price with its currency
                        // code, then strBestPrice.
                        Text(
                            text = stringResource(
                                strResId,
                                DateTimeFormatUtils.formatDate(annualPrice.renewAt!!),
                                PayWallUtils.formatPrice(monthPrice.price.transactionPrice, monthPrice.price.currency.code),
                                strBestPrice
                            ),
                            style = NpTheme.typography.body,
                            color = NpTheme.colors.textSecondary,
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                        // Only this button receives isLoading; the secondary button is given no
                        // loading flag.
                        NpButton(
                            onClick = onPrimaryActionClick,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            loading = isLoading,
                            colors = input.buttonColor.toButtonColors()
                        ) {
                            // The label comes from input.buttonText, not from a string resource.
                            Text(text = input.buttonText)
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // Uses the secondary variant of the same input.buttonColor, so both
                        // buttons follow one colour from the input.
                        NpButton(
                            onClick = onSecondaryActionClick,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            colors = input.buttonColor.toSecondaryButtonColors()
                        ) {
                            Text(text = stringResource(R.string.no_surcharge_cancel_button_text))
                        }
                        Spacer(Modifier.height(24.dp))
                        // errorEvent is shown only in the Content state, because the host sits
                        // inside this branch.
                        SlideMessageHost(errorEvent)
                    }
                }

                is UiState.Error -> UniversalErrorHandler(
                    throwable = state.throwable
                )

                UiState.Loading -> {
                    // A fixed 280dp height gives the loading state a set size, with the spinner
                    // centred in it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(280.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        NpProgressIndicator()
                    }
                }
            }
        }
    }
}
