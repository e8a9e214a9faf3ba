/*
 * Wraps a protocol code number; the constants name the codes, and length and toByteArray give the
 * code as decimal text, so 10001 has length 5 and yields the bytes of "10001" in the default
 * charset.
 */
package com.s88.test4;

public class WIN_COMMPACKET {
	public static final WIN_COMMPACKET eCOMMPACKET_PAYLOAD_CODE = new WIN_COMMPACKET(10001);
	public static final WIN_COMMPACKET eCOMMPACKET_RESPOND_CODE	 = new WIN_COMMPACKET(10012);
	public static final WIN_COMMPACKET eCOMMPACKET_REQUEST		 = new WIN_COMMPACKET(10102);
	public static final WIN_COMMPACKET eCOMMPACKET_PARAMS		 = new WIN_COMMPACKET(10113);
	public static final WIN_COMMPACKET eCOMMPACKET_RESULT		 = new WIN_COMMPACKET(10124);
	public static final WIN_COMMPACKET eCOMMPACKET_SYSTEMNAME	 = new WIN_COMMPACKET(10135);
	
	private int value = 0;
	
	/**
	 * The constructor is public, so codes other than the constants can be built.
	 */
	public WIN_COMMPACKET(int val)
	{
		value = val;
	}
	
	public int getValue()
	{
		return value;
	}
	
	public int length()
	{
		return String.valueOf(value).length();
	}
	
	public byte[] toByteArray()
	{
		return String.valueOf(value).getBytes();
	}
	
}
