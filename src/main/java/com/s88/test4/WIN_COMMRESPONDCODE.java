/*
 * Wraps a response code; eCOMMRC_CONNECTION_SUCCESS holds 20002, and the public constructor allows
 * other codes.
 */
package com.s88.test4;

public class WIN_COMMRESPONDCODE {
	public static final WIN_COMMRESPONDCODE eCOMMRC_CONNECTION_SUCCESS = new WIN_COMMRESPONDCODE(20002);
	
	private int value = 0;
	
	public WIN_COMMRESPONDCODE(int val)
	{
		value = val;
	}
	
	public int getValue()
	{
		return value;
	}
}
