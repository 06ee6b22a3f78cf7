/*
 * Not a BroadcastReceiver here, unlike datatransport's class.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Stand-in for Google's datatransport alarm receiver: only the member that the app reads. */
public class AlarmManagerSchedulerBroadcastReceiver {
    public static int U9TSKIxSkOfzy;
}
