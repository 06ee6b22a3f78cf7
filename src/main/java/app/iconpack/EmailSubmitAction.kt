/*
 * Handles the Submit tap of the email dialog. It reads and trims the text field, sends the address
 * on the IO dispatcher, tells the listener, closes the dialog, and dispatches an event with a
 * Continue action that opens an email app. A ServerConnectionException shows a short error toast
 * instead and leaves the dialog open.
 */
package app.iconpack

import android.widget.EditText
import android.widget.Toast
import bitpit.launcher.R
import bitpit.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The email dialog's Submit: the address typed goes to the backend; blank, the dialog stays. */
class EmailSubmitAction(
    private val account: AccountRef, private val contact: ContactInfo?, private val current: String?, private val listener: AccountListener,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        val appDialog = dialog as AppDialog
        // contentView must be set, or !! throws NullPointerException.
        val email = appDialog.contentView!!.findViewById<EditText>(R.id.edit_text).text.toString().trim()
        // An address equal to the current one also returns early, so submitting it again sends
        // nothing and keeps the dialog open.
        if (email.isEmpty() || email == current) return Unit
        try {
            // Exceptions other than ServerConnectionException are not caught here and reach the
            // caller.
            withContext(Dispatchers.IO) { account.submitEmail(email) }
            listener.onEmailChanged(email)
            appDialog.dismiss()
            // The address is confirmed by an email: a button opens the email app.
            DependencyContainers.current().get(AppCoroutineScope::class.java).let {
                Events.dispatch(it, ActionLambda(appDialog.context.getString(R.string.button_continue), email, IntentLauncher(appDialog.context),
                    android.content.Intent.makeMainSelectorActivity(android.content.Intent.ACTION_MAIN, android.content.Intent.CATEGORY_APP_EMAIL), 5))
            }
        } catch (e: ServerConnectionException) {
            Toast.makeText(appDialog.context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
