package app.iconpack;

import java.util.List;

public interface ContextualResolver {
    List resolve(String packageName, List apps);
}
