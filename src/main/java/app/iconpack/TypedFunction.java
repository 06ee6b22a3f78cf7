/*
 * Packs many small one-argument functions into one class, and switchId picks the one
 * GdEkpRKajvHUqJsc1HcrCP0OYEv applies to its argument. The id is fixed at construction; the static
 * constants use ids 0–4, 12–19 and 21–25, while ids 5–11 and 20 are reachable only through the
 * public constructor. Most branches cast the argument to the type they expect, so an argument of
 * the wrong type throws ClassCastException. The helpers registerJsonTypes, formatEntry and
 * createReplacement read switchId again to choose their own branch.
 */
package app.iconpack;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import app.iconpack.BlJhoLUw7mt;
import app.iconpack.EMs54geAxZWYvxFETEa5x7FCpL;
import app.iconpack.GMJRjJu51ve;
import app.iconpack.GfM1uG6DTyOqM;
import app.iconpack.HeF28DgLGWrpK;
import app.iconpack.MSwfg1UM7VZ3xNrXq3YjF0Il5;
import app.iconpack.O73k4jZaASwEHrP6moM;
import app.iconpack.OBDQp7VccV;
import app.iconpack.Os6DWSpVpPnlyHTq;
import app.iconpack.PfiTLZFYOsvKk;
import app.iconpack.S4J6QanZOQjRhMo9wuMCbS;
import app.iconpack.TuROT4dD4Kiz0yhrCbPX;
import app.iconpack.dxNtZnRwH1ZgTmj6qvOErse7nl4;
import app.iconpack.lWVj1RAn7waroXBpD1370bcZSdXL;
import app.iconpack.mcjdwXerXKMGe2qhBX81JmZoftnZY;
import app.iconpack.nwOo5nwPWmZ8;
import app.iconpack.omA5ygmDsnVS;
import app.iconpack.plhwNbSwe2sNR3Cj;
import app.iconpack.pwFDzeAGtqvgjEGIATHqVD4q9v;
import app.iconpack.qiNjbjQdlgeSuITifFwEXRZmtQ4t0;
import app.iconpack.rhFT15kBzFFZ7DXQntA5CxgRrQIq;
import app.iconpack.sP5NLiMSY0KutHWxTN;
import app.iconpack.tbBp4GkPux8FBa3Y6JkgqVtOr;
import app.iconpack.uhcdbE6k09yE0CxuRnu;
import app.iconpack.uzB7NuiYQ3yDCxyZSQGgo;
import app.iconpack.xZWus4ig0Jnm3eKgCdMBt1pf;
import app.iconpack.yFNicfWX7n;

import bitpit.launcher.R;

import java.util.Map;

public final class TypedFunction extends xZWus4ig0Jnm3eKgCdMBt1pf implements PfiTLZFYOsvKk {
    public static final TypedFunction CONTEXT_TO_CONFIG = new TypedFunction(0);
    public static final TypedFunction ENTRY_FORMATTER = new TypedFunction(1);
    public static final TypedFunction DEFAULT_FACTORY = new TypedFunction(2);
    public static final TypedFunction VIEW_PARENT = new TypedFunction(3);
    public static final TypedFunction VIEW_TREE_LIFECYCLE_OWNER = new TypedFunction(4);
    public static final TypedFunction WORK_TYPE_LABEL = new TypedFunction(12);
    public static final TypedFunction CORRUPTION_INIT = new TypedFunction(13);
    public static final TypedFunction CORRUPTION_INIT_FALLBACK = new TypedFunction(14);
    public static final TypedFunction CONTEXT_TO_STORE = new TypedFunction(15);
    public static final TypedFunction IS_NULL_CHECK = new TypedFunction(16);
    public static final TypedFunction STRING_CAST = new TypedFunction(17);
    public static final TypedFunction LITERAL_CAST = new TypedFunction(18);
    public static final TypedFunction ENTRY_CAST = new TypedFunction(19);
    public static final TypedFunction NO_OP_DESCRIPTOR = new TypedFunction(21);
    public static final TypedFunction REGISTER_JSON_TYPES = new TypedFunction(22);
    public static final TypedFunction ENTRY_FORMATTER_ALT = new TypedFunction(23);
    public static final TypedFunction LOOKUP_FUNCTION = new TypedFunction(24);
    public static final TypedFunction DEFAULT_TRANSFORM = new TypedFunction(25);
    // Selects which of the bundled functions this instance performs.
    public final int switchId;

    public TypedFunction(int switchId) {
        super(1);
        this.switchId = switchId;
    }

    @Override
    public final Object GdEkpRKajvHUqJsc1HcrCP0OYEv(Object obj) {
        // Returned by the registration ids 21 and 22, which have no other result.
        mcjdwXerXKMGe2qhBX81JmZoftnZY unit = mcjdwXerXKMGe2qhBX81JmZoftnZY.U9TSKIxSkOfzy;
        int sw = this.switchId;
        switch (sw) {
            case 0:
                return uhcdbE6k09yE0CxuRnu.M9iPahaCBD5PPXfdzauePJf;
            case 5:
                return ((S4J6QanZOQjRhMo9wuMCbS) obj).EzVxVW9xN8jIdPGxisagW2hLgGWFq();
            case 6:
                return ((S4J6QanZOQjRhMo9wuMCbS) obj).RtSFblqttubKbRnqV1E0owBRJIF();
            case 7:
                return ((S4J6QanZOQjRhMo9wuMCbS) obj).gBDcnK4ETwZleT4OHeiK1pRck();
            case 8:
                return null;
            case 9:
                return ((tbBp4GkPux8FBa3Y6JkgqVtOr) obj).qqFO0O9aA6lfmdRb();
            case 10:
                return ((tbBp4GkPux8FBa3Y6JkgqVtOr) obj).U2h0eJr3FuumYnK();
            case 11:
                return (O73k4jZaASwEHrP6moM) obj;
            case 15:
                Context context = (Context) obj;
                return new dxNtZnRwH1ZgTmj6qvOErse7nl4(context);
            case 16:
                return obj == null;
            case 17:
                return (String) obj;
            case 20:
                return null;
            case 13:
            case 14:
                return createReplacement();
            case 18:
                EMs54geAxZWYvxFETEa5x7FCpL element = (EMs54geAxZWYvxFETEa5x7FCpL) obj;
                // instanceof is false for null, so a null argument also yields null rather than an
                // exception.
                return element instanceof plhwNbSwe2sNR3Cj ? (plhwNbSwe2sNR3Cj) element : null;
            case 19:
                EMs54geAxZWYvxFETEa5x7FCpL candidate = (EMs54geAxZWYvxFETEa5x7FCpL) obj;
                return candidate instanceof GfM1uG6DTyOqM ? (GfM1uG6DTyOqM) candidate : null;
            case 24:
                lWVj1RAn7waroXBpD1370bcZSdXL holder = (lWVj1RAn7waroXBpD1370bcZSdXL) obj;
                OBDQp7VccV sharedInstance = nwOo5nwPWmZ8.gBDcnK4ETwZleT4OHeiK1pRck;
                return TuROT4dD4Kiz0yhrCbPX.gBDcnK4ETwZleT4OHeiK1pRck(holder.U9TSKIxSkOfzy);
            // Ids 21 and 22 both go through registerJsonTypes, which returns at once for 21 and
            // registers five entries for 22. So NO_OP_DESCRIPTOR leaves the registry unchanged.
            case 21:
                registerJsonTypes((rhFT15kBzFFZ7DXQntA5CxgRrQIq) obj);
                return unit;
            case 22:
                registerJsonTypes((rhFT15kBzFFZ7DXQntA5CxgRrQIq) obj);
                return unit;
            // Both ids share formatEntry, which switches on the id again: id 1 gives the indented
            // "key = value" form, and 23 gives "key:value".
            case 1:
            case 23:
                return formatEntry((Map.Entry) obj);
            case 2:
                return new yFNicfWX7n();
            case 3:
                // getParent may return a ViewParent that is not a View, such as the root of a
                // hierarchy, or null for a detached view. Both cases yield null here.
                ViewParent parent = ((View) obj).getParent();
                return parent instanceof View ? (View) parent : null;
            case 4:
                View view = (View) obj;
                // Null if nothing is stored under this tag id or the stored object has another
                // type.
                Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
                return tag instanceof MSwfg1UM7VZ3xNrXq3YjF0Il5 ? (MSwfg1UM7VZ3xNrXq3YjF0Il5) tag : null;
            case 12:
                return ((BlJhoLUw7mt) obj).PzCwfRUv5SmmStEMqa7jUdzB9o() ? "Periodic" : "OneTime";
            // Covers id 25 (DEFAULT_TRANSFORM) and any id without its own case.
            default:
                return pwFDzeAGtqvgjEGIATHqVD4q9v.U9TSKIxSkOfzy((sP5NLiMSY0KutHWxTN) obj);
        }
    }

    /**
     * Registers five names in a fixed order, JsonPrimitive, JsonNull, JsonLiteral, JsonObject and
     * JsonArray. Each name is paired with a HeF28DgLGWrpK wrapping the matching omA5ygmDsnVS
     * constant.
     */
    public final void registerJsonTypes(rhFT15kBzFFZ7DXQntA5CxgRrQIq registry) {
        switch (this.switchId) {
            case 21:
                return;
            default:
                omA5ygmDsnVS jsonPrimitive = omA5ygmDsnVS.HaT7E4lahhlimurNEf3czLYjMGP;
                rhFT15kBzFFZ7DXQntA5CxgRrQIq.U9TSKIxSkOfzy(registry, "JsonPrimitive", new HeF28DgLGWrpK(jsonPrimitive));
                omA5ygmDsnVS jsonNull = omA5ygmDsnVS.uB9cpepSO8lPlOx;
                rhFT15kBzFFZ7DXQntA5CxgRrQIq.U9TSKIxSkOfzy(registry, "JsonNull", new HeF28DgLGWrpK(jsonNull));
                omA5ygmDsnVS jsonLiteral = omA5ygmDsnVS.h2HaVagTzDIm2MRV2FEy;
                rhFT15kBzFFZ7DXQntA5CxgRrQIq.U9TSKIxSkOfzy(registry, "JsonLiteral", new HeF28DgLGWrpK(jsonLiteral));
                omA5ygmDsnVS jsonObject = omA5ygmDsnVS.hNumkspUDU1LbGRpvHG3AxY1QIPm;
                rhFT15kBzFFZ7DXQntA5CxgRrQIq.U9TSKIxSkOfzy(registry, "JsonObject", new HeF28DgLGWrpK(jsonObject));
                omA5ygmDsnVS jsonArray = omA5ygmDsnVS.GipFr0WuoknDZaJ4TihGRdW1Z;
                rhFT15kBzFFZ7DXQntA5CxgRrQIq.U9TSKIxSkOfzy(registry, "JsonArray", new HeF28DgLGWrpK(jsonArray));
                return;
        }
    }

    /**
     * Reached for ids 13 and 14, so CORRUPTION_INIT and its fallback behave the same.
     */
    public final uzB7NuiYQ3yDCxyZSQGgo createReplacement() {
        // The process name is only queried here; the result is not used.
        if (Build.VERSION.SDK_INT >= 33) {
            android.os.Process.myProcessName();
        } else {
            // On API 28–32 the static call runs only when getProcessName returns null; below 28 it
            // always runs.
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = Application.getProcessName();
                if (processName == null) {
                    Os6DWSpVpPnlyHTq.y1O4VbVZqXdadg03p5G1vhVnfT();
                }
            } else {
                Os6DWSpVpPnlyHTq.y1O4VbVZqXdadg03p5G1vhVnfT();
            }
        }
        // When the calls above return normally, every path ends with a new instance built with
        // true.
        return new uzB7NuiYQ3yDCxyZSQGgo(true);
    }

    /**
     * Id 1 expects a GMJRjJu51ve key and any other id a String key, so a mismatched entry throws
     * ClassCastException.
     */
    public final String formatEntry(Map.Entry entry) {
        switch (this.switchId) {
            case 1:
                // For a key whose field is "size" and value 5, this gives "  size = 5"; a null
                // value prints as "null".
                return "  " + ((GMJRjJu51ve) entry.getKey()).U9TSKIxSkOfzy + " = " + entry.getValue();
            default:
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The helper writes the key into the builder before the colon, so the value always
                // follows it. StringBuilder.append(Object) writes "null" for a null value.
                qiNjbjQdlgeSuITifFwEXRZmtQ4t0.U9TSKIxSkOfzy(sb, key);
                sb.append(':');
                sb.append(value);
                return sb.toString();
        }
    }
}
