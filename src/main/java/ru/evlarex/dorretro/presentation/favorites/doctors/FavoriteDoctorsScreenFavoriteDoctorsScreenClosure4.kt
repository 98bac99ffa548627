package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.utils.plusPadding

/**
 * Content slot of the screen scaffold, receiving the scaffold's content padding.
 */
internal class FavoriteDoctorsScreenFavoriteDoctorsScreenClosure4(
  private val state: FavoriteDoctorsStateImpl,
  private val windowInsets: WindowInsets,
  private val headerContent: @Composable () -> Unit,
  private val filterContent: @Composable () -> Unit,
  private val onDoctorClick: (FavoriteDoctor) -> Unit,
  private val onFavoriteClick: (FavoriteDoctor) -> Unit,
  private val onCallClick: (FavoriteDoctor) -> Unit,
  private val onBookClick: (FavoriteDoctor) -> Unit,
  private val onSearchChanged: (String) -> Unit,
  private val bottomContent: @Composable () -> Unit,
  private val onErrorRetry: (Throwable) -> Unit,
  private val emptyContent: (@Composable (PaddingValues) -> Unit)?,
  private val loadingContent: @Composable (PaddingValues) -> Unit,
  private val onRefresh: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

  @Composable
  override fun invoke(contentPadding: PaddingValues) {
    // Window insets are turned into padding here so they add to the scaffold padding instead of
    // replacing it.
    val insetsPadding = windowInsets.asPaddingValues()

    // Every callback and slot is passed through unchanged; only the combined padding and the
    // fill-size modifier are decided here.
    favoriteDoctorsContent(
      state,
      paddingValues = contentPadding.plusPadding(insetsPadding),
      headerContent = headerContent,
      filterContent = filterContent,
      onDoctorClick = onDoctorClick,
      onFavoriteClick = onFavoriteClick,
      onCallClick = onCallClick,
      onBookClick = onBookClick,
      onSearchChanged = onSearchChanged,
      bottomContent = bottomContent,
      onErrorRetry = onErrorRetry,
      emptyContent = emptyContent,
      loadingContent = loadingContent,
      onRefresh = onRefresh,
      modifier = Modifier.fillMaxSize(),
    )
  }
}
