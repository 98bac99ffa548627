/*
 * Bridges a View-based app bar and Compose. SearchView sits in the layout, takes a
 * HomeFragmentAppBarState through uiState and renders SearchContent, which stacks the city chooser
 * and search field under a sliding city-confirmation card. Because uiState is Compose state,
 * assigning it from the host recomposes the content and restarts the effect that raises the parent
 * AppBarLayout while the card is shown. Taps travel out through the Listener, which the host must
 * assign before the view is attached, because composition reads it.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.ui.compose.component.SystemBarsTopSpacer
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.appbar.AppBarLayout
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.home.model.HomeFragmentAppBarState
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.utils.DimensUtils

/**
 * Hosts Compose content inside a classic view hierarchy; the JvmOverloads constructors let it be
 * inflated from XML with or without attributes.
 */
class SearchView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

  /**
   * Read as a bound receiver during every composition of Content, so an unset value throws on the
   * first one; in edit mode onAttachedToWindow fills it with a no-op.
   */
  lateinit var listener: Listener

  /**
   * Backed by mutableStateOf, so assigning a value unequal to the current one recomposes Content.
   * A null state renders the defaults: no city, a non-accent field and the theme background.
   */
  var uiState: HomeFragmentAppBarState? by mutableStateOf(null)

  init {
    // Keeps the composition alive across detach and re-attach and disposes it only when the view
    // tree's lifecycle owner is destroyed.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
  }

  override fun onAttachedToWindow() {
    // Layout previews have no host to set the listener, so a no-op one is assigned before super
    // creates the composition that reads it.
    if (isInEditMode) {
      listener = object : Listener {
        override fun onSuggestClick(isChecked: Boolean, cityToChoose: CityResult) {}

        override fun onCityClick() {}

        override fun onSearchClick() {}

        override fun onSearchElevated() {}
      }
    }
    super.onAttachedToWindow()
  }

  @Composable
  override fun Content() {
    // Always the light theme, whatever the system setting.
    NpTheme(
      darkTheme = false
    ) {
      val city = uiState?.city
      // True only when bottomNavType exists and its isNonResidential() returns true; a null state
      // or null type gives false.
      val isResidential = uiState?.bottomNavType?.isNonResidential() == true
      val showSuggest = uiState?.shouldShowPopup == true

      // Falls back to the theme background when either the state or its colour is null.
      val backgroundColor = uiState?.backgroundColor
        ?.toComposeColor() ?: NpTheme.colors.background

      SearchContent(
        city = city,
        isResidential = isResidential,
        showSuggest = showSuggest,
        onSuggestClick = listener::onSuggestClick,
        onCityClick = listener::onCityClick,
        onSearchClick = listener::onSearchClick,
        modifier = Modifier
          .background(backgroundColor),
      )

      // Keyed on uiState, so it reruns for each new state. Each run re-applies the elevation,
      // which also drops it back to zero once the card is no longer requested.
      LaunchedEffect(uiState) {
        val isResidential = uiState?.bottomNavType?.isNonResidential() == true
        // Requires both flags, as SearchContent does for the card's visibility, so the bar is
        // raised only while the card can slide in.
        val showSuggest = isResidential && uiState?.shouldShowPopup == true

        setElevation(showSuggest)

        // Fires on every new state that keeps the card shown, not only on the first one.
        if (showSuggest) listener.onSearchElevated()
      }
    }
  }

  @Immutable
  interface Listener {

    fun onSuggestClick(isChecked: Boolean, cityToChoose: CityResult)

    fun onCityClick()

    fun onSearchClick()

    fun onSearchElevated()
  }

  /**
   * Acts only when the direct parent is an AppBarLayout; otherwise the call does nothing. The
   * raised state uses 32 dp converted to pixels, and 0 resets it.
   */
  private fun setElevation(isElevated: Boolean) {
    (parent as? AppBarLayout)?.elevation =
      if (isElevated) {
        DimensUtils.dpToPx(context, 32f).toFloat()
      } else {
        0f
      }
  }
}

/**
 * Inner padding of the confirmation card; the larger bottom value leaves extra room under its
 * buttons.
 */
val contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)

/**
 * The selected city under its caption, with a chevron; the whole block is clickable.
 */
@Composable
fun CityChooser(result: CityResult, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier.clickableNoRipple(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.search_view_title),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.caption,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With fill = false, a long name shrinks within the row so the icon stays in view,
            // while a short name keeps only its own width.
            Text(
                text = result.name,
                modifier = Modifier.weight(1f, fill = false),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.title,
            )
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = NpTheme.colors.iconSecondary,
            )
        }
    }
}

/**
 * The home search header: the city chooser (residential users with a city), the search field and,
 * over them, the suggestion to confirm the city, which slides in from the top while [showSuggest]
 * holds for a residential user.
 */
@Composable
fun SearchContent(
    city: CityResult?,
    isResidential: Boolean,
    showSuggest: Boolean,
    onSuggestClick: ((Boolean, CityResult) -> Unit)?,
    onCityClick: () -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Box, so the confirmation card is drawn over the column instead of pushing it down;
    // animateContentSize smooths height changes such as the city chooser appearing.
    Box(modifier = modifier.animateContentSize()) {
        Column(
            modifier = Modifier
                .testTag("SearchTopBarColumn")
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        ) {
            SystemBarsTopSpacer()
            // Hidden for a null city even when isResidential is true.
            if (isResidential && city != null) {
                CityChooser(
                    result = city,
                    onClick = onCityClick,
                    modifier = Modifier.padding(bottom = 12.dp),
                )
            }
            // The border takes the accent colour under the same flag that shows the city chooser.
            SearchTopBar(
                modifier = Modifier.testTag("SearchTopBarRow").fillMaxWidth(),
                onClick = onSearchClick,
                isAccent = isResidential,
            )
        }
        // The card needs a city both to show its name and to pass to onSuggestClick, so with a
        // null city it is never composed.
        if (city != null) {
            AnimatedVisibility(
                visible = isResidential && showSuggest,
                enter = slideInVertically(initialOffsetY = { -it }),
                exit = slideOutVertically(targetOffsetY = { -it }),
            ) {
                // Rebuilt only when the callback or the city changes.
                val onNavigateToSelectCity: (Boolean) -> Unit = remember(onSuggestClick, city) {
                    { isChecked -> onSuggestClick?.invoke(isChecked, city) }
                }
                SuggestToChooseCity(
                    result = city,
                    onClick = onNavigateToSelectCity,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * The search field: a rounded, bordered row with the search icon and the hint; the border takes
 * the accent colour when [isAccent] is set.
 */
@Composable
fun SearchTopBar(modifier: Modifier, onClick: () -> Unit, isAccent: Boolean) {
    val borderColor = if (isAccent) NpTheme.colors.accent else NpTheme.colors.border
    // Clickable comes after the shape and before the padding, so a tap anywhere inside the border,
    // padding included, reaches onClick.
    Row(
        modifier = modifier
            .surfaceWithColors(
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.5.dp, borderColor),
            )
            .clickableNoRipple(onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative, so it has no content description; the hint text beside it is what
        // accessibility services read.
        Icon(
            painter = painterResource(R.drawable.ic_search_small),
            contentDescription = null,
            tint = NpTheme.colors.accent,
        )
        Text(
            text = stringResource(R.string.search_view_hint),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.body,
        )
    }
}

/**
 * The card asking whether [result] is the user's city: the first button answers true, the second
 * false, through [onClick].
 */
@Composable
fun SuggestToChooseCity(result: CityResult, onClick: (Boolean) -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .surfaceWithColors(shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Reserves the status bar height first, so the card's text starts below the status bar, as
        // the column underneath does with SystemBarsTopSpacer.
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        Text(
            text = stringResource(R.string.search_view_choose_city),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.caption,
        )
        Text(
            text = result.name,
            modifier = Modifier.padding(top = 8.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title,
        )
        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1 with fill on both buttons splits the row into equal halves, whatever the
            // label lengths; only the first uses the subtle colours.
            NpButton(
                onClick = { onClick(true) },
                modifier = Modifier.weight(1f, fill = true),
                colors = NpButtonDefaults.subtleButtonColors(),
                contentPadding = PaddingValues(vertical = 10.dp),
            ) {
                Text(text = stringResource(R.string.search_button_label))
            }
            NpButton(
                onClick = { onClick(false) },
                modifier = Modifier.weight(1f, fill = true),
                contentPadding = PaddingValues(vertical = 10.dp),
            ) {
                Text(text = stringResource(R.string.search_button_label_alt))
            }
        }
    }
}
