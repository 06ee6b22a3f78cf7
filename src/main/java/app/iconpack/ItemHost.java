package app.iconpack;

/** Hosts a grid's items. */
public interface ItemHost {
}
