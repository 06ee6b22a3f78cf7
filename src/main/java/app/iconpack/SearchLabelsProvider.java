/*
 * Answers a search with three entries that show how the label repository transforms the query,
 * each tagged with a fixed caption: its section label, its normalized form and its tokenized form.
 * The filter argument is not read, and shouldExclude lets every key through.
 */
package app.iconpack;

import android.content.Context;

import java.util.List;

public final class SearchLabelsProvider extends SearchProvider {
    public final LabelRepository repository;
    public final Context context;
    public final ConfigHelper helper;

    public SearchLabelsProvider(LabelRepository repository, Context context, ConfigHelper configHelper) {
        this.repository = repository;
        this.context = context;
        this.helper = configHelper;
    }

    @Override
    public final SearchResult search(String query, String filter) {
        DefaultLabelRepository labels = (DefaultLabelRepository) repository;

        SearchLabel sectionItem = new SearchLabel(labels.toSectionLabel(query), "section label",
                null, 0L, false, context, helper, null, 156);

        String normalizedText = labels.normalize(query, false);
        // A null normalization is shown as an empty entry instead of being dropped, so the result
        // always has three items.
        if (normalizedText == null) {
            normalizedText = "";
        }
        SearchLabel normalizedItem = new SearchLabel(normalizedText, "normalized label",
                null, 0L, false, context, helper, null, 156);

        // the tokenizer marks word breaks with a control character; show them as '|'
        SearchLabel tokenizedItem = new SearchLabel(
                labels.tokenize(query).text.replace('\u0017', '|'),
                "normalized; word breaks (\"|\")", null,
                        0L, false, context, helper, null, 156);

        // The array order fixes the display order: section, normalized, tokenized.
        List results =
                    (List) BackupCoroutines.asList(new SearchLabel[] {sectionItem, normalizedItem, tokenizedItem});

        return new SearchResult(2, results);

    }


    @Override
    public final boolean shouldExclude(String key) {
        return false;
    }

}
