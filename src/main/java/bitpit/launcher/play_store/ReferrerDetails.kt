package bitpit.launcher.play_store

/** The Play Store's install referrer: the parameters of the link the app was installed from. */
class ReferrerDetails(val params: Map<String, Any?>)

/** The install referrer could not be read. */
class ReferrerException(message: String) : Exception(message)
