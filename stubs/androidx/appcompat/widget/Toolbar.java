/*
 * A FrameLayout in this stub, unlike appcompat, whose Toolbar extends ViewGroup directly.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import app.iconpack.MenuProviderEntry;
import app.iconpack.OverflowPresenter;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for appcompat's Toolbar: the members under hidden names that the app reads. */
public class Toolbar extends FrameLayout {
    public final MenuView M9iPahaCBD5PPXfdzauePJf = new MenuView();
    public final MenuHost u2mLWiAaE40tmqo0ltE4qSuiR = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static class MenuView {
        public OverflowPresenter q12meu5BBiQs;
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList<MenuProviderEntry> Q3TAkf7TIrvLGzuT5jS2osfw = new CopyOnWriteArrayList<>();
    }
}
