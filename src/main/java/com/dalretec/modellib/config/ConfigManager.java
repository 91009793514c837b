package com.dalretec.modellib.config;

import com.dalretec.modellib.cache.DataManager;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.user.ApiManager;

/**
 * The start-up configuration held in memory: the home config last fetched or loaded, and its
 * icons by key.
 */
public class ConfigManager {

    /**
     * Built eagerly at class load; it holds no state of its own.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null until ApiManager has fetched or loaded the config.
     */
    public HomeConfig getHomeConfig() {
        // Read on every call, so it follows whatever ApiManager last cached.
        return ApiManager.getCachedConfig();
    }

    public IconImage getIconImage(String key) {
        return DataManager.getInstance().findEntry(key);
    }
}
