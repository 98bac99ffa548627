/*
 * Holds the picked file's Uri and type, plus the validated state of the name field.
 */
package ru.evlarex.dorretro.presentation.doc

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.doc.model.FileType
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.core.ui.validators.TextFieldState

class DocumentPickNameViewModel(
    val fileUri: Uri?,
    val fileType: FileType,
    validatorWrapper: Map<Validator, String>,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    val nameState = TextFieldState(ValidatorWrapper(validatorWrapper))
    /**
     * Starts with no value, so the fragment's observer fires only after a name is posted.
     */
    val resultLiveData = MutableLiveData<String?>()

}
