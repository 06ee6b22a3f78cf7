package app.iconpack;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs when a database query is cancelled: cancels its signal and its job. */
public final class ErrorDialogBlock implements Function1<Throwable, Unit> {
    private final CancellationSignal signal;
    private final BackgroundJob job;

    public ErrorDialogBlock(CancellationSignal signal, int kind, BackgroundJob job) {
        this.signal = signal;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (signal != null) {
            signal.cancel();
        }
        job.job.cancel(null);
        return Unit.INSTANCE;
    }
}
