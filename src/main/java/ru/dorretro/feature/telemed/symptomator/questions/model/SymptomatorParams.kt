/*
 * Parcelable bundle of everything a questionnaire needs to start: the patient and profile, the
 * question list, draft, file upload rules and analytics flow. questionId and symptomId default to
 * null, so callers may leave them out.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.domain.telemed.model.UploadSymptomatorFileRules
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource

@Parcelize
data class SymptomatorParams(
    val patientId: Int, // id анкетируемого пациента
    val isPatientNew: Boolean?,
    val startFlow: StartFlow,
    val source: SymptomatorSource,
    val symptomatorProfileId: Int, // id профиля, для которого проходится анкета
    val symptomatorQuestions: ArrayList<SymptomatorQuestionUiModel>,
    val approximateTime: Int,
    val type: SymptomatorType, // тип прохождения анкеты
    val draftId: Int, // Черновик
    val uploadRules: UploadSymptomatorFileRules,
    val startFlowAnalyticName: String?,
    val questionId: Int? = null,
    val symptomId: Int? = null,
) : Parcelable
