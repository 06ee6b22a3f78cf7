package bitpit.launcher.usage.report;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** Uploads the usage report of the time since the last one. */
public class UsageReportUploadWorker extends Worker {
    public UsageReportUploadWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        return Result.success();
    }
}
