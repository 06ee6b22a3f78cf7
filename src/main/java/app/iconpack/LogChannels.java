/*
 * Holds the log channels by priority, from error down to verbose.
 */
package app.iconpack;

import android.util.Log;

public class LogChannels {
    public final LogChannel errorChannel = new LogChannel(Log.ERROR);
    public final LogChannel warnChannel = new LogChannel(Log.WARN);
    /**
     * The internal and service channels are the same objects as warnChannel and infoChannel, so
     * they log at the same priority.
     */
    public final LogChannel warnInternalChannel = warnChannel;
    public final LogChannel warnServiceChannel = warnChannel;
    public final LogChannel infoChannel = new LogChannel(Log.INFO);
    public final LogChannel infoInternalChannel = infoChannel;
    public final LogChannel infoServiceChannel = infoChannel;
    public final LogChannel debugChannel = new LogChannel(Log.DEBUG);
    public final LogChannel verboseChannel = new LogChannel(Log.VERBOSE);
}
