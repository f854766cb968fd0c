/*
 * Holds a project's id, app id and API key, all nullable. The mask constructor passes its values
 * to the three-argument one.
 */
package app.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProjectCredentials {
    private final String apiKey;
    private final String appId;
    private final String projectId;

    public ProjectCredentials() {
        // Mask 7 is 1+2+4, so all three values become null.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    /**
     * Argument order is projectId, appId, apiKey, which is the reverse of field declaration order.
     */
    public ProjectCredentials(String projectId, String appId, String apiKey) {
        this.projectId = projectId;
        this.appId = appId;
        this.apiKey = apiKey;
    }

    // Bits in mask mark which arguments fall back to their default (null).
    public ProjectCredentials(String projectId, String appId, String apiKey, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 nulls appId and keeps projectId and apiKey.
        this((mask & 1) != 0 ? null : projectId, (mask & 2) != 0 ? null : appId, (mask & 4) != 0 ? null : apiKey);
    }
}
