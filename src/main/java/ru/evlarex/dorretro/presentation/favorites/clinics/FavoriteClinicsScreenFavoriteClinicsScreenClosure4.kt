package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.utils.plusPadding

/**
 * Main content of the screen.
 *
 * @param contentPadding Padding
 */
@Suppress("FunctionNaming")
internal class FavoriteClinicsScreenFavoriteClinicsScreenClosure4(
    private val state: FavoriteClinicsStateImpl,
    private val windowInsets: WindowInsets,
    private val headerContent: @Composable () -> Unit,
    private val onClinicClick: (String) -> Unit,
    private val onFavoriteToggle: (String) -> Unit,
    private val itemContent: LazyListScope.(PaddingValues) -> Unit,
    private val filterContent: LazyListScope.(PaddingValues) -> Unit,
    private val onRetry: () -> Unit,
    private val footerContent: LazyListScope.(PaddingValues) -> Unit,
    private val onSearchChange: (String) -> Unit,
    private val onDismiss: (String) -> Unit,
    private val bottomSheetContent: LazyGridScope.(PaddingValues) -> Unit,
    private val snackbarContent: @Composable () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    /**
     * Receives the scaffold's content padding, which changes when top or bottom bars change size.
     */
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Combine the scaffold padding with the window insets
        val paddingValues = contentPadding.plusPadding(windowInsets.asPaddingValues())

        // All callbacks and content lambdas pass through in the same order they were given; the
        // content fills the whole available size.
        FavoriteClinicsContent(
            state,
            paddingValues,
            headerContent,
            onClinicClick,
            onFavoriteToggle,
            itemContent,
            filterContent,
            onRetry,
            footerContent,
            onSearchChange,
            onDismiss,
            bottomSheetContent,
            snackbarContent,
            Modifier.fillMaxSize(),
        )
    }
}
