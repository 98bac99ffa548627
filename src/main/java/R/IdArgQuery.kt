/*
 * Each call to invoke picks one branch by mode, casts its argument to the type that branch needs
 * and uses id as the only input. Branches 0 and 2 to 6 take an SQLiteConnection. Each of them
 * prepares one statement, binds id as its first parameter, steps it and closes it in a finally
 * block. Reads return a mapped entity or an Int, and writes return Unit. Branch 1 ignores its
 * argument, and every higher mode takes a DrawScope and paints a circle, a line or a rounded bar
 * in the colour packed into id. No state is kept between calls beyond the two constructor values.
 */
package R

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataEntity
import ru.dorretro.feature.inapp.custom.block.QuoteLineCornerRadius
import ru.dorretro.feature.inapp.custom.block.QuoteLineWidth

// Query bodies and draw lambdas selected by [mode]; in the draw cases [id] carries a packed colour value.
class IdArgQuery(val mode: Int, val id: Long) : Function1<Any?, Any?> {
    /**
     * The cast at the top of each branch throws ClassCastException when p1 is not the type that
     * branch expects.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val _connection = p1 as SQLiteConnection
                // id is the statement's only parameter and is matched against the id column.
                val _sql: String = "SELECT * FROM SearchCitiesPagingData WHERE id=?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                // The finally block closes the prepared statement even when a column lookup or a
                // read throws.
                try {
                    _stmt.bindLong(1, id)
                    // Column positions are resolved by name, and a missing column throws instead
                    // of reading the wrong index.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
                    val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
                    val _columnIndexOfPages: Int = getColumnIndexOrThrow(_stmt, "pages")
                    val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
                    val _columnIndexOfIsNeedShowInformer: Int = getColumnIndexOrThrow(_stmt,
                            "isNeedShowInformer")
                    // step() runs once, so at most the first matching row becomes an entity.
                    val _result: SearchCitiesPagingDataEntity? = if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        // query is the only column read with a NULL check; an SQL NULL becomes a
                        // Kotlin null rather than being read as text.
                        val _tmpQuery: String?
                        if ((_stmt.isNull(_columnIndexOfQuery))) {
                            _tmpQuery = null
                        } else {
                            _tmpQuery = _stmt.getText(_columnIndexOfQuery)
                        }
                        val _tmpPage: Int
                        // Integer columns are read as Long and narrowed with toInt(), which keeps
                        // only the low 32 bits, so a stored 4294967297 would come back as 1.
                        _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
                        val _tmpPages: Int
                        _tmpPages = _stmt.getLong(_columnIndexOfPages).toInt()
                        val _tmpTotal: Int
                        _tmpTotal = _stmt.getLong(_columnIndexOfTotal).toInt()
                        val _tmpIsNeedShowInformer: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsNeedShowInformer).toInt()
                        // Any nonzero stored value counts as true: 1 or 2 give true, 0 gives
                        // false.
                        _tmpIsNeedShowInformer = _tmp != 0
                        SearchCitiesPagingDataEntity(
                            id = _tmpId,
                            query = _tmpQuery,
                            page = _tmpPage,
                            pages = _tmpPages,
                            total = _tmpTotal,
                            isNeedShowInformer = _tmpIsNeedShowInformer
                        )
                    } else {
                        // When no row matches, the result is null rather than an exception.
                        null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                // Returns id unchanged, boxed as Any?.
                return id
            }
            2 -> {
                val _connection = p1 as SQLiteConnection
                // The counter is changed inside SQL in one statement, so Kotlin does no
                // read-modify-write; a session_id with no row changes nothing.
                val _sql: String = "UPDATE Users SET appointments_total = appointments_total + 1 WHERE session_id = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindLong(1, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // The Boolean from step() is discarded, so the caller cannot tell whether any row
                // was updated.
                return Unit
            }
            3 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT responses_total FROM Users WHERE session_id = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindLong(1, id)
                    val _result_1: Int
                    // If no Users row has this session_id, the branch reports 0, so a missing user
                    // and a zero count look the same to the caller.
                    if (_stmt.step()) {
                        _result_1 = _stmt.getLong(0).toInt()
                    } else {
                        _result_1 = 0
                    }
                    return _result_1
                } finally {
                    _stmt.close()
                }
            }
            4 -> {
                val _connection = p1 as SQLiteConnection
                // Mirrors branch 2, lowering appointments_total by one for the same session_id
                // match.
                val _sql: String = "UPDATE Users SET appointments_total = appointments_total - 1 WHERE session_id = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindLong(1, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            5 -> {
                val _connection = p1 as SQLiteConnection
                // Same pattern as branch 2, applied to responses_total.
                val _sql: String = "UPDATE Users SET responses_total = responses_total + 1 WHERE session_id = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindLong(1, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            6 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT appointments_total FROM Users WHERE session_id = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindLong(1, id)
                    val _result_1: Int
                    // Same read shape as branch 3 but for appointments_total, with 0 when no row
                    // matches.
                    if (_stmt.step()) {
                        _result_1 = _stmt.getLong(0).toInt()
                    } else {
                        _result_1 = 0
                    }
                    return _result_1
                } finally {
                    _stmt.close()
                }
            }
            7 -> {
                val drawScope = p1 as DrawScope
                // 4.dp is converted with the scope's density, e.g. 8 px at density 2; with no
                // center given, the circle sits in the middle of the canvas.
                val radius: Float = with(drawScope) { 4.dp.toPx() }
                // id is reinterpreted bit for bit as the ULong that Color expects, so a negative
                // Long keeps the same 64 bits instead of being rejected.
                drawScope.drawCircle(color = Color(id.toULong()), radius = radius)
                return Unit
            }
            8 -> {
                val drawScope = p1 as DrawScope
                // The radius is half of 28.dp, i.e. 14.dp, which is 42 px at density 3.
                val ringRadius: Float = with(drawScope) { 28.dp.toPx() } / 2
                drawScope.drawCircle(color = Color(id.toULong()), radius = ringRadius)
                return Unit
            }
            9 -> {
                val drawScope = p1 as DrawScope
                // Using the larger side, a 40 x 20 canvas gives radius 20, so the circle reaches
                // past the shorter side.
                val ringRadius: Float = drawScope.size.maxDimension / 2
                drawScope.drawCircle(color = Color(id.toULong()), radius = ringRadius)
                return Unit
            }
            10 -> {
                val drawScope = p1 as DrawScope
                // With no radius given, drawCircle uses half the smaller side, e.g. 10 for a 40 x
                // 20 canvas, centred in the scope.
                drawScope.drawCircle(color = Color(id.toULong()))
                return Unit
            }
            11 -> {
                val drawScope = p1 as DrawScope
                // Draws the same default-sized centred circle as branch 10.
                drawScope.drawCircle(color = Color(id.toULong()))
                return Unit
            }
            12 -> {
                val drawScope = p1 as DrawScope
                // Horizontal line across the vertical middle of the canvas
                val start = Offset(0.0f, drawScope.size.height / 2)
                val end = Offset(drawScope.size.width, drawScope.size.height / 2)
                // A 1.dp stroke is 1 px at density 1 and 3 px at density 3.
                val strokeWidth: Float = with(drawScope) { 1.dp.toPx() }
                // StrokeCap.Square extends each end by half the stroke width, so the line runs
                // slightly past both side edges.
                drawScope.drawLine(
                    color = Color(id.toULong()),
                    start = start,
                    end = end,
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Square
                )
                return Unit
            }
            else -> {
                // Every mode not matched above, including negative ones and any value over 12,
                // lands here and draws the bar.
                val drawScope = p1 as DrawScope
                // The bar is as wide as QuoteLineWidth and spans the full height, drawn from the
                // top-left corner.
                val quoteMarkWidth: Float = with(drawScope) { QuoteLineWidth.toPx() }
                val barSize = Size(quoteMarkWidth, drawScope.size.height)
                // Equal x and y radii give evenly rounded corners; QuoteLineCornerRadius is converted to px
                // with the scope's density.
                val cornerRadius: Float = with(drawScope) { QuoteLineCornerRadius.toPx() }
                drawScope.drawRoundRect(
                    color = Color(id.toULong()),
                    size = barSize,
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
                return Unit
            }
        }
    }
}
