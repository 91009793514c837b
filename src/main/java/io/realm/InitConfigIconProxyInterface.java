/*
 * Declares the key and icon accessors through which the static helpers read and write entries.
 */
package io.realm;

import com.dalretec.modellib.data.model.IconImage;

public interface InitConfigIconProxyInterface {
    public String getKey();
    public void setKey(String value);
    public IconImage getIcon();
    public void setIcon(IconImage value);
}
