/*
 * Keeps one shared store in which every change reads the whole stored list, edits it and writes
 * all of it back; the indices taken by setEnabled and delete are positions in getAll's order.
 */
package com.pelteria.home.workout;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored reminders, kept in order of adding in the app's settings as a JSON list of
 * [hour, minute, on].
 */
public class ReminderStore {
    public static final String KEY = "tag_reminders";
    public static ReminderStore instance;

    public static ReminderStore getInstance(Context context) {
        if (instance == null) {
            instance = new ReminderStore();
        }
        return instance;
    }

    public List<ReminderInfo> getAll() {
        List<ReminderInfo> list = new ArrayList<>();
        // A JSONException stops the loop, so the rows parsed before a bad entry are returned and
        // the rest are dropped.
        try {
            JSONArray all = new JSONArray(Prefs.getInstance().getString(KEY, "[]"));
            for (int i = 0; i < all.length(); i++) {
                JSONArray r = all.getJSONArray(i);
                list.add(new ReminderInfo(r.getInt(0), r.getInt(1), r.getBoolean(2)));
            }
        } catch (JSONException e) {
            Logger.log("ReminderStore", "bad reminders: " + e);
        }
        return list;
    }

    public void add(int hour, int minute) {
        List<ReminderInfo> list = getAll();
        // New reminders start on; e.g. with [[7,30,true]] stored, add(21, 0) saves
        // [[7,30,true],[21,0,true]].
        list.add(new ReminderInfo(hour, minute, true));
        save(list);
    }

    public void setEnabled(int index, boolean on) {
        List<ReminderInfo> list = getAll();
        // An index outside 0 to size-1 throws IndexOutOfBoundsException before anything is saved.
        list.get(index).selected = on;
        save(list);
    }

    public void delete(int index) {
        List<ReminderInfo> list = getAll();
        // remove(int) removes by position, and the rows after it move down one index.
        list.remove(index);
        save(list);
    }

    public void save(List<ReminderInfo> list) {
        JSONArray all = new JSONArray();
        for (ReminderInfo r : list) {
            all.put(new JSONArray().put(r.hour).put(r.minute).put(r.selected));
        }
        Prefs.getInstance().putString(KEY, all.toString());
    }
}
