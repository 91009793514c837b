/*
 * Declares the accessors of a live ad record: string fields for type, image, URL, result and
 * detail text with their colours, time strings, a name, an int data value with its colour and
 * label, rank fields, and two PkUserInfo references for the our and enemy sides.
 */
package io.realm;

import com.dalretec.modellib.data.model.live.PkUserInfo;

/**
 * Column accessors of the model LiveAdInfo, implemented by the model and overridden by LiveAdInfoRealmProxy.
 */
public interface LiveAdInfoRealmProxyInterface {
    String getType();

    void setType(String value);

    String getImg();

    void setImg(String value);

    String getUrl();

    void setUrl(String value);

    String getResults();

    void setResults(String value);

    String getResultsColor();

    void setResultsColor(String value);

    String getDetails();

    void setDetails(String value);

    String getDetailsColor();

    void setDetailsColor(String value);

    String getStarttimeTotal();

    void setStarttimeTotal(String value);

    String getEndtimeTotal();

    void setEndtimeTotal(String value);

    String getShowtime();

    void setShowtime(String value);

    /**
     * The only pair using the realmGet$/realmSet$ naming; every other accessor here uses plain
     * get/set.
     */
    String realmGet$name();

    void realmSet$name(String value);

    String getNameColor();

    void setNameColor(String value);

    /**
     * The only int accessors; the rest take String or PkUserInfo.
     */
    int getData();

    void setData(int value);

    String getDataColor();

    void setDataColor(String value);

    String getDataName();

    void setDataName(String value);

    String getDataNameColor();

    void setDataNameColor(String value);

    String getRankName();

    void setRankName(String value);

    String getRankColor();

    void setRankColor(String value);

    String getRankTop();

    void setRankTop(String value);

    String getRankTopColor();

    void setRankTopColor(String value);

    PkUserInfo getOur();

    void setOur(PkUserInfo value);

    PkUserInfo getEnemy();

    void setEnemy(PkUserInfo value);
}
