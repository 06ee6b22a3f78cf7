/*
 * Collects static helpers that share no instance state. They cover Android compatibility shims,
 * XML attribute readers, Room notification and WorkManager writes, launcher shortcut lists,
 * activity launching, and billing subscription choice. Reflection shims cache their lookups in
 * static fields, using a checked flag and a cached member, so each lookup is attempted once per
 * process. parsePeriodDays turns period text into day counts, which pickSubscriptionOffer and
 * pickCheapestSubscription use to price subscriptions after hasAllowedRestrictions filters them.
 * Subclasses supply the abstract interpolation and activity-result methods, and createInterpolator
 * picks the interpolation subclass.
 */
package app.iconpack;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.PopupWindow;

import androidx.work.impl.WorkDatabase;

import bitpit.launcher.R;
import bitpit.launcher.util.PeriodParser;
import bitpit.launcher.util.exception.ActivityLaunchFailedException;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import java.util.Objects;

public abstract class CompatUtils {
    // Converts a period string into an approximate number of days.
    public static final double parsePeriodDays(Period period) {
        // The whole text must match the shared pattern, with group 1 as the sign and groups 2 to 5
        // as years, months, weeks and days; an absent group reports -1 from start().
        Pattern pattern = PeriodPatterns.pattern;
        String value = period.text;
        Matcher m = pattern.matcher(value);
        if (m.matches()) {
            int sign = 1;
            int signStart = m.start(1);
            int signEnd = m.end(1);
            // Only a one-character group 1 holding '-' flips the sign, and parseGroup applies that
            // sign to every component.
            if (signStart >= 0 && signEnd == signStart + 1 && value.charAt(signStart) == '-') {
                sign = -1;
            }
            int yearStart = m.start(2);
            int yearEnd = m.end(2);
            int monthStart = m.start(3);
            int monthEnd = m.end(3);
            int weekStart = m.start(4);
            int weekEnd = m.end(4);
            int dayStart = m.start(5);
            int dayEnd = m.end(5);
            // At least one component must be present; a match with no component drops to the
            // exception at the end with a null cause.
            if (yearStart >= 0 || monthStart >= 0 || weekStart >= 0 || dayStart >= 0) {
                try {
                    int y = PeriodPatterns.parseGroup(yearStart, yearEnd, sign, value);
                    int mo = PeriodPatterns.parseGroup(monthStart, monthEnd, sign, value);
                    int w = PeriodPatterns.parseGroup(weekStart, weekEnd, sign, value);
                    int d = PeriodPatterns.parseGroup(dayStart, dayEnd, sign, value);
                    // Weeks are multiplied in long arithmetic and narrowed to int; if the narrowed
                    // value differs, the int range overflowed and an ArithmeticException escapes,
                    // since only NumberFormatException is caught below.
                    long weekDays = (long) w * 7;
                    long weekDaysInt = (int) weekDays;
                    if (weekDays != weekDaysInt) {
                        throw new ArithmeticException();
                    }
                    long totalDays = d + weekDaysInt;
                    int totalDaysInt = (int) totalDays;
                    if (totalDays != totalDaysInt) {
                        throw new ArithmeticException();
                    }
                    // Months count as 30.4167 days and years as 365.25; for example y=1, mo=2,
                    // w=1, d=3 gives 365.25 + 60.8334 + 10 = 436.0834.
                    return mo * 30.4167 + y * 365.25 + totalDaysInt;
                } catch (NumberFormatException ex) {
                    throw new PeriodParser.PeriodParsingException(value, ex);
                }
            }
        }
        throw new PeriodParser.PeriodParsingException(value, null);
    }

    /**
     * Takes the value returned by resolveLazy: the noThreadElements sentinel emits nothing, an
     * ArrayState emits each stored value to its paired emitter, and anything else goes to the
     * single emitter looked up under ELEMENT_KEY.
     */
    public static final void invokeAll(Resolver params, Object result) {
        if (result == noThreadElements) return;
        if (result instanceof ArrayState) {
            var a = (ArrayState) result;

            // Walks the paired arrays from the last index to the first, so emitters are called in
            // reverse of their stored order.
            for (var i = (a.elements.length - 1); i >= 0; i--) {
                ((Emitter) a.elements[i]).emit(a.values[i]);
            }

            return;
        }
        ((Emitter) params.lookup(null, Keys.ELEMENT_KEY)).emit(result);
    }

    public static final boolean safeCallBoolean(String name, Task op) {
        boolean result = false;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            // The return of op is cast to Boolean and unboxed, so a null or non-Boolean value
            // throws instead of leaving the result false.
            result = (Boolean) op.invoke();
        } catch (ClassNotFoundException | NoSuchMethodException e) {
        }
        return result;
    }

    /**
     * Reflectively empties the mUnthemedEntries sparse array inside the given cache. If the class
     * or field cannot be found, the method returns without changes on this call and on every later
     * call.
     */
    public static void clearUnthemedEntries(Object themedResourceCache) {
        if (!themedCacheChecked) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException ignore) {
            }
            // The flag is set even when the class lookup fails, so a missing class is not searched
            // for again and the cached null makes later calls return early.
            themedCacheChecked = true;
        }
        Class cls = themedResourceCacheClass;
        if (cls == null) return;

        if (!unthemedEntriesChecked) {
            try {
                unthemedEntriesField =
                        cls.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField.setAccessible(true);
            } catch (NoSuchFieldException ignore) {
            }
            unthemedEntriesChecked = true;
        }
        Field f = unthemedEntriesField;
        if (f == null) return;

        LongSparseArray<?> unthemedEntries = null;
        try {
            // An access failure leaves the array null, so nothing is cleared.
            unthemedEntries = (LongSparseArray<?>) f.get(themedResourceCache);
        } catch (IllegalAccessException ignore) {
        }
        if (unthemedEntries != null) {
            SparseArrays.clear(unthemedEntries);
        }
    }

    /**
     * The callback must be a DefaultCallback; any other implementation fails the cast with
     * ClassCastException.
     */
    public static void invokeCallback(Callback callback, SortableItem t, CallbackPayload data, CallbackTarget u) {
        ((DefaultCallback) callback).handle(t, data, u, 0);
    }

    /**
     * The attribute name is checked on the raw parser in the Android namespace before the
     * TypedArray is read, so an attribute that is absent from the XML yields defaultVal; the name
     * and index must refer to the same attribute.
     */
    public static float getFloatAttr(
            TypedArray a, XmlPullParser parser, String attr, int index, float defaultVal) {
        if (!hasAndroidAttr(parser, attr)) {
            return defaultVal;
        }
        return a.getFloat(index, defaultVal);
    }

    /**
     * Returns null, not an empty string, when the attribute is absent from the XML.
     */
    public static String getStringAttr(
            TypedArray a, XmlResourceParser parser, String attr, int index) {
        if (!hasAndroidAttr(parser, attr)) {
            return null;
        }
        return a.getString(index);
    }

    public static int getIntAttr(
            TypedArray a, XmlPullParser parser, String attr, int index, int defaultVal) {
        if (!hasAndroidAttr(parser, attr)) {
            return defaultVal;
        }
        return a.getInt(index, defaultVal);
    }

    public static boolean hasAndroidAttr(XmlPullParser parser, String attr) {
        // Only presence is tested: an attribute written with an empty value still counts, since
        // getAttributeValue returns null only when the attribute is missing.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attr) != null;
    }

    /**
     * Returns a ThemedValue holding a raw color for literal color values. Otherwise the referenced
     * resource is resolved against the theme, and an absent attribute, a failed resolution or a
     * null result all fall back to a ThemedValue of (null, null, 0).
     */
    public static ThemedValue getThemedAttrValue(
            TypedArray a, XmlPullParser parser, Resources.Theme theme, String attrName, int attr) {
        if (hasAndroidAttr(parser, attrName)) {
            TypedValue resValue = new TypedValue();
            a.getValue(attr, resValue);

            // The TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT range covers every literal color
            // format, whose ARGB value is already in data.
            if (resValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && resValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return new ThemedValue(null, null, resValue.data);
            }

            Resources res = a.getResources();
            ThemedValue value = null;
            // A value that is not a resource reference gives resId 0, and any exception from
            // fromResource is swallowed into the fallback below.
            int resId = a.getResourceId(attr, 0);
            try {
                value = ThemedValue.fromResource(res, resId, theme);
            } catch (Exception ignore) {
            }
            if (value != null) {
                return value;
            }
        }

        return new ThemedValue(null, null, 0);
    }

    /**
     * Without a theme, theme attribute references in the set are not resolved; with one, no
     * default style attribute or resource is applied.
     */
    public static TypedArray obtainStyledAttrs(
            Resources res, Resources.Theme theme, AttributeSet a, int[] attrs) {
        if (theme == null) {
            return res.obtainAttributes(a, attrs);
        }
        return theme.obtainStyledAttributes(a, attrs, 0, 0);
    }

    /**
     * The reflection caches work in pairs: the flag records that a lookup was tried, and a null
     * member afterwards means it was not found.
     */
    public static boolean themedCacheChecked;
    public static Class themedResourceCacheClass;

    public static boolean unthemedEntriesChecked;
    public static Field unthemedEntriesField;

    /**
     * Used only below API 23 by setWindowLayoutType.
     */
    public static boolean windowLayoutTypeChecked;
    public static Method setWindowLayoutTypeMethod;

    public static boolean unusedFlag;
    public static Field unusedField;

    public static boolean otherUnusedFlag;
    public static Field otherUnusedField;

    /**
     * Used only below API 23 by setOverlapAnchor.
     */
    public static boolean overlapAnchorChecked;
    public static Field overlapAnchorField;

    /**
     * Finds the channel's internal id by user, package and channel id, then either updates that
     * channel or inserts it and takes the new id. The id is stored on the row before the row is
     * inserted. The three writes run in separate transactions, so a failure in the row insert
     * leaves the channel write in place.
     */
    public static void syncNotificationChannel(
            NotificationDao dao, NotificationWithExtra withExtra
    ) {
        var channel = withExtra.notification;
        long id = channel.userId;
        var statement = RoomSqlQuery.acquire(3,
                "\n        SELECT internal_id FROM NotificationChannel\n        WHERE user = (?) AND package_name = (?) AND channel_id = (?)\n        ");
        statement.bindLong(1, id);
        statement.bindString(2, channel.packageName);
        String str = channel.channelId;
        // A null channel id is bound as SQL NULL rather than passed through bindString.
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }

        RoomDatabaseLock db = dao.database;
        db.assertNotSuspendingTransaction();
        // The cursor is closed and the statement released in finally, so both are freed even when
        // reading throws.
        Cursor c = DbQueries.query(db, statement, false);
        Long channelId;
        try {
            // No rows and a NULL first column are both treated as an unknown channel and lead to
            // an insert.
            if (c.moveToFirst() && !c.isNull(0)) {
                channelId = c.getLong(0);
            } else {
                channelId = null;
            }
        } finally {
            c.close();
            statement.release();
        }

        NotificationRow row = withExtra.row;
        if (channelId != null) {
            // Setting the found id lets the update adapter target the existing row.
            channel.id = channelId;

            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                dao.channelUpdateAdapter.handle(channel);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

            row.channelInternalId = channelId;
        } else {
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            long insertedId;
            try {
                insertedId = dao.channelInsertAdapter.insertAndReturnId(channel);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

            // The id returned by the insert becomes the row's channel reference, matching what the
            // update branch stores.
            row.channelInternalId = insertedId;
        }

        // The row insert comes last because it needs channelInternalId from either branch.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            dao.rowInsertAdapter.insert(row);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs the shared clear-user statement bound to userId, then the shared cleanup statement with
     * no arguments, each in its own transaction. Both statements are acquired from their holders
     * and released in finally, even when a write fails.
     */
    public static void clearForUser(NotificationDao dao, long userId) {
        RoomDatabaseLock db = dao.database;
        db.assertNotSuspendingTransaction();
        SharedStatement userStatement = dao.clearUserStatement;
        CompiledStatement compiled = userStatement.acquire();
        compiled.bindLong(1, userId);
        try {
            db.beginTransaction();
            try {
                compiled.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            userStatement.release(compiled);
        }
        db.assertNotSuspendingTransaction();
        SharedStatement cleanup = dao.cleanupStatement;
        CompiledStatement compiledCleanup = cleanup.acquire();
        try {
            db.beginTransaction();
            try {
                compiledCleanup.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            cleanup.release(compiledCleanup);
        }
    }

    /**
     * Shows the carousel layout, with the dialog content bound by a DialogContentBinder built from
     * the view, the number 6 and the pack.
     */
    public static final void showTileIconPreview(DialogHost activity, TilePreviewTarget dialogView, IconPackInfo pack) {
        activity.showDialog(R.layout.dialog_tile_icon_preview_carousel, new DialogContentBinder(dialogView, 6, pack));
    }

    public n0Hm9ca3FEPTrPlaceholder createResult(androidx.activity.SY2lR3q0SHoW0msaPo5Q7mpmqyjkf context, Object it) {
        return null;
    }

    /**
     * Reads the parent job from the scope's coroutine context and builds a JobFlow on it that runs
     * on the IO dispatcher. The flow is then passed through backupOnScheduler.
     */
    public static QPyWktaO5FwbzEHPStEB4KnKHrJPlaceholder buildQuery(CoroutineScope scope) {
        WorkDispatcher ioDispatcher = CoroutineDispatchers2.IO;
        ParentJob job = (ParentJob) scope.getCoroutineContext().get(ParentJobKey.INSTANCE);
        return BackupCoroutines.backupOnScheduler(Events.runOn(new JobFlow(job), ioDispatcher));
    }

    /**
     * noThreadElements is a sentinel compared by identity in invokeAll and resolveLazy, so only
     * this instance signals that there is nothing to emit.
     */
    public static final IntConstant cachePool;
    public static final Token noThreadElements;
    static {
        noThreadElements = new Token("NO_THREAD_ELEMENTS");
        cachePool = new IntConstant(5);
    }

    /**
     * From API 23 the call goes through PopupWindowApi23. Below that, the hidden method is found
     * once by reflection and invoked, and any lookup or invocation failure makes the call do
     * nothing.
     */
    public static void setWindowLayoutType(PopupWindow popupWindow, int windowLayoutType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PopupWindowApi23.setWindowLayoutType(popupWindow, windowLayoutType);
        } else {
            if (!windowLayoutTypeChecked) {
                try {
                    Method method = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", int.class);
                    setWindowLayoutTypeMethod = method;
                    method.setAccessible(true);
                } catch (Exception e) {
                }
                // The flag is set after the attempt, successful or not, so a missing method is not
                // searched for on every call.
                windowLayoutTypeChecked = true;
            }
            Method method2 = setWindowLayoutTypeMethod;
            if (method2 != null) {
                try {
                    method2.invoke(popupWindow, windowLayoutType);
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Follows the same pattern as setWindowLayoutType, but writes the mOverlapAnchor field
     * directly below API 23; access failures are ignored.
     */
    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PopupWindowApi23.setOverlapAnchor(popupWindow, overlapAnchor);
        } else {
            if (!overlapAnchorChecked) {
                try {
                    overlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                    overlapAnchorField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                overlapAnchorChecked = true;
            }
            Field field = overlapAnchorField;
            if (field != null) {
                try {
                    field.set(popupWindow, overlapAnchor);
                } catch (IllegalAccessException e) {
                }
            }
        }
    }

    // A subscription is rejected when it carries a "restriction-" tag that is not allowed.
    public static final boolean hasAllowedRestrictions(Subscription subscription, Set allowedRestrictions) {
        // An empty tag list passes at once. For example, tags ["restriction-x"] with an empty
        // allowed set return false, while ["promo"] returns true.
        ArrayList<String> list = subscription.tags;
        if (list.isEmpty()) {
            return true;
        }
        for (String tag : list) {
            if (StringSearch.startsWith(tag, "restriction-", false) && !allowedRestrictions.contains(tag)) {
                return false;
            }
        }
        return true;
    }

    public static final Object fetchNext(Resolver p) {
        return p.lookup(0, Keys.INITIAL_KEY);
    }

    /**
     * Null input is replaced by fetchNext. Integer 0 maps to the sentinel, any other Integer n
     * becomes an ArrayState of size n looked up under FRAGMENT_KEY, and anything else must be an
     * Element that updates its own state.
     */
    public static final Object resolveLazy(Resolver p, Object current) {
        if (current == null) current = fetchNext(p);
        // This identity test works because Integer.valueOf and autoboxing return the cached
        // instance for 0, while a 0 made by new Integer would fall to the next branch.
        if (current == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (current instanceof Integer) {
            return p.lookup(new ArrayState(p, ((Number) current).intValue()), Keys.FRAGMENT_KEY);
        }
        return ((Element) current).updateState(p);
    }

    /**
     * For example, 100 gives 1.8 * 100 + 32 = 212, and -40 gives -40.
     */
    public static final float toFahrenheit(float f) {
        // 9/5C+32=F
        return ((float) 9.0 / 5) * f + 32;
    }

    // Returns a fixed offer with the length of a free first period, otherwise no offer.
    public static final Offer pickSubscriptionOffer(Subscription aBaseData) {
        // Only a first period with count exactly 0 yields an offer; a missing first period or a
        // nonzero count gives NoOffer.
        Period periodObject = (Period) CollectionUtils.firstOrNull((List) aBaseData.pricing.periods);
        if (periodObject == null || Long.compare(periodObject.count, 0) != 0) {
            return NoOffer.INSTANCE;
        }

        // The day count is truncated toward zero, so 44.4167 days becomes an offer of 44; an
        // unparsable period throws PeriodParsingException rather than giving NoOffer.
        double periodDays = CompatUtils.parsePeriodDays(periodObject);
        return new FixedOffer((int) periodDays);
    }

    /**
     * Requires the group text to be "subs" and throws IllegalArgumentException otherwise. An empty
     * allowed set is passed, so every subscription carrying any "restriction-" tag is dropped, and
     * null items give an empty list.
     */
    public static final List filterSubscriptions(OfferGroup group) {
        Set noRestrictions = EmptySet.INSTANCE;

        if (!Objects.equals(group.text, "subs")) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        Iterable items = group.items;
        List filtered;
        if (items != null) {
            ArrayList allowed = new ArrayList<>();
            filtered = allowed;
            for (Object item : items) {
                if (hasAllowedRestrictions((Subscription) item, noRestrictions)) {
                    allowed.add(item);
                }
            }
        } else {
            filtered = null;
        }
        return filtered == null ? EmptyList.INSTANCE : filtered;
    }

    // Picks the subscription with the lowest cost normalized over 730 days.
    public static final Subscription pickCheapestSubscription(OfferGroup group, Set allowedRestrictions) {
        // After filtering, zero or one candidate returns null or that one subscription without
        // pricing anything.
        Iterable items = group.items;
        Object leastCostSolution = null;
        List allowed;
        if (items != null) {
            ArrayList filtered = new ArrayList<>();
            allowed = filtered;
            for (Object item : items) {
                if (hasAllowedRestrictions((Subscription) item, allowedRestrictions)) {
                    filtered.add(item);
                }
            }
        } else {
            allowed = null;
        }
        if (allowed == null) allowed = EmptyList.INSTANCE;
        if (allowed.size() <= 1) return (Subscription) CollectionUtils.firstOrNull(allowed);

        Iterator solution = allowed.iterator();
        if (solution.hasNext()) {
            leastCostSolution = solution.next();
            if (solution.hasNext()) {
                // Cost is accumulated over a 730-day budget. A unit-2 period spans its days times
                // its multiplier, adds min(days, remaining budget) times count, and uses up those
                // days. Any other unit adds count divided by its days times the remaining budget,
                // then empties the budget. For example, a 7-day unit-2 period with count 0 and
                // then a 30.4167-day period with count 10 cost 0 + 10 / 30.4167 * 723 ≈ 237.7.
                double leastCost = 0.0;
                double aSum = 730.0;
                for (Period p : (List<Period>) ((Subscription) leastCostSolution).pricing.periods) {
                    int unit = p.unit;
                    long amount = p.count;
                    if (unit == 2) {
                        double periodNorm = parsePeriodDays(p) * p.multiplier;
                        leastCost += (periodNorm > aSum ? aSum : periodNorm) * amount;
                        aSum -= periodNorm;
                        // A budget still at or above zero carries on to the next period; a
                        // negative one is clamped to 0, so later periods add nothing.
                        if (!(aSum < 0.0)) {
                            continue;
                        }
                    } else {
                        leastCost += (float) amount / parsePeriodDays(p) * aSum;
                    }
                    aSum = 0.0;
                }

                // Each remaining candidate is priced by the same rules, with the clamp applied
                // inline.
                do {
                    Object optionToCompare = solution.next();
                    double normalizedCost = 0.0;
                    double normalizationSum2 = 730.0;
                    for (Period periodObject : (List<Period>) ((Subscription) optionToCompare).pricing.periods) {
                        int unit = periodObject.unit;
                        long amount = periodObject.count;

                        if (unit == 2) {
                            double periodNorm = parsePeriodDays(periodObject) * periodObject.multiplier;
                            normalizedCost = (periodNorm > normalizationSum2 ? normalizationSum2 : periodNorm) * amount + normalizedCost;

                            normalizationSum2 -= periodNorm;
                            if (normalizationSum2 < 0.0) normalizationSum2 = 0.0;
                        } else {
                            normalizedCost = (float) amount / parsePeriodDays(periodObject) * normalizationSum2 + normalizedCost;
                            normalizationSum2 = 0.0;
                        }
                    }

                    // Only a strictly lower cost replaces the current best, so on a tie the
                    // earlier subscription wins.
                    if (Double.compare(leastCost, normalizedCost) > 0) {
                        leastCost = normalizedCost;
                        leastCostSolution = optionToCompare;
                    }
                } while (solution.hasNext());
            }
        }

        return (Subscription) leastCostSolution;
    }

    /**
     * Reads the purchase's JSON. A "productIds" key takes precedence even when its value is not an
     * array, which leaves the list empty, and a single "productId" is used only when that key is
     * absent. The collected ids go to CollectionUtils.singleOrNull.
     */
    public static final String getProductIds(Purchase purchase) {
        JSONObject jsonObject = purchase.gBDcnK4ETwZleT4OHeiK1pRck;
        var productIds = new ArrayList<String>();
        if (jsonObject.has("productIds")) {
            JSONArray array = jsonObject.optJSONArray("productIds");
            if (array != null) {
                int len = array.length();
                int i = 0;
                while (i < len) {
                    productIds.add(array.optString(i));
                    i = i + 1;
                }
            }
        } else if (jsonObject.has("productId")) {
            productIds.add(jsonObject.optString("productId"));
        }

        return (String) CollectionUtils.singleOrNull(productIds);
    }

    /**
     * Works the same way as getProductIds, but reads a purchase history record.
     */
    public static final String getProductIdsFromHistory(PurchaseHistoryRecord purchase) {
        JSONObject jsonObject = purchase.gBDcnK4ETwZleT4OHeiK1pRck;
        var productIds = new ArrayList<String>();
        if (jsonObject.has("productIds")) {
            JSONArray array = jsonObject.optJSONArray("productIds");
            if (array != null) {
                int len = array.length();
                int i = 0;
                while (i < len) {
                    productIds.add(array.optString(i));
                    i = i + 1;
                }
            }
        } else if (jsonObject.has("productId")) {
            productIds.add(jsonObject.optString("productId"));
        }

        return (String) CollectionUtils.singleOrNull(productIds);
    }

    public static final String getOrderId(Purchase purchase) {
        // optString yields "" for a missing key, so a missing and an empty order id both end as
        // "", and the result is never null.
        String id = purchase.gBDcnK4ETwZleT4OHeiK1pRck.optString("orderId");
        if (TextUtils.isEmpty(id)) {
            id = null;
        }

        return id == null ? "" : id;
    }

    /**
     * For example, code 3 with message "x" gives "Billing code 3: x".
     */
    public static final String describeBillingCode(BillingResponse result) {
        return "Billing code " + result.code + ": " + result.message;
    }

    /**
     * Builds the shortcut list for an app item from the system shortcut store. Recent Sesame
     * shortcuts are merged in only for the current user when the integration and the setting allow
     * it. Load failures are reported and leave an empty contribution.
     */
    public static List getAppShortcuts(ShortcutProvider provider, AppItem item, boolean skipMerge, int defaultsMask) {
        // Bit 2 of the mask selects compact items; bit 4 forces merging back on, overriding
        // skipMerge.
        boolean compact = (defaultsMask & 2) != 0;
        boolean noMerge = (defaultsMask & 4) != 0 ? false : skipMerge;
        LauncherShortcutProvider launcherProvider = (LauncherShortcutProvider) provider;
        AppKey key = item.key;
        UserHandle user = key.user;
        UserProfiles profiles = (UserProfiles) launcherProvider.userProfiles;
        long serial = profiles.getSerialNumber(user);
        SesameIntegration sesame = (SesameIntegration) launcherProvider.sesame;
        boolean merge;
        if (sesame.isAvailable() && !noMerge
                && ((ShortcutSettings) launcherProvider.settings).isEnabled()) {
            UserHandle currentUser = profiles.currentUser;
            merge = Objects.equals(key.user, currentUser);
        } else {
            merge = false;
        }
        List result = EmptyList.INSTANCE;
        CompactItemFactory compactFactory = launcherProvider.compactItemFactory;
        ItemFactory itemFactory = launcherProvider.itemFactory;
        ShortcutStore store = launcherProvider.shortcutStore;
        if (merge) {
            List shortcutItems;
            try {
                String packageName = key.getPackageName();
                String className = key.getClassName();
                ArrayList records = ((SystemShortcutStore) store).loadShortcuts(serial, packageName, className);
                ArrayList items = new ArrayList<>(IterableSizes.sizeOrDefault(records, 10));
                shortcutItems = items;
                for (ShortcutRecord record : (ArrayList<ShortcutRecord>) records) {
                    ListItem listItem;
                    if (compact) {
                        ItemResources resources = compactFactory.resources;
                        ItemActions actions = compactFactory.actions;
                        ItemEnvironment environment = compactFactory.environment;
                        listItem = new CompactShortcutItem(environment, resources, record, actions);
                    } else {
                        ItemResources resources = itemFactory.resources;
                        ItemEnvironment environment = itemFactory.environment;
                        ItemActions actions = itemFactory.actions;
                        listItem = new ShortcutItem(environment, resources, record, actions);
                    }
                    items.add(listItem);
                }
            } catch (Exception e1) {
                ErrorReporter.report(e1);
                shortcutItems = result;
            }
            // Up to 8 recent component shortcuts are requested, and any the integration cannot
            // convert (null) are dropped.
            if (sesame.isRecentShortcutsEnabled()) {
                Iterable<SesameShortcut> recentShortcuts = (Iterable) SesameFrontend.getRecentComponentShortcuts(key.component,
                        true, 8);
                ArrayList sesameItems = new ArrayList<>();
                result = sesameItems;
                for (SesameShortcut shortcut : recentShortcuts) {
                    SesameItem sesameItem = sesame.toItem(shortcut);
                    if (sesameItem != null) {
                        sesameItems.add(sesameItem);
                    }
                }
            }
            // Sesame items come first and system items follow; with the recent list disabled,
            // result is still the empty list, so only system items remain.
            if (!shortcutItems.isEmpty()) {
                Collection collection = (Collection) shortcutItems;
                result = CollectionUtils.concat((Iterable) result, collection);
            }
        } else {
            try {
                String packageName = key.getPackageName();
                String className = key.getClassName();
                ArrayList records = ((SystemShortcutStore) store).loadRankedShortcuts(serial, packageName, className);
                // Keep at most five shortcuts, letting up to three flagged ones replace the last entries.
                if (records.size() > 5) {
                    ArrayList trimmed = new ArrayList<>(5);
                    int size = records.size();
                    int flaggedCount = 0;
                    for (int index = 0; index < size; index++) {
                        ShortcutRecord record = (ShortcutRecord) records.get(index);
                        int trimmedSize = trimmed.size();
                        // Bit 0x10 marks a record that may displace earlier entries. With seven
                        // records where r5 and r6 are flagged and none of the first five are, r5
                        // removes index 4 and r6 removes index 3, giving [r0, r1, r2, r5, r6].
                        boolean flagged = (record.flags & 0x10) == 16;
                        if (trimmedSize < 5) {
                            trimmed.add(record);
                            if (flagged) {
                                flaggedCount++;
                            }
                        } else if (flagged && flaggedCount < 3) {
                            flaggedCount++;
                            // The removal index moves one step back for each flagged record
                            // already kept, so flagged entries gathered at the end are not removed
                            // by later ones.
                            trimmed.remove(trimmedSize - flaggedCount);
                            trimmed.add(record);
                        }
                    }
                    records = trimmed;
                }
                ArrayList items = new ArrayList<>(IterableSizes.sizeOrDefault(records, 10));
                for (ShortcutRecord record : (ArrayList<ShortcutRecord>) records) {
                    ListItem listItem;
                    if (compact) {
                        ItemResources resources = compactFactory.resources;
                        ItemActions actions = compactFactory.actions;
                        ItemEnvironment environment = compactFactory.environment;
                        listItem = new CompactShortcutItem(environment, resources, record, actions);
                    } else {
                        ItemResources resources = itemFactory.resources;
                        ItemEnvironment environment = itemFactory.environment;
                        ItemActions actions = itemFactory.actions;
                        listItem = new ShortcutItem(environment, resources, record, actions);
                    }
                    items.add(listItem);
                }
                result = items;
            } catch (Exception e1) {
                ErrorReporter.report(e1);
            }
        }
        return result;
    }

    public static Object openSesameShortcut(LauncherShortcutProvider provider, SesameShortcut shortcut, ShortcutAction action,
            ResumeCallback callback, int defaultsMask) {
        // Bit 2 of the mask replaces the given action with the first action of the shortcut.
        return provider.openShortcut(shortcut,
                (defaultsMask & 2) != 0 ? (ShortcutAction) ArrayUtils.first(shortcut.actions) : action,
                null, callback);
    }

    /**
     * Launch failures never propagate from here: a missing target activity shows the "not
     * available" toast, and any other failure shows the generic error toast.
     */
    public static final void startActivitySafely(Context context, Intent intent, View anchor) {
        try {
            startActivityWithAnimation(context, intent, anchor);
        } catch (ActivityLaunchFailedException ex) {
            if (ex.cause instanceof ActivityNotFoundException) {
                CommonUtils.showToast(context, R.string.error_app_not_available, context, 0);
            } else {
                CommonUtils.showToast(context, R.string.error_unknown, context, 0);
            }
        }
    }

    public static final void startActivityWithAnimation(Context context, Intent intent, View storeIntentLocation) throws ActivityLaunchFailedException {
        // NEW_TASK brings an existing task of the target to the front as it was.
        int baseFlags = Intent.FLAG_ACTIVITY_NEW_TASK;
        intent.addFlags(baseFlags);

        Bundle options;
        if (storeIntentLocation != null) {
            // The source bounds are the anchor's screen rectangle, so the launched app knows where
            // the launch came from.
            intent.setSourceBounds(ViewBounds.getScreenRect(storeIntentLocation));

            int w = storeIntentLocation.getMeasuredWidth();
            int h = storeIntentLocation.getMeasuredHeight();

            // Scale up from a centered square of the view.
            options = (w >= h
                    ? LaunchOptions.makeScaleUp(storeIntentLocation, (w - h) / 2, 0, h, h)
                    : LaunchOptions.makeScaleUp(storeIntentLocation, 0, (h - w) / 2, w, w)).toBundle();
            // A null bundle from toBundle is replaced so the splash option can still be added.
            if (options == null) {
                options = new Bundle();
            }

            // The splash style option is added in both branches, but only when DeviceFlags reports
            // support.
            if (DeviceFlags.supportsSplashScreenStyle) {
                options.putInt("android.activity.splashScreenStyle", 1);
            }
        } else {
            options = new Bundle();
            if (DeviceFlags.supportsSplashScreenStyle) {
                options.putInt("android.activity.splashScreenStyle", 1);
            }
        }

        try {
            context.startActivity(intent, options);
        } catch (Exception ex) {
            // Any launch exception is wrapped with code 1, and startActivitySafely reads its cause
            // to choose the toast.
            throw new ActivityLaunchFailedException(1, ex);
        }
    }

    public static final void addNewTaskFlags(Intent intent, boolean taskOnHome) {
        // CLEAR_TASK with NEW_TASK clears any existing task of the target before launching, and
        // TASK_ON_HOME places the home screen behind the new task.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        intent.addFlags(flags);
        if (taskOnHome) {
            intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        }
    }

    public static final void putFragmentArgs(Intent intent, String fragmentClassName) {
        Bundle fragmentArgs = new Bundle();
        // The fragment class name is placed both as a direct extra and inside the nested args
        // bundle under the same key.
        fragmentArgs.putString(":settings:fragment_args_key", fragmentClassName);
        intent.putExtra(":settings:fragment_args_key", fragmentClassName);
        intent.putExtra(":settings:show_fragment_args", fragmentArgs);
    }

    public static void onCreateInputConnection(View view, EditorInfo info, InputConnection connection) {
        if (connection != null && info.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    public static long getLongVersionCode(PackageInfo info) {
        // From API 28 the long version code also carries the major version in its upper bits;
        // older platforms only have the int versionCode, widened here.
        if (Build.VERSION.SDK_INT >= 28) {
            return PackageInfoApi28.getLongVersionCode(info);
        }
        return info.versionCode;
    }

    /**
     * Updates a stored work spec in place. A missing spec throws, a finished spec is left
     * untouched, and a change between periodic and one-time work is rejected. The update runs in
     * one database transaction.
     */
    public static final void updateWork(WorkProcessor processor, WorkDatabase database,
            WorkConfiguration configuration, List schedulers, WorkSpecRecord newSpec, Set tags) {
        String id = newSpec.id;
        WorkSpecRecord oldSpec = WorkSpecRecord.of(database.workSpecDao().getWorkSpec(id));
        if (oldSpec == null) {
            throw new IllegalArgumentException("Worker with " + id + " doesn't exist");
        }
        if (oldSpec.state.isFinished()) {
            return;
        }
        if (oldSpec.isPeriodic() ^ newSpec.isPeriodic()) {
            WorkerTypeName typeName = WorkerTypeName.INSTANCE;
            throw new UnsupportedOperationException(CommonUtils.appendAndBuild(new StringBuilder("Can't update ")
                    .append((String) typeName.invoke(oldSpec)).append(" Worker to "),
                    (String) typeName.invoke(newSpec),
                    " Worker. Update operation must preserve worker's type."));
        }
        boolean enqueued = processor.isEnqueued(id);
        // Work not reported as enqueued by the processor is cancelled in every scheduler before
        // the update and scheduled again after the commit.
        if (!enqueued) {
            for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
                scheduler.cancel(id);
            }
        }
        // The enqueued flag is passed on so the update task knows which path was taken.
        WorkUpdateTask task = new WorkUpdateTask(database, newSpec, oldSpec, schedulers, id, tags, enqueued);
        database.beginTransaction();
        try {
            task.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (!enqueued) {
            WorkSchedulers.schedule(configuration, database, schedulers);
        }
    }

    /**
     * A single sample always becomes a ConstantInterpolator on its first point, whatever type was
     * asked for. Otherwise type 0 gives SmoothInterpolator, type 2 gives a constant, and any other
     * type gives PiecewiseInterpolator.
     */
    public static CompatUtils createInterpolator(int interpolationType, double[] x, double[][] y) {
        if (x.length == 1) {
            interpolationType = 2;
        }

        if (interpolationType != 0) {
            if (interpolationType != 2) {
                return new PiecewiseInterpolator(x, y);
            }
            return new ConstantInterpolator(x[0], y[0]);
        }
        return new SmoothInterpolator(x, y);
    }

    /**
     * createIntent and parseResult form an activity-result pair: the first builds the launch
     * intent from the input, and the second turns the returned intent and result code into the
     * output.
     */
    public abstract Intent createIntent(Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    /**
     * Implemented by the subclasses that createInterpolator returns; fillValues writes the
     * interpolated values at x into v, and the others give slope, velocity, a single value or the
     * stored values.
     */
    public abstract void fillValues(double x, float[] v);

    public abstract void getSlope(double x, double[] v);

    public abstract void getVelocity(double x, double[] v);

    public abstract double interpolate(double x);

    public abstract double[] getValues();
}
