package coil.request;

import app.iconpack.ImageLoader;
import app.iconpack.Job;
import app.iconpack.RequestManager;

import coil.target.GenericViewTarget;

/**
 * Stand-in for Coil's internal delegate of a request into a view (its fields are read under these names): the
 * view's request manager, the request's job, the target and the loader. The app's loader makes it; Coil's own
 * view path, which would make Coil's, is not taken.
 */
public final class ViewTargetRequestDelegate {
    public final Object M9iPahaCBD5PPXfdzauePJf;
    public final Job cL1rUm28YwzYPm;
    public final RequestManager GmDmL3BttxFQvOj5rf7j;
    public final GenericViewTarget Q3TAkf7TIrvLGzuT5jS2osfw;
    public final ImageLoader DpegXBPxTsYo25ZIg1d;

    /**
     * Only holds its arguments. Coil's delegate also starts, restarts and disposes its request,
     * which this stub cannot.
     */
    public ViewTargetRequestDelegate(RequestManager manager, Job job, GenericViewTarget target, ImageLoader loader) {
        M9iPahaCBD5PPXfdzauePJf = manager;
        cL1rUm28YwzYPm = job;
        GmDmL3BttxFQvOj5rf7j = manager;
        Q3TAkf7TIrvLGzuT5jS2osfw = target;
        DpegXBPxTsYo25ZIg1d = loader;
    }
}
