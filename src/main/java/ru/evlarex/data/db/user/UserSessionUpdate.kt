/*
 * Both modes share one untyped function, so the caller must pass a SQLiteConnection for mode 0 and
 * a MaterialTextView for any other mode. A wrong argument makes the cast throw ClassCastException.
 */
package ru.evlarex.data.db.user

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.sqlite.SQLiteConnection
import com.google.android.material.textview.MaterialTextView
import ru.dorretro.core.ui.utils.TextViewUtils
import ru.evlarex.dorretro.R

// Mode 0 updates the stored picture; the other modes style a text view,
// where sessionId carries the packed color value.
class UserSessionUpdate(
    private val sessionId: Long,
    private val mode: Int,
    private val picture: String,
) : (Any?) -> Unit {
    /**
     * This constructor fixes mode to 0, so objects built with it always run the picture update.
     */
    constructor(
        picture: String,
        sessionId: Long
    ) : this(
        mode = 0,
        sessionId = sessionId,
        picture = picture
    )
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Binds are 1-based: index 1 fills picture and index 2 the session filter. If no
                // row matches, the table is left unchanged.
                val statement = (p1 as SQLiteConnection).prepare("UPDATE Users SET picture = ? WHERE session_id = ?")
                try {
                    statement.bindText(1, picture)
                    statement.bindLong(2, sessionId)
                    statement.step()
                } finally {
                    statement.close()
                }
            }

            1 -> {
                p1 as MaterialTextView
                // The appearance is applied before the color so the explicit color wins over any
                // color the style sets.
                p1.setTextAppearance(R.style.TextAppearance_Dorretro_Caption_Medium)
                // The Long is read as unsigned Compose color bits and then converted to an ARGB
                // int for the view.
                p1.setTextColor(Color(sessionId.toULong()).toArgb())
                TextViewUtils.setTextWithLineBreaks(p1, picture)
            }

            else -> {
                p1 as MaterialTextView
                p1.setTextAppearance(R.style.TextAppearance_Dorretro_Caption_Medium)
                p1.setTextColor(Color(sessionId.toULong()).toArgb())
                TextViewUtils.setTextWithLineBreaks(p1, picture)
            }
        }
    }
}
