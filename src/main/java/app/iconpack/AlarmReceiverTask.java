/*
 * When run, reads one static int field of the datatransport alarm receiver class into a local and
 * then discards it.
 */
package app.iconpack;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverTask implements Runnable {

    @Override
    public final void run() {

        int value = AlarmManagerSchedulerBroadcastReceiver.U9TSKIxSkOfzy;

    }
}
