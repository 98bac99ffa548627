/*
 * Fills a lazy list from a ChangePhoneMaskUiStateImpl each time it runs as a LazyListScope
 * receiver function, so the list reflects the state values read at that moment. Exactly one branch
 * runs: a single loader entry, a single no-results entry, or the grouped masks followed by one
 * spacer. Header and row lambdas are built fresh for each group, and onItemClick is handed to each
 * group's row content.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.evlarex.domain.auth.model.PhoneMask

class LazyColumnContentBuilder(
    val uiState: ChangePhoneMaskUiStateImpl,
    val onItemClick: (PhoneMask) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The loader takes priority: while visible.value is true, isValid and masks are never
        // read.
        if (uiState.visible.value) {
            a_2.b(
                scope,
                ContentType.Loader,
                ComposableSingletons.ChangePhoneMaskBottomSheetKt.loaderLambda,
                1
            )
        } else if (uiState.isValid.value) {
            // Reached only when visible is false and isValid is true; masks stay unread.
            a_2.b(
                scope,
                ContentType.NoResults,
                ComposableSingletons.ChangePhoneMaskBottomSheetKt.noResultsLambda,
                1
            )
        } else {
            // Each group adds its header and then its rows, so groups of 3 and 2 masks give
            // header, 3-row block, header, 2-row block, spacer. An empty masks yields the spacer
            // alone.
            uiState.masks.forEach { (groupLabelKey, items) ->
                run {
                    // Header content в LazyListScope
                    a_2.b(
                        scope,
                        ContentType.Header,
                        composableLambdaInstance(
                            -1_606_628_778,
                            true,
                            HeaderLambda(
                                groupLabelKey
                            )
                        ),
                        1
                    )

                    // Items content, key и contentType в LazyListScope
                    scope.a(
                        items.size,
                        ChangePhoneMaskItemKeys(
                            items
                        ),
                        ChangePhoneMaskItemKeyFunction(
                            PhoneMaskSwitchLambda(0),
                            items
                        ),
                        composableLambdaInstance(
                            -632_812_321,
                            true,
                            ChangePhoneMaskItemContent(
                                items,
                                uiState,
                                onItemClick
                            )
                        )
                    )
                }
            }

            // Spacer
            a_2.b(
                scope,
                ContentType.Spacer,
                ComposableSingletons.ChangePhoneMaskBottomSheetKt.spacerLambda,
                1
            )
        }
    }
}
