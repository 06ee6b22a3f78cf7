/*
 * Derives search keys from a label. normalize strips accents and lower-cases the text, tokenize
 * joins its word pieces, and toSectionLabel picks the index letter.
 */
package app.iconpack;

import java.text.Normalizer;
import java.util.Locale;

/** How labels are indexed for search: by section, normalized, and split into words. */
public class DefaultLabelRepository implements LabelRepository {
    /** The first letter, upper case, or "#" for a label that starts with no letter. */
    public String toSectionLabel(String label) {
        // "éclair" gives "É", while "42 apps" and "" both give "#"; a null label throws
        // NullPointerException.
        return !label.isEmpty() && Character.isLetter(label.charAt(0)) ? label.substring(0, 1).toUpperCase(Locale.ROOT) : "#";
    }

    /** Lower case without accents, or null for a blank label. */
    public String normalize(String label, boolean keepSpaces) {
        // NFD splits é into e plus a combining mark, which \p{M} removes, so "  Café " becomes
        // "cafe".
        String text = Normalizer.normalize(label.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
        return text.isEmpty() ? null : keepSpaces ? text : text.replaceAll("\\s+", " ");
    }

    /** The normalized words, with a \u0017 between them. */
    public Tokens tokenize(String label) {
        String normalized = normalize(label, false);
        return new Tokens(normalized == null ? "" : String.join("\u0017", normalized.split("[^\\p{L}\\p{N}]+")));
    }

    public static final class Tokens {
        public final String text;

        Tokens(String text) {
            this.text = text;
        }
    }
}
