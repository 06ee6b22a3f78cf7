package app.iconpack;

import java.util.ArrayList;

/** The apps chosen for a setting, by label. */
public class SerializerResult extends ArrayList<String> {
}
