package app.iconpack

/** A continuation, as the compiled suspend lambdas name it. */
typealias Resumable = kotlin.coroutines.Continuation<Any?>

/** The backend's refusal of a request. */
typealias HttpErrorResponse = RequestFailure
