/*
 * Flushes pending writes by handing one call to the given PendingWriter.
 */
package app.iconpack

class PendingWriteTask(private val writer: PendingWriter) {
    suspend fun run() {
        writer.flush()
    }
}
