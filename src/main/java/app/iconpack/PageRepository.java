/*
 * Takes its eight dependencies in the constructor and keeps none of them; the class has no other
 * members.
 */
package app.iconpack;

import android.content.SharedPreferences;

public class PageRepository {
    public PageRepository(InviteRepository inviteRepository, ServerConfig serverConfig, Keeper keeper, ConfigStore configStore, Settings settings, SharedPreferences sharedPreferences, Pager pager, Dispatcher dispatcher) {
    }
}
