/*
 * Holds the payload code 10001; the constructor is private, so the constant is the only instance.
 */
package com.s88.test4;

public class WIN_COMMPAYLOADCODE {
	public static final WIN_COMMPAYLOADCODE eCOMMPAYLOADCODE_PUBLIC_CONNECT = new WIN_COMMPAYLOADCODE(10001);
	
	private int value = 0;
	
	private WIN_COMMPAYLOADCODE(int val)
	{
		value = val;
	}
	
	public int getValue()
	{
		return value;
	}
}
