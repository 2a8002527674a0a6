/*
 * Robolectric checks of the contact screen built from a fake contacts cursor, and of
 * CharacterParser on its own.
 */
package cn.quasafen.ly.ui;

import static org.junit.Assert.assertEquals;

import cn.quasafen.ly.util.CharacterParser;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

	@Test
	public void startListsContactsSortedBySpellingWithHashLast() throws Exception {
		// The expected rows put "123 Li" under "#" after every letter, and file 张三 and 李四 under
		// the first letters of their pinyin.
		MainActivity main = Launch.start("张三:1,123 Li:2,Bob:3,李四:4");
		assertEquals(Arrays.asList("B Bob 3", "L 李四 4", "Z 张三 1", "# 123 Li 2"),
				Launch.rows(main));
	}

	@Test
	public void spellingKeepsLatinAndSpellsChinese() {
		assertEquals("Azhang 1", CharacterParser.getInstance().getSpelling("A张 1"));
	}
}
