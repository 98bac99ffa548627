/*
 * Shows a clinic description as HTML text that collapses to three lines and expands when the
 * expand icon is tapped. The view inflates a layout that holds a Compose container. Two Compose
 * state fields, text and maxLines, drive that content, so both setDescription and the expand
 * toggle trigger recomposition. Links inside the HTML open through an injected custom tabs
 * manager, using the container's context.
 */
package ru.evlarex.dorretro.presentation.clinic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewCollapsingDetailsBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.htmltext.HtmlText
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.utils.AnimationUtils

class ClinicInfoView
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null
  ) : ConstraintLayout(context, attrs, 0),
      KoinComponent {
    private var text by mutableStateOf("")
    // Three is the collapsed state. For example, the toggle turns 3 into Int.MAX_VALUE (unlimited
    // lines), and turns any other value back into 3.
    private var maxLines by mutableIntStateOf(3)

    // Koin resolves this lazily on first access, which only happens when a link is clicked.
    internal val customTabsManager: CustomTabsManager by inject()

    init {
      // The layout is inflated unattached and then added explicitly, so the binding wraps the same
      // child view that is placed in this layout.
      LayoutInflater.from(context).inflate(R.layout.view_collapsing_details, this, false).also {
        addView(it)
        val binding = ViewCollapsingDetailsBinding.bind(it)
        with(binding) {
          // The composition survives detach and reattach, and is disposed only when the view
          // tree's lifecycle is destroyed.
          composeContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
          composeContainer.setContent {
            NpTheme(false) {
              // A blank description, including the initial empty string, renders no text at all.
              if (text.isNotBlank()) {
                HtmlText(
                  text = text,
                  color = NpTheme.colors.textPrimary,
                  style = NpTheme.typography.body,
                  overflow = TextOverflow.Ellipsis,
                  maxLines = maxLines,
                  onClick = { link -> customTabsManager.openUrl(composeContainer.context, link) }
                )
              }
            }
          }
          // Toggles the description between collapsed (3 lines) and fully expanded
          AnimationUtils.setRotatingClickAction(imgExpand) {
            maxLines = if (maxLines == 3) Int.MAX_VALUE else 3
          }
        }
      }
    }

    fun setDescription(
      description: String
    ) {
      this.text = description
    }

    companion object {
      /**
       * The description currently shown (read by the subscription ActionDispatcher, kind 11).
       */
      fun textOf(view: ClinicInfoView): String = view.text
    }
  }
