/*
 * Declares package-private classes with no members, each usable only as a type within this
 * package.
 */
package app.iconpack;

// The services that an options sheet's presenter is given and that no option uses yet: each only named.

class PopupController {
}

class WidgetPageRepository {
}

class LauncherStateStore {
}

class FeedRepository {
}

class InviteTipHost {
}

class IconPackManager {
}

class AppLauncher {
}

class ProfileManager {
}

class UsageTracker {
}

class NotificationRepository {
}

class GestureSettings {
}

class AppOptionsSheetCompanion {
}
