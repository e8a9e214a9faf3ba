/*
 * Turns a coded string back into text with a position-based character substitution over printable
 * ASCII. The constructor builds five orderings of the same 94 characters: mArr1 is the plain
 * ordering, and Switch_Arrg picks one of the other four for each position from the position plus a
 * leading digit. Decode maps each coded character's index in that ordering to the same index in
 * mArr1, and Encode does the reverse, with the digit taken from the text. Get_Instance hands out
 * one shared instance, built lazily.
 */
package com.s88.test4;

import java.util.ArrayList;

public class StringCrypto {
	private static StringCrypto mInstance;
	
	/**
	 * Built on the first call and reused after that.
	 */
	public static StringCrypto Get_Instance()
	{
		if (mInstance==null)
		{
			mInstance = new StringCrypto();
		}
		return mInstance;
	}
		
	private String mArr1 = "";
	private String mArr2 = "";
	private String mArr3 = "";
	private String mArr4 = "";
	private String mArr5 = "";
	
	public StringCrypto()
	{
		mArr1 = Build_Base_Encoding_String(0);
		mArr2 = Build_Base_Encoding_String(10);
		mArr3 = Build_Base_Encoding_String(20);
		mArr4 = Build_Base_Encoding_String(30);
		mArr5 = Build_Base_Encoding_String(40);
	}
	
	/**
	 * Any exception from Decode, such as on null or empty input or a first character that is not a
	 * digit, yields "".
	 */
	public String Decrypt_String(String iEncryptedStr)
	{
		String str = "";
		try
		{
			str = Decode(iEncryptedStr);
		}
		catch(Exception ex)
		{
			str = "";
		}
		
		return str;	
	}
	
	private String Decode(String iString)
	{
		String s1 = mArr1;
		String s2 = iString;
			
		// The leading digit sets the starting ordering and is cut off before the loop.
		int num1 = Integer.parseInt(""+s2.charAt(0));
		s2 = s2.substring(1);		
		
		String result = new String();
				
		for (int i=0; i<s2.length(); i++)
		{
			// Position i uses ordering (i+num1)%4, so the four orderings rotate through the
			// string.
			String comp = Switch_Arrg((i+num1) % 4);
 		
			// A coded character that appears nowhere in comp adds nothing to result.
			for (int x=0; x<comp.length(); x++)
			{
				char c = comp.charAt(x);
				if (c == s2.charAt(i))
				{
					result = result.concat(""+s1.charAt(x));
					break;
				}
			}
			
		}
		
		// Each "#" in the result becomes ".COM" again, undoing the shortening done in Encode.
		return Replace_string(result, "#", ".COM");
	}
	
	private String Encode(String iString)
	{
		String result = "";
		
		String s1 = mArr1;
		String s2 = iString;
		
		s2 = Replace_string(s2, ".COM", "#");
		
		int num1 = 0;
		
		for (int i=0; i<s2.length(); i++)
		{
			// The digit is the sum of (char + 123) over the text, taken mod 10; "A" alone gives
			// (65+123)%10 = 8.
			num1 += (s2.charAt(i) +123);	
		}
		num1 = num1%10;
		
		for (int i=0; i<s2.length(); i++)
		{
			String comp = Switch_Arrg((i+num1) % 4);
			
			for (int x=0; x<s1.length(); x++)
			{
				char c1 = s1.charAt(x);
				if (c1 == s2.charAt(i))
				{
					char c2 = comp.charAt(x);
					result = result.concat(""+c2);
					break;
				}
			}
			
		}
		
		return "" + num1 + result;
	}
	
	private String Switch_Arrg(int iA)
	{
		String k = "";
		
		switch(iA%4)
		{	
			case 0:
				k = mArr2;
				break;
			case 1:
				k = mArr3;
				break;
			case 2:
				k = mArr4;
				break;
			case 3:
				k = mArr5;
				break;
		}
		
		return k;
	}
	
	/**
	 * Replaces every ss in str with rs, scanning left to right; null gives "".
	 */
	private static String Replace_string(String str, String ss, String rs) {
		if (str == null) return "";
		StringBuffer sBuffer = new StringBuffer();
		int pos;
		while ((pos = str.indexOf(ss)) != -1) {
			sBuffer.append(str.substring(0, pos) + rs);
			str = str.substring(pos + ss.length());
		}
		sBuffer.append(str);
		return sBuffer.toString();
	}
	
	/**
	 * Lists chars 32 to 126 except 34, 94 in all, then removes them one by one at index
	 * (123*iBase) % remaining size; base 0 always takes index 0 and keeps the plain order, while
	 * base 10 first takes index 1230 % 94 = 8.
	 */
	private static String Build_Base_Encoding_String(int iBase)
	{
		ArrayList<String> s1 = new ArrayList<String>();
		String s2 = "";
		
		int i;
		for (i=32; i<=126; i++)
		{
			if (i!=34)
			{
				s1.add(""+(char)i);
			}
		}
		
		while (!s1.isEmpty())
		{
			int r = (123*iBase) % s1.size();
			s2 = s2 + s1.get(r);
			s1.remove(r);
			
		}
		
		
		
		return s2;
	}
}
