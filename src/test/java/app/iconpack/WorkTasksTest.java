/*
 * Runs three suspend tasks from Java through runBlocking with an empty coroutine context, passing
 * the continuation each task needs. A pending writer must be flushed. A widget must be requested
 * even when its source throws WidgetCreationException. A collection's work result must carry what
 * its loader returned.
 */
package app.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import bitpit.launcher.widget.WidgetCreationException;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkTasksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pendingWritesWidgetsAndCollectionsRunTheirWork() throws Exception {
        // An array, so the lambda can record the call.
        boolean[] flushed = {false};
        PendingWriter writer = continuation -> {
            flushed[0] = true;
            return Unit.INSTANCE;
        };
        // runBlocking waits until the suspend run has finished, so the flag can be checked right
        // after.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new PendingWriteTask(writer).run(continuation));
        assertTrue(flushed[0]);

        List<Integer> fetched = new ArrayList<>();
        WidgetSource source = (id, continuation) -> {
            fetched.add(id);
            // A negative id makes the source throw, as it would when the widget cannot be created.
            if (id < 0) {
                throw new WidgetCreationException("no room");
            }
            return Unit.INSTANCE;
        };
        for (int id : new int[] {7, -1}) {
            WidgetPresenter presenter = new WidgetPresenter(context, source, new WidgetRequest.CaptureModel(id));
            // The loop gets past -1 only if invoke does not let the exception escape, and both ids
            // must reach the source.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new WidgetCreator(presenter).invoke(continuation));
        }
        assertEquals(List.of(7, -1), fetched);

        TaskHandle work = new CollectionProvider(context, (c, config) -> List.of("a", "b"), new AppConfig(), List.of()).createWork();
        // Waits for the deferred result of the work and compares it with the loader's list.
        assertEquals(List.of("a", "b"), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> work.getResult().await(continuation)));
    }
}
