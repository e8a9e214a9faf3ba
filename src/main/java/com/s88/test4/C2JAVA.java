/*
 * Small helpers for hex conversion of single chars, copying bytes, and literal substring
 * replacement; both hex methods share the uppercase table hexa.
 */
package com.s88.test4;

public class C2JAVA
{
	public C2JAVA(){}
	@Override
	public String toString(){
		return "C2JAVA";
	}
	
	//convert char to hex string
	public String charToHexString(char iCh){
		short halfhi=0,halflo=0;

		halfhi= (short)(iCh/16);
		halflo= (short)(iCh%16);

		return ""+hexa.charAt(halfhi)+hexa.charAt(halflo);
	}
	
	//convert hex string to char
	public char hexStringToChar (String str){
		short returning = 0;
		short tmp1,tmp2;
		tmp1=(short)hexa.indexOf(str.charAt(0));
		tmp2=(short)hexa.indexOf(str.charAt(1));
		returning=(short)((tmp1*16)+ tmp2);

	  return(char)returning;
	}



	public String byteArrayToString(byte buffer[])
	{
		String content;
		content = new String(buffer);
		return content;
	}
	
	/**
	 * Copies src into dest starting at offset and stops before src's first zero byte; it writes no
	 * terminator and returns dest itself.
	 */
	public byte[] strcpy(byte dest[], byte src[], int offset)
	{
		for(int iPos = 0; iPos < src.length; iPos++)
		{
			if(src[iPos] == 0)
			{
				break;
			}
			dest[iPos + offset] = src[iPos];
		}
		return dest;
	}

	public void printByteArray(byte buffer[])
	{
		System.out.println("Printing char array " + buffer.length);
		for(int iPos = 0; iPos < buffer.length; iPos++)
		{
			System.out.print((char)buffer[iPos]);
			System.out.print(",");
		}
		System.out.println();
	}
	
	/**
	 * Replaces every non-overlapping match from left to right; e.g. ("a-b-c", "-", "+") gives
	 * "a+b+c", and a null org gives "".
	 */
	public String replace(String org, String pattern, String newPattern)
	{
		if(org == null)
		{
			return "";
		}
		
		StringBuffer sBuffer = new StringBuffer();
		
		while(true)
		{
			int pos = org.indexOf(pattern);
			
			if(pos == -1)
			{
				break;
			}
			
			sBuffer.append(org.substring(0, pos) + newPattern);
			
			org = org.substring(pos + pattern.length());	
		}
		
		sBuffer.append(org);
		return sBuffer.toString();
	}



	String hexa = "0123456789ABCDEF";
	
}
