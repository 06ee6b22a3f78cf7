package app.iconpack;

import android.content.Context;

public class ChangeOwner {
    public ChangeOwner(Owner owner, Context context, TaskScope taskScope, ProfileStore profileStore, Resolver resolver, Mapper mapper) {
    }
}
