/*
 * A database handle that takes an SQL string and reports its file, version and open state.
 */
package app.iconpack;

public interface S4J6QanZOQjRhMo9wuMCbS {
    void GmDmL3BttxFQvOj5rf7j(String sql);

    /** The database's file. */
    String EzVxVW9xN8jIdPGxisagW2hLgGWFq();

    /** Its schema version. */
    int RtSFblqttubKbRnqV1E0owBRJIF();

    /** Whether it is open. */
    boolean gBDcnK4ETwZleT4OHeiK1pRck();
}
