/*
 * Builds and shows Material alert dialogs for confirmations, results, permission and settings
 * prompts, privacy policy consent and plain messages. Each method creates a new builder from the
 * given Context, wires the caller's lambdas to the buttons and to cancellation, and shows the
 * dialog without returning it. The default variants delegate to their full forms with an empty
 * cancel or failure callback.
 */
package ru.dorretro.core.ui.managers

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.databinding.DialogPrivacyPolicyBinding

/**
 * customTabsManager is used only by the privacy policy link.
 */
class AppDialogManager(private val customTabsManager: CustomTabsManager) {
    fun showDefaultConfirmationDialog(
        context: Context,
        messageRes: Int = R.string.you_sure_rescheduling,
        confirmAction: () -> Unit = {}
    ) {
        // Passes an empty cancel action, so No, back press or an outside tap simply close the
        // dialog.
        showConfirmationDialog(context, messageRes, confirmAction, {})
    }

    fun showConfirmationDialog(
        context: Context,
        messageRes: Int,
        confirmAction: () -> Unit,
        cancelAction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setMessage(messageRes)
            .setPositiveButton(R.string.action_yes) { dialog, _ ->
                confirmAction.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.action_no) {_, _ ->
                cancelAction.invoke()
            }
            .setOnCancelListener {
                // This fires on back press or an outside tap, not on No, because a button click
                // dismisses rather than cancels. So cancelAction runs once for any way of closing
                // other than Yes.
                cancelAction.invoke()
            }
            .show()
    }

    /**
     * Tells why something cannot be done ([titleRes], [descriptionRes]: e.g. a permission that was
     * denied) and offers to open this app's system settings; Cancel only closes the dialog.
     */
    fun showGoSettingsDialog(context: Context, @StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        MaterialAlertDialogBuilder(context)
            .setTitle(titleRes)
            .setMessage(descriptionRes)
            .setPositiveButton(R.string.go_to_settings, DialogActionListener(context, {}, 1))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Tells that a permission was denied ([messageRes]); OK runs [onConfirm], leaving the dialog otherwise runs
     * [onDismiss].
     */
    fun showPermissionDeniedDialog(
        context: Context,
        @StringRes messageRes: Int,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // There is no negative button, and OK closes the dialog by dismissing it, which does not
        // trigger the cancel listener. So onDismiss runs only on back press or an outside tap.
        MaterialAlertDialogBuilder(context)
            .setMessage(messageRes)
            .setPositiveButton(R.string.ok) { _, _ -> onConfirm.invoke() }
            .setOnCancelListener { onDismiss.invoke() }
            .show()
    }

    fun showDefaultResultDialog(context: Context, messageRes: Int, onSuccess: () -> Unit = {}) {
        // Like the confirmation default, but with no default message and an empty failure
        // callback.
        showResultDialog(context, messageRes, onSuccess, {})
    }

    fun showResultDialog(
        context: Context,
        messageRes: Int,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setMessage(messageRes)
            .setPositiveButton(R.string.action_yes) { dialog, _ ->
                onSuccess.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.action_no) {_, _ ->
                onFailure.invoke()
            }
            .setOnCancelListener {
                // As in showConfirmationDialog, cancelling counts as No and runs onFailure.
                onFailure.invoke()
            }
            .show()
    }

    fun showPrivacyPolicyDialog(
        context: Context,
        message: String,
        @StringRes messageRes: Int = R.string.privacy_policy_dialog_message,
        onSuccess: () -> Unit,
        onFailure: () -> Unit = {}
    ) {
        // The layout is inflated without a parent. The caller's message goes into its text view,
        // while messageRes labels the positive button, not the message.
        val root = DialogPrivacyPolicyBinding.inflate(LayoutInflater.from(context)).also {
            it.messageTextView.text = message
            // Tapping the link opens the privacy policy through customTabsManager and leaves the
            // dialog open.
            it.textPrivacyPolicy.setOnClickListener { customTabsManager.showPrivacyPolicy(context) }
            // OR-ing keeps the existing paint flags and only adds the underline.
            it.textPrivacyPolicy.paintFlags = it.textPrivacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        MaterialAlertDialogBuilder(context)
            .setView(root.root)
            .setPositiveButton(messageRes) { _, _ ->
                onSuccess.invoke()
            }
            .setNegativeButton(R.string.private_policy_fail_action) { _, _ ->
                onFailure.invoke()
            }
            .setOnCancelListener {
                // Backing out or tapping outside is treated the same as the decline button.
                onFailure.invoke()
            }
            .show()
    }

    /**
     * A message with an OK button running [primaryButton]; with [secondaryButton] a Cancel button
     * runs it, as does dismissing the dialog.
     */
    fun showMessageDialog(
        context: Context,
        message: String,
        primaryButton: () -> Unit,
        secondaryButton: (() -> Unit)? = null,
    ) {
        val builder = MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                primaryButton.invoke()
                dialog.dismiss()
            }
        // Without a secondary action there is no Cancel button and no cancel listener, so
        // dismissing the dialog runs nothing.
        if (secondaryButton != null) {
            builder
                .setNegativeButton(R.string.cancel) { _, _ -> secondaryButton.invoke() }
                .setOnCancelListener { secondaryButton.invoke() }
        }
        builder.show()
    }
}
