package app.iconpack;

/** How a host shows a sheet. */
public class HostBehavior {
}
