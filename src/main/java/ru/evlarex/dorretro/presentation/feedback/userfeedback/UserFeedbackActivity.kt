/*
 * Hosts the user feedback screen. It turns on edge-to-edge drawing, inflates the layout, sets the
 * titled toolbar and pads the toolbar's top by the system bar inset. It then places the feedback
 * fragment in the container. createIntent builds the explicit intent that opens this screen.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.commit
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityUserFeedbackBinding
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.doOnApplyWindowInsets
import ru.dorretro.core.ui.extensions.setupToolbar

public class UserFeedbackActivity : AppActivity() {

  private lateinit var binding: ActivityUserFeedbackBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()

    super.onCreate(savedInstanceState)

    binding = ActivityUserFeedbackBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setupToolbar(
      binding.toolbar,
      getString(R.string.user_feedback_title),
    )

    // Installs compat inset dispatch on the decor view so that the toolbar's inset listener gets
    // insets the same way on every API level.
    ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    // toolbar is shifted below the system bars in edge-to-edge mode
    binding.toolbar.doOnApplyWindowInsets { view, insets ->
      view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
    }

    // Adds a fresh fragment on first creation only; after recreation the fragment manager restores
    // its saved one.
    if (savedInstanceState == null) {
      supportFragmentManager.commit {
        add(binding.container.id, UserFeedbackFragment())
      }
    }
  }

  public companion object {
    /**
     * The intent carries no extras, so the screen needs no input to start.
     */
    public fun createIntent(context: Context): Intent {
      return Intent(context, UserFeedbackActivity::class.java)
    }
  }
}
