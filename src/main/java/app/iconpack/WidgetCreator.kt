/*
 * Asks the presenter's source to fetch the capture-model request's id, reporting a
 * WidgetCreationException through ErrorReports instead of rethrowing it.
 */
package app.iconpack

import bitpit.launcher.widget.WidgetCreationException

class WidgetCreator(private val presenter: WidgetPresenter) {

    suspend operator fun invoke() {
        try {
            presenter.source.fetch((presenter.request as WidgetRequest.CaptureModel).id)
        } catch (e: WidgetCreationException) {
            ErrorReports.report(presenter.context, e)
        }
    }
}
