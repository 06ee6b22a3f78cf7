/*
 * Six fixed reasons; UNKNOWN comes first, so its ordinal is 0.
 */
package app.iconpack;

/** Why the backend refused a request. */
public enum RequestStatus {
    UNKNOWN, BAD_REQUEST, UNAUTHORIZED, TOO_MANY_REQUESTS, CLOCK_NOT_IN_SYNC, NOTHING_PROCESSED
}
