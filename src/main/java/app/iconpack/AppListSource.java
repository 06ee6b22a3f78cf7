package app.iconpack;

import java.util.List;

public interface AppListSource {
    List getApps();
}
