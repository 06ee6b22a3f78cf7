package app.iconpack

/** A continuation, as the compiled suspend lambdas name it. */
typealias Resumable = kotlin.coroutines.Continuation<Any?>

/** The backend's refusal of a request. */
typealias HttpErrorResponse = RequestFailure

/** What happened to an icon pack, as the dialog it shows: kind 8, it was not found. */
typealias IconPackEvent = CallbackLambda

/** The data request's error dialog: ActionLambda kind 7. */
typealias ErrorDialogFactory = ActionLambda

/** The dialog that says an invite was accepted. */
typealias InviteAcceptedDialog = CallbackLambda
