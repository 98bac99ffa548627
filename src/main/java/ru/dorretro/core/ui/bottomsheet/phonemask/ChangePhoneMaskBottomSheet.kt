/*
 * Shows a bottom sheet that lists phone masks grouped into titled sections and returns the chosen
 * mask to whoever opened it. The fragment's arguments become Koin parameters for
 * ChangePhoneMaskViewModel. Its uiState feeds ChangePhoneMaskScreen inside a ComposeView from the
 * inflated binding. Section entries of the state become title rows, and listed entries become
 * clickable rows that bold the part of each name matching the current query. A click goes to
 * onPhoneMaskClicked, which notifies the view model, posts a fragment result and closes the sheet.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.setFragmentResult
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.auth.model.PhoneMask
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.databinding.BottomSheetChangePhoneMaskBinding
import ru.dorretro.core.ui.extensions.defaultWindowInsets
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.R

public class ChangePhoneMaskBottomSheet : NpBottomSheetDialogFragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
   * exists; onViewCreated relies on that with !!.
   */
  private var binding: BottomSheetChangePhoneMaskBinding? = null

  /**
   * The view model parameters are built from this fragment's arguments, falling back to
   * ChangePhoneMaskInput.DEFAULT (BottomSheetLambda's case 2).
   */
  private val viewModelLazy: ChangePhoneMaskViewModel by viewModel(
          parameters = ::viewModelParameters)

  /**
   * Koin's viewModel delegate calls this only when it has to create the view model. A view model
   * already held in the fragment's store is returned without reading the arguments again.
   */
  private fun viewModelParameters(): ParametersHolder {
    val bundle: Bundle? = arguments
    val value: ChangePhoneMaskInput = if (bundle != null) {
      BundleCompat.getParcelable(bundle, "input", ChangePhoneMaskInput::class.java)
          ?: ChangePhoneMaskBottomSheetArgs.fromBundle(bundle).input
          ?: ChangePhoneMaskInput.DEFAULT
    } else {
      ChangePhoneMaskInput.DEFAULT
    }
    return parametersOf(value)
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Inflates with the activity's layout inflater and without attaching to container; the
    // inflater parameter is not used.
    val binding = BottomSheetChangePhoneMaskBinding.inflate(requireActivity().layoutInflater)
    this.binding = binding
    return binding.root
  }

  public override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the reference once the view is destroyed stops the fragment from holding the old
    // view hierarchy while it lives on without a view.
    binding = null
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding: BottomSheetChangePhoneMaskBinding = this.binding!!
    val phoneMaskView: ComposeView = binding.phoneMaskView
    // The composition is disposed when the ComposeView leaves the window, so the screen lives only
    // as long as the sheet's view is attached.
    phoneMaskView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    phoneMaskView.setContent {
      NpTheme(false) {
        // The close icon calls dismiss. The IME insets become the content insets, so the list
        // padding follows the keyboard. The nested-scroll interop connection passes the list's
        // scrolling on to the view-based sheet around it.
        ChangePhoneMaskScreen(viewModelLazy.uiState,
                ::dismiss, ::onPhoneMaskClicked, WindowInsets.defaultWindowInsets, WindowInsets.ime,
                Modifier.nestedScroll(rememberNestedScrollInteropConnection(),
                null))
      }
    }
  }

  /**
   * The view model is told first. Then the mask is posted under KEY_REQUEST_UPDATE_PHONE_MASK,
   * stored under KEY_UPDATE_PHONE_MASK. Only then is the sheet dismissed, so the result is set
   * while this fragment is still attached.
   */
  private fun onPhoneMaskClicked(phoneMask: PhoneMask) {
    viewModelLazy.onPhoneMaskSelected(phoneMask)
    setFragmentResult("KEY_REQUEST_UPDATE_PHONE_MASK", bundleOf("KEY_UPDATE_PHONE_MASK" to phoneMask))
    dismiss()
  }

  public companion object
}

/**
 * Renders the scaffold with the top bar and one lazy list built from uiState.list in its given
 * order; a null state or null list leaves only the top bar over an empty list. Each Listed entry
 * adds one row per mask keyed by mask.id, so ids must be unique across all Listed entries, because
 * LazyColumn rejects duplicate keys. Each Section entry adds one title item.
 */
@Composable
internal fun ChangePhoneMaskScreen(
    uiState: ChangePhoneMaskUiState?,
    onBack: () -> Unit,
    onItemClick: (PhoneMask) -> Unit,
    topBarInsets: WindowInsets,
    contentInsets: WindowInsets,
    modifier: Modifier = Modifier
) {
    NpScaffold(
        modifier = modifier
            .semantics(properties = remember<SemanticsPropertyReceiver.() -> Unit> { { PhoneMaskSwitchLambda(1).invoke(this) } })
            .testTag("ChangePhoneMaskScaffold"),
        topBar = {
            TopBar(
                uiState = uiState,
                onBack = onBack,
                insets = topBarInsets
            )
        },
        containerColor = Color.Unspecified,
        contentWindowInsets = contentInsets,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .testTag("ChangePhoneMaskBottomLazyColumn")
                .fillMaxSize(),
            contentPadding = paddingValues,
        ) {
            uiState?.list?.forEach { item ->
                when (item) {
                    is ChangePhoneMaskCallback.Listed -> {
                        items(
                            items = item.list,
                            key = { mask -> mask.id }
                        ) { mask ->
                            PhoneMaskItem(
                                modifier = Modifier.clickable { onItemClick(mask) },
                                mask = mask,
                                query = uiState.query
                            )
                        }
                    }

                    is ChangePhoneMaskCallback.Section -> {
                        item {
                            PhoneMaskSectionTitle(text = item.name)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a 16dp separator band above every section; the padded title and its 1dp underline appear
 * only when the section has a name.
 */
@Composable
private fun PhoneMaskSectionTitle(
    text: String?
) {
    Divider(thickness = 16.dp, color = NpTheme.colors.dividerTopColor)
    if (text != null) {
        Text(
            text = text,
            modifier = Modifier.padding(16.dp),
            color = NpTheme.colors.titleColor,
            style = NpTheme.typography.body,
        )
        Divider(
            thickness = 1.dp,
            color = NpTheme.colors.dividerBottomColor,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

/**
 * Lays out one row as flag, then the name taking the remaining width, then the formatted phone
 * code at the far end.
 */
@Composable
private fun PhoneMaskItem(
    mask: PhoneMask,
    query: String,
    modifier: Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        SubcomposeAsyncImage(
            model = mask.flagImg,
            contentDescription = null,
            modifier = Modifier.size(width = 24.dp, height = 18.dp)
        ) {
            // If the flag image fails to load, the phone code (value, e.g. "+7") is shown in the 24x18 slot
            // instead. While loading or after success, the image content is drawn with a 1dp
            // border.
            if (painter.state.collectAsState().value is AsyncImagePainter.State.Error) {
                val letter = mask.value
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = letter,
                    color = NpTheme.colors.textColor,
                    textAlign = TextAlign.Center
                )
            } else {
                SubcomposeAsyncImageContent(
                    modifier = Modifier.border(1.dp, NpTheme.colors.borderColor, RectangleShape)
                )
            }
        }
        Spacer(Modifier.width(16.dp))
        // Highlights the first case-insensitive match of the query in the name
        val name: AnnotatedString = if (query.isBlank()) {
            AnnotatedString(mask.name)
        } else {
            // For the name "Russia" and query "us", the match starts at 1 and ends at 3, so only
            // "us" is bold. A blank query or no match leaves the name plain.
            val startIndex = mask.name.indexOf(query, ignoreCase = true)
            if (startIndex == -1) {
                AnnotatedString(mask.name)
            } else {
                val endIndex = startIndex + query.length
                buildAnnotatedString {
                    append(mask.name)
                    addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        startIndex,
                        endIndex
                    )
                }
            }
        }
        Text(
            text = name,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            color = NpTheme.colors.textColor,
            style = NpTheme.typography.body,
        )
        // The code text comes from the phone_mask_code string resource filled with mask.phoneCode,
        // separate from the mask value shown when the flag fails.
        Text(
            text = stringResource(R.string.phone_mask_code, mask.phoneCode),
            color = NpTheme.colors.captionColor,
            style = NpTheme.typography.body,
        )
    }

}

/**
 * Stacks the app bar, whose close icon calls onBack, over a block with custom text-selection
 * colors. Selection handles use the theme selection color, and selected text uses the same color
 * at 40 percent alpha. The focus manager is read here during composition and passed with uiState
 * into ChangePhoneMaskBottomSheetTopBarClosure1x2, which supplies the content under the bar.
 */
@Composable
private fun TopBar(
    uiState: ChangePhoneMaskUiState?,
    onBack: () -> Unit,
    insets: WindowInsets
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .testTag("ChangePhoneMaskBottomSheetColumn")
            .background(NpTheme.colors.backgroundColor, RectangleShape),
        verticalArrangement = Arrangement.Top
    ) {
        NpTopAppBar(
            title = { Text(text = stringResource(R.string.ChangePhoneMask)) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            },
            windowInsets = insets,
            colors = NpTopAppBarDefaults.colors(
                containerColor = Color.Unspecified
            )
        )
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = NpTheme.colors.selectionColor,
                backgroundColor = NpTheme.colors.selectionColor.copy(alpha = 0.4f)
            ),
            content = ChangePhoneMaskBottomSheetTopBarClosure1x2(uiState, focusManager)
        )
    }
}
