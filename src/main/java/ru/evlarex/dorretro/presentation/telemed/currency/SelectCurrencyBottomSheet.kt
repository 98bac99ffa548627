/*
 * Shows a bottom sheet dialog where the user picks a currency, drawn with Compose inside a
 * fragment. The fragment hosts a ComposeView whose screen reads currencies from a Koin-provided
 * view model, keeps only CurrencyUiModel entries and hands them to a stateless content composable
 * that draws one row per currency. Picking a row posts the currency as a fragment result under
 * REQUEST_SELECT_CURRENCY and CURRENCY_KEY, then pops the back stack. The back action only pops.
 */
package ru.evlarex.dorretro.presentation.telemed.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.model.CurrencyUiModel
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyBottomSheetTestTags.BottomSheet
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyBottomSheetTestTags.CurrencyItemSelectionList
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyBottomSheetTestTags.ImageCurrencyFlag
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyBottomSheetTestTags.TextCurrencyCodeValue
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyBottomSheetTestTags.TextCurrencyName
import ru.dorretro.core.ui.compose.component.BottomSheetContent
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition

/**
 * Owns navigation and result delivery; the composables below only call back into it through onBack
 * and onSelect.
 */
class SelectCurrencyBottomSheet : NpBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext throws unless the fragment is attached, which holds while onCreateView
        // runs.
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle owner of the view tree is destroyed,
            // so it is tied to the fragment's view and not to the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // Navigation-bar insets become the list's content padding so the last row can
                    // scroll clear of the system bar. The interop connection passes the list's
                    // nested scroll to the view-based dialog so both react to the same drag.
                    selectCurrencyScreen(
                        onBack = ::onSlideDownIconClick,
                        onSelect = ::onCurrencySelected,
                        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                        modifier = Modifier
                            .nestedScroll(rememberNestedScrollInteropConnection()),
                    )
                }
            }
        }
    }

    /**
     * Closes the sheet without setting a result, so a listener for REQUEST_SELECT_CURRENCY
     * receives nothing.
     */
    private fun onSlideDownIconClick() {
        findNavController().popBackStack()
    }

    /**
     * bundleOf accepts the model only if a Bundle can hold its type, such as Parcelable or
     * Serializable; any other type makes it throw.
     */
    private fun onCurrencySelected(currency: CurrencyUiModel) {
        setFragmentResult(
            REQUEST_SELECT_CURRENCY,
            bundleOf(CURRENCY_KEY to currency),
        )
        // The result is set before popping, so it is already stored when the sheet leaves the back
        // stack.
        findNavController().popBackStack()
    }

    /**
     * Both keys must match those used by the screen that listens for the result and reads the
     * bundle.
     */
    companion object {
        const val REQUEST_SELECT_CURRENCY = "request_select_currency"
        const val CURRENCY_KEY = "currency"
    }
}

/**
 * Binds the view model to the stateless content. Unless a view model is passed in, Koin resolves
 * it from the current ViewModelStoreOwner.
 */
@Composable
fun selectCurrencyScreen(
    onBack: () -> Unit,
    onSelect: (CurrencyUiModel) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    viewModel: SelectCurrencyViewModel = koinViewModel()
) {
    // filterIsInstance silently drops entries of any other type; for example, three entries of
    // which two are CurrencyUiModel yield a two-row list.
    selectCurrencyContent(
        currencies = viewModel.input.currencies.filterIsInstance<CurrencyUiModel>(),
        onBack = onBack,
        onSelect = onSelect,
        contentPadding = contentPadding,
        modifier = modifier
    )
}

/**
 * Stateless: every action leaves through the callbacks, which is what lets it run with fake data.
 */
@Composable
fun selectCurrencyContent(
    currencies: List<CurrencyUiModel>,
    onBack: () -> Unit,
    onSelect: (CurrencyUiModel) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // The state is hoisted here so the header value below can check whether the list is scrolled.
    val lazyListState = rememberLazyListState()

    // The third argument yields 1f once the list has scrolled past its top and 0f while it is at
    // the first item. Because canScrollBackward is read inside a lambda, this function itself does
    // not read the scroll state while composing.
    BottomSheetContent(
        modifier.testTag(BottomSheet),
        onBack,
        { if (lazyListState.canScrollBackward) 1f else 0f },
    ) {
        // Keys are positions, so an item's state follows its slot and not a particular currency.
        // Test positions are one-based, so index 0 gets 1. The divider flag is true for every
        // index except the last; with three currencies, indices 0 and 1 get a divider and index 2
        // does not, and a single currency gets none.
        LazyColumn(
            state = lazyListState,
            modifier = Modifier.testTag(CurrencyItemSelectionList),
            contentPadding = contentPadding,
            content = {
                itemsIndexed(
                    items = currencies,
                    key = { index, _ -> index },
                    contentType = { _, _ -> ContentType.Currency },
                    itemContent = { i, model ->
                        renderCurrencyItem(
                            modifier = Modifier
                                .testLazyListItemPosition(i + 1)
                                .fillParentMaxWidth(),
                            model = model,
                            selected = i != currencies.lastIndex,
                            onClick = { onSelect(model) }
                        )
                    }
                )
            }
        )
    }
}

/**
 * One currency row, clickable over its whole padded area; in the list, a click sends the model to
 * onSelect. The selected flag only decides whether the divider is drawn.
 */
@Composable
fun renderCurrencyItem(
    model: CurrencyUiModel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.clickable(onClick = onClick)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The box keeps the 24x18 dp flag slot even when no image is drawn, so names stay
            // aligned across rows with and without flags.
            Box(
                modifier = Modifier.size(
                    width = 24.dp,
                    height = 18.dp
                )
            ) {
                // An empty or whitespace-only URL skips loading entirely and leaves the slot
                // blank.
                if (model.imageUrl.isNotBlank()) {
                    // The image is decorative for accessibility, having no content description,
                    // and gets a 1 dp border in the divider colour.
                    AsyncImage(
                        model = model.imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .testTag(ImageCurrencyFlag)
                            .size(
                                width = 24.dp,
                                height = 18.dp
                            )
                            .border(
                                width = 1.dp,
                                color = NpTheme.colors.divider,
                                shape = RectangleShape
                            )
                    )
                }
            }

            // Weight 1 takes all remaining width, which pushes the currency code to the end of the
            // row.
            Text(
                modifier = Modifier
                    .testTag(TextCurrencyName)
                    .weight(1.0f),
                text = model.name,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body
            )

            // The code is shown in the secondary text colour beside the primary-coloured name.
            Text(
                modifier = Modifier.testTag(TextCurrencyCodeValue),
                text = model.code.value,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.body
            )
        }

        // Separator below every item except the last one
        if (selected) {
            // The 16 dp horizontal inset matches the row padding above.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = NpTheme.colors.divider
            )
        }
    }
}
