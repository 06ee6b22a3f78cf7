package app.iconpack

import kotlin.Unit
import bitpit.launcher.R
import bitpit.launcher.util.exception.ServerConnectionException

/** The data request's error dialog: the clock out of sync, nothing processed, else the error reporter. */
class ErrorDialogFactory(
    private val title: String, private val cause: RequestFailure, private val action: DataRequestAction,
    private val error: ServerConnectionException, kind: Int,
) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? {
        val dialog = builder as DialogBuilder
        dialog.setTitle(title)
        when (cause.response.status.ordinal) {
            4 -> {
                dialog.setMessage(dialog.getString(R.string.analytics_request_clock_not_in_sync))
                dialog.addButton(dialog.getString(R.string.analytics_request_open_clock_settings), null, ClockSettingsAction())
            }
            5 -> {
                dialog.setMessage(dialog.getString(R.string.analytics_request_data_nothing_processed))
                dialog.addButton(dialog.getString(R.string.button_okay), null, null)
            }
            else -> (action.errorHandler as ErrorReporter).onError(error, title)
        }
        return Unit
    }
}

/** Opens the system's date and time settings. */
class ClockSettingsAction : (Any?, Any?) -> Any? {
    override fun invoke(dialog: Any?, view: Any?): Any? =
        CompatUtils.startActivitySafely((dialog as AppDialog).context, android.content.Intent(android.provider.Settings.ACTION_DATE_SETTINGS), view as? android.view.View)
}
