/*
 * Builds the newest articles screen from hard-coded data and draws it through
 * NewestArticlesScaffold, as a plain function of the composer and change flags. Each run that is
 * not skipped makes a NewestArticlesStateImpl, loads it with one NewestArticlesData and wraps it
 * in UiState.Content. Four listener objects are built fresh on every run. The two ViewActionLambda
 * callbacks are remembered in the composition, so later runs reuse them. Remembered slots are
 * matched by position, so the two groups must be read in the same order on every run.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle

import ru.evlarex.domain.library.all.model.NewestArticlesData
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.library.model.Rubric
import ru.evlarex.domain.library.model.SectionArticles
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.quiz.model.QuizPreview
import ru.evlarex.dorretro.presentation.doctor.views.ViewActionLambda
import ru.dorretro.core.ui.extensions.windowInsets
import ru.dorretro.core.ui.model.UiState

// Renders the newest articles screen with fake preview data.
internal class ComposableSingletonsNewestArticlesScreenKtClosure3 : Function2<Composer, Int, Unit> {
    /**
     * The function has no parameters of its own, so the change flags only decide whether the whole
     * body can be skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags report no change and the composer is currently skipping, the output from
        // the last run is kept and the body does not run.
        if (changed and 0x3 == 0x2 && composer.skipping) {
            // Moves the composer past this group so its slots stay aligned with the previous
            // composition.
            composer.skipToGroupEnd()
        } else {
            // A new, empty SavedStateHandle is made on each run that is not skipped, so the state
            // below starts with nothing restored.
            val savedStateHandle = SavedStateHandle()
            // The state is not remembered, so it is rebuilt from scratch whenever this body runs
            // again.
            val state = NewestArticlesStateImpl(savedStateHandle)
            // Loads the state from six arguments, in order: two rubrics (with two articles and one
            // article), popular links with ids 2 and 3, popular links with ids 9 and 10, a
            // SectionArticles with an empty first value and two articles, one rubric whose flag is
            // true, and two quiz previews. Article 616 appears both in the first rubric and in the
            // SectionArticles.
            state.update(
                NewestArticlesData(
                    listOf(
                        Rubric(
                            "health",
                            "Здоровый образ жизни",
                            false,
                            listOf(
                                Article(
                                    616,
                                    "Чем утолить жажду?",
                                    "https://blog.example/wp-content/uploads/2023/07/prilaga-38.png",
                                    "https://blog.example/chem-utolit-zhazhdu/?from_mobile_app=y",
                                    ""
                                ),
                                Article(
                                    608,
                                    "Наследственные болезни: чем могут наградить предки?",
                                    "https://blog.example/wp-content/uploads/2023/06/prilaga.png",
                                    "https://blog.example/kakie-bolezni-peredajutsja-po-nasledstvu/?from_mobile_app=y",
                                    ""
                                )
                            )
                        ),
                        Rubric(
                            "child_health",
                            "Детское здоровье",
                            false,
                            listOf(
                                Article(
                                    73,
                                    "У ребенка болит голова — ищем причину!",
                                    "https://blog.example/wp-content/uploads/2020/10/PRILAGA_child-headache-app.jpg",
                                    "https://blog.example/u-rebenka-bolit-golova-ishhem-prichinu/?from_mobile_app=y",
                                    ""
                                )
                            )
                        )
                    ),
                    listOf(
                        PopularLink(
                            2,
                            "Воспаление легких (пневмония)",
                            "",
                            "http://static.dev.example/upload/vgr/popular-links/February2021/1dXRP6V6W0Gu2UW0eJpo.jpg",
                            null,
                            null,
                            false,
                            null
                        ),
                        PopularLink(
                            3,
                            "Аллергия",
                            "",
                            "http://static.dev.example/upload/vgr/popular-links/February2021/DXN95C1hfyl6pH98PNLX.jpg",
                            null,
                            null,
                            false,
                            null
                        )
                    ),
                    listOf(
                        PopularLink(
                            9,
                            "Кашель",
                            "",
                            "http://static.dev.example/upload/vgr/popular-links/February2021/JxH8MfdY6vY4ejZJE3nc.jpg",
                            null,
                            null,
                            false,
                            null
                        ),
                        PopularLink(
                            10,
                            "Понос (диарея)",
                            "",
                            "http://static.dev.example/upload/vgr/popular-links/February2021/dtWzWuFMcfMYTv3AXj3I.jpg",
                            null,
                            null,
                            false,
                            null
                        )
                    ),
                    SectionArticles(
                        "",
                        listOf(
                            Article(
                                616,
                                "Чем утолить жажду?",
                                "https://blog.example/wp-content/uploads/2023/07/prilaga-38.png",
                                "https://blog.example/chem-utolit-zhazhdu/?from_mobile_app=y",
                                ""
                            ),
                            Article(
                                615,
                                "Заболел в отпуске: что делать?",
                                "https://blog.example/wp-content/uploads/2023/07/prilaga-71.png",
                                "https://blog.example/zabolel-v-otpuske-chto-delat/?from_mobile_app=y",
                                ""
                            )
                        )
                    ),
                    listOf(
                        Rubric(
                            "vrachi_dorretro_plus",
                            "Слово нашим врачам",
                            true,
                            listOf(
                                Article(
                                    596,
                                    "Деменция: что делать и как лечить?",
                                    "https://blog.example/wp-content/uploads/2023/04/prilaga-29.png",
                                    "https://blog.example/demencija-chto-delat-i-kak-lechit/?from_mobile_app=y",
                                    ""
                                ),
                                Article(
                                    591,
                                    "Высокое давление: что делать?",
                                    "https://blog.example/wp-content/uploads/2023/04/prilaga-26.png",
                                    "https://blog.example/skoraja-pomoshh-pri-vysokom-davlenii-chto-delat/?from_mobile_app=y",
                                    ""
                                )
                            )
                        )
                    ),
                    listOf(
                        QuizPreview(
                            113,
                            "Поджелудочная в порядке?",
                            "http://static.dev.example/upload/iblock/aws/j9x/awsj9x4dvd0si8uv9bpiztrslgqnkq7v1rvg3i1o.png",
                            "Болезни поджелудочной железы очень распространены, но их трудно диагностировать и лечить. Ответьте на 11 вопросов и проверьте, есть ли у вас риск панкреатита и других болезней поджелудочной железы. Нужно ли обследоваться?",
                            false
                        ),
                        QuizPreview(
                            112,
                            "Гепатит С — это страшно?",
                            "http://static.dev.example/upload/iblock/tfh/5eg/tfh5eghqe2ykxkrkolabx7u28p2dxqzxxvbam925.png",
                            "Болезнь поражает печень и способна сократить продолжительность жизни на 10–20 лет. Лучшее оружие против такого грозного врага — знания. Проверим ваши?",
                            false
                        )
                    )
                )
            )
            // Wraps the loaded state in the Content case of UiState, so the scaffold receives it
            // as that case.
            val content = UiState.Content(state)
            // Unlike the two callbacks below, these four listeners are not remembered, so each run
            // that is not skipped passes new instances.
            val advicesListener = FakeNewestArticlesDataProviderGetFakeAdvicesListenerClosure()
            val rubricsListener = FakeNewestArticlesDataProviderGetFakeRubricsListenerClosure()
            val popularListener = FakeNewestArticlesDataProviderGetFakePopularListenerClosure()
            val quizzesListener = FakeNewestArticlesDataProviderGetFakeQuizzesListenerClosure()

            // Callbacks are kept across recompositions
            composer.startReplaceGroup(1849434622)
            // Reads this group's slot. Composer.Empty means nothing has been stored yet, which is
            // the case on the first composition.
            var firstCallback: Any? = composer.rememberedValue()
            if (firstCallback == Composer.Empty) {
                // The callback is created once and stored, so later runs get the same object back
                // from the slot.
                firstCallback = ViewActionLambda(26)
                composer.updateRememberedValue(firstCallback)
            }
            // The slot is typed Any?, so the stored object is cast back to a no-argument callback
            // before it is used.
            val onFirstCallback = firstCallback as () -> Unit
            // Each start call must be paired with an end call, or the composer's slots fall out of
            // step.
            composer.endReplaceGroup()
            // The second group uses the same key as the first. Groups are matched by position, so
            // each one keeps its own stored callback.
            composer.startReplaceGroup(1849434622)
            var secondCallback: Any? = composer.rememberedValue()
            if (secondCallback == Composer.Empty) {
                // Same pattern with a different argument, giving a second callback that is stored
                // separately.
                secondCallback = ViewActionLambda(27)
                composer.updateRememberedValue(secondCallback)
            }
            val onSecondCallback = secondCallback as () -> Unit
            composer.endReplaceGroup()

            // Passes the content, the four listeners, the two remembered callbacks and the insets
            // from the windowInsets extension to the scaffold, which does the drawing. The last
            // argument is a fixed value for the scaffold's own change flags.
            NewestArticlesScaffold(
                content,
                advicesListener,
                rubricsListener,
                popularListener,
                quizzesListener,
                onFirstCallback,
                onSecondCallback,
                WindowInsets.windowInsets,
                composer,
                1769472
            )
        }
    }
}
