package app.iconpack;

public class AlarmScheduler {
    public AlarmScheduler(TimerSource timerSource) {
    }
}
