/*
 * Returns a new random UUID as its standard hyphenated string.
 */
package cn.quasafen.ly.util;

import java.util.UUID;

/**
 * Generate UUID
 */
public class UUIDUtil {

	public static String getUUID() {

		return UUID.randomUUID().toString();

	}

}
