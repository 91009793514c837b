package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.base.CascadeDeletable;

import io.realm.RealmObject;
import io.realm.av;

/**
 * Realm-stored display config owned by HomeConfig and deleted with it.
 */
public class ShowConfig extends RealmObject implements CascadeDeletable, av {

    @SerializedName("limited")
    public int limited;
    @SerializedName("livemode")
    public String liveMode;
    @SerializedName("qq")
    public String qq;

    @SerializedName("livemode_lower")
    public VideoConfig liveModeLower;

    @SerializedName("pron")
    public PronConfig pron;

    @SerializedName("liveshow")
    public int liveShow;

    public ShowConfig() {
        super();
    }

    /**
     * Removes pron before itself; liveModeLower is not deleted here.
     */
    @Override
    public void deleteWithChildren(){
        if(yU() != null){
            yU().deleteFromRealm();
        }
        deleteFromRealm();
    }


    /**
     * Setters and getters map to fields by the parameter and return types shown; check the field
     * assigned before changing one, since parameter names do not match the fields.
     */
    @Override
    public void ew(int scoreA) {
        this.limited = scoreA;
    }

    @Override
    public void ex(int scoreB) {
        this.liveShow = scoreB;
    }

    @Override
    public void fB(String label) {
        this.qq = label;
    }

    @Override
    public void fC(String title) {
        this.liveMode = title;
    }

    @Override
    public int yS() {
        return limited;
    }

    @Override
    public int yV() {
        return liveShow;
    }

    @Override
    public String yW() {
        return liveMode;
    }

    @Override
    public String yT() {
        return qq;
    }

    @Override
    public void a(VideoConfig mVideoConfig) {
        this.liveModeLower = mVideoConfig;
    }

    @Override
    public void a(PronConfig mPronConfig) {
        this.pron = mPronConfig;
    }

    @Override
    public PronConfig yU() {
        return pron;
    }

    @Override
    public VideoConfig yX() {
        return liveModeLower;
    }

}
