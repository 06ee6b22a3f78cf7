/*
 * Takes its Context from the current dependency container at construction; alarmManager is a Lazy
 * whose value a ResultProvider computes only on first access.
 */
package app.iconpack;

import android.content.Context;

/** Sets the launcher's alarms, through the system's AlarmManager. */
public class AlarmScheduler {
    public final Context context = DependencyContainers.current().get(Context.class);
    public final kotlin.Lazy alarmManager = kotlin.LazyKt.lazy(new ResultProvider(19, this));

    public AlarmScheduler(TimerSource timerSource) {
    }
}
