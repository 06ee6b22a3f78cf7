/*
 * Exposes the running JVM's major Java version, read once from Gson's JavaVersion when the class
 * loads.
 */
package app.iconpack;

import com.google.gson.internal.JavaVersion;

public final class JavaVersionInfo {
    public static final int majorVersion = JavaVersion.getMajorJavaVersion();
}
