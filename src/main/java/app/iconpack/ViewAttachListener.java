/*
 * Reacts to a view being attached to or detached from its window on behalf of an image request. On
 * attach it hands the request delegate's job back to its manager; on detach it clears that job and
 * disposes the target and delegate. Everything goes through requestDelegate, so nothing happens
 * until that field is set.
 */
package app.iconpack;

import android.view.View;

import coil.request.ViewTargetRequestDelegate;
import coil.target.GenericViewTarget;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

    public ViewAttachListener(View view){
    }

    public Job job;
    public boolean isAttached;
    public ViewTargetRequestDelegate requestDelegate;
    public ViewRequest request;

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewTargetRequestDelegate delegate = requestDelegate;
        if (delegate == null) {
            return;
        }
        // Records the attachment before handing the delegate's stored job back to its manager.
        isAttached = true;
        ((RequestManager)delegate.M9iPahaCBD5PPXfdzauePJf).setJob(delegate.cL1rUm28YwzYPm);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewTargetRequestDelegate delegate = requestDelegate;
        if (delegate == null) {
            return;
        }
        // Clears the manager's job first, then disposes a ViewImageTarget before disposing the
        // delegate itself.
        delegate.GmDmL3BttxFQvOj5rf7j.setJob(null);
        GenericViewTarget target = delegate.Q3TAkf7TIrvLGzuT5jS2osfw;
        ImageLoader loader = delegate.DpegXBPxTsYo25ZIg1d;
        if (target instanceof ViewImageTarget) {
            loader.dispose(target);
        }
        loader.dispose(delegate);
    }
}
