/*
 * Serializable contact record holding a generated id, the display name, the phone number and a
 * sort key, so a whole list can travel to MainActivity as the "connectPeople" intent extra.
 */
package cn.quasafen.ly.bean;

import java.io.Serializable;

/**
 * 联系人
 */
public class People implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Set from UUIDUtil.getUUID() once per cursor row by ContactProvider.
	 */
	private String uuid;
	private String name;
	private String phoneNum;
	/** The upper-cased spelling of the name, or "#". */
	private String letter;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getLetter() {
		return letter;
	}

	public void setLetter(String letter) {
		this.letter = letter;
	}

}
