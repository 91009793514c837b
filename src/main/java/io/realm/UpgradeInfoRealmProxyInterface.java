/*
 * Declares the int and four String accessors that the proxy's static helpers cast to, for both
 * plain UpgradeInfo objects and managed proxies.
 */
package io.realm;

public interface UpgradeInfoRealmProxyInterface {
    public int getUpgrade();
    public void setUpgrade(int value);
    public String getTitle();
    public void setTitle(String value);
    public String getDescription();
    public void setDescription(String value);
    public String getDownload();
    public void setDownload(String value);
    public String getVersion();
    public void setVersion(String value);
}
