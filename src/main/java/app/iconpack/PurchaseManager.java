package app.iconpack;

/** The app's purchases. */
public abstract class PurchaseManager {
}
