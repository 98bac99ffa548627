package ru.dorretro.core.ui.utils

import android.app.Activity
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.content.getSystemService

/**
 * Whether the soft keyboard is shown, as a state that follows it (see
 * [rememberKeyboardVisibilityState]).
 */
@Composable
fun keyboardVisible(): State<Boolean> = rememberKeyboardVisibilityState()

/**
 * Returns state that tracks whether the soft keyboard is shown, updated on each global layout
 * pass.
 */
@Composable
fun rememberKeyboardVisibilityState(): MutableState<Boolean> {
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    val keyboardStatus =
        remember {
            mutableStateOf(false)
        }
    // Keyed on the observer, so a new observer re-registers the listener and the old one is
    // disposed.
    DisposableEffect(viewTreeObserver) {
        val listener =
            KeyboardObserver(
                rootView = view,
                onShow = { keyboardStatus.value = true },
                onHide = { keyboardStatus.value = false },
            ).also {
                viewTreeObserver.addOnGlobalLayoutListener(it)
            }
        // The returned result removes the listener on dispose, so it does not keep the view alive.
        KeyboardUtilsRememberKeyboardVisibilityStateLambdaLambdaInlinedOnDisposeClosure4x3x1(viewTreeObserver, listener)
    }
    return keyboardStatus
}

/**
 * Показ и скрытие экранной клавиатуры.
 */
object KeyboardUtils {

    /** Whether the keyboard is shown over the root given to [attach]; false before that. */
    var isKeyboardShown: Boolean = false
        private set

    /** Hides the keyboard of the activity's focused view, or of [windowToken] when given. */
    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(activity: Activity, windowToken: IBinder? = null) {
        val token = windowToken
            ?: activity.currentFocus?.windowToken
            ?: activity.window?.decorView?.windowToken
            ?: return
        activity.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(token, 0)
    }

    /** Hides the keyboard shown for [view], or for [windowToken] when given. */
    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(view: View, windowToken: IBinder? = null) {
        view.context.getSystemService<InputMethodManager>()
            ?.hideSoftInputFromWindow(windowToken ?: view.windowToken, 0)
    }

    @JvmStatic
    @JvmOverloads
    fun hide(activity: Activity, windowToken: IBinder? = null) = hideKeyboard(activity, windowToken)

    @JvmStatic
    @JvmOverloads
    fun hide(view: View, windowToken: IBinder? = null) = hideKeyboard(view, windowToken)

    @JvmStatic
    @JvmOverloads
    fun hideKeyboardFrom(activity: Activity, windowToken: IBinder? = null) = hideKeyboard(activity, windowToken)

    /** Focuses [view] and shows the keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        view.context.getSystemService<InputMethodManager>()
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun show(view: View) = showKeyboard(view)

    /** Tracks the keyboard over [rootView] into [isKeyboardShown]. */
    @JvmStatic
    fun attach(rootView: View) {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardObserver(
                rootView = rootView,
                onShow = { isKeyboardShown = true },
                onHide = { isKeyboardShown = false },
            )
        )
    }
}
