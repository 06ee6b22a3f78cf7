package app.iconpack;

/** An update to hand on. */
public class UpdateEvent {
}
