/*
 * Opens a named asset through the stored Context and decodes it all as UTF-8 in a single read,
 * printing the stack trace and returning null on any IOException.
 */
package cn.quasafen.ly.service;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the message files that ship with the app in its assets.
 */
public class FileService {

	private Context context;

	public FileService(Context context) {
		this.context = context;
	}

	/** The whole UTF-8 text of the named file, or null when it cannot be read. */
	public String readSDFile(String fileName) {
		// try-with-resources closes the stream on both the success and failure paths.
		try (InputStream in = context.getAssets().open(fileName)) {
			return new String(in.readAllBytes(), "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

}
