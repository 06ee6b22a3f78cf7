/*
 * Handles the consent dialog's clicks: it stores the consent choice or marks data as requested,
 * then schedules the usage upload while consent is on.
 */
package app.iconpack;

import android.content.Context;
import android.widget.Checkable;

import bitpit.launcher.usage.report.UsageReportUploadWorker;

/** The consent dialog's buttons: 5 takes part, 6 declines, 7 requests the data, 8 the box for taking part. */
public final class ControllerAction extends Lambda implements Callback {
    private final AnalyticsController controller;
    private final int kind;

    public ControllerAction(AnalyticsController controller, int kind) {
        super(1);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            case 5:
            case 6:
                controller.prefs.edit().putBoolean(AnalyticsController.KEY_CONSENT, kind == 5).apply();
                break;
            case 7:
                ((AnalyticsRequestState) controller.requestState).setRequested(true);
                Events.dispatch(DependencyContainers.current().get(AppCoroutineScope.class), new ThemeColorLambda(24, controller.requestState));
                break;
            default:
                // Any other kind reads the box's checked state, so view must be Checkable; an
                // unchecked box stores false.
                controller.prefs.edit().putBoolean(AnalyticsController.KEY_CONSENT, ((Checkable) view).isChecked()).apply();
        }
        // Joining starts the usage report's window; its report is sent a day later.
        if (kind != 7 && controller.prefs.getBoolean(AnalyticsController.KEY_CONSENT, false)) {
            UsageReportUploadWorker.schedule(DependencyContainers.current().get(Context.class), controller.prefs, System.currentTimeMillis());
        }
        return kotlin.Unit.INSTANCE;
    }
}
