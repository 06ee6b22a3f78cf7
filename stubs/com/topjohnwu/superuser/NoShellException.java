package com.topjohnwu.superuser;

/** Stand-in for libsu's exception (libsu is not served): no shell could be started. */
public class NoShellException extends RuntimeException {
    public NoShellException(Throwable cause) {
        super("Unable to create a shell!", cause);
    }
}
