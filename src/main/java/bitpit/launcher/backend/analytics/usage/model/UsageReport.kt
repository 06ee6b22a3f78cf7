/*
 * Carries one usage report: the install id, report times, version code, flags, and the lists of
 * feed entries, launches, notifications, activities and survey answers, each list holding a nested
 * class. Gson writes these objects by reflection, so the property names are the JSON keys, and
 * renaming one changes what the backend receives.
 */
package bitpit.launcher.backend.analytics.usage.model

import com.google.gson.Gson
import java.util.UUID

/** What the launcher was used for over a time: sent to the backend as JSON. */
class UsageReport(
    val installId: UUID, val time: Long, val start: Long, val end: Long, val versionCode: Int, val flags: Int,
    val feed: List<FeedEntry>, val launches: List<Launch>, val notifications: List<*>, val activities: List<Activity>, val surveys: List<SurveyResult>,
) {
    class FeedEntry(val itemId: Int, val id: Int, val type: Int, val flags: Int, val packageName: String, val entryName: String?)

    class Launch(val packageName: String, val entryName: String?, val itemId: Int, val startTime: Long, val timeZoneOffset: Int, val duration: Int, val flags: Int)

    class Notification(
        val channelName: String?, val postTime: Long, val referenceTime: Long, val importance: Int, val userSentiment: Int, val category: Int,
        val notificationId: Int, val timeZoneOffset: Int, val flags: Int,
    )

    class Activity(val type: Int, val timeZoneOffset: Int, val flags: Int, val startTime: Long, val duration: Long)

    class SurveyResult(val questionType: Int, val questionReference: String?, val answer: Int, val timestamp: Long, val timeZoneOffset: Int, val flags: Int)

    /**
     * Each call makes a new Gson with default settings, which leaves null values, such as a
     * missing entryName, out of the JSON.
     */
    companion object {
        /** Writes a report as the backend reads it. */
        fun serializer() = Gson()
    }
}
