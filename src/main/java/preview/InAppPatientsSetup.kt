package preview

import java.time.LocalDate
import ru.dorretro.core.ui.inapp.InAppContentPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.inapp.InAppContentUiModel
import ru.dorretro.core.ui.inapp.InAppUiModel

/**
 * Preview set-up of an in-app banner with diary patients; [index] 0, the one in use, fills the
 * content with two patients and their diaries; [hasHealthTracker] tells whether they carry a
 * health tracker code.
 */
class InAppPatientsSetup(
    private val index: Int,
    private val hasHealthTracker: Boolean,
) : (InAppUiModel.Builder) -> Unit {
    override fun invoke(builder: InAppUiModel.Builder) {
        builder.content = InAppContentUiModel.Builder {
            patients = listOf(
                patient(1, "Валентина", listOf("Настроение", "Сон", "Давление и пульс")),
                patient(2, "Екатерина", listOf("Сон", "Питание", "Сахар в крови")),
            )
        }.build()
    }

    private fun patient(id: Int, name: String, diaries: List<String>) = InAppContentPatientUiModel(
        id = id,
        code = if (hasHealthTracker) id else null,
        name = name,
        birthday = LocalDate.now().minusYears(28),
        photo = "",
        diaries = diaries.map { InAppContentPatientDiaryUiModel(name = it, icon = "") },
    )
}
