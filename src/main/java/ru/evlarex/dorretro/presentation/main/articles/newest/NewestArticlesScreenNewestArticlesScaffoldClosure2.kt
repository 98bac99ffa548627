package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.animation.CrossfadeKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

import io.sentry.compose.SentryModifier

import outlined.ComposerBranches

import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/* Body slot of the newest articles scaffold: crossfades between loading, content and error. */
internal class NewestArticlesScreenNewestArticlesScaffoldClosure2(
    private val uiState: UiState<NewestArticlesState>,
    private val sectionClickListener: SectionClickListener,
    private val rubricsListener: RubricsListener,
    private val popularSectionListener: PopularArticleSectionListener,
    private val groupQuizListener: GroupQuizListener,
    private val onRetry: Function0<Unit>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        contentPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller gave no stability information for the padding, it is compared here: bit
        // 4 marks it changed, bit 2 unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.M(contentPadding)) 4 else 2
        }
        // Masking with 19 keeps the padding bits and the low force bits; 18 means the padding is
        // unchanged and nothing forces recomposition.
        if ((dirty and 19) != 18 || !composer.j()) {
            val modifier = SentryModifier.a("NewestArticlesScaffold")
            // The content lambda is keyed and tracked so the crossfade can recompose each state's
            // body independently.
            val stateContent = ComposableLambdaKt.c(
                -1365322432,
                true,
                object : Function3<UiState<out NewestArticlesState>, Composer, Int, Unit> {
                    override fun invoke(
                        state: UiState<out NewestArticlesState>,
                        composer: Composer,
                        changed: Int,
                    ) {
                        // Loading is compared by equality while Content and Error are matched by
                        // type, so any other UiState subtype reaches the unmatched-branch error.
                        when {
                            state == UiState.Loading -> {
                                composer.N(-980197587)
                                showFullScreenLoadingWithModifier(
                                    SentryModifier.a("NewestArticlesScaffold") as ModifierNodeElement<*>,
                                    PaddingKt.e(Modifier, contentPadding),
                                    composer,
                                    0,
                                    0,
                                )
                            }
                            // The content branch forwards the scaffold padding to the list rather
                            // than wrapping it, so the list can apply it as content padding.
                            state is UiState.Content -> {
                                composer.N(-980002597)
                                val data = state.data
                                NewestArticlesContent(
                                    data,
                                    sectionClickListener,
                                    rubricsListener,
                                    popularSectionListener,
                                    groupQuizListener,
                                    contentPadding,
                                    SentryModifier.a("NewestArticlesScaffold"),
                                    composer,
                                    0,
                                )
                                composer.H()
                            }
                            // The error branch pads the handler with the scaffold insets so it is
                            // not drawn under the top bar.
                            state is UiState.Error -> {
                                composer.N(-979551454)
                                val throwable = state.throwable
                                val paddedModifier = PaddingKt.e(Modifier, contentPadding)
                                UniversalErrorHandler(
                                    throwable,
                                    androidx.compose.material3.c.g(
                                        SentryModifier.a("NewestArticlesScaffold") as ModifierNodeElement<*>,
                                        paddedModifier,
                                    ),
                                    onRetry,
                                    null,
                                    composer,
                                    0,
                                    8,
                                )
                                composer.H()
                            }
                            else -> throw ComposerBranches.unmatchedBranch(composer, -2109830102)
                        }
                    }
                },
                composer,
            )
            // The crossfade animates only when the uiState value changes; the view model replaces
            // Content only when leaving another state, so data refreshes update in place without a
            // fade.
            CrossfadeKt.b(uiState, modifier, null, "UiState Crossfade", stateContent, composer, 27648, 6)
        } else {
            composer.F()
        }
    }
}
