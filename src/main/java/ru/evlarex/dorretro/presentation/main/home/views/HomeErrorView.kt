/*
 * Shows a home-screen error as an optional image with a description, plus a progress state used
 * while a retry runs. setError maps the throwable's type to a preset image and text, or falls back
 * to its message. onRetryClick turns on progress and then runs the action. Progress stays visible
 * until the next setError call, which clears it first.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.gson.JsonParseException
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.exceptions.ForbiddenFailure
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewHomeErrorBinding

class HomeErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Internal so code in the same module can reach the button and the other views directly.
     */
    internal val binding: ViewHomeErrorBinding = ViewHomeErrorBinding.inflate(LayoutInflater.from(context), this)

    fun setError(throwable: Throwable?) {
        // Clears any retry progress before showing the new error.
        setLoadingState(false)
        // Backend, JSON parse and forbidden failures all share the same generic image and text.
        if (throwable is BackendFailure || throwable is JsonParseException || throwable is ForbiddenFailure) {
            binding.img.isVisible = true
            binding.img.setImageResource(R.drawable.img_home_error)
            binding.textErrorDescription.setText(R.string.home_error_default_description)
        } else if (throwable is NoInternetFailure) {
            binding.img.isVisible = true
            binding.img.setImageResource(R.drawable.img_home_no_internet)
            binding.textErrorDescription.setText(R.string.error_no_internet_description)
        } else {
            // A null throwable gives an empty message, and a blank message falls back to
            // R.string.error_unknown.
            val errorText = throwable?.message.orEmpty()
            setCustomError(
                errorText = errorText.ifBlank { resources.getString(R.string.error_unknown) },
            )
        }
    }

    private fun setCustomError(errorText: String) {
        // Custom errors hide the image and show text only.
        binding.img.isVisible = false
        binding.textErrorDescription.text = errorText
    }

    private fun setLoadingState(loading: Boolean) {
        // isInvisible keeps the text and button laid out, so the view keeps its size while the
        // progress bar shows.
        binding.textErrorDescription.isInvisible = loading
        binding.btnAction.isInvisible = loading
        binding.progressBar.isVisible = loading
    }

    companion object {
        @JvmStatic
        fun HomeErrorView.runWithLoading(block: () -> Unit) {
            // Loading is switched on before the block runs, and nothing in this method switches it
            // off again.
            setLoadingState(true)
            block()
        }

        /** The error view's retry button: shows the progress, then runs [action]. */
        @JvmStatic
        fun onRetryClick(view: HomeErrorView, action: Function0<*>) {
            view.runWithLoading { action() }
        }
    }
}
