package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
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
import ru.evlarex.dorretro.presentation.main.home.model.HomeFragmentAppBarState
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.utils.DimensUtils

class SearchView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

  /**
   * Must be assigned before the view is attached to a window. Otherwise the first composition
   * reads it and throws.
   */
  lateinit var listener: Listener

  var uiState: HomeFragmentAppBarState? by mutableStateOf(null)

  init {
    // Composition is kept across detach and reattach, and released only when the view tree
    // lifecycle is destroyed.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
  }

  override fun onAttachedToWindow() {
    if (isInEditMode) {
      // The layout preview never assigns listener, and Content reads it through method references.
      // This no-op stub keeps the preview from throwing on an uninitialized lateinit property.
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
    NpTheme(
      isInEditMode = false
    ) {
      val city = uiState?.city
      val isResidential = uiState?.bottomNavType?.isNonResidential() == true
      val showSuggest = uiState?.shouldShowPopup == true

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

      // Keyed on uiState, so this effect runs on first composition and again after every state
      // change. Elevation is reset to zero whenever the popup condition turns false.
      LaunchedEffect(uiState) {
        val isResidential = uiState?.bottomNavType?.isNonResidential() == true
        // Elevation requires both a non-residential tab and a pending popup. The displayed suggest
        // flag above uses only shouldShowPopup.
        val showSuggest = isResidential && uiState?.shouldShowPopup == true

        setElevation(showSuggest)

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
   * Only takes effect when the direct parent is an AppBarLayout. With any other parent the call
   * does nothing.
   */
  private fun setElevation(isElevated: Boolean) {
    (parent as? AppBarLayout)?.elevation =
      if (isElevated) {
        DimensUtils.dpToPx(context, 32f)
      } else {
        0f
      }
  }
}
