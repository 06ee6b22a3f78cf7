/*
 * Holds UTF-8 as the one default charset constant.
 */
package app.iconpack;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoCharsets {
    public static final Charset defaultCharset = StandardCharsets.UTF_8;
}
