/*
 * Looks up a drawable by resource name inside the package held by a ResourceHolder, as the body of
 * a two-argument coroutine. invoke makes a fresh copy through create and runs invokeSuspend on it.
 * invokeSuspend resolves the name to an id and then loads the drawable. It returns null whenever
 * the name is empty, unknown or fails to load.
 */
package app.iconpack;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DrawableLoader extends ContinuationImpl implements SuspendFunction2 {
    public final ResourceHolder resourceHolder;
    public final String resourceName;

    public DrawableLoader(ResourceHolder resourceHolder, String resourceName, Continuation continuation) {
        super(2, continuation);
        this.resourceHolder = resourceHolder;
        this.resourceName = resourceName;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DrawableLoader) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DrawableLoader(resourceHolder, resourceName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResults.throwOnFailure(result);
        String resourceName = this.resourceName;
        int resourceId = 0;
        boolean empty = resourceName.length() == 0;
        ResourceHolder resources = resourceHolder;
        // names starting with a digit are not valid resource names
        if (!empty && !Character.isDigit(CharUtils.firstChar(resourceName))) {
            try {
                resourceId = resources.resources.getIdentifier(resourceName, "drawable", resources.packageName);
            } catch (Exception e) {}
        }
        Drawable drawable = null;
        if (resourceId != 0) {
            Resources appResources = resources.resources;
            try {
                drawable = DrawableCompat.getDrawable(appResources, resourceId, null);
            } catch (Resources.NotFoundException e) {
            } catch (Exception e) {
                CrashReporter.logException(e);
            }
        }
        return drawable;
    }

    /** The drawable resource, as the context's theme shows it. */
    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
