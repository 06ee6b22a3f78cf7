/*
 * Bundles one of several deferred launcher jobs into a single no-argument invokable: invoke picks
 * a body by kind, and each body casts holder, extra and payload to the types that kind expects.
 * Kinds 0 and 3 start coroutines and return Unit, kinds 1 and 2 produce a Drawable, and every
 * other kind resolves a list of apps.
 */
package app.iconpack;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import bitpit.launcher.util.exception.ServerConnectionException;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LauncherTask extends Lambda implements Task {

    // Selects which of the task bodies below runs.
    public final int kind;
    public final Object holder;
    public final Object extra;
    public final Object payload;

    public LauncherTask(Object holder, Object extra, Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        var unit = Unit.INSTANCE;
        // The caller must pair kind with arguments of matching types, since a mismatch only
        // surfaces as a ClassCastException inside the chosen body.
        switch (kind) {
            case 0:
                dispatchResult();
                return unit;
            case 1:
                return loadIcon();
            case 2:
                return loadIcon();
            case 3:
                dispatchResult();
                return unit;
            default:
                return loadAppList();
        }
    }

    public final void dispatchResult() {
        // Kind 0 launches the server-error block in the holder's scope; every other kind,
        // including 3 from invoke, launches the provider task block.
        switch (kind) {
            case 0:
                CoroutineLauncher.launch(
                        (CoroutineScope) holder,
                        null,
                        new ServerErrorBlock(
                                (ServerErrorReporter) extra,
                                (ServerConnectionException) payload,
                                null),
                        3);
                return;
            default:
                CoroutineLauncher.launch(
                        (CoroutineScope) holder,
                        null,
                        new ProviderTaskBlock(
                                (ContextualProvider) extra,
                                (Task) payload,
                                null),
                        3);
                return;
        }
    }

    public final Drawable loadIcon() {
        switch (kind) {
            // Kind 1 looks up the activity for the entry's component key and asks it for its icon
            // at the device icon density.
            case 1:
                ItemState itemState =
                        ((ViewModelBinder) holder).itemState;
                ComponentKey key =
                        ((AppEntry) extra).componentKey;
                LauncherActivityInfo launcherActivityInfo =
                        ((ChangeOwner) itemState)
                                .findActivity(key);
                if (launcherActivityInfo != null) {
                    int iconDensity = ((DeviceDisplayInfo) payload).iconDensity;
                    // A security, missing-resource or index failure from getIcon falls through to
                    // the null return, the same result as a missing activity.
                    try {
                        return launcherActivityInfo.getIcon(iconDensity);
                    } catch (final SecurityException e) {
                    } catch (final Resources.NotFoundException e2) {
                    } catch (final IndexOutOfBoundsException e3) {
                    }
                }
                return null;
            // Kind 2 hands the drawable and context to the icon transformer.
            default:
                return IconTransformer.transform(
                        (IconTransformer) holder,
                        (Drawable) extra,
                        (Context) payload);
        }
    }

    /**
     * Fetches the app list and resolves it against the request's target package name.
     */
    public final List loadAppList() {
        ContextualResolver resolver = ((ResolverHolder) holder).resolver;
        List apps = ((AppListSource) extra).getApps();
        String packageName = ((AppListRequest) payload).target.packageName;

        return resolver.resolve(packageName, apps);
    }
}
