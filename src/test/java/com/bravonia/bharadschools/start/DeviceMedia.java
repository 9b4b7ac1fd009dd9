package com.bravonia.bharadschools.start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The device's media store: keeps the files the app registers by their path, as a phone's does (Robolectric's own refuses file paths). */
public class DeviceMedia extends ContentProvider {
    public static final List<ContentValues> inserted = new ArrayList<>();

    @Override public boolean onCreate() { inserted.clear(); return true; }
    @Override public Uri insert(Uri uri, ContentValues values) { inserted.add(values); return Uri.withAppendedPath(uri, "" + inserted.size()); }
    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
