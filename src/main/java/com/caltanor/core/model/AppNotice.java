package com.caltanor.core.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * An app notice (pop-up) from /app_notices/active: the text, an optional image, and whether
 * the app must close behind it (the dialog then cannot be dismissed).
 */
@Keep
public final class AppNotice {
    @SerializedName("id")
    private Integer id;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("app_screen")
    private String appScreen;
    @SerializedName("should_close_app")
    private boolean shouldCloseApp;

    public AppNotice() {
    }

    public AppNotice(Integer id, String description, String image, String appScreen, boolean shouldCloseApp) {
        this.id = id;
        this.description = description;
        this.image = image;
        this.appScreen = appScreen;
        this.shouldCloseApp = shouldCloseApp;
    }

    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getAppScreen() {
        return appScreen;
    }

    public boolean getShouldCloseApp() {
        return shouldCloseApp;
    }
}
