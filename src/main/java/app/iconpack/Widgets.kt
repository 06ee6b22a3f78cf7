package app.iconpack

import android.content.Context

/** What a widget is created from. */
sealed class WidgetRequest {
    class CaptureModel(val id: Int) : WidgetRequest()
}

/** Creates the widget of an id. */
interface WidgetSource {
    suspend fun fetch(id: Int)
}

/** A widget being created: its request and where it comes from. */
class WidgetPresenter(val context: Context, val source: WidgetSource, val request: WidgetRequest)
