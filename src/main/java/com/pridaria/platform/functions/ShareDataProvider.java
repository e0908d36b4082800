/*
 * Serves any file from the app's private files directory, picked by the last path segment of a
 * content URI and always opened read-only. Query, insert, update and delete do nothing and report
 * null or zero rows, so nothing can be listed or changed through the resolver.
 */
package com.pridaria.platform.functions;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

/**
 * Serves a file that ShareDataFunction wrote to the app's private files, read-only, to the app
 * that a share intent granted its content://<package>.sharedata/<file name> URI.
 */
public class ShareDataProvider extends ContentProvider {

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// The mode argument is ignored, so a request to write still gets a read-only descriptor,
		// and a name with no file behind it throws FileNotFoundException.
		return ParcelFileDescriptor.open(getContext().getFileStreamPath(uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
