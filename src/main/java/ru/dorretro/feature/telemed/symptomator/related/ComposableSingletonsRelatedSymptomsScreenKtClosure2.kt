/*
 * Renders RelatedSymptomsScaffold from fixed in-memory data: a hard-coded list of related
 * symptoms, a fresh SavedStateHandle, the SYMPTOM type, and a listener whose callbacks do nothing.
 * The state object is built first. One symptom is then added to its checked list, and only after
 * that is the state handed to the scaffold, so the first composition already shows that selection.
 */
package ru.dorretro.feature.telemed.symptomator.related

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptom

internal class ComposableSingletonsRelatedSymptomsScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The checked entry added in also is a separate RelatedSymptom built with the same
        // arguments as the list's third item. Whether the scaffold treats it as that item depends
        // on how RelatedSymptom instances compare.
        RelatedSymptomsScaffold(
            state = RelatedSymptomsStateImpl(
                relatedSymptoms = listOf(
                    RelatedSymptom("Боль в горле", 0, true, false),
                    RelatedSymptom("Одышка", 1, false, false),
                    RelatedSymptom("Ком в горле", 2, false, false),
                    RelatedSymptom("Осиплость голоса", 3, true, false),
                    RelatedSymptom("Снижение звонкости голоса", 4, false, false),
                    RelatedSymptom("Заложенность носа", 5, false, false),
                    RelatedSymptom("Чихание", 6, false, false),
                    RelatedSymptom("Нарушение обоняния", 7, false, false),
                    RelatedSymptom(
                        "Кашель с трудноотделяемой мокротой (кашель с отхаркиванием)",
                        8, false, false
                    ),
                    RelatedSymptom("Заложило ухо", 9, false, false),
                    RelatedSymptom("Общая слабость", 10, false, false),
                    RelatedSymptom("Отрыжка", 11, false, false),
                    RelatedSymptom("Учащенное сердцебиение", 12, false, false),
                    RelatedSymptom("Небольшая температура", 13, false, false),
                    RelatedSymptom("Заложен нос", 14, false, false),
                    RelatedSymptom("Першение в горле", 15, false, false),
                    RelatedSymptom("Изжога", 16, false, false),
                    RelatedSymptom("Потеря обоняния", 17, false, false),
                    RelatedSymptom("Высокая температура", 18, false, false),
                    RelatedSymptom("Низкая температура", 19, false, false),
                    RelatedSymptom("Осип голос", 19, false, false),
                ),
                savedStateHandle = SavedStateHandle(),
                type = SymptomatorType.SYMPTOM
            ).also { state ->
                state.checkedSymptoms.addAll(
                    mutableListOf(
                        RelatedSymptom("Ком в горле", 2, false, false),
                    )
                )
            },
            uiListener = FakeRelatedSymptomsUiListener()
        )
    }
}
