package app.iconpack;

/** The notification listener that runs now, under the name the secret commands read it by. */
final class ActiveNotificationListener extends NotificationListenerHolder {
}
