/*
 * Turns a OneTimeWorkRequest into a plain WorkRequest with the same id, work spec and tags.
 */
package app.iconpack;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

/** A one-time work request, as work-runtime builds it. */
public class WorkRequestSpec extends WorkRequest {
    public WorkRequestSpec(OneTimeWorkRequest request) {
        super(request.getId(), request.getWorkSpec(), request.getTags());
    }
}
