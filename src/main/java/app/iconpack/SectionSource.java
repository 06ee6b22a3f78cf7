package app.iconpack;

/** Where a section's items come from. */
public interface SectionSource {
}
