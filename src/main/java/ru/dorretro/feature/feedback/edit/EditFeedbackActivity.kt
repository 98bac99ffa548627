/*
 * Hosts the feedback-edit navigation graph and returns an EditFeedbackResult to the caller. Launch
 * parameters travel as intent extras built by createIntent. They are handed once to the
 * Koin-provided view model, and child screens read them back through the EditFeedbackListener
 * getters. A CANCELED result is set in onCreate, so leaving early still reports something;
 * finishWithResult replaces it, and onDismiss finishes.
 */
package ru.dorretro.feature.feedback.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.utils.SentryNavigationObserver
import ru.dorretro.feature.feedback.R
import ru.dorretro.feature.feedback.databinding.ActivityEditFeedbackBinding
import ru.dorretro.feature.feedback.edit.EditFeedbackContract.Companion.KEY_EDIT_FEEDBACK_RESULT
import ru.dorretro.feature.feedback.edit.edit.EditFeedbackFragmentDirections

internal class EditFeedbackActivity : AppActivity(),
    EditFeedbackListener {

    /**
     * A missing response id becomes 0; a null start flow (the new-feedback flow passes none) is
     * NONE, as EditFeedbackParamsProvider reads it.
     */
    private val viewModelHolder by viewModel<EditFeedbackMainViewModel> {
        parametersOf(
            intent.getIntExtra(KEY_RESPONSE_ID, 0),
            intent.getSerializableExtra(KEY_START_FLOW) as StartFlow? ?: StartFlow.NONE,
            intent.getStringExtra(KEY_NEW_TEXT),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<AppActivity>.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val binding = ActivityEditFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Preset so that leaving before finishWithResult, for example with back, hands the caller
        // CANCELED; a later setResult call overwrites it.
        setResult(RESULT_CANCELED, Intent().putExtra(KEY_EDIT_FEEDBACK_RESULT, EditFeedbackResult.CANCELED))
        // The nav controller is passed as a lambda, so it is looked up when the observer calls it
        // rather than here.
        lifecycle.addObserver(
            SentryNavigationObserver { findNavController(R.id.activityFragmentHost) },
        )
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    /**
     * Records the outcome without finishing; the caller receives it once the activity finishes,
     * for example through onDismiss. FORCE_CLOSED also shows a long toast asking the user to try
     * again.
     */
    override fun finishWithResult(result: EditFeedbackResult) {
        if (result == EditFeedbackResult.FORCE_CLOSED) {
            Toast.makeText(applicationContext, R.string.alternative_feedback_try_again, Toast.LENGTH_LONG).show()
        }
        setResult(RESULT_OK, Intent().putExtra(KEY_EDIT_FEEDBACK_RESULT, result))
    }

    /**
     * Goes to the congratulations destination, passing whether the form was sent successfully.
     */
    override fun openEditScreen(successFormSend: Boolean) =
        findNavController(R.id.activityFragmentHost)
            .navigate(EditFeedbackFragmentDirections.actionToCongratulations(successFormSend))

    override fun getResponseId() = viewModelHolder.responseId

    override fun getNewText() = viewModelHolder.newText

    override fun getStartFlow() = viewModelHolder.startFlow

    override fun onDismiss() {
        finish()
    }

    internal companion object {

        private const val KEY_RESPONSE_ID = "KEY_RESPONSE_ID"
        private const val KEY_START_FLOW = "KEY_START_FLOW"
        private const val KEY_NEW_TEXT = "KEY_NEW_TEXT"

        const val REQUEST_CODE = 0

        /**
         * A null startFlow or newText is stored as a null extra; the activity maps a null start
         * flow to NONE when it builds its view model.
         */
        fun createIntent(context: Context, responseId: Int, startFlow: StartFlow?, newText: String?) = Intent(
            context,
            EditFeedbackActivity::class.java,
        ).apply {
            putExtra(KEY_RESPONSE_ID, responseId)
            putExtra(KEY_START_FLOW, startFlow)
            putExtra(KEY_NEW_TEXT, newText)
        }
    }
}
