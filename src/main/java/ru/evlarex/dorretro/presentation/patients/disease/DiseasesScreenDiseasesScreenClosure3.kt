package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

import io.sentry.compose.SentryModifier

import ru.evlarex.data.db.booking.BookingHelpersKt
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Scaffold body that chooses loader, error handler or list from the current UI state, padded by
 * the scaffold's insets.
 */
class DiseasesScreenDiseasesScreenClosure3(
    val uiState: DiseasesUiStateImpl,
    val onRetry: () -> Unit,
    val listState: LazyListState,
    val itemContent: (Composer, Int) -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, i: Int) {
        val changedFlags: Int
        val paddingValues2 = paddingValues
        val composer2 = composer
        // If the caller did not report padding stability, it is checked here: 4 marks changed, 2
        // unchanged.
        if ((i and 6) == 0) {
            changedFlags = i or (if (composer2.M(paddingValues2)) 4 else 2)
        } else {
            changedFlags = i
        }
        // Mask 19 with result 18 means padding is unchanged and no forced recomposition, so the
        // body may be skipped.
        if ((changedFlags and 19) != 18 || !composer2.j()) {
            val state = uiState.uiState
            val companion = Modifier.Companion.a
            if (state == UiState.Loading) {
                composer2.N(-1063550251)
                // This branch returns without closing the group opened just above.
                BookingHelpersKt.showFullScreenLoadingWithModifier(SentryModifier.a("DiseasesScreen") as ModifierNodeElement<*>, PaddingKt.e(companion, paddingValues2), composer2, 0, 0)
                return
            }
            if (state is UiState.Error) {
                composer2.N(-1063383657)
                val throwable = state.throwable
                val paddedModifier = PaddingKt.e(companion, paddingValues2)
                UniversalErrorHandler(throwable, androidx.compose.material3.c.g(SentryModifier.a("DiseasesScreen") as ModifierNodeElement<*>, paddedModifier), onRetry, null, composer, 0, 8)
                composer.H()
                return
            }
            // State is expected to be Loading, Error or Content; any other value throws like an
            // exhaustive when.
            if (state !is UiState.Content) {
                throw Utils2.createNoWhenBranchException(composer2, 1766805762)
            }
            composer2.N(-1063121800)
            val insetsModifier = WindowInsetsPadding_androidKt.a(companion)
            // Shifting the flags 12 bits moves the padding bits into the slot DiseasesList uses
            // for that parameter; the mask keeps only those bits.
            DiseasesList(uiState, listState, itemContent, androidx.compose.material3.c.g(SentryModifier.a("DiseasesScreen") as ModifierNodeElement<*>, insetsModifier), paddingValues, composer, (changedFlags shl 12) and 57344, 0)
            composer.H()
            return
        }
        composer.F()
    }
}
