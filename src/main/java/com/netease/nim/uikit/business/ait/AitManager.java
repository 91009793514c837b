package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The "@" mentions written into a team's input field: each inserted "@name " is remembered with
 * its account until the text loses it again.
 */
public class AitManager implements TextWatcher {

    private final boolean robot;
    /**
     * The key is the account, so each account has one mention. A LinkedHashMap keeps the accounts
     * in the order they were mentioned.
     */
    private final Map<String, String> aitNames = new LinkedHashMap<>();
    private AitTextChangeListener listener;

    /** Mentions are of the team's members, and of robots when asked. */
    public AitManager(Context context, String teamId, boolean robot) {
        this.robot = robot;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    /** Writes "@name " at the position and remembers the robot's account. */
    public void insertAitRobot(String account, String name, int start) {
        // Without robots enabled for this manager, nothing is written or remembered.
        if (!robot) {
            return;
        }
        String ait = "@" + name + " ";
        aitNames.put(account, ait);
        if (listener != null) {
            // The length passed is that of the whole mention, e.g. "Bot" gives "@Bot " and 5.
            listener.onTextAdd(ait, start, ait.length());
        }
    }

    /** The accounts still mentioned in the text. */
    public List<String> getAllAitUserInfo() {
        // This is a copy, so changes to it do not reach the remembered mentions.
        return new ArrayList<>(aitNames.keySet());
    }

    /** The message goes out as it is; its mentions travel with the send request. */
    public IMMessage dealAitMsgClick(IMMessage message) {
        return message;
    }

    public void reset() {
        aitNames.clear();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** A mention whose "@name " was edited away is forgotten. */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Accounts are collected first and removed afterwards, because removing while iterating
        // the entry set would throw ConcurrentModificationException.
        List<String> gone = new ArrayList<>();
        for (Map.Entry<String, String> entry : aitNames.entrySet()) {
            // Matching is by substring, so a mention stays as long as its "@name " appears
            // anywhere in the text. Accounts with the same name stay or go together.
            if (!text.contains(entry.getValue())) {
                gone.add(entry.getKey());
            }
        }
        for (String account : gone) {
            aitNames.remove(account);
        }
    }
}
