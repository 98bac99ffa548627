/*
 * Binds the view model and Resources into a no-argument callback that calls savePassword, so the
 * UI can pass it on as a plain function.
 */
package ru.dorretro.feature.settings.userinfo.password

import android.content.res.Resources

/**
 * Действие, выполняемое при отправке нового пароля
 */
internal class SubmitPasswordAction(
    private val viewModel: EditPasswordViewModel,
    private val resources: Resources
) : () -> Unit {

    override fun invoke() {
        viewModel.savePassword(resources)
    }
}
