/*
 * A class whose constructor takes six collaborators: settings, shared preferences, server config,
 * the invite repository, a config store and an icon loader.
 */
package app.iconpack;

import android.content.SharedPreferences;

public class ItemRegistry {
    public ItemRegistry(Settings settings, SharedPreferences sharedPreferences, ServerConfig serverConfig, InviteRepository inviteRepository, ConfigStore configStore, IconLoader iconLoader) {
    }
}
