/*
 * Dispatches a numeric kind to one of many small actions over a source object and a target object.
 * Action kinds run through run(). Value kinds go through compute(), which hands off to
 * getDescriptor, getLaunchTargets, loadDrawable or createView, and each of these switches on the
 * same kind again. All three fields are set once in a constructor, so an instance performs the
 * same action on every call. Each kind's branch casts source and target to fixed types, so callers
 * must pass objects of exactly those types for the kind they choose.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bitpit.launcher.R;
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import java.util.Objects;

// One task class for many call sites: "kind" selects what is done with source and target.
public final class LauncherTask2 extends Lambda implements Task {
    /**
     * Chooses the branch in every switch. The casts in each branch fix which values are valid and
     * which source and target types each one expects.
     */
    public final int kind;
    /**
     * The first operand. Its runtime type depends on kind: for example, kind 0 expects a Context
     * and kind 18 expects a SerialDescriptor.
     */
    public final Object source;

    /**
     * The second operand, cast per kind in the same way as source. For example, kind 15 expects
     * the String serial name here.
     */
    public final Object target;

    /**
     * Performs the action kinds directly. Any kind without its own case falls to the default
     * branch, which pushes target into the source container's sink.
     */
    public final void run() {
        switch (kind) {
            case 1:
                ((CallbackHolder) source).callback.accept((Payload) target);
                return;
            case 4:
                ((ChipGroupController) source).chipHandler.handle((ChipModel) target);
                return;
            case 5:
                ((Callback) source).onResult((Outcome) target);
                return;
            case 8: {
                FloatingActionButton fab = (FloatingActionButton) source;

                // The fallback provider supplies both the icon and the theme. The theme is read
                // from its themeSource at call time, not stored here.
                FallbackProvider fp = ((FallbackProvider) target);
                fab.setImageDrawable(fp.icon);
                fp.applyTheme(fab, ((bitpit.launcher.theming.ThemeSource) fp.themeSource).current());
                return;
            }
            case 11: {
                String query = TextJoiner.join(((TileEntry) source).words, " ");
                QueryHolder holder = (QueryHolder) target;
                // Only a query that differs from the current text marks the state changed and
                // notifies listeners, so running again with the same words sends no extra
                // notification.
                if (!Objects.equals(holder.state.text, query)) {
                    QueryState state = holder.state;
                    state.changed = true;
                    state.text = query;
                    state.notifyChanged();
                }
                return;
            }
            case 13: {
                WallpaperCollectionActivity activity = (WallpaperCollectionActivity) source;
                boolean checked = ((ToggleEvent) target).checked;
                WallpaperCollectionCompanion companion = WallpaperCollectionActivity.Companion;
                // The toggle's checked flag is passed unchanged to the activity's selection
                // update.
                activity.updateSelection(checked);
                return;
            }
            case 19: {
                ProviderNode provider = (ProviderNode) source;
                // The instance is created lazily and only once. Later runs find a non-null
                // instance and do nothing.
                if (provider.instance == null) {
                    provider.instance = provider.create((NodeSource) target);
                }
                return;
            }
            default:
                ((Container) source).sink.push((ContainerItem) target);
                return;
        }
    }

    /**
     * Returns the value for the kind. Value kinds hand off to the typed helpers below, and action
     * kinds call run() and return Unit.
     */
    @Override
    public final Object compute() {
        var unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Context context = (Context) source;
                // The path is built under the application context's files directory. For example,
                // a spec named settings yields files/datastore/settings.preferences_pb.
                String string = ((PreferenceDataStoreSpec) target).name + ".preferences_pb";
                return new File(context.getApplicationContext().getFilesDir(), "datastore/" + string);
            }
            case 1:
                run();
                return unit;
            case 2:
                return getLaunchTargets();
            case 3:
                return loadDrawable();
            case 4:
                run();
                return unit;
            case 5:
                run();
                return unit;
            case 6:
                return createView();
            case 7:
                return createView();
            case 8:
                run();
                return unit;
            case 9: {
                List list = (List) source;
                // A list already in source is returned as it is. Only a null source causes the
                // target's text to be scanned into a fresh list, and that list is not stored back,
                // so every call with a null source parses again.
                if (list == null) {
                    TextSourceCompanion companion = TextSource.Companion;
                    String text = ((TextSource) target).text;
                    list = new ArrayList<>();
                    ParseState state = new ParseState();
                    TextScanner.forEachPart(text, new CollectingLambda(list, 13, state));
                }
                return list;
            }
            case 10:
                return loadDrawable();
            case 11:
                run();
                return unit;
            case 12: {
                Task task = (Task) source;
                // A null source task, or one whose compute returns null, falls back to calling
                // U9TSKIxSkOfzy on the target.
                ActivityExtras modelState = task != null ? (ActivityExtras) task.compute() : null;
                if (modelState == null) {
                    modelState = ((androidx.activity.SY2lR3q0SHoW0msaPo5Q7mpmqyjkf) target).U9TSKIxSkOfzy();
                }
                return modelState;
            }
            case 13:
                run();
                return unit;
            case 14:
                return loadDrawable();
            case 15:
                return getDescriptor();
            case 16:
                return getDescriptor();
            case 17:
                return getLaunchTargets();
            case 18: {
                SerialDescriptor descriptor = (SerialDescriptor) source;
                int count = descriptor.getElementsCount();
                // Only a descriptor with no elements reaches the return, so the returned array is
                // always empty.
                String[] names = new String[count];
                // A descriptor with elements is not supported: the target is reported and the call fails.
                if (count > 0) {
                    descriptor.getElementName(0);
                    Failures.report(target);
                    throw null;
                }
                return names;
            }
            case 19:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }

    /**
     * Kind 15 returns the serializer's override descriptor when one is set, and otherwise builds
     * an enum descriptor. Every other kind builds a descriptor named by source through
     * ResultUtils, with an empty descriptor array and a builder lambda of kind 8 over the
     * serializer held in target.
     */
    public final SerialDescriptor getDescriptor() {
        switch (kind) {
            case 15: {
                EnumValuesSerializer serializer = (EnumValuesSerializer) source;
                SerialDescriptor descriptor = (SerialDescriptor) serializer.overrideDescriptor;
                if (descriptor == null) {
                    String serialName = (String) target;
                    Enum[] values = (Enum[]) serializer.values;
                    EnumTypeDescriptor enumDescriptor = new EnumTypeDescriptor(serialName, values.length);
                    descriptor = enumDescriptor;
                    // Adds the name of each enum constant, in the order of the values array, so
                    // the descriptor holds one element per constant.
                    for (Enum value : values) {
                        enumDescriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
            }

            default:
                return ResultUtils.buildDescriptor((String) source, DescriptorKind.INSTANCE, new SerialDescriptor[0],
                        new DescriptorBuilderLambda(8, (EnumValuesSerializer) target));
        }
    }

    /**
     * Kind 2 queries the package manager through the storage in target and fills a map, one intent
     * category after another. The default kind builds a map from alternative names to element
     * indices for a serialization descriptor.
     */
    public final Map getLaunchTargets() {
        switch (kind) {
            case 2: {
                // LinkedHashMap keeps insertion order, so the result iterates in the order in
                // which the queries below run.
                LinkedHashMap map = new LinkedHashMap<>();
                Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("http://example.org/"));
                FileStorage storage = (FileStorage) target;
                // Each query passes a distinct power-of-two value to addPackages, together with
                // the packages its intent resolves to.
                FileStorage.addPackages(storage, map, 64L, storage.queryPackages(intent));
                FileStorage.addPackages(storage, map, 512L, storage.queryPackages(FileStorage.categoryIntent(storage, "android.intent.category.APP_GALLERY")));
                FileStorage.addPackages(storage, map, 256L, storage.queryPackages(new Intent("android.media.action.IMAGE_CAPTURE")));
                FileStorage.addPackages(storage, map, 4096L, storage.queryPackages(FileStorage.categoryIntent(storage, "android.intent.category.APP_MESSAGING")));
                FileStorage.addPackages(storage, map, 32768L, storage.queryPackages(new Intent("android.intent.action.SHOW_ALARMS")));
                FileStorage.addPackages(storage, map, 8192L, storage.queryPackages(FileStorage.categoryIntent(storage, "android.intent.category.APP_EMAIL")));
                FileStorage.addPackages(storage, map, 1024L, storage.queryPackages(new Intent("android.intent.action.DIAL")));
                FileStorage.addPackages(storage, map, 16384L, storage.queryPackages(FileStorage.categoryIntent(storage, "android.intent.category.APP_CALENDAR")));
                FileStorage.addPackages(storage, map, 16L, storage.queryPackages(FileStorage.categoryIntent(storage, "android.intent.category.APP_MUSIC")));
                FileStorage.addPackages(storage, map, 524288L, storage.queryPackages(FileStorage.categoryIntent(storage, "android.intent.category.APP_MAPS")));
                FileStorage.addPackages(storage, map, 2097152L, storage.queryPackages(FileStorage.categoryIntent(storage, "android.intent.category.APP_MARKET")));
                FileStorage.addPackages(storage, map, 2048L, storage.queryPackages(FileStorage.categoryIntent(storage, "android.intent.category.APP_CONTACTS")));
                FileStorage.addPackages(storage, map, 1048576L, storage.queryPackages(new Intent("com.google.android.gms.actions.CREATE_NOTE")));
                FileStorage.addPackages(storage, map, 262144L, storage.queryPackages(new Intent("android.intent.action.SET_WALLPAPER")));
                // The launcher actions come from a string-array resource. Packages found for all
                // of these actions are pooled into one list, so addPackages is called only once
                // for the launcher value.
                List<String> asList = Arrays.asList(((Context) source).getResources().getStringArray(R.array.icon_pack_launchers));
                ArrayList<Intent> launcherIntents = new ArrayList<>(CollectionSizing.sizeOrDefault(asList, 10));
                for (String action : asList) {
                    launcherIntents.add(new Intent(action));
                }
                ArrayList launcherPackages = new ArrayList<>();
                for (Intent launcherIntent : launcherIntents) {
                    CollectionCopy.addAllTo(storage.queryPackages(launcherIntent), launcherPackages);
                }
                FileStorage.addPackages(storage, map, 131072L, launcherPackages);
                Intent inputMethodIntent = new Intent(new Intent("android.view.InputMethod"));
                PackageManager packageManager = storage.packageManager;

                List<ResolveInfo> queryIntentServices;
                // On newer APIs the flags come from QueryFlags.defaultFlags(); on older ones the
                // call passes 0.
                if (SdkChecks.isModernApi) {
                    queryIntentServices = packageManager.queryIntentServices(inputMethodIntent, QueryFlags.defaultFlags());
                } else {
                    queryIntentServices = packageManager.queryIntentServices(inputMethodIntent, 0);
                }
                ArrayList inputMethodPackages = new ArrayList<>();
                for (ResolveInfo resolveInfo : queryIntentServices) {
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    // Resolve entries that have no service info or no package name are skipped.
                    String packageName = serviceInfo != null ? serviceInfo.packageName : null;
                    if (packageName != null) {
                        inputMethodPackages.add(packageName);
                    }
                }
                FileStorage.addPackages(storage, map, 8388608L, inputMethodPackages);
                // The settings packages are kept in a variable because the HOME query below
                // subtracts them, so this query must run before it.
                ArrayList settingsPackages = storage.queryPackages(new Intent("android.settings.SETTINGS"));
                FileStorage.addPackages(storage, map, 4194304L, settingsPackages);
                // A package that resolves both HOME and settings is therefore added only with the
                // settings value, not with the HOME one.
                FileStorage.addPackages(storage, map, 65536L, (Collection) CollectionOps.subtract(storage.queryPackages(FileStorage.categoryIntent(storage, "android.intent.category.HOME")), CollectionOps.toSet(settingsPackages)));
                return map;
            }

            default: {
                SerialDescriptor descriptor = (SerialDescriptor) source;
                JsonSettingsOwner json = (JsonSettingsOwner) target;

                LinkedHashMap hashMap = new LinkedHashMap<>();
                // Lowercase matching applies only when the configuration enables case-insensitive
                // enums and the descriptor's kZJdqrSgO1DPFvvVB7KFhSQ1OFeQZ() equals
                // CaseInsensitiveTarget.VALUE.
                boolean lowercase = json.configuration.caseInsensitiveEnums && Objects.equals(descriptor.kZJdqrSgO1DPFvvVB7KFhSQ1OFeQZ(), CaseInsensitiveTarget.VALUE);
                NameMapping.validate(descriptor, json);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    // Collects the element's NamesAnnotation instances and uses the one that
                    // CollectionOps.elementOrNull returns. When that is null, the element adds no
                    // alternative names.
                    Iterable annotations = (Iterable) descriptor.getElementAnnotations(index);
                    ArrayList matching = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof NamesAnnotation) {
                            matching.add(annotation);
                        }
                    }
                    NamesAnnotation namesAnnotation = (NamesAnnotation) CollectionOps.elementOrNull(matching);
                    if (namesAnnotation != null) {
                        String[] names = namesAnnotation.names();
                        if (names != null) {
                            for (String name : names) {
                                if (lowercase) {
                                    // Names are lowered with Locale.ROOT, so the mapping does not
                                    // depend on the device locale.
                                    name = name.toLowerCase(Locale.ROOT);
                                }
                                NameMapping.putName(hashMap, descriptor, name, index);
                            }
                        }
                    }
                    String elementName;
                    // In lowercase mode the element's own name is registered too; for example, an
                    // element RED maps from red. Otherwise only annotated names are added.
                    if (lowercase) {
                        elementName = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                    } else {
                        elementName = null;
                    }
                    if (elementName != null) {
                        NameMapping.putName(hashMap, descriptor, elementName, index);
                    }
                }
                // When no names were collected, the shared EmptyMapHolder.INSTANCE is returned in
                // place of the fresh map.
                return hashMap.isEmpty() ? EmptyMapHolder.INSTANCE : hashMap;
            }
        }
    }

    /**
     * Kind 3 asks the launcher activity info for its icon at the requested density. Kind 10 loads
     * the tile's icon source with the context. Other kinds resolve the icon through AppIconSource.
     */
    public final Drawable loadDrawable() {
        switch (kind) {
            case 3:
                try {
                    Drawable drawable = ((LauncherActivityInfo) source).getIcon(((IconRequest) target).density);
                    return drawable;
                } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException unused) {
                    return null;
                }
            case 10:
                return (Drawable) ((TileEntry) target).iconSource.load((Context) source);
            default:
                return AppIconSource.resolveDrawable((AppIconSource) target, (Context) source);
        }
    }

    /**
     * Kind 6 builds a Chip with the resolved typeface. Other kinds inflate a conversation item
     * into the parent held in source.
     */
    public final View createView() {
        switch (kind) {
            case 6: {
                TextView view = new Chip((Context) source, null);
                // The typeface comes from resolving the fonts with both flags set to true.
                view.setTypeface(((FontSettings) (CoinFlipOptions) target).fonts().resolve(true, true).typeface);
                return view;
            }
            default: {
                View view = Views.inflate((ViewGroup) source, R.layout.popup_tile_notification_conversation_item);
                ConversationController controller = (ConversationController) target;
                // The new holder is stored as the view's tag, which ties the view to the
                // controller in target.
                view.setTag(new ConversationViewHolder(controller, view));
                return view;
            }
        }
    }

    /**
     * The argument order here is target, then a Context source, then kind. The other constructor
     * takes source, kind, target.
     */
    public LauncherTask2(Object target, Context source, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    public LauncherTask2(Object source, int kind, Object target) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.target = target;
    }
}
