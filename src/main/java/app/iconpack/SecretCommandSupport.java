/*
 * Static helpers that each forward to a single call: GlobalContainer to
 * DependencyContainers.current, the text and number helpers to Kotlin's string functions, and
 * PrefUtils to a read, flip and write of a boolean preference. VersionGate's flags come from
 * Build.VERSION.SDK_INT when the class initialises. LazyInitializer resolves a type from its
 * owner's container on every invoke, choosing it by an index folded into TYPES.
 */
package app.iconpack;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.List;

// What SecretCommandHandler reads under its own names: the container, text, number, preference and
// coroutine helpers, the versions that commands need, and its lazy lookups.

final class GlobalContainer {
    static Container getContainer() {
        return DependencyContainers.current();
    }
}

final class SecretCommandCompanion {
}

class CoroutineUtils extends LangUtils {
    static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return launchTask(scope, context, block, mask);
    }
}

final class TextMatching {
    static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    static boolean contains(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }

    /** What follows the delimiter in the text; all of the text if it has none. */
    static String substringAfter(String delimiter, String text) {
        // The delimiter comes first, unlike in Kotlin's substringAfter: (":", "a:b:c") gives
        // "b:c", and ("x", "abc") gives "abc".
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }

    static List<String> split(String text, char[] delimiters) {
        // Splits with ignoreCase false and limit 0, meaning no limit, and keeps empty pieces:
        // "a,,b" on ',' gives a, an empty string, and b.
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}

final class NumberParsing {
    static Integer toIntOrNull(String text) {
        // "12" gives 12, while "1.5", "" and values outside the int range give null.
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}

final class PrefUtils {
    /** Stores the flag's opposite (of the default while unset), and gives it. */
    static boolean toggle(SharedPreferences prefs, String key, boolean defaultValue) {
        // apply writes in the background, but a following getBoolean already sees the new value;
        // an unset key with default false stores and returns true.
        boolean value = !prefs.getBoolean(key, defaultValue);
        prefs.edit().putBoolean(key, value).apply();
        return value;
    }
}

/** The Android versions that commands need: adaptive icons, install sources and domain verification. */
final class VersionGate {
    /**
     * Each flag is computed once, when the class loads.
     */
    static boolean iconShapeSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    static boolean installSourceSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    static boolean domainVerificationSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
}

/** A lazy lookup of the owner's container: indexes 0 to 5 are IndexedLazyInitializer's, 24 to 29 this one's. */
class LazyInitializer implements kotlin.jvm.functions.Function0<Object> {
    private static final Class[] TYPES = {RemoteConfigSource.class, InviteRepository.class, PopupWidgetManager.class, Settings.class,
            SharedPreferences.class, SurveyProvider.class, PurchaseManager.class, DemoMode.class, LauncherPrompt.class,
            AppCoroutineScope.class, OnboardingPrefs.class, IconLabelRefresher.class};
    private final IconProvider owner;
    private final int index;

    LazyInitializer(IconProvider owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Indexes below 24 are used directly and the rest drop by 18, so 3 picks Settings and 26
        // picks TYPES[8], LauncherPrompt. The container is queried again on every invoke.
        return ((Container) owner.getKoin()).get(TYPES[index < 24 ? index : index - 18]);
    }
}

final class IndexedLazyInitializer extends LazyInitializer {
    IndexedLazyInitializer(IconProvider owner, int index) {
        super(owner, index);
    }
}

/** Whether the account may try Pro, is trying it, has tried it: the first decides what it may use. */
final class TrialStatus {
    public final boolean eligible;

    TrialStatus(boolean eligible, boolean active, boolean used) {
        this.eligible = eligible;
    }
}
