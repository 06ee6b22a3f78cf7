/*
 * Report source that turns entries into a request and exposes its version and name.
 */
package app.iconpack;

import java.util.List;

public interface ReportSource {
    ReportRequest createRequest(List entries);

    int getVersionCode();

    String getName();
}
