/*
 * Builds one usage report from locally stored records and uploads it, as the coroutine body that a
 * UsageReportUploadWorker runs. invokeSuspend first checks three gates (reporting enabled,
 * consent, upload preference) and the stored window start, then queries five tables (feed,
 * launches, notifications when a second preference allows it, activities, surveys) and maps their
 * rows into report entries. Feed and launch rows are joined with the loaded app entries by item
 * key, and rows with no entry are dropped. The report gets device-state bit flags and is sent;
 * after a successful send the worker is asked to schedule the next report from the current time,
 * and a connection failure yields a retry result instead. All inputs come from lazily held objects
 * on the worker, so a run shares no state with other instances beyond that worker.
 */
package app.iconpack;

import android.content.SharedPreferences;
import android.database.Cursor;

import bitpit.launcher.backend.analytics.usage.model.UsageReport;
import bitpit.launcher.notification.NotificationListener;
import bitpit.launcher.usage.report.UsageReportUploadWorker;
import bitpit.launcher.util.exception.ServerConnectionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.Objects;

/**
 * Coroutine body with a two-argument entry point: invoke builds a fresh instance through create
 * and runs it at once, so one instance is not reused across runs.
 */
public final class UsageReportUploadCoroutine extends ContinuationImpl implements Function2 {
    /**
     * Supplies every dependency the run reads: settings, preferences, repositories, database,
     * device and power state, install info and server config.
     */
    public final UsageReportUploadWorker worker;

    public UsageReportUploadCoroutine(
            final UsageReportUploadWorker worker,
            final Continuation continuation
    ) {
        // The 2 is passed to the superclass with the caller's continuation; the code here attaches
        // no further meaning to it.
        super(2, continuation);
        this.worker = worker;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The scope argument is cast but create ignores it; only the continuation and this
        // instance's worker carry over into the new instance.
        return ((UsageReportUploadCoroutine) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Copies only the worker reference, so each created instance starts invokeSuspend with no
        // leftover local state.
        return new UsageReportUploadCoroutine(worker, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Runs on the resume value before any settings or database are touched.
        ResultUtils.checkFailure(o);
        final ReportSettingsImpl settings = (ReportSettingsImpl) worker.stateHolder.getValue();
        // All three gates must pass. Objects.equals against Boolean.TRUE means a missing (null) or
        // non-Boolean preference value counts as not allowed.
        if (!(settings.isEnabled()
                && ((ConsentManager) settings.consent).hasConsent()
                && Objects.equals(((PreferenceStore) settings.preferences).get("allow_usage_report_upload"), Boolean.TRUE))) {
            return new SkipUploadResult();
        }
        // The window start comes from shared preferences with 0 as the default, so 0 can only mean
        // the key was never written.
        final long reportStartTime = ((ReportSettingsImpl) worker.stateHolder.getValue()).sharedPrefs.getLong("bitpit.launcher.key.NEXT_USAGE_REPORT_TIME", 0L);
        if (reportStartTime == 0L) {
            // A missing start time is reported as a crash but the run still ends quietly with a
            // skip result rather than throwing.
            CrashReporter.report(new IllegalStateException("Report start time not set"));
            return new SkipUploadResult();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        // The window must not be empty or in the future. For example, start 10,000 and now 10,000
        // takes this branch: nothing is queried or sent, the next report is scheduled from now,
        // and success is returned.
        if (currentTimeMillis <= reportStartTime) {
            UsageReportUploadWorker.scheduleNext(this.worker, currentTimeMillis);
            return UploadSuccessResult.getInstance();
        }
        final SharedPreferences prefs = worker.prefsHolder.getValue();
        final UUID installId = new InstallIdProvider(prefs).installId;
        final LinkedHashMap entries = ((AppEntryRepositoryImpl) worker.settingsHolder.getValue()).loadEntries();
        final CacheHolder value = worker.cacheHolder.getValue();
        // Inclusive upper bound for the BETWEEN queries below. With start 5,000 and now 9,000,
        // rows timed 5,000 through 8,999 are included and a row at exactly 9,000 is not.
        final long timestamp = currentTimeMillis - 1L;
        final FeedDao feedDao = ((CacheEntrySerializationUtils) value).feedDao;
        // Feed entries uploaded more than 90 days ago
        final RoomSqlQuery acquire = RoomSqlQuery.acquire(1, "\n        SELECT * FROM Feed\n        WHERE upload_timestamp < (?)\n        ");
        // Unlike the other queries, the feed query ignores the report window and uses only a
        // cutoff relative to now, with a strict less-than.
        acquire.bindLong(1, currentTimeMillis - 7776000000L);
        // Each synchronous query checks that the database is not inside a suspending transaction
        // before it runs.
        feedDao.db.assertNotSuspendingTransaction();
        final Cursor query = DbUtils.query(feedDao.db, acquire, false);
        final ArrayList<FeedRow> list;
        try {
            final int columnIndex = Utils.getColumnIndex(query, "id");
            final int columnIndex2 = Utils.getColumnIndex(query, "type");
            final int columnIndex3 = Utils.getColumnIndex(query, "item_index");
            final int columnIndex4 = Utils.getColumnIndex(query, "upload_timestamp");
            final int columnIndex5 = Utils.getColumnIndex(query, "flags");
            final int columnIndex6 = Utils.getColumnIndex(query, "item_id");
            final int columnIndex7 = Utils.getColumnIndex(query, "item_type");
            // Sized from the cursor's row count so the list does not grow while filling.
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                list.add(new FeedRow(query.getInt(columnIndex), query.getInt(columnIndex2), new ItemKey(query.getInt(columnIndex6), query.getInt(columnIndex7)), query.getInt(columnIndex3), query.getLong(columnIndex4), query.getInt(columnIndex5)));
            }
        }
        finally {
            // Closing the cursor and releasing the query object sit in finally so both happen even
            // if a column lookup or read throws.
            query.close();
            acquire.release();
        }
        final ArrayList<UsageReport.FeedEntry> feedEntries = new ArrayList<>();
        for (final FeedRow feedRow : list) {
            // Joined on the ItemKey built from item_id and item_type. A row whose key is not in
            // the loaded entries becomes null and is skipped below.
            final ReportCacheEntry cacheEntry = (ReportCacheEntry) entries.get(feedRow.itemKey);
            UsageReport.FeedEntry feedEntry;
            if (cacheEntry == null) {
                feedEntry = null;
            }
            else {
                final String packageName = cacheEntry.app.packageName;
                final String entryName = UsageReportUploadWorker.getEntryName(cacheEntry);
                // The feed entry takes the item id from the key and the package and entry name
                // from the matched app entry; item_index and upload_timestamp are read but not
                // sent.
                feedEntry = new UsageReport.FeedEntry(feedRow.itemKey.itemId, feedRow.id, feedRow.type, feedRow.flags, packageName, entryName);
            }
            if (feedEntry != null) {
                feedEntries.add(feedEntry);
            }
        }
        final OcDao ocDao = this.worker.databaseHolder.getValue().getOcDao();
        // Launch rows are filtered on their date column within [reportStartTime, timestamp].
        final RoomSqlQuery acquire2 = RoomSqlQuery.acquire(2, "\n        SELECT * FROM Oc\n        WHERE date BETWEEN (?) AND (?)\n        ");
        acquire2.bindLong(1, reportStartTime);
        acquire2.bindLong(2, timestamp);
        final RoomDatabaseLock db = ocDao.db;
        db.assertNotSuspendingTransaction();
        final Cursor query2 = DbUtils.query(db, acquire2, false);
        final ArrayList<LaunchRow> list2;
        try {
            final int columnIndex8 = Utils.getColumnIndex(query2, "date");
            final int columnIndex9 = Utils.getColumnIndex(query2, "time_zone_offset");
            final int columnIndex10 = Utils.getColumnIndex(query2, "duration");
            final int columnIndex11 = Utils.getColumnIndex(query2, "flags");
            final int columnIndex12 = Utils.getColumnIndex(query2, "item_id");
            final int columnIndex13 = Utils.getColumnIndex(query2, "item_type");
            list2 = new ArrayList<>(query2.getCount());
            while (query2.moveToNext()) {
                final long date = query2.getLong(columnIndex8);
                final int timeZoneOffset = query2.getInt(columnIndex9);
                final int duration = query2.getInt(columnIndex10);
                final int flags = query2.getInt(columnIndex11);
                final int itemId = query2.getInt(columnIndex12);
                final int itemType = query2.getInt(columnIndex13);
                final ItemKey itemKey = new ItemKey(itemId, itemType);
                // The LaunchRow argument order (date, offset, duration, key, flags) differs from
                // the column read order; the date is exposed as startTime below.
                list2.add(new LaunchRow(date, timeZoneOffset, duration, itemKey, flags));
            }
        }
        finally {
            query2.close();
            acquire2.release();
        }
        final ArrayList<UsageReport.Launch> launches = new ArrayList<>();
        for (final LaunchRow launchRow : list2) {
            // Same join as for feed rows: launches of items with no loaded entry are dropped.
            final ReportCacheEntry reportCacheEntry = (ReportCacheEntry) entries.get(launchRow.itemKey);
            UsageReport.Launch launch;
            if (reportCacheEntry == null) {
                launch = null;
            }
            else {
                final String host = reportCacheEntry.app.packageName;
                final String entryName2 = UsageReportUploadWorker.getEntryName(reportCacheEntry);
                final int itemId = launchRow.itemKey.itemId;
                final long startTime2 = launchRow.startTime;
                final int timeZoneOffset2 = launchRow.timeZoneOffset;
                final int duration2 = launchRow.duration;
                final int flags2 = launchRow.flags;
                launch = new UsageReport.Launch(host, entryName2, itemId, startTime2, timeZoneOffset2, duration2, flags2);
            }
            if (launch != null) {
                launches.add(launch);
            }
        }
        final List list4;
        // Notifications are gathered only when a second preference is exactly Boolean.TRUE;
        // otherwise the report carries the shared empty list.
        if (Objects.equals(((PreferenceStore) ((ReportSettingsImpl) this.worker.stateHolder.getValue()).preferences).get("allow_usage_report_notification_upload"), Boolean.TRUE)) {
            final NotificationDao notificationDao = this.worker.databaseHolder.getValue().getNotificationDao();
            // Notifications are selected by removed_time, not post_time, so only notifications
            // removed within the window are reported.
            final RoomSqlQuery acquire3 = RoomSqlQuery.acquire(2, "\n        SELECT * FROM Notification\n        WHERE removed_time BETWEEN (?) AND (?)\n        ");
            acquire3.bindLong(1, reportStartTime);
            acquire3.bindLong(2, timestamp);
            final RoomDatabaseLock db2 = notificationDao.db;
            db2.assertNotSuspendingTransaction();
            // The main query and the extras fetch share one transaction. It is marked successful
            // only after every row is built, and endTransaction in the outer finally always closes
            // it.
            db2.beginTransaction();
            final ArrayList<NotificationWithExtra> list5;
            try {
                final Cursor query3 = DbUtils.query(db2, acquire3, true);
                try {
                    final int columnIndex14 = Utils.getColumnIndex(query3, "id");
                    final int columnIndex15 = Utils.getColumnIndex(query3, "key_hash");
                    final int columnIndex16 = Utils.getColumnIndex(query3, "channel_internal_id");
                    final int columnIndex17 = Utils.getColumnIndex(query3, "post_time");
                    final int columnIndex18 = Utils.getColumnIndex(query3, "reference_time");
                    final int columnIndex19 = Utils.getColumnIndex(query3, "removed_time");
                    final int columnIndex20 = Utils.getColumnIndex(query3, "time_zone_offset");
                    final int columnIndex21 = Utils.getColumnIndex(query3, "importance");
                    final int columnIndex22 = Utils.getColumnIndex(query3, "user_sentiment");
                    final int columnIndex23 = Utils.getColumnIndex(query3, "removal_reason");
                    final int columnIndex24 = Utils.getColumnIndex(query3, "category");
                    final int columnIndex25 = Utils.getColumnIndex(query3, "flags");
                    final NotificationExtraMap notificationExtraMap = new NotificationExtraMap();
                    // Collect the channel ids first so their extras are fetched in one go
                    while (query3.moveToNext()) {
                        // Keys are channel internal ids with null placeholders, so several
                        // notifications on one channel collapse to one key before fetchExtras
                        // fills the values.
                        notificationExtraMap.put(query3.getLong(columnIndex16), null);
                    }
                    // Rewinds to before the first row so the second moveToNext loop reads every
                    // row again from the start.
                    query3.moveToPosition(-1);
                    notificationDao.fetchExtras(notificationExtraMap);
                    list5 = new ArrayList<>(query3.getCount());
                    while (query3.moveToNext()) {
                        final int id = query3.getInt(columnIndex14);
                        final int keyHash = query3.getInt(columnIndex15);
                        final long channelInternalId = query3.getLong(columnIndex16);
                        final long postTime = query3.getLong(columnIndex17);
                        final long referenceTime = query3.getLong(columnIndex18);
                        final long removedTime = query3.getLong(columnIndex19);
                        final int timeZoneOffset = query3.getInt(columnIndex20);
                        final int importance = query3.getInt(columnIndex21);
                        final int userSentiment = query3.getInt(columnIndex22);
                        final int removalReason = query3.getInt(columnIndex23);
                        final int categoryValue = query3.getInt(columnIndex24);
                        final NotificationCategory category = notificationDao.converters.toCategory(categoryValue);
                        final int flags = query3.getInt(columnIndex25);
                        final NotificationRow notificationRow = new NotificationRow(id, keyHash, channelInternalId, postTime, referenceTime, removedTime, timeZoneOffset, importance, userSentiment, removalReason, category, flags);
                        // Looks up the extra that fetchExtras stored for this row's channel id,
                        // with null as the fallback.
                        final NotificationExtra extra = (NotificationExtra) notificationExtraMap.get(query3.getLong(columnIndex16), null);
                        list5.add(new NotificationWithExtra(notificationRow, extra));
                    }
                    db2.setTransactionSuccessful();
                }
                finally {
                    query3.close();
                    acquire3.release();
                }
            }
            finally {
                db2.endTransaction();
            }
            // Initial capacity comes from CollectionSizing.sizeOrDefault with 10 as its fallback
            // argument.
            final ArrayList<UsageReport.Notification> notifications = new ArrayList<>(CollectionSizing.sizeOrDefault(list5, 10));
            for (final NotificationWithExtra next : list5) {
                // Sends the channel name from the extra and the category's value. The key hash,
                // channel id, removed time and removal reason are read but not passed to the
                // report.
                notifications.add(new UsageReport.Notification(next.extra.channelName, next.row.postTime, next.row.referenceTime, next.row.importance, next.row.userSentiment, next.row.category.value, next.row.notificationId, next.row.timeZoneOffset, next.row.flags));
            }
            list4 = notifications;
        }
        else {
            list4 = EmptyList.INSTANCE;
        }
        final ActivityDao activityDao = this.worker.databaseHolder.getValue().getActivityDao();
        // Activities are chosen by start_time within the same inclusive window.
        final RoomSqlQuery acquire4 = RoomSqlQuery.acquire(2, "\n        SELECT * FROM Activity\n        WHERE start_time BETWEEN (?) AND (?)\n        ");
        acquire4.bindLong(1, reportStartTime);
        acquire4.bindLong(2, timestamp);
        activityDao.db.assertNotSuspendingTransaction();
        final Cursor query4 = DbUtils.query(activityDao.db, acquire4, false);
        final ArrayList<ActivityRow> activityRows;
        try {
            final int columnIndex26 = Utils.getColumnIndex(query4, "type");
            final int columnIndex27 = Utils.getColumnIndex(query4, "start_time");
            final int columnIndex28 = Utils.getColumnIndex(query4, "duration");
            final int columnIndex29 = Utils.getColumnIndex(query4, "time_zone_offset");
            final int columnIndex30 = Utils.getColumnIndex(query4, "flags");
            activityRows = new ArrayList<>(query4.getCount());
            while (query4.moveToNext()) {
                final int type = query4.getInt(columnIndex26);
                final long startTime = query4.getLong(columnIndex27);
                final long duration = query4.getLong(columnIndex28);
                final int timeZoneOffset = query4.getInt(columnIndex29);
                final int flags = query4.getInt(columnIndex30);
                // ActivityRow takes type, offset and flags before start time and duration, which
                // differs from the order the columns are read.
                activityRows.add(new ActivityRow(type, timeZoneOffset, flags, startTime, duration));
            }
        }
        finally {
            query4.close();
            acquire4.release();
        }
        final ArrayList<UsageReport.Activity> activities = new ArrayList<>(CollectionSizing.sizeOrDefault(activityRows, 10));
        for (final ActivityRow activityRow : activityRows) {
            activities.add(new UsageReport.Activity(activityRow.type, activityRow.timeZoneOffset, activityRow.flags, activityRow.startTime, activityRow.duration));
        }
        final SurveyDao surveyDao = this.worker.databaseHolder.getValue().getSurveyDao();
        // Survey answers are selected by their timestamp within the window; question_reference is
        // the only column read as a string.
        final RoomSqlQuery acquire5 = RoomSqlQuery.acquire(2, "SELECT * FROM Survey WHERE timestamp BETWEEN (?) AND (?)");
        acquire5.bindLong(1, reportStartTime);
        acquire5.bindLong(2, timestamp);
        surveyDao.db.assertNotSuspendingTransaction();
        final Cursor query5 = DbUtils.query(surveyDao.db, acquire5, false);
        final ArrayList<SurveyRow> surveyRows;
        try {
            final int columnIndex31 = Utils.getColumnIndex(query5, "question_type");
            final int columnIndex32 = Utils.getColumnIndex(query5, "question_reference");
            final int columnIndex33 = Utils.getColumnIndex(query5, "answer");
            final int columnIndex34 = Utils.getColumnIndex(query5, "timestamp");
            final int columnIndex35 = Utils.getColumnIndex(query5, "time_zone_offset");
            final int columnIndex36 = Utils.getColumnIndex(query5, "flags");
            surveyRows = new ArrayList<>(query5.getCount());
            while (query5.moveToNext()) {
                surveyRows.add(new SurveyRow(query5.getInt(columnIndex31), query5.getString(columnIndex32), query5.getInt(columnIndex33), query5.getLong(columnIndex34), query5.getInt(columnIndex35), query5.getInt(columnIndex36)));
            }
        }
        finally {
            query5.close();
            acquire5.release();
        }
        final ArrayList<UsageReport.SurveyResult> surveyResults = new ArrayList<>(CollectionSizing.sizeOrDefault(surveyRows, 10));
        for (final SurveyRow surveyRow : surveyRows) {
            surveyResults.add(new UsageReport.SurveyResult(surveyRow.questionType, surveyRow.questionReference, surveyRow.answer, surveyRow.timestamp, surveyRow.timeZoneOffset, surveyRow.flags));
        }
        final NotificationListener notificationListener = NotificationListenerHolder.get();
        // Counts as active only when the holder returns a listener and that listener's instance
        // field is also non-null.
        final boolean listenerActive = ((notificationListener != null) ? notificationListener.instance : null) != null;
        // Bit 1: interactive, bit 2: notification listener available, bit 4: charging
        int deviceFlags = ((DeviceStateImpl) this.worker.deviceStateHolder.getValue()).isInteractive() ? 1 : 0;
        if (listenerActive) {
            deviceFlags |= 2;
        }
        // Example: interactive with the listener active but not charging gives 1|2 = 3; charging
        // only gives 4; all three give 7.
        final int reportFlags = this.worker.powerStateHolder.getValue().isCharging() ? deviceFlags | 4 : deviceFlags;
        final int versionCode = ((InstallInfoImpl) this.worker.installInfoHolder.getValue()).versionCode;
        // currentTimeMillis is passed in two positions, and reportStartTime sits between them.
        final UsageReport usageReport = new UsageReport(installId, currentTimeMillis, reportStartTime, currentTimeMillis, versionCode, reportFlags, feedEntries, launches, list4, activities, surveyResults);
        // Starts true so that only a caught connection failure can turn this run into a retry.
        boolean uploaded = true;
        try {
            // The helpers below throw ServerConnectionException without declaring it
            if (false) {
                throw (ServerConnectionException) null;
            }
            final ServerConfig serverConfig = this.worker.serverConfigHolder.getValue();
            final RequestBuilder requestBuilder = new RequestBuilder();
            // The request is authorized and tagged before it is built, so the built request
            // carries both.
            RequestAuthorizer.authorize(requestBuilder, false);
            requestBuilder.setTag("usage-report");
            // The report is serialized with UsageReport's generated serializer, and the server
            // config supplies the target.
            final UploadRequest uploadRequest = Utils.createUploadRequest(serverConfig, requestBuilder.build(), usageReport, UsageReport.Companion.serializer(), null, 24);
            Utils.send(this.worker.serverConfigHolder.getValue(), uploadRequest, new UploadCallback(0));
        }
        catch (ServerConnectionException ex) {
            // The failure is recorded. scheduleNext is not called on this path, so the stored
            // start time stays as it is for the retry.
            CrashReporter.report(ex);
            uploaded = false;
        }
        if (!uploaded) {
            return new UploadRetryResult();
        }
        // Scheduling from currentTimeMillis happens only after send returns without a connection
        // exception.
        UsageReportUploadWorker.scheduleNext(this.worker, currentTimeMillis);
        return UploadSuccessResult.getInstance();
    }
}
