/*
 * Sorts contacts by letter: equal keys tie, a "#" key goes after any other key, and the rest use
 * String.compareTo, so "B" precedes "L" precedes "Z".
 */
package cn.quasafen.ly.comparator;

import cn.quasafen.ly.bean.People;

import java.util.Comparator;

/**
 * Orders contacts by letter, with "#" after every letter.
 */
public class PeopleComparator implements Comparator<People> {

	public int compare(People o1, People o2) {
		// Every contact needs its letter set before sorting, since the calls on getLetter() here
		// throw on null.
		if (o1.getLetter().equals(o2.getLetter())) {
			return 0;
		} else if (o1.getLetter().equals("#")) {
			return 1;
		} else if (o2.getLetter().equals("#")) {
			return -1;
		}
		return o1.getLetter().compareTo(o2.getLetter());
	}

}
