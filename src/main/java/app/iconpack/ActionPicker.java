package app.iconpack;

/** Offers actions to pick from. */
public interface ActionPicker {
}
