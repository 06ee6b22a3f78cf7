/*
 * One shared holder for a timestamp; volatile lets a write on one thread reach readers on other
 * threads without locking.
 */
package app.iconpack;

/** ConstantsHolder's shared values: when the current round of Anycons voting ends, as the backend said. */
public final class ConstantsHolderCompanion {
    public static final ConstantsHolderCompanion INSTANCE = new ConstantsHolderCompanion();
    /** The end of the voting round, in milliseconds since the epoch; 0 while none is known. */
    public volatile long votingEnd;
}
