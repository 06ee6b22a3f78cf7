/*
 * Resolves SearchLabelsProvider from the app's container and checks the three labels it returns
 * for a query. They are a section taken from the first letter, the normalized text, and the word
 * tokens. A query starting with a digit gets its own section title.
 */
package app.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import bitpit.launcher.LauncherApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchLabelsProviderTest {
    @Test
    public void queryIsShownAsSectionNormalizedAndTokenized() {
        Container container = ((LauncherApplication) RuntimeEnvironment.getApplication()).container;
        SearchLabelsProvider provider = (SearchLabelsProvider) container.resolve(null, ClassNameUtils.keyOf(SearchLabelsProvider.class), null);
        // The query has an accented capital, a comma, a double space and an exclamation mark. The
        // section keeps the accent and case, the normalized label drops the accent, lowercases and
        // collapses the spaces, and the token label keeps only words joined by bars.
        SearchResult result = provider.search("Ça va,  Bob!", null);
        assertEquals(2, result.kind);
        assertEquals("Ç", ((SearchLabel) result.items.get(0)).title);
        assertEquals("ca va, bob!", ((SearchLabel) result.items.get(1)).title);
        assertEquals("ca|va|bob", ((SearchLabel) result.items.get(2)).title);
        assertEquals("normalized; word breaks (\"|\")", ((SearchLabel) result.items.get(2)).subtitle);
        // A query starting with a digit is filed under the # section instead of a letter.
        assertEquals("#", ((SearchLabel) provider.search("42", null).items.get(0)).title);
        assertFalse(provider.shouldExclude("anything"));
    }
}
